package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the ads SDK's banner view: a load shows a plain placeholder banner.
 */
public final class AdView extends TextView {

    public int loads;
    public boolean paused;
    public boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    /**
     * Unlike the real banner, which fetches an ad, this only counts loads and draws a placeholder.
     */
    public void loadBanner(int width) {
        loads++;
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.BLACK);
        setBackgroundColor(Color.LTGRAY);
        int height = Math.round(50 * getResources().getDisplayMetrics().density);
        setLayoutParams(new FrameLayout.LayoutParams(width, height));
    }

    public void a() {
        destroyed = true;
    }

    public void c() {
        paused = true;
    }

    public void d() {
        paused = false;
    }
}
