/*
 * Each run adds 30 degrees modulo 360, so 330 becomes 0. It posts itself again after frameTime
 * while the view is attached. The cast requires the view to be a SpinView.
 */
package tasks;

import android.view.View;

import com.kaopiz.kprogresshud.SpinView;

/**
 * One step of the spinner: a twelfth of a turn, posted again while the spinner is attached.
 */
public final class DelayedAction implements Runnable {

    public final View view;

    public DelayedAction(View view, int unused) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setRotation((view.getRotation() + 30) % 360);
        if (view.isAttachedToWindow()) {
            view.postDelayed(this, ((SpinView) view).frameTime);
        }
    }
}
