package com.kaopiz.kprogresshud;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * A determinate indicator; f_2 sets its fields.
 */
public final class b_2 extends View implements c_2 {

    public int j;
    public Paint f;
    public Paint g;
    public float k;
    public RectF i;
    public RectF h;

    public b_2(Context context) {
        super(context);
    }
}
