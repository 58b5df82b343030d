/*
 * Function0 that unregisters the ActivityResultLauncher it holds when invoked and returns Unit.
 * The launcher must not be used to launch again after it runs, and its result callback is
 * released.
 */
package app.oversea;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OverseaHomeBannerServiceImpl$googleLogin$1 extends Lambda implements Function0 {
    public final ActivityResultLauncher<Unit> launcher;

    public OverseaHomeBannerServiceImpl$googleLogin$1(ActivityResultLauncher<Unit> launcher) {
        super(0);
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        this.launcher.unregister();
        return Unit.INSTANCE;
    }
}
