/*
 * Holds the collections an ad request is built from. Each one starts empty and, being final, is
 * filled in place rather than replaced.
 */
package adclient;

import android.os.Bundle;

import java.util.HashMap;
import java.util.HashSet;

public final class AdRequestBuilder {

    public final HashSet<String> keywords = new HashSet<>();
    public final HashMap<String, Bundle> customEventExtras = new HashMap<>();
    public final HashSet<String> testDevices = new HashSet<>();
    public final HashSet<String> categoryExclusions = new HashSet<>();
    public final Bundle networkExtras = new Bundle();
}
