/*
 * Wraps platform calls used by view inspection, render nodes and service binding. Each of the
 * three PropertyMapper helpers registers one named property and returns the id the mapper assigns
 * to it.
 */
package app.compat;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.RenderNode;
import android.view.inspector.PropertyMapper;

import java.util.concurrent.Executor;
import java.util.function.IntFunction;

public final class ViewApiHelper {
    public static int mapButtonTintMode(PropertyMapper mapper, int attributeId) {
        return mapper.mapObject("buttonTintMode", attributeId);
    }

    public static int mapOrientation(PropertyMapper mapper, IntFunction intFunc) {
        // The orientation property is mapped as an int enum, with intFunc turning stored values
        // into names.
        return mapper.mapIntEnum("orientation", 16842948, intFunc);
    }

    public static void setNodeTranslationY(RenderNode renderNode, float translationY) {
        renderNode.setTranslationY(translationY);
    }

    public static boolean bindServiceWithExecutor(Context context, Intent intent, ServiceConnection serviceConnection, int flags, Executor executor) {
        // The platform overload takes flags and the executor before the connection, so the
        // arguments are reordered here; its boolean result is passed through.
        return context.bindService(intent, flags, executor, serviceConnection);
    }

    public static int mapContentInsetEndWithActions(PropertyMapper mapper, int attributeId) {
        return mapper.mapInt("contentInsetEndWithActions", attributeId);
    }
}
