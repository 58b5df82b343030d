package coroutines;

/**
 * Small helpers the screens share.
 */
public class CoroutineUtils {
    /**
     * The tag a FragmentPagerAdapter gives the page fragment at position of the pager viewId, so
     * the page can be found in the fragment manager.
     */
    public static String makeFragmentTag(int viewId, long position) {
        return "android:switcher:" + viewId + ":" + position;
    }
}
