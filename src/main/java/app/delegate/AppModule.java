/*
 * Lifecycle calls AppDelegate forwards to each registered module: base-context attach, create,
 * terminate and low memory.
 */
package app.delegate;

import android.content.Context;

import com.telbelix.vick.base.BaseApplication;

public interface AppModule {

    void attachBaseContext(Context context);

    void onCreate(BaseApplication application);

    void onTerminate(BaseApplication application);

    void onLowMemory(BaseApplication application);
}
