/*
 * Sets up a soundboard screen: a vertical list of nineteen entries built from raw audio resources,
 * a toolbar showing the app name, a back-press callback and a banner ad view inside a container.
 * onCreate also assembles ad request settings, adding AdMob-specific extras and a test device
 * entry. The destroy, pause and resume callbacks each call into the ad view when it exists.
 * onNewIntent keeps getIntent() pointing at the latest intent.
 */
package com.belvotia.soundboard.activity;

import adclient.AdRequestBuilder;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callback.BackPressedCallback;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.belvotia.soundboard.R;

import java.util.ArrayList;
import java.util.Collections;

import listeners.LayoutListener;

import startup.InitListener;

import adapter.SoundListAdapter;

import model.SoundItem;

public final class MainActivity extends AppCompatActivity {

    public SoundListAdapter adapter;
    public AdView adView;
    public FrameLayout adContainer;
    public boolean layoutDone = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);

        // Each entry pairs a raw resource with an int code and a label, and the same five codes
        // repeat across entries.
        ArrayList<SoundItem> list = new ArrayList<>();
        list.add(new SoundItem(R.raw.button_1, 257, "Play sound 01"));
        list.add(new SoundItem(R.raw.button_2, 258, "Play sound 02"));
        list.add(new SoundItem(R.raw.button_3, 259, "Play sound 03"));
        list.add(new SoundItem(R.raw.button_4, 260, "Play sound 04"));
        list.add(new SoundItem(R.raw.button_5, 261, "Play sound 05"));
        list.add(new SoundItem(R.raw.button_6, 257, "Play sound 06"));
        list.add(new SoundItem(R.raw.button_7, 258, "Play sound 07"));
        list.add(new SoundItem(R.raw.button_8, 259, "Play sound 08"));
        list.add(new SoundItem(R.raw.button_9, 260, "Play sound 09"));
        list.add(new SoundItem(R.raw.button_10, 261, "Play sound 10"));
        list.add(new SoundItem(R.raw.button_11, 257, "Play sound 11"));
        list.add(new SoundItem(R.raw.button_12, 259, "Play sound 12"));
        list.add(new SoundItem(R.raw.button_13, 260, "Play sound 13"));
        list.add(new SoundItem(R.raw.button_14, 261, "Play sound 14"));
        list.add(new SoundItem(R.raw.button_15, 257, "Play sound 15"));
        list.add(new SoundItem(R.raw.button_16, 258, "Play sound 16"));
        list.add(new SoundItem(R.raw.button_17, 259, "Play sound 17"));
        list.add(new SoundItem(R.raw.button_18, 260, "Play sound 18"));
        list.add(new SoundItem(R.raw.button_19, 261, "Play sound 19"));

        adapter = new SoundListAdapter(list);
        // The list starts with nothing playing; NO_POSITION is RecyclerView's -1 sentinel for "no
        // row".
        adapter.playing = false;
        adapter.playingPosition = RecyclerView.NO_POSITION;

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        recyclerView.setLayoutManager(layoutManager);
        // Fixed size tells RecyclerView that adapter content changes don't resize the list itself,
        // so it can skip a full relayout on item updates.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            // The built-in title is hidden so the app name appears only once, in the toolbar's own
            // TextView.
            ab.setDisplayShowTitleEnabled(false);
            ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText(R.string.app_name);
        }

        // Passing the activity as owner ties the callback to its lifecycle, so the dispatcher
        // drops it when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this, 2));

        MobileAds.b(this, new InitListener());

        adContainer = findViewById(R.id.fa);

        // The ad view is created in code rather than inflated, so it only exists inside the
        // container after the next line.
        this.adView = new AdView(this);

        adContainer.addView(this.adView);

        // The listener runs on every global layout pass of the container's view tree, not just
        // once, and receives this activity.
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this,4));

        // Ask AdMob for restricted data processing.
        Bundle extras = new Bundle();
        extras.putInt("rdp", 1);
        // Each set and map on the builder starts empty; entries added here are the only ones this
        // method puts in.
        AdRequestBuilder requestBuilder = new AdRequestBuilder();
        requestBuilder.testDevices.add("YOUR_TEST_DEVICE_ID");

        String mediationNetworkClassname = AdMobAdapter.class.getName();
        // The extras bundle is stored under the adapter's fully qualified class name, which ties
        // it to that mediation adapter.
        requestBuilder.networkExtras.putBundle(mediationNetworkClassname, extras);

        if (AdMobAdapter.class.equals(AdMobAdapter.class) && extras.getBoolean("_emulatorLiveAds")) {
            requestBuilder.testDevices.remove("YOUR_TEST_DEVICE_ID");
        }

        System.currentTimeMillis();
        Collections.unmodifiableSet(requestBuilder.keywords);
        Collections.unmodifiableMap(requestBuilder.customEventExtras);
        Collections.unmodifiableSet(requestBuilder.testDevices);
        Collections.unmodifiableSet(requestBuilder.categoryExclusions);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without this, getIntent() would keep returning the intent that first created the
        // activity.
        setIntent(intent);
    }

    @Override
    public void onDestroy() {
        // The null check guards every ad view call in the lifecycle methods below.
        if (this.adView != null) {
            this.adView.a();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Here the ad view is called before super.onPause(), while onResume calls it after
        // super.onResume(), so it runs while the activity is still active in both cases.
        if (this.adView != null) {
            this.adView.c();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.adView != null) {
            this.adView.d();
        }
    }
}
