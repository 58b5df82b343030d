/*
 * Mutable holder of the selected tab position, starting at 0.
 */
package app.factory;

public final class PageIndexHolder {
    public int index;
}
