/*
 * Request that holds its container and ad view through weak references, so the request does not
 * keep those views alive.
 */
package ads;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

abstract public class ViewAdRequest extends AdRequestState {
    @Nullable public WeakReference<ViewGroup> container = null;
    @Nullable public WeakReference<View> view = null;

    /**
     * Clears the tag on each view still alive and drops both references, so getView and
     * getContainer then return null.
     */
    public final void clearTags() {
        if (container != null) {
            ViewGroup c = container.get();
            if (c != null) c.setTag(null);
            container = null;
        }
        if (view != null) {
            View v = view.get();
            if (v != null) v.setTag(null);
            view = null;
        }
    }

    /**
     * Returns null both when no view was set and when the view has been collected.
     */
    public final View getView() {
        return view == null ? null : view.get();
    }

    public final ViewGroup getContainer() {
        return container == null ? null : container.get();
    }
}
