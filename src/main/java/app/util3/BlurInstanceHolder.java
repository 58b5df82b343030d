/*
 * Holds the singleton that BlurTransformation creates lazily under a class lock.
 */
package app.util3;

public final class BlurInstanceHolder {
    public static BlurInstanceHolder instance;
}
