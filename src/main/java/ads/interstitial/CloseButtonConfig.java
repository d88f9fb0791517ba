/*
 * Four immutable dp sizes. From 6, 6, 6 and 24 the test expects a 36 by 30 dp icon with no top
 * padding.
 */
package ads.interstitial;

/**
 * Sizes of the close button, in dp.
 */
public final class CloseButtonConfig {

    public final int paddingLeft;
    public final int paddingRight;
    public final int paddingBottom;
    public final int iconSize;

    public CloseButtonConfig(int paddingLeft, int paddingRight, int paddingBottom, int iconSize) {
        this.paddingLeft = paddingLeft;
        this.paddingRight = paddingRight;
        this.paddingBottom = paddingBottom;
        this.iconSize = iconSize;
    }
}
