package com.kaopiz.kprogresshud;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * A determinate indicator; f_2 sets its fields.
 */
public final class a_2 extends View implements c_2 {

    public int j;
    public Paint g;
    public Paint h;
    public RectF i;

    public a_2(Context context, int style) {
        super(context);
    }
}
