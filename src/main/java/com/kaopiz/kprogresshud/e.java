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
 * The HUD's dialog: the indicator h inside the rounded container m.
 */
public final class e extends Dialog {

    public c_2 f;
    public d_2 g;
    public View h;
    public FrameLayout m;

    private final f_2 hud;

    public e(f_2 hud, Context context) {
        super(context);
        this.hud = hud;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setDimAmount(hud.b);

        GradientDrawable background = new GradientDrawable();
        background.setColor(hud.c);
        background.setCornerRadius(DensityUtils.dpToPx(hud.d, getContext()));
        m = new FrameLayout(getContext());
        m.setBackground(background);
        m.addView(h, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(m);
    }
}
