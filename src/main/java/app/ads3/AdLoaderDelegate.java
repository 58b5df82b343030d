/*
 * Contract for loading an ad into a container for a placement, reporting to an AdProviderList,
 * while also following the container's view lifecycle.
 */
package app.ads3;

import android.view.ViewGroup;

import com.telbelix.vick.base.java_databinding.BaseVbActivity;

import ads.LoadRecordStore;
import lifecycle.ViewLifecycle;

public interface AdLoaderDelegate extends ViewLifecycle {
    public void loadAd(BaseVbActivity activity, ViewGroup adContainer, LoadRecordStore store, String placement, AdProviderList listener);
}
