package app.compat;

import android.media.MediaCodecInfo;
import android.view.inspector.PropertyMapper;

/**
 * Maps linear-layout and toolbar attributes for the view inspector and builds a codec performance
 * point from size and frame rate.
 */
public final class InspectorMappingCompat {
    /**
     * Returns the property ID the inspector later reads this boolean through. attributeId is the attribute
     * ID.
     */
    public static int mapMeasureWithLargestChild(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapBoolean("measureWithLargestChild", attributeId);
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(int width, int height, int frameRate) {
        // Describes a video load of width by height pixels at frameRate frames per second, for
        // comparison against what a codec supports.
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate);
    }

    public static int mapContentInsetStart(PropertyMapper propertyMapper, int attributeId) {
        // The inspector name is contentInsetStartWithNavigation, not contentInsetStart as the
        // method name reads.
        return propertyMapper.mapInt("contentInsetStartWithNavigation", attributeId);
    }
}
