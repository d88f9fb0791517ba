package com.kaopiz.kprogresshud;

import tasks.DelayedAction;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import display.DensityUtils;
import support.EnumOrdinals;

/**
 * Every instance comes from the static factory, which sets the defaults and builds the indicator.
 */
public final class f_2 {

    public e a;

    public Context e_2;

    public float b;

    public int c;

    public int f;

    public float d;

    public static f_2 a(Context context) {
        f_2 progressHUD = new f_2();
        progressHUD.e_2 = context;
        // `a` must exist before c() runs, because c() stores the indicator into it.
        progressHUD.a = new e(progressHUD, context);
        progressHUD.b = 0f;
        progressHUD.c = context.getResources().getColor(2131034339);
        progressHUD.f = 1;
        progressHUD.d = 10f;
        // This runs last, so the indicator is built with the context and colours already set.
        progressHUD.c();
        return progressHUD;
    }

    public void b() {
        // Does nothing when `a` is null or not showing, so repeated calls are harmless.
        if (a != null && a.isShowing()) {
            a.dismiss();
        }
    }

    public void c() {
        View view = null;
        int i = 1;
        // The ordinal picks one of four indicator builds (0 to 3). Any other value leaves view
        // null, and `a` keeps whatever indicator it already had.
        int n = EnumOrdinals.ordinal(i);
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    if (n != 3) {
                        // Other styles have no indicator view.
                    } else {
                        b_2 indic = new b_2(e_2);
                        indic.j = 100;
                        indic.f = new Paint(Paint.ANTI_ALIAS_FLAG);
                        indic.f.setStyle(Paint.Style.STROKE);
                        // Stroke widths and the inset are given in dp and converted, so they scale
                        // with screen density.
                        indic.f.setStrokeWidth(DensityUtils.dpToPx(2, indic.getContext()));
                        indic.f.setColor(Color.WHITE);
                        indic.g = new Paint(Paint.ANTI_ALIAS_FLAG);
                        indic.g.setStyle(Paint.Style.FILL);
                        indic.g.setColor(Color.WHITE);
                        indic.k = DensityUtils.dpToPx(5, indic.getContext());
                        indic.i = new RectF(
                                indic.k,
                                indic.k,
                                (indic.getWidth() - indic.k) * 0 / indic.j,
                                indic.getHeight() - indic.k);
                        indic.h = new RectF();
                        view = indic;
                    }
                } else {
                    a_2 indic = new a_2(e_2, 0);
                    indic.j = 100;
                    indic.g = new Paint(Paint.ANTI_ALIAS_FLAG);
                    indic.g.setStyle(Paint.Style.STROKE);
                    indic.g.setStrokeWidth(DensityUtils.dpToPx(3, indic.getContext()));
                    indic.g.setColor(Color.WHITE);
                    indic.h = new Paint(Paint.ANTI_ALIAS_FLAG);
                    indic.h.setStyle(Paint.Style.STROKE);
                    indic.h.setStrokeWidth(DensityUtils.dpToPx(3, indic.getContext()));
                    indic.h.setColor(e_2.getResources().getColor(2131034340));
                    indic.i = new RectF();
                    view = indic;
                }
            } else {
                // Ordinal 1 uses a filled paint with a hairline 0.1 dp stroke. Ordinal 2 uses two
                // 3 dp stroke paints, the second coloured from a resource.
                a_2 indic = new a_2(e_2, 1);
                indic.j = 100;
                indic.g = new Paint(Paint.ANTI_ALIAS_FLAG);
                indic.g.setStyle(Paint.Style.FILL_AND_STROKE);
                indic.g.setStrokeWidth(DensityUtils.dpToPx(0.1f, indic.getContext()));
                indic.g.setColor(Color.WHITE);
                indic.h = new Paint(Paint.ANTI_ALIAS_FLAG);
                indic.h.setStyle(Paint.Style.STROKE);
                indic.h.setStrokeWidth(DensityUtils.dpToPx(2, indic.getContext()));
                indic.h.setColor(Color.WHITE);
                indic.i = new RectF();
                view = indic;
            }
        } else {
            g_2 indic = new g_2(e_2);
            indic.setImageResource(R.drawable.indefinite_progress_indicator);
            indic.g = 83;
            indic.i = new DelayedAction(indic, 19);
            view = indic;
        }
        // Hand the indicator to the dialog and swap it in if the dialog is already visible.
        if (view != null) {
            // These are separate checks rather than else-if, because one view may be both types
            // and must then be stored in both fields.
            if (view instanceof c_2) {
                a.f = (c_2) view;
            }
            if (view instanceof d_2) {
                a.g = (d_2) view;
            }
            a.h = view;
            // If not showing yet, only the references are stored and nothing is attached here.
            if (a.isShowing()) {
                // Old children are removed first so the previous indicator does not stay beside
                // the new one.
                a.m.removeAllViews();
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                a.m.addView(view, params);
            }
        }
    }
}
