package app.compat;

import android.app.Person;
import android.content.pm.ShortcutInfo;
import android.graphics.Paint;
import android.graphics.RenderNode;
import android.text.TextPaint;
import android.view.DisplayCutout;
import android.view.WindowInsets;
import android.view.inspector.PropertyMapper;
import android.webkit.WebView;

/**
 * Static wrappers for render node layer paint, text cursor lookup, inspector mapping, insets
 * cutout, shortcut persons and a web view's render process client. Each method is one platform
 * call with no shared state.
 */
public final class TextPaintCompat {
    public static void setCompositingPaint(RenderNode renderNode, Paint paint) {
        // False with a paint lets the renderer use a layer only when needed, then applies the
        // paint's alpha, blend mode and color filter to it.
        renderNode.setUseCompositingLayer(false, paint);
    }

    /**
     * Twin of AudioTrackCompat.findTextRunCursorAfter; only the cursor option differs.
     */
    public static int findTextRunCursor(TextPaint textPaint, CharSequence charSequence, int contextEnd, int offset) {
        // The context runs from 0 to contextEnd and is read left-to-right. Op 2 is CURSOR_BEFORE, giving
        // the nearest valid cursor position before offset.
        return textPaint.getTextRunCursor(charSequence, 0, contextEnd, false, offset, 2);
    }

    public static int mapTrackTintMode(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("trackTintMode", attributeId);
    }

    /**
     * A null cutout means the window has no cutout.
     */
    public static void setDisplayCutout(WindowInsets.Builder builder, DisplayCutout displayCutout) {
        builder.setDisplayCutout(displayCutout);
    }

    public static void setPersons(ShortcutInfo.Builder builder, Person[] persons) {
        // The persons are attached to the shortcut for conversation features.
        builder.setPersons(persons);
    }

    public static void clearRenderProcessClient(WebView webView) {
        // Null removes any render process client set earlier on this web view.
        webView.setWebViewRenderProcessClient(null);
    }
}
