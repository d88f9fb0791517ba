/*
 * A title-less dialog on a transparent window. Its content is a FrameLayout with a rounded,
 * coloured background that holds the indicator. KProgressHUD fills the public indicator fields
 * through buildIndicator. onCreate then reads dimAmount, backgroundColor and cornerRadius from the
 * hud, so these must be set before the first show. container is assigned only in onCreate and is
 * null until then.
 */
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import display.DensityUtils;

/**
 * The HUD's dialog: the indicator inside the rounded container.
 */
public final class HudDialog extends Dialog {

    public Determinate determinateView;
    public Indeterminate indeterminateView;
    public View indicator;
    public FrameLayout container;

    private final KProgressHUD hud;

    public HudDialog(KProgressHUD hud, Context context) {
        super(context);
        this.hud = hud;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because Android throws if a window feature is
        // requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setDimAmount(hud.dimAmount);

        GradientDrawable background = new GradientDrawable();
        background.setColor(hud.backgroundColor);
        background.setCornerRadius(DensityUtils.dpToPx(hud.cornerRadius, getContext()));
        container = new FrameLayout(getContext());
        container.setBackground(background);
        container.addView(indicator, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(container);
    }
}
