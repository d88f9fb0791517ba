/*
 * One shared map from O7 keys to values. The constructor seeds R0, S0 and T0, and the close-button
 * test resets those same three before each case.
 */
package adclient;

import com.google.android.gms.internal.ads.O7;

import java.util.HashMap;

/**
 * The ads SDK's flag values by key, each with its default until something sets it.
 */
public final class SettingsHolder {

    public static final SettingsHolder instance = new SettingsHolder();

    public final HashMap<String, Object> flags = new HashMap<>();

    private SettingsHolder() {
        flags.put(O7.R0, "default");
        flags.put(O7.S0, 0L);
        flags.put(O7.T0, false);
    }
}
