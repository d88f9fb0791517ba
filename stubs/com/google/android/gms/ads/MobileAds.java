package com.google.android.gms.ads;

import adruntime.AppContextHolder;

import android.content.Context;

/**
 * Stand-in for the ads SDK, which is not served: b() hands the application context on and
 * calls the listener back.
 */
public final class MobileAds {

    public interface OnInitListener {
        void onInitialized();
    }

    public static void b(Context context, OnInitListener listener) {
        AppContextHolder.instance.resourceHelper.context = context.getApplicationContext();
        // Calls back synchronously, unlike the real SDK's asynchronous initialisation.
        listener.onInitialized();
    }
}
