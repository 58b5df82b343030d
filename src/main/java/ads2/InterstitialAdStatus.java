package ads2;

import enums.a_2;
import enums.b_2;

/**
 * Ad lifecycle states; AdState starts at UN_INIT.
 */
public enum InterstitialAdStatus{
    UN_INIT,
    FAIL,
    SUCCESS,
    LOAD;
    public static a_2<InterstitialAdStatus> getEntries() {
        return ENTRIES;
    }

    /**
     * Created once from values(), so every getEntries call returns this same object.
     */
    private static final a_2<InterstitialAdStatus> ENTRIES = b_2.a(values());
}
