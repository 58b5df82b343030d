/*
 * Maps one float and one int inspector property, returning ids for later reads.
 */
package platform.compat;

import android.view.inspector.PropertyMapper;

public final class FloatMapperHelper {
    public static int mapWeightSum(PropertyMapper mapper) {
        // The attribute id comes from android.R.attr.weightSum rather than from the caller.
        return mapper.mapFloat("weightSum", android.R.attr.weightSum);
    }

    public static int mapContentInsetLeft(PropertyMapper mapper, int id) {
        return mapper.mapInt("contentInsetLeft", id);
    }
}
