/*
 * Holds two untyped objects and serves four unrelated callbacks, each of which casts first and
 * second to the types it needs, so an instance works only for the callback its pair was built for,
 * and any other call fails with ClassCastException. The color callback pushes a picked color to
 * the preview circle, the adapter's default swatch and the touch view. The result callback passes
 * the application and full-screen config to AdInitializer. subscribe builds a
 * PixelCanvasController and emits it once, and the billing callback hands everything to Y9.a.
 */
package app.flow;

import android.widget.ImageView;

import com.inmobi.media.W9;
import com.inmobi.media.Y9;
import com.telbelix.vick.base.BaseApplication;
import com.melritor.adapter.DiySelectColorAdapter;
import com.melritor.databinding.ActivityDiyLayoutBinding;
import com.melritor.databinding.DiyBottomLayoutBinding;
import com.melritor.mvp.kt_presenter.NewColorPresenter;
import com.melritor.ui.activity.DiyActivity;
import com.melritor.ui.view.ColorPickView;
import com.gardebex.free_diy.view.DiyTouchView;

import app.adinit.AdInitializer;
import app.artwork.transform.ColorDataHelper;
import app.artwork.transform.PixelCanvasController;
import app.artwork.transform.ScreenMetrics;
import com.android.billingclient.api.PurchasesUpdatedListener;
import app.consent.AdsManager;
import com.gardebex.free_diy.inter.ToolFunction;
import app.util3.DebugLog;

import ads.ObjectHolder;
import callbacks.ResultCallback;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DiyColorListener implements ObservableOnSubscribe, ResultCallback, ColorPickView.OnColorChangeListener, PurchasesUpdatedListener {
    public final Object first;
    public final Object second;

    public DiyColorListener(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override // com.melritor.ui.view.ColorPickView.OnColorChangeListener
    public void onColorChanged(int i2) {
        int stable = DiyActivity.STABLE;
        ActivityDiyLayoutBinding activityDiyLayoutBinding = (ActivityDiyLayoutBinding) this.first;
        Intrinsics.checkNotNullParameter(activityDiyLayoutBinding, "$this_run");
        DiyActivity diyActivity = (DiyActivity) this.second;
        Intrinsics.checkNotNullParameter(diyActivity, "this$0");
        DiyBottomLayoutBinding diyBottomLayoutBinding = activityDiyLayoutBinding.diyBottom;
        diyBottomLayoutBinding.colorCircle.setCircleColor(i2);
        DiySelectColorAdapter diySelectColorAdapter = diyActivity.colorAdapter;
        // With a null colorAdapter the swatch update is skipped, but the circle and the touch view
        // still get the color.
        if (diySelectColorAdapter != null) {
            diySelectColorAdapter.defaultColor.setColor(i2);
            diySelectColorAdapter.notifyItemChanged(diySelectColorAdapter.defaultColor.getIndex(), "notify");
        }
        DiyTouchView diyTouchView = activityDiyLayoutBinding.diyTouchView;
        diyTouchView.setSelectColor(i2);
        // Picking a color while the eraser is active runs the tool-click handler with the diyPaint
        // view, as a tap on it would.
        if (diyTouchView.getMTool() == ToolFunction.Eraser) {
            ImageView imageView = diyBottomLayoutBinding.diyPaint;
            Intrinsics.checkNotNullExpressionValue(imageView, "diyPaint");
            DiyActivity.invokeToolClick(diyActivity, imageView);
        }
    }

    @Override // callbacks.ResultCallback
    public void onResult(ObjectHolder objectHolder) {
        AdsManager adsManager = (AdsManager) this.first;
        // The ads SDK has started: the entry ad of the config preloads now.
        adsManager.isAvailable();
        // fullScreenConfig is read from the UI config when the callback fires, not when the
        // listener was built.
        AdInitializer.INSTANCE.init((BaseApplication) this.second, adsManager.getUiConfig().fullScreenConfig);
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public void subscribe(ObservableEmitter observableEmitter) {
        ScreenMetrics screenMetrics = (ScreenMetrics) this.first;
        NewColorPresenter newColorPresenter = (NewColorPresenter) this.second;
        Intrinsics.checkNotNullParameter(newColorPresenter, "this$0");
        Intrinsics.checkNotNullParameter(observableEmitter, "emitter");
        DebugLog.logWithTag("devlog", "NewColorPresenter loadData " + Thread.currentThread());
        PixelCanvasController pixelCanvasController = new PixelCanvasController(screenMetrics, new ColorDataHelper(newColorPresenter.originalPath));
        // Runs before the resetPending check below, so that check sees any state this call sets.
        pixelCanvasController.resetLayout(-1);
        try {
            // Free mode never waits. Otherwise, if full access is already on or a reset is
            // pending, isFullAccess is forced true and emission pauses 800 ms. For example,
            // isFreeMode false, isFullAccess false and resetPending true sets the flag and sleeps.
            if (!newColorPresenter.isFreeMode && (newColorPresenter.isFullAccess || pixelCanvasController.resetPending)) {
                newColorPresenter.isFullAccess = true;
                Thread.sleep(800L);
            }
        } catch (Exception e) {
            // An interrupted sleep is only printed, and the controller is still emitted.
            e.printStackTrace();
        }
        observableEmitter.onNext(pixelCanvasController);
        observableEmitter.onComplete();
    }

    @Override // com.android.billingclient.api.PurchasesUpdatedListener
    public void onPurchasesUpdated(com.android.billingclient.api.BillingResult billingResult, List list) {
        // Forwards the billing result and list unchanged to Y9.a together with the second object.
        Y9.a((Y9) this.first, (W9) this.second, billingResult, list);
    }
}
