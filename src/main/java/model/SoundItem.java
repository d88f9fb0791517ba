/*
 * Immutable row data: a raw sound resource id, a code and the button label.
 */
package model;

public final class SoundItem {

    public final int rawSound;
    public final int code;
    public final String label;

    public SoundItem(int rawSound, int code, String label) {
        this.rawSound = rawSound;
        this.code = code;
        this.label = label;
    }
}
