/*
 * Presenter for the town list: it loads town item data off the main thread, unlocks towns through
 * billing, and answers event-bus requests to fetch a town's list. Each load is an RxJava chain
 * bound to the view's DESTROY event, run on io and delivered on the main thread to consumers that
 * receive this presenter. onTownListItemDownLoad either reuses a list JSON already on disk or
 * downloads and unzips it from the item's listResource. The static helpers read image bounds and
 * re-encode a local element image to refresh its size.
 */
package com.melritor.mvp.presenter;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.obdatra.app.lib.promote.Analytics;

import app.resources.PremiumUtils;

import billing.AugmentedSkuDetails;
import billing.SkuDetailsInfo;

import app.billing.BillingPayApiKt;

import app.billing4.BillingListener;

import app.billing3.BillingBootstrap;

import app.callbacks2.LoadingResultConsumer;
import app.callbacks2.TownDataLoader;
import app.callbacks2.TownListConsumer;
import app.callbacks2.TownListErrorFunction;
import app.callbacks2.TownZipUnzipFunction;

import com.android.billingclient.api.Purchase;
import com.telbelix.vick.base.BaseApplication;
import com.melritor.base.BaseLoadingPresenter;
import com.melritor.bean.town_data.TownDataBean;
import com.melritor.bean.town_data.TownListElementData;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.TownItemDao;
import com.trello.rxlifecycle2.android.ActivityEvent;

import com.melritor.ui.view.LifecycleModel;
import app.mvp.BaseView;

import app.data.ApiService;

import org.greenrobot.eventbus.Subscribe;

import app.files.FileExistence;

import app.artwork.transform.BitmapUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.colorcluster.KeyValueHolder;

import app.rx2.RetrofitServiceFactory;

import app.billing2.CoroutinePrefHelper;
import app.billing2.FormatUtils;

import org.greenrobot.greendao.Property;

import app.rx.TownView;

import app.util3.DebugLog;
import app.util3.LifecycleExtensionsKt;

public class TownFragmentPresenter extends BaseLoadingPresenter<LifecycleModel, TownView> {
    /**
     * Supplies the ApiService used for list downloads; it is dereferenced without a null check, so
     * it must be set before a download event arrives.
     */
    public RetrofitServiceFactory helper;

