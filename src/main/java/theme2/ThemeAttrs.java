/*
 * Holds three fixed integer ids in one shared static array.
 */
package theme2;

public final class ThemeAttrs {
    public static final int[] ids = {2130969852, 2130969853, 2130969894};
}
