package app.compat;

import android.graphics.RenderNode;
import android.media.AudioTrack;
import android.text.TextPaint;
import android.view.WindowInsets;
import android.view.inspector.PropertyMapper;

/**
 * Static wrappers for text cursor lookup, inspector attribute mapping, window insets building,
 * render node overlap hints and audio track offload. Each method is a single platform call, and no
 * state is kept.
 */
public final class AudioTrackCompat {
    public static int findTextRunCursorAfter(TextPaint textPaint, CharSequence charSequence, int contextEnd, int offset) {
        // The context runs from 0 to contextEnd, read left-to-right. Op 0 is CURSOR_AFTER: the next valid
        // cursor position after offset.
        return textPaint.getTextRunCursor(charSequence, 0, contextEnd, false, offset, 0);
    }

    public static int mapTextOn(PropertyMapper propertyMapper) {
        // The attribute ID is fixed to the platform textOn attribute instead of being taken as a
        // parameter.
        return propertyMapper.mapObject("textOn", android.R.attr.textOn);
    }

    public static WindowInsets.Builder createInsetsBuilder(WindowInsets windowInsets) {
        // The builder starts from the values of the given insets; later setters change only the
        // parts they touch.
        return new WindowInsets.Builder(windowInsets);
    }

    public static void disableOverlappingRendering(RenderNode renderNode) {
        // Declaring no overlap lets alpha be applied per draw instead of through an offscreen
        // layer.
        renderNode.setHasOverlappingRendering(false);
    }

    public static void setOffloadedPlayback(AudioTrack.Builder builder, boolean offloaded) {
        // Offload only takes effect if the device supports it for the track's format.
        builder.setOffloadedPlayback(offloaded);
    }
}
