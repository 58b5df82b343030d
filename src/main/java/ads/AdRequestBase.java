/*
 * Common request fields, the load record store and the ad unit id, both null until a subclass or
 * caller fills them.
 */
package ads;

import androidx.annotation.Nullable;

abstract public class AdRequestBase {
    @Nullable public LoadRecordStore store = null;
    @Nullable public String adUnitId = null;
}
