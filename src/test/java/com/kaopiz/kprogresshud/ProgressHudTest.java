/*
 * Robolectric tests of a KProgressHUD made by create() on a fresh activity. They cover which
 * indicator it builds, the spinner's timing once shown, dismiss, and swapping the indicator while
 * it shows. idleFor advances looper time, so SpinView's posted steps run at their frameTime.
 */
package com.kaopiz.kprogresshud;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProgressHudTest {

    private KProgressHUD hud;

    @Before
    public void setUp() {
        hud = KProgressHUD.create(Robolectric.setupActivity(Activity.class));
    }

    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void factoryBuildsTheSpinner() {
        assertTrue(hud.dialog.indicator instanceof SpinView);
        assertSame(hud.dialog.indicator, hud.dialog.indeterminateView);
        assertNull(hud.dialog.determinateView);
        assertFalse(hud.dialog.isShowing());
    }

    @Test
    public void showTurnsTheSpinnerInsideTheContainer() {
        hud.dialog.show();
        // idle(0) runs anything that show() posted before the checks.
        idle(0);
        assertSame(hud.dialog.container, hud.dialog.indicator.getParent());
        // One frameTime of 83 ms gives one 30 degree step, and a second gives 60.
        idle(83);
        assertEquals(30f, hud.dialog.indicator.getRotation(), 0f);
        idle(83);
        assertEquals(60f, hud.dialog.indicator.getRotation(), 0f);
    }

    @Test
    public void dismissStopsTheSpinnerAndIsHarmlessWhenHidden() {
        hud.dismiss();
        assertFalse(hud.dialog.isShowing());
        hud.dialog.show();
        idle(0);
        hud.dismiss();
        assertFalse(hud.dialog.isShowing());
        float rotation = hud.dialog.indicator.getRotation();
        // 500 ms would be about six steps if the spinner still ran, so an unchanged rotation shows
        // that detach removed the step.
        idle(500);
        assertEquals(rotation, hud.dialog.indicator.getRotation(), 0f);
    }

    @Test
    public void rebuildSwapsTheIndicatorWhileShowing() {
        hud.dialog.show();
        View old = hud.dialog.indicator;
        hud.buildIndicator();
        assertNotSame(old, hud.dialog.indicator);
        // Exactly one child shows that the old indicator was removed before the new one was added.
        assertEquals(1, hud.dialog.container.getChildCount());
        assertSame(hud.dialog.indicator, hud.dialog.container.getChildAt(0));
    }
}
