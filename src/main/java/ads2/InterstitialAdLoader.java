/*
 * Contract to start a load for an Activity and unit id, reporting through an AdCallback.
 */
package ads2;

import android.app.Activity;

public interface InterstitialAdLoader{

    public abstract boolean isLoaded();
    public abstract void load(Activity activity, AdCallback callback, String unitId);
}
