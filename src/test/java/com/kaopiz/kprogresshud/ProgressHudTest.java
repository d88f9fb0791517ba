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

    private f_2 hud;

    @Before
    public void setUp() {
        hud = f_2.a(Robolectric.setupActivity(Activity.class));
    }

    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void factoryBuildsTheSpinner() {
        assertTrue(hud.a.h instanceof g_2);
        assertSame(hud.a.h, hud.a.g);
        assertNull(hud.a.f);
        assertFalse(hud.a.isShowing());
    }

    @Test
    public void showTurnsTheSpinnerInsideTheContainer() {
        hud.a.show();
        idle(0);
        assertSame(hud.a.m, hud.a.h.getParent());
        idle(83);
        assertEquals(30f, hud.a.h.getRotation(), 0f);
        idle(83);
        assertEquals(60f, hud.a.h.getRotation(), 0f);
    }

    @Test
    public void dismissStopsTheSpinnerAndIsHarmlessWhenHidden() {
        hud.b();
        assertFalse(hud.a.isShowing());
        hud.a.show();
        idle(0);
        hud.b();
        assertFalse(hud.a.isShowing());
        float rotation = hud.a.h.getRotation();
        idle(500);
        assertEquals(rotation, hud.a.h.getRotation(), 0f);
    }

    @Test
    public void rebuildSwapsTheIndicatorWhileShowing() {
        hud.a.show();
        View old = hud.a.h;
        hud.c();
        assertNotSame(old, hud.a.h);
        assertEquals(1, hud.a.m.getChildCount());
        assertSame(hud.a.h, hud.a.m.getChildAt(0));
    }
}
