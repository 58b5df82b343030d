package app.compat;

import android.view.inspector.PropertyMapper;

import java.util.function.IntFunction;

/**
 * Maps two view attributes for the inspector, one as an object and one as bit flags.
 */
public final class InspectorFlagCompat {
    public static int mapCheckMarkTint(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("checkMarkTint", attributeId);
    }

    public static int mapShowDividers(PropertyMapper propertyMapper, int attributeId, IntFunction intFunction) {
        // intFunction turns the stored int into the set of flag names the inspector shows for each
        // set bit.
        return propertyMapper.mapIntFlag("showDividers", attributeId, intFunction);
    }
}
