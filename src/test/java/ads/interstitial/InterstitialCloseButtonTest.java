/*
 * Robolectric tests that build a fresh button from a 6, 6, 6, 24 dp config, set it as the activity
 * content, and check how SettingsHolder's O7 flags pick its icon, size and fade, and what a click
 * does. setUp calls MobileAds.b again and resets the three flags, because SettingsHolder is static
 * state shared across tests.
 */
package ads.interstitial;

import adclient.SettingsHolder;

import adruntime.AppContextHolder;

import android.app.Activity;
import android.os.Looper;
import android.widget.ImageView;

import com.belvotia.soundboard.R;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.O7;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import startup.InitListener;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InterstitialCloseButtonTest {

    private Activity activity;
    private InterstitialController controller;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(Activity.class);
        controller = new InterstitialController(activity);
        MobileAds.b(activity, new InitListener());
        SettingsHolder.instance.flags.put(O7.R0, "default");
        SettingsHolder.instance.flags.put(O7.S0, 0L);
        SettingsHolder.instance.flags.put(O7.T0, false);
    }

    private InterstitialCloseButton show() {
        InterstitialCloseButton button =
                new InterstitialCloseButton(activity, new CloseButtonConfig(6, 6, 6, 24), controller);
        activity.setContentView(button);
        return button;
    }

    /**
     * Sets R0 and then builds a new button, so the flag is read afresh. It then returns the
     * resource id that the icon drawable was created from.
     */
    private int icon(String flag) {
        SettingsHolder.instance.flags.put(O7.R0, flag);
        return shadowOf(show().closeButton.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void iconFollowsTheFlag() {
        assertEquals(R.drawable.btn_close_interstitial_white, icon("white"));
        assertEquals(ImageView.ScaleType.CENTER, show().closeButton.getScaleType());
        assertEquals(R.drawable.btn_close_interstitial_black, icon("black"));
        // Both the default value and an unknown value such as red fall back to the platform dialog
        // icon.
        assertEquals(android.R.drawable.btn_dialog, icon("default"));
        assertEquals(android.R.drawable.btn_dialog, icon("red"));
        // With no context in AppContextHolder even white falls back, so the icon lookup depends on
        // that holder.
        AppContextHolder.instance.resourceHelper.context = null;
        assertEquals(android.R.drawable.btn_dialog, icon("white"));
    }

    @Test
    public void iconButtonMeasuresPadsAndIcon() {
        // 36 is 6 + 24 + 6 dp and 30 is 24 + 6 dp. Math.round matches the rounding in
        // DimensionUtils.
        float density = activity.getResources().getDisplayMetrics().density;
        ImageView icon = show().closeButton;
        assertEquals(Math.round(36 * density), icon.getLayoutParams().width);
        assertEquals(Math.round(30 * density), icon.getLayoutParams().height);
        assertEquals(0, icon.getPaddingTop());
    }

    @Test
    public void iconFadesInWithItsListenerOnlyWhenAsked() {
        // With S0 at 0 there is no fade, so the icon is fully opaque at once.
        assertEquals(1f, show().closeButton.getAlpha(), 0f);

        // With S0 set, the icon starts at alpha 0. Idling 400 ms, past the 300 set, lets the fade
        // finish, and without T0 no "shown" line is logged.
        SettingsHolder.instance.flags.put(O7.S0, 300L);
        ImageView icon = show().closeButton;
        assertEquals(0f, icon.getAlpha(), 0f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(1f, icon.getAlpha(), 0f);
        assertTrue(ShadowLog.getLogsForTag("Ads").stream().noneMatch(l -> l.msg.contains("shown")));

        // With T0 true, the fade's end writes the log line containing "shown".
        SettingsHolder.instance.flags.put(O7.T0, true);
        show();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(l -> l.msg.contains("shown")));
    }

    @Test
    public void clickOnFrameOrIconClosesTheInterstitial() {
        // Both a click on the frame and a click on the icon must close, leaving closeReason 2 and
        // a finishing activity.
        show().performClick();
        assertEquals(2, controller.closeReason);
        assertTrue(activity.isFinishing());

        // setUp() is called by hand to get a fresh activity and controller, since the first
        // activity is already finishing.
        setUp();
        show().closeButton.performClick();
        assertEquals(2, controller.closeReason);
        assertTrue(activity.isFinishing());
    }
}
