/*
 * Executor that hands every submitted runnable to AppLovinSdkUtils.runOnUiThread, adding no
 * queueing or checks of its own.
 */
package app.callbacks;

import com.applovin.sdk.AppLovinSdkUtils;

import java.util.concurrent.Executor;

public final class UiThreadExecutor implements Executor {

@Override
public final void execute(Runnable runnable) {
    AppLovinSdkUtils.runOnUiThread(runnable);
}

}
