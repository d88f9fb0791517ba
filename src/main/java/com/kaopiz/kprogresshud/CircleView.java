/*
 * Public drawing state that KProgressHUD.buildIndicator fills for ordinals 1 and 2: max 100, a
 * progress paint, a circle paint and empty bounds.
 */
package com.kaopiz.kprogresshud;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * A determinate circle indicator; KProgressHUD sets its fields.
 */
public final class CircleView extends View implements Determinate {

    public int max;
    public Paint progressPaint;
    public Paint circlePaint;
    public RectF bounds;

    public CircleView(Context context, int style) {
        super(context);
    }
}
