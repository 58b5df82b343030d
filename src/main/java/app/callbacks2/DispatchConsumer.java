/*
 * Routes each emission to one of four handlers chosen by mode; base holds the target, and its type
 * depends on the mode. Mode 1 hands a bitmap pair to a PixelPresenter, mode 0 hands a readiness
 * pair to a DiyPresenter, and mode 2 stores a DataBean in the SplashPresenter's cache. Any other
 * mode passes the value to a Kotlin function.
 */
package app.callbacks2;

import android.graphics.Bitmap;

import androidx.core.util.Pair;

import com.melritor.bean.DataBean;
import com.melritor.mvp.presenter.DiyPresenter;
import com.melritor.mvp.presenter.PixelPresenter;
import com.melritor.mvp.presenter.SplashPresenter;
import com.melritor.ui.kt_activity.DiyShareActivity;
import com.gardebex.free_diy.common.DiyViewHelper;

import app.mvp.BaseView;
import app.rx.DiyReadyListener;
import app.rx.ImageView2;
import app.util3.DebugLog;

import io.reactivex.functions.Consumer;

public final class DispatchConsumer implements Consumer {
    public final int mode;
    public final Object base;

    public DispatchConsumer(Object base, int mode) { this.mode = mode; this.base = base; }

    @Override
    public final void accept(Object value) {
        switch (mode) {
            // Loading is cleared before the view check, so it resets even with no view. The first
            // bitmap is shown, and the second is kept on the presenter whether or not a view
            // exists.
            case 1: { android.util.Pair<Bitmap, Bitmap> pair = (android.util.Pair<Bitmap, Bitmap>) value; PixelPresenter presenter = (PixelPresenter) base; presenter.loading = false; presenter.onLoadEnd(); BaseView view = presenter.view; if (view != null) { ((ImageView2) view).showBitmap(pair.first); } presenter.cachedBitmap = pair.second; break; }
            // The helper is stored on the presenter only when a view is attached. The view then
            // receives the helper and the readiness flag taken from the pair's first element.
            case 0: { Pair<Boolean, DiyViewHelper> pair = (Pair<Boolean, DiyViewHelper>) value; DiyPresenter presenter = (DiyPresenter) base; BaseView view = presenter.view; if (view != null) { presenter.viewHelper = pair.second; ((DiyReadyListener) view).onDiyReady(pair.second, pair.first); } DebugLog.logMessage("DiyPresenter load data end " + pair.first); break; }
            // Stored under "data_bean", the key that BannerBonusCompleteConsumer reads.
            case 2: { DataBean dataBean = (DataBean) value; SplashPresenter presenter = (SplashPresenter) base; presenter.getClass(); DebugLog.logWithTag("trace", "onDownloadFileError detail save main data in " + Thread.currentThread()); presenter.cache.put("data_bean", dataBean); break; }
            // checkNotNullParameter throws when base is null, before the function is invoked.
            default: { int i = DiyShareActivity.INITIAL_PAGE; kotlin.jvm.functions.Function1 tmp0 = (kotlin.jvm.functions.Function1) base; kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tmp0, "$tmp0"); tmp0.invoke(value); break; }
        }
    }
}