    /**
     * Decodes only the header (inJustDecodeBounds), so no pixels are allocated; if decoding fails
     * BitmapFactory leaves outWidth and outHeight at -1, which is why callers test for positive
     * sizes.
     */
    public static Pair<Float, Float> getImageSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        float width = options.outWidth;
        float height = options.outHeight;
        return new Pair<>(width, height);
    }

    // 重新解码本地图片并更新元素尺寸
    public static boolean tryLocalRedecodeElement(TownListElementData.Element element) {
        String path = element.getPath();
        if (!FileExistence.exists(path)) {
            return false;
        }
        try {
            // Decrypts the file with the app's pixel password and writes the plain bitmap back
            // over the same path, so getImageSize can then read it as an ordinary image.
            BitmapUtils.saveBitmapToFile(TownPresenter.loadTownBitmap(path), path);
            Pair<Float, Float> size = getImageSize(path);
            // A zero or negative size leaves the element's width and height unchanged and falls
            // through to return false.
            if (size.first > 0.0F && size.second > 0.0F) {
                element.width = size.first;
                element.height = size.second;
                DebugLog.logWithTag("", "tryLocalRedecodeElement success " + path);
                return true;
            }
        } catch (Throwable e) {
            DebugLog.logException("", "tryLocalRedecodeElement failed " + path, e);
        }
        return false;
    }

    public final boolean canLoad() {
        return true;
    }

    /** Listens for "needDownTownList" to download a town's list. */
    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Does nothing without a view or with an empty list; each result reaches LoadingResultConsumer
     * (mode 1) on the main thread until the activity is destroyed.
     */
    public final void downloadTownItems(List<TownDataBean.TownItemData> localTownItemList){
        final BaseView baseView = view;
        if (baseView == null || localTownItemList.size() == 0){
            return;
        }
        Observable.create(new TownDataLoader(this,localTownItemList))
                .compose(LifecycleExtensionsKt.bindActivityEvent(view, ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new LoadingResultConsumer(this,1))
                .subscribe();
    }

    /**
     * A null sku detail or no single offer returns silently; exceptions while starting the flow
     * are logged, not rethrown.
     */
    public final void buyTown(AugmentedSkuDetails skuDetail2, final TownDataBean.TownItemData townItem, FragmentActivity activity, final boolean thugLifeCaps, final boolean isCountDown){
        if (skuDetail2 == null){
            return;
        }
        try {
            final SkuDetailsInfo skuDetail = BillingPayApiKt.findSingleOffer(skuDetail2);
            if (skuDetail==null){
                return;
            }
            BillingBootstrap.startPurchaseFlow(activity, activity, skuDetail.getProductId(), skuDetail.getFreeTrialPeriod(), new BillingListener() {
                @Override
                public void onPurchasesUpdatedStart() {
                    showLoading(true);
                }

                @Override
                public void onPurchasesUpdatedEnd(boolean success, Purchase purchase) {

                    // Loading is hidden at every end, success or not; the unlock below runs only
                    // on success.
                    hideLoading();
                    DebugLog.logWithTag("","onPurchasesUpdatedEnd = "+success+" thread = "+Thread.currentThread());
                    if (success){
                        // The in-memory item is flagged first, then the stored row's Lock property
                        // is written as TRUE by uuid.
                        townItem.isUnLock = true;
                        DataBaseManager.getInstance().updateTownItemsByUUid(townItem.uuid,new Object[]{Boolean.TRUE},new Property[]{TownItemDao.Properties.Lock});
                        // The view update and the countdown and bundle analytics need a live view;
                        // the town_pay event, tier event and purchase record below run either way.
                        if (null != view){
                            ((TownView) view).showTownItem(townItem);
                            String name = townItem.name;
                            if (isCountDown){
                                Analytics.logEvent("town_countdown_payUnlock", name);
                            }else {
                                Analytics.logEvent("town_notCountdown_payUnlock", name);
                            }
                            BaseApplication context = PremiumUtils.context;
                            String version = CoroutinePrefHelper.getString(context, "USER_ENTER_APP_VERSION", "25.9.0");
                            if (FormatUtils.compareVersions(version != null ? version : "", "") >= 0) {
                                Bundle bundle = new Bundle();
                                bundle.putString("town_name", name);
                                bundle.putString("town_action", "town_unlock_payment");
                                Analytics.logBundle(bundle);
                            }
                        }
                        Analytics.logEvent("town_pay", townItem.name);
                        if (thugLifeCaps){
                            Analytics.logEvent("town_unlock_success","2_99_vip");
                        }else {
                            Analytics.logEvent("town_unlock_success","499");
                        }
                        // Stores the purchase together with the offer details it was bought under.
                        DataBaseManager.getInstance().getUserBehaviorManger().insertUserPurchase(purchase, skuDetail);
                    }
                }

                @Override
                public void onLaunchError(@NonNull String msg) {
                    DebugLog.logWithTag("","buyTown onLaunchError msg = "+msg);
                }
            });
        } catch (Exception error){
            DebugLog.logException("","buyTown error ", error);
        }
    }


    /**
     * Acts only on the needDownTownList key with a TownItemData value; extra must hold a Boolean,
     * or the unboxing cast throws.
     */
    @Subscribe
    public void onTownListItemDownLoad(KeyValueHolder keyValueHolder){
        if (!Objects.equals(keyValueHolder.key, "needDownTownList")){
            return;
        }
        if (!(keyValueHolder.value instanceof TownDataBean.TownItemData)){
            return;
        }
        if (this.view == null){
            return;
        }
        final TownDataBean.TownItemData itemData = (TownDataBean.TownItemData)keyValueHolder.value;
        // True forces a network download even when the list JSON is already on disk.
        boolean loadFromHttp = (boolean)keyValueHolder.extra;
        if (itemData.isListJsonExist() && !loadFromHttp){
            DebugLog.logWithTag("","onTownListItemDownLoad dataZip is Exist");
            // Nothing to download: the town's list is handed on as a download's would be, so the
            // progress view that asked (a town just unlocked) gives way to the town's row.
            ArrayList<TownDataBean.TownItemData> items = new ArrayList<>();
            items.add(itemData);
            // The one-item list lets TownDataLoader be reused; flatMapIterable then passes each
            // element of the emitted list to TownListConsumer separately.
            Observable.create(new TownDataLoader(this, items))
                    .compose(LifecycleExtensionsKt.bindActivityEvent(this.view, ActivityEvent.DESTROY))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMapIterable(list -> (List<?>) list)
                    .doOnNext(new TownListConsumer(this))
                    .subscribe();
            return;
        }
        String url  = itemData.listResource;
        // TownZipUnzipFunction unpacks the zip fetched from listResource; an error from the
        // download or unzip is replaced by the stream TownListErrorFunction returns before
        // reaching the main thread.
        helper.getService(ApiService.class).downloadFileFromUrl(url)
                .compose(LifecycleExtensionsKt.bindActivityEvent(this.view, ActivityEvent.DESTROY))
                .flatMap(new TownZipUnzipFunction(this, url, itemData))
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(new TownListErrorFunction())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new TownListConsumer(this))
                .subscribe();
    }

}
