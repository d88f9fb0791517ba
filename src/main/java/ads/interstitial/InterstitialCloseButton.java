/*
 * Builds the close control for a full-screen interstitial: a frame that holds one image button.
 * The button's icon, padding, touch size and optional fade-in come from flags in
 * SettingsHolder.instance and from the padding and size config passed in. The frame and the inner
 * button share one click handler, so a tap anywhere in the frame ends the interstitial. It does
 * this by recording a close reason on the listener and finishing that listener's activity. Flags
 * are read once in the constructor, so changed settings only affect buttons built afterwards.
 */
package ads.interstitial;

import adclient.SettingsHolder;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.google.android.gms.internal.ads.O7;
import com.belvotia.soundboard.R;

import adanim.AnimationListener;
import adruntime.AppContextHolder;
import adutil.DimensionUtils;
import adutil.Logger;

public final class InterstitialCloseButton extends FrameLayout implements View.OnClickListener {

    public final ImageButton closeButton;
    /**
     * onClick casts this to InterstitialController, so any non-null listener must be one.
     */
    public final CloseListener listener;

    public InterstitialCloseButton(Activity context, CloseButtonConfig buttonConfigData, CloseListener closeListener) {
        super(context);
        this.listener = closeListener;

        // Registering the frame as well makes taps in the frame's area outside the centred button
        // count too.
        this.setOnClickListener(this);

        this.closeButton = new ImageButton(context);
        // A remote flag selects the close icon variant; anything else uses the platform icon.
        String imgResource = (String) SettingsHolder.instance.flags.get(O7.R0);

        // A missing, empty or "default" value skips the resource lookup and goes straight to the
        // platform dialog icon.
        if (!TextUtils.isEmpty(imgResource) && !"default".equals(imgResource)) {
            Resources res = AppContextHolder.instance.resourceHelper.getResources();
            if (res != null) {
                Drawable resIcon = null;
                try {
                    if ("white".equals(imgResource)) {
                        resIcon = res.getDrawable(R.drawable.btn_close_interstitial_white);
                    } else if ("black".equals(imgResource)) {
                        resIcon = res.getDrawable(R.drawable.btn_close_interstitial_black);
                    }
                } catch (Resources.NotFoundException ex) {
                    Logger.log("Close button resource not found, falling back to default.");
                }

                // resIcon stays null for an unrecognised value such as "red", or after a failed
                // lookup, and both cases end on the platform icon.
                if (resIcon != null) {
                    closeButton.setImageDrawable(resIcon);
                    // CENTER draws the drawable unscaled in the middle of the padded button.
                    closeButton.setScaleType(ImageView.ScaleType.CENTER);
                } else {
                    closeButton.setImageResource(android.R.drawable.btn_dialog);
                }
            } else {
                closeButton.setImageResource(android.R.drawable.btn_dialog);
            }
        } else {
            closeButton.setImageResource(android.R.drawable.btn_dialog);
        }

        // A transparent background removes the ImageButton's default framed background, so only
        // the icon shows.
        closeButton.setBackgroundColor(Color.TRANSPARENT);
        closeButton.setOnClickListener(this);

        // Top padding is always 0 dp, so the icon's box starts at the button's top edge.
        int leftPx = DimensionUtils.contextDpToPx(context, buttonConfigData.paddingLeft);
        int topPx = DimensionUtils.metricsDpToPx(context.getResources().getDisplayMetrics(), 0);
        int rightPx = DimensionUtils.metricsDpToPx(context.getResources().getDisplayMetrics(), buttonConfigData.paddingRight);
        int bottomPx = DimensionUtils.metricsDpToPx(context.getResources().getDisplayMetrics(), buttonConfigData.paddingBottom);
        this.closeButton.setPadding(leftPx, topPx, rightPx, bottomPx);

        this.closeButton.setContentDescription("Interstitial close button");

        // With paddingLeft 10, iconSize 30, paddingRight 10 and paddingBottom 10 dp, the touch
        // area is 50 by 40 dp, exactly the padded icon, because top padding is zero.
        int tappableWidth = DimensionUtils.metricsDpToPx(context.getResources().getDisplayMetrics(), buttonConfigData.paddingLeft + buttonConfigData.iconSize + buttonConfigData.paddingRight);
        int tappableHeight = DimensionUtils.metricsDpToPx(context.getResources().getDisplayMetrics(), buttonConfigData.paddingBottom + buttonConfigData.iconSize);

        this.addView(this.closeButton, new LayoutParams(tappableWidth, tappableHeight, Gravity.CENTER));

        // A duration of zero or less skips the fade and leaves the button fully opaque from the
        // start.
        long animationDuration = (Long) SettingsHolder.instance.flags.get(O7.S0);
        if (animationDuration <= 0) {
            return;
        }

        AnimationListener animationListener = null;
        // The animation listener is attached only when this flag is true; otherwise the fade runs
        // without callbacks.
        if ((Boolean) SettingsHolder.instance.flags.get(O7.T0)) {
            animationListener = new AnimationListener(this, 1);
        }

        // Alpha is set to 0 first so the animation fades the button in from invisible rather than
        // animating from an already opaque state.
        this.closeButton.setAlpha(0f);
        this.closeButton.animate().alpha(1f).setDuration(animationDuration).setListener(animationListener);
    }

    @Override
    public void onClick(View v) {
        // With no listener, a tap does nothing.
        if (listener != null) {
            InterstitialController controller = (InterstitialController) listener;
            // The reason is stored before finish() is requested, so it is in place while the
            // activity finishes.
            controller.closeReason = 2;
            controller.activity.finish();
        }
    }
}
