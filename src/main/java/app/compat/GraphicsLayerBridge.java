package app.compat;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.CompositingStrategy;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.GraphicsLayerScopeKt;
import androidx.compose.ui.graphics.RenderEffect;
import androidx.compose.ui.unit.DpRect;

import app.layer.LayerScopeConverter;
import app.layer.LayerScopeUnits;

/**
 * Static entry points for a Compose graphics layer scope that read defaults, write values and
 * convert units. The five read methods return fixed values without looking at the scope: the
 * default shadow color (twice), the Auto compositing strategy, a null render effect and the
 * unspecified size. The four write methods call apply methods with empty bodies, so the scope is
 * never changed. The conversion methods pass the scope and value straight to LayerScopeConverter
 * or LayerScopeUnits and return their result unchanged.
 */
public final class GraphicsLayerBridge {
    /**
     * Gives the same value as readFallbackShadowColor; both end in
     * GraphicsLayerScopeKt.getDefaultShadowColor.
     */
    public static long readShadowColor(GraphicsLayerScope gls) {
        return defaultShadowColor(gls);
    }

    /**
     * Returns the Auto strategy as the raw int the Kotlin value class wraps, not as a
     * CompositingStrategy object.
     */
    public static int readCompositingStrategy(GraphicsLayerScope gls) {
        return autoCompositingStrategy(gls);
    }

    public static RenderEffect readRenderEffect(GraphicsLayerScope gls) {
        return nullRenderEffect(gls);
    }

    /**
     * Returns Size.Unspecified in its packed long form; callers must compare it against that
     * value, not against zero.
     */
    public static long readUnspecifiedSize(GraphicsLayerScope gls) {
        return unspecifiedSize(gls);
    }

    public static long readFallbackShadowColor(GraphicsLayerScope gls) {
        return fallbackShadowColor(gls);
    }


    /**
     * gls and value are both dropped: applyLongProperty has an empty body, and the same holds for
     * the other three write methods.
     */
    public static void writeLongProperty(GraphicsLayerScope gls, long value) {
        applyLongProperty(gls, value);
    }

    public static void writeIntProperty(GraphicsLayerScope gls, int value) {
        applyIntProperty(gls, value);
    }

    public static void writeRenderEffect(GraphicsLayerScope gls, RenderEffect effect) {
        applyRenderEffect(gls, effect);
    }

    public static void writeLongValue(GraphicsLayerScope gls, long value) {
        applyLongValue(gls, value);
    }

    /**
     * Goes to LayerScopeUnits; most other converters below go to LayerScopeConverter.
     */
    public static float longToFloat(GraphicsLayerScope gls, long value) {
        return LayerScopeUnits.longToFloat(gls, value);
    }

    public static Rect toLayerRect(GraphicsLayerScope gls, DpRect rect) {
        return LayerScopeConverter.toLayerRect(gls, rect);
    }

    public static long floatToLong(GraphicsLayerScope gls, float f) {
        // floatToLong reaches LayerScopeConverter, while floatToLongBridge reaches
        // LayerScopeUnits, so the two are not interchangeable.
        return LayerScopeConverter.floatToLong(gls, f);
    }

    public static long floatToLongBridge(GraphicsLayerScope gls, float f) {
        return LayerScopeUnits.floatToLong(gls, f);
    }

    public static long intToLong(GraphicsLayerScope gls, int i) {
        return LayerScopeConverter.intToLong(gls, i);
    }

    public static int longToInt(GraphicsLayerScope gls, long value) {
        return LayerScopeConverter.longToInt(gls, value);
    }

    public static int floatToInt(GraphicsLayerScope gls, float f) {
        return LayerScopeConverter.floatToInt(gls, f);
    }

    public static float scaleFloat(GraphicsLayerScope gls, float f) {
        return LayerScopeConverter.scaleFloat(gls, f);
    }

    public static float intToFloat(GraphicsLayerScope gls, int i) {
        return LayerScopeConverter.intToFloat(gls, i);
    }

    public static long scaleLong(GraphicsLayerScope gls, long value) {
        return LayerScopeConverter.scaleLong(gls, value);
    }

    public static float longToFloatScaled(GraphicsLayerScope gls, long value) {
        return LayerScopeConverter.longToFloatScaled(gls, value);
    }

    public static float floatToFloatScaled(GraphicsLayerScope gls, float f) {
        return LayerScopeConverter.floatToFloatScaled(gls, f);
    }

    public static long convertOffset(GraphicsLayerScope gls, long value) {
        return LayerScopeConverter.convertOffset(gls, value);
    }

    /**
     * The scope argument is unused; the value comes from a top-level getter in the Compose
     * graphics library.
     */
    public static long defaultShadowColor(GraphicsLayerScope graphicsLayerScope) {
        return GraphicsLayerScopeKt.getDefaultShadowColor();
    }

    public static int autoCompositingStrategy(GraphicsLayerScope graphicsLayerScope) {
        // The mangled getter name is what the Kotlin compiler emits for a value-class property; it
        // yields the Auto constant.
        return CompositingStrategy.Companion.getAuto__NrFUSI();
    }

    public static RenderEffect nullRenderEffect(GraphicsLayerScope graphicsLayerScope) {
        // Null means the layer has no render effect.
        return null;
    }

    public static long unspecifiedSize(GraphicsLayerScope graphicsLayerScope) {
        return Size.Companion.getUnspecified_NH_jbRc();
    }

    /**
     * Same source as defaultShadowColor.
     */
    public static long fallbackShadowColor(GraphicsLayerScope graphicsLayerScope) {
        return GraphicsLayerScopeKt.getDefaultShadowColor();
    }

    /**
     * Empty body, so every writeLongProperty call is a no-op.
     */
    public static void applyLongProperty(GraphicsLayerScope graphicsLayerScope, long value) {
        // no-op
    }

    public static void applyIntProperty(GraphicsLayerScope graphicsLayerScope, int i) {
        // no-op
    }

    public static void applyRenderEffect(GraphicsLayerScope graphicsLayerScope, RenderEffect renderEffect) {
        // no-op
    }

    public static void applyLongValue(GraphicsLayerScope graphicsLayerScope, long value) {
        // no-op
    }
}
