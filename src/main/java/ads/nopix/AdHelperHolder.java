/*
 * Provides one shared static instance of the empty AdHelper class.
 */
package ads.nopix;

/**
 * {@link AdHelper} 的单例持有者
 */
public final class AdHelperHolder {

    public static final AdHelper helper = new AdHelper();

    public static final class AdHelper {
    }
}
