/*
 * Shifts by one with no range check: 1 gives 0, and 0 gives -1.
 */
package support;

public final class EnumOrdinals {

    /** A style's value, counted from 1, to its ordinal, counted from 0. */
    public static int ordinal(int value) {
        return value - 1;
    }
}
