/*
 * Robolectric tests of MainActivity started from the launcher intent. They cover the title and
 * list, sound playback, back handling, the banner's single load and lifecycle, and intent
 * replacement. start() builds the activity through setup() and idles the main looper, so layout
 * callbacks have run before each test.
 */
package com.belvotia.soundboard.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.RecyclerView;

import com.belvotia.soundboard.Launcher;
import com.belvotia.soundboard.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() {
        // Every source gets a 500 ms duration and no preparation delay, so players start at once
        // and complete after 500 ms of looper time.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        controller = Robolectric.buildActivity(MainActivity.class, Launcher.launchIntent()).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Button row(int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        return (Button) list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void startsOnTheMainScreen() {
        TextView title = activity.findViewById(R.id.toolbar_title);
        assertEquals(activity.getString(R.string.app_name), title.getText().toString());
        // Masking with DISPLAY_SHOW_TITLE checks that the action bar's own title is off, leaving
        // toolbar_title as the visible title.
        assertEquals(0, activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_SHOW_TITLE);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(19, activity.adapter.getItemCount());
        for (int i = 0; i < 19; i++) {
            // Holders are created and bound by hand so that all 19 labels are checked, not only
            // the rows on screen. %02d with i + 1 gives "Play sound 01" through "Play sound 19".
            RecyclerView.ViewHolder holder = activity.adapter.createViewHolder(list, 0);
            activity.adapter.bindViewHolder(holder, i);
            assertEquals(String.format("Play sound %02d", i + 1), ((Button) holder.itemView).getText());
        }
        assertSame(activity.findViewById(R.id.fa), activity.adView.getParent());
    }

    @Test
    public void tapsPlayStopAndSwitchSounds() {
        row(0).performClick();
        MediaPlayer first = activity.adapter.player;
        assertTrue(first.isPlaying());
        assertEquals(0, activity.adapter.playingPosition);
        assertEquals(R.raw.button_1, shadowOf(first).getSourceResId());

        // A second tap on the playing row stops and releases the player, leaving state END and no
        // row playing.
        row(0).performClick();
        assertFalse(activity.adapter.playing);
        assertEquals(RecyclerView.NO_POSITION, activity.adapter.playingPosition);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());

        // Starting row 0 and then tapping row 2 switches sounds with no stop tap in between.
        row(0).performClick();
        row(2).performClick();
        assertEquals(2, activity.adapter.playingPosition);
        assertEquals(R.raw.button_3, shadowOf(activity.adapter.player).getSourceResId());

        // 600 ms is longer than the 500 ms duration set in start(), so completion calls stop() and
        // clears the state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertFalse(activity.adapter.playing);
        assertEquals(RecyclerView.NO_POSITION, activity.adapter.playingPosition);
    }

    @Test
    public void backClosesTheScreen() {
        // An enabled callback must be registered for the dispatcher to finish the activity.
        assertTrue(activity.getOnBackPressedDispatcher().hasEnabledCallbacks());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerLoadsOnceAndFollowsTheScreen() {
        assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(l -> l.msg.equals("Mobile ads initialised")));
        // The layout run during setup() triggered exactly one load, at the container's width.
        assertEquals(1, activity.adView.loads);
        assertTrue(activity.adContainer.getWidth() > 0);
        assertEquals(activity.adContainer.getWidth(), activity.adView.getLayoutParams().width);
        // A further layout pass must not load again, because LayoutListener has already set
        // layoutDone.
        activity.adContainer.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.adView.loads);

        // Pause, resume and destroy are each checked through the flags on the stub AdView.
        controller.pause();
        assertTrue(activity.adView.paused);
        controller.resume();
        assertFalse(activity.adView.paused);
        controller.pause().stop().destroy();
        assertTrue(activity.adView.destroyed);
    }

    @Test
    public void newIntentReplacesTheIntent() {
        Intent next = new Intent("next");
        controller.newIntent(next);
        assertSame(next, activity.getIntent());
    }
}
