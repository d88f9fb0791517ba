/*
 * Public drawing state that KProgressHUD.buildIndicator fills for ordinal 3: max 100, a white
 * outline stroke, a white fill, a 5 dp inset and two rectangles.
 */
package com.kaopiz.kprogresshud;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * A determinate bar indicator; KProgressHUD sets its fields.
 */
public final class BarView extends View implements Determinate {

    public int max;
    public Paint outlinePaint;
    public Paint progressPaint;
    public float inset;
    public RectF progressRect;
    public RectF outlineRect;

    public BarView(Context context) {
        super(context);
    }
}
