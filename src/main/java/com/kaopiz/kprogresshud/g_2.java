package com.kaopiz.kprogresshud;

import android.content.Context;
import android.widget.ImageView;

/**
 * The spinner: i turns it a step every g ms while it is attached to a window.
 */
public final class g_2 extends ImageView implements d_2 {

    public int g;
    public Runnable i;

    public g_2(Context context) {
        super(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        postDelayed(i, g);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(i);
        super.onDetachedFromWindow();
    }
}
