/*
 * create() makes the hud and its HudDialog, sets no dim, a colour from a resource and 10 dp
 * corners, then builds the indicator. buildIndicator stores that indicator into the dialog's
 * fields. Inside buildIndicator the style is fixed at 1, so EnumOrdinals gives 0 and every build
 * makes a SpinView. HudDialog reads dimAmount, backgroundColor and cornerRadius only in its
 * onCreate, so this code does not apply later changes to them.
 */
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
public final class KProgressHUD {

    /**
     * This is created once in create() and is not replaced. buildIndicator writes into it and,
     * while it is showing, into its container.
     */
    public HudDialog dialog;

    public Context context;

    /**
     * HudDialog.onCreate passes this to the window's setDimAmount; 0 leaves what is behind the
     * dialog undimmed.
     */
    public float dimAmount;

    public int backgroundColor;

    public int f;

    /**
     * This is in dp, and HudDialog converts it with DensityUtils, so 10 becomes 20 px at density
     * 2.
     */
    public float cornerRadius;

    /**
     * Returns a hud whose dialog is built but not shown; ProgressHudTest shows it through
     * dialog.show().
     */
    public static KProgressHUD create(Context context) {
        KProgressHUD progressHUD = new KProgressHUD();
        progressHUD.context = context;
        // The dialog must exist before buildIndicator(), which stores the indicator into it.
        progressHUD.dialog = new HudDialog(progressHUD, context);
        progressHUD.dimAmount = 0f;
        progressHUD.backgroundColor = context.getResources().getColor(R.color.hud_background);
        progressHUD.f = 1;
        progressHUD.cornerRadius = 10f;
        // This runs last, so the indicator is built with the context and colours already set.
        progressHUD.buildIndicator();
        return progressHUD;
    }

    public void dismiss() {
        // Does nothing when the dialog is null or not showing, so repeated calls are harmless.
        if (dialog != null && dialog.isShowing()) {
            // Dismissing detaches the SpinView from the window. Its onDetachedFromWindow then
            // removes the pending step, so the rotation stops, as ProgressHudTest checks.
            dialog.dismiss();
        }
    }

    /**
     * This can run again after create(). Each call makes a new indicator and replaces the dialog's
     * references. ProgressHudTest calls it while the dialog shows and expects exactly one child,
     * the new view.
     */
    public void buildIndicator() {
        View view = null;
        // With 1, EnumOrdinals gives 0 and the spinner branch runs. Values 2, 3 and 4 would pick
        // the filled circle, the ring circle and the bar.
        int style = 1;
        // The ordinal picks one of four indicator builds (0 to 3). Any other value leaves view
        // null, and the dialog keeps whatever indicator it already had.
        int n = EnumOrdinals.ordinal(style);
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    if (n != 3) {
                        // Other styles have no indicator view.
                    } else {
                        BarView indic = new BarView(context);
                        indic.max = 100;
                        indic.outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                        indic.outlinePaint.setStyle(Paint.Style.STROKE);
                        // Stroke widths and the inset are given in dp and converted, so they scale
                        // with screen density.
                        indic.outlinePaint.setStrokeWidth(DensityUtils.dpToPx(2, indic.getContext()));
                        indic.outlinePaint.setColor(Color.WHITE);
                        indic.progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                        indic.progressPaint.setStyle(Paint.Style.FILL);
                        indic.progressPaint.setColor(Color.WHITE);
                        // A 5 dp inset is 10 px at density 2.
                        indic.inset = DensityUtils.dpToPx(5, indic.getContext());
                        indic.progressRect = new RectF(
                                indic.inset,
                                indic.inset,
                                (indic.getWidth() - indic.inset) * 0 / indic.max,
                                indic.getHeight() - indic.inset);
                        indic.outlineRect = new RectF();
                        view = indic;
                    }
                } else {
                    CircleView indic = new CircleView(context, 0);
                    indic.max = 100;
                    indic.progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    indic.progressPaint.setStyle(Paint.Style.STROKE);
                    indic.progressPaint.setStrokeWidth(DensityUtils.dpToPx(3, indic.getContext()));
                    indic.progressPaint.setColor(Color.WHITE);
                    indic.circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    indic.circlePaint.setStyle(Paint.Style.STROKE);
                    indic.circlePaint.setStrokeWidth(DensityUtils.dpToPx(3, indic.getContext()));
                    indic.circlePaint.setColor(context.getResources().getColor(R.color.hud_annular_background));
                    indic.bounds = new RectF();
                    view = indic;
                }
            } else {
                // Ordinal 1 uses a filled paint with a hairline 0.1 dp stroke. Ordinal 2 uses two
                // 3 dp stroke paints, the second coloured from a resource.
                CircleView indic = new CircleView(context, 1);
                indic.max = 100;
                indic.progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                indic.progressPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                indic.progressPaint.setStrokeWidth(DensityUtils.dpToPx(0.1f, indic.getContext()));
                indic.progressPaint.setColor(Color.WHITE);
                indic.circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                indic.circlePaint.setStyle(Paint.Style.STROKE);
                indic.circlePaint.setStrokeWidth(DensityUtils.dpToPx(2, indic.getContext()));
                indic.circlePaint.setColor(Color.WHITE);
                indic.bounds = new RectF();
                view = indic;
            }
        } else {
            SpinView indic = new SpinView(context);
            indic.setImageResource(R.drawable.indefinite_progress_indicator);
            // Delay in ms between rotation steps. At 30 degrees a step, a full turn takes 12 × 83
            // = 996 ms.
            indic.frameTime = 83;
            // One Runnable drives the whole spin: DelayedAction rotates this view and posts itself
            // again. SpinView posts it when attached and removes it when detached.
            indic.rotateStep = new DelayedAction(indic, 19);
            view = indic;
        }
        // Hand the indicator to the dialog and swap it in if the dialog is already visible.
        if (view != null) {
            // These are separate checks rather than else-if, because one view may be both types
            // and must then be stored in both fields.
            if (view instanceof Determinate) {
                // SpinView implements only Indeterminate, so after create() determinateView stays
                // null.
                dialog.determinateView = (Determinate) view;
            }
            if (view instanceof Indeterminate) {
                dialog.indeterminateView = (Indeterminate) view;
            }
            // HudDialog.onCreate adds this field to the container, so an indicator built before
            // the first show appears there.
            dialog.indicator = view;
            // If not showing yet, only the references are stored and nothing is attached here.
            if (dialog.isShowing()) {
                // Old children are removed first so the previous indicator does not stay beside
                // the new one.
                dialog.container.removeAllViews();
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.container.addView(view, params);
            }
        }
    }
}
