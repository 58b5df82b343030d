/*
 * Load operations every AdLoader supplies: a direct load from a request, a preload for a store,
 * and a context-based load with an optional listener.
 */
package ads;

import android.content.Context;

import androidx.annotation.Nullable;

public interface AdLoaderContract<I extends AdShowCallback, LCB extends AdLoadListener<I>, LC extends AdRequestState> {
    void onLoad(Context context, LC loadRequest, @Nullable LCB callback);

    void onPreload(Context context, LoadRecordStore store);

    void loadWithContext(Context context, LoadRecordStore store, boolean z, @Nullable LCB callback);
}
