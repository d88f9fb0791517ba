package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK: the keys of the close button's flags.
 */
public final class O7 {

    /** The icon variant. */
    public static final String R0 = "close_button_icon";
    /** The fade-in time in ms. */
    public static final String S0 = "close_button_fade_in_ms";
    /** Whether the fade gets its listener. */
    public static final String T0 = "close_button_fade_listener";
}
