/*
 * Thin static wrappers over newer Android APIs. They cover the view-inspector exception, render
 * node compositing and camera distance, one int attribute mapping, and the audio capture policy.
 * Every method makes one platform call on its arguments and keeps no state between calls.
 */
package app.compat;

import android.graphics.RenderNode;
import android.media.AudioAttributes;
import android.view.inspector.InspectionCompanion;
import android.view.inspector.PropertyMapper;

public final class AudioAttributesCompat {
    public static InspectionCompanion.UninitializedPropertyMapException createUninitializedException() {
        return new InspectionCompanion.UninitializedPropertyMapException();
    }

    public static void clearCompositingLayer(RenderNode renderNode) {
        // Passing false with a null paint stops forcing an offscreen layer and clears any paint
        // set earlier for that layer.
        renderNode.setUseCompositingLayer(false, null);
    }

    public static int mapSwitchPadding(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapInt("switchPadding", attributeId);
    }

    public static void setNodeCameraDistance(RenderNode renderNode, float distance) {
        // A larger distance gives a flatter look when the node is rotated around X or Y.
        renderNode.setCameraDistance(distance);
    }

    public static void setCapturePolicy(AudioAttributes.Builder builder) {
        // Lets other apps capture this audio.
        builder.setAllowedCapturePolicy(AudioAttributes.ALLOW_CAPTURE_BY_ALL);
    }
}
