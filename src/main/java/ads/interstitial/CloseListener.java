package ads.interstitial;

/**
 * What an InterstitialCloseButton reports its click to.
 */
public interface CloseListener {
}
