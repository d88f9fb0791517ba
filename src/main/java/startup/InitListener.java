/*
 * Logs one fixed line on init; MainActivityTest looks for that exact text.
 */
package startup;

import adutil.Logger;

import com.google.android.gms.ads.MobileAds;

public final class InitListener implements MobileAds.OnInitListener {

    @Override
    public void onInitialized() {
        Logger.log("Mobile ads initialised");
    }
}
