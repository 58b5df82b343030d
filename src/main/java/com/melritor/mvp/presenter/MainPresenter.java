/*
 * Presenter for the main screen, bound to the view's lifecycle and to EventBus messages. On create
 * it loads sound effects, config and ads, advances a daily rating counter, observes the filter
 * selection into the model and uploads user behaviour data. Incoming events are routed on the main
 * thread to the view, to the model's download service or to the shared cache, where the "databean"
 * entry holds the loaded image lists. A code redemption path signs and sends the code, turns
 * failures into a response that carries only a message, and on success grants a fixed tool and
 * coin set by gift id and shows it in a dialog.
 */
package com.melritor.mvp.presenter;

import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.afollestad.materialdialogs.MaterialDialog;
import com.no.color.R;
import com.melritor.base.BaseDialogFragment;
import com.melritor.base.BaseLoadingPresenter;
import com.melritor.bean.DataBean;
import com.melritor.bean.ResponseMsg;
import com.melritor.bean.all_data.CategoryBean;
import com.melritor.bean.upload_data.UploadResponseMsg;
import com.melritor.dao.data.CoinAndTool;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.DialogLimitBonusRewardLayoutBinding;
import com.melritor.mvp.model.DownLoadModel;
import com.melritor.mvp.model.MainModel;
import com.melritor.ui.activity.MainActivity;
import app.adsmanager.CommonAdUmManager;
import com.gardebex.free_diy.view.AdCallback;
import com.gardebex.free_diy.view.AppApi;
import com.melritor.MyApp;
import com.gardebex.free_diy.view.AppLog;
import app.util3.DebugLog;
import com.gardebex.free_diy.view.AspectHook;
import com.gardebex.free_diy.view.BonusCallback;
import com.gardebex.free_diy.view.ConfigManager;
import com.gardebex.free_diy.view.EmptyResumeSource;
import com.gardebex.free_diy.view.EventMessage;
import org.greenrobot.eventbus.Subscribe;
import com.obdatra.app.lib.promote.Analytics;
import app.cache2.Cache2;
import com.gardebex.free_diy.view.FilterSelectionSource;
import com.gardebex.free_diy.view.PrefsUtil;
import com.gardebex.free_diy.view.RatingManager;
import app.rx2.RetrofitServiceFactory;
import com.melritor.http.RequestSigner;
import com.gardebex.free_diy.view.SafeClickListener;
import com.gardebex.free_diy.view.ScaleTouchListener;
import com.gardebex.free_diy.view.ServiceInvocationHandler;
import com.gardebex.free_diy.view.SoundManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.ThreadMode;

public class MainPresenter extends BaseLoadingPresenter<MainModel, BonusCallback> {
    /**
     * Shared key-value store: "databean" holds the image lists, and click markers plus the
     * "new_pick_click" flag are kept here between events; onDestroy keeps only "databean".
     */
    public Cache2<String, Object> cache;
    /**
     * Used for the user data upload and for the redemption request.
     */
    public RetrofitServiceFactory apiService;

    public MainPresenter(MainModel mainModel) {
        super(mainModel);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void configInit() {
        // With no view attached, the whole initialisation is skipped.
        if (mRootView == null) return;
        // A failure to load sounds is logged and swallowed, so the rest of the setup still runs.
        try {
            SoundManager.Holder.INSTANCE.loadSoundEffect();
        } catch (Exception e) {
            DebugLog.logWithTag("zjx", "loadSoundEffect error");
            e.printStackTrace();
        }
        ConfigManager.init();
        // The view doubles as the Context for ad setup, and the ad callback records the time of
        // the last ad in MyApp.lastAdTime.
        CommonAdUmManager.Companion.getInstance().initAd((Context) mRootView, R.drawable.img_prompt_logo,
                (AdCallback) () -> MyApp.lastAdTime = System.currentTimeMillis());
        mRootView.onConfigInit();

        // -1 for either value means counting is off; the day counter starts at 0 when nothing is
        // stored.
        long ratingDate = RatingManager.getInstance().prefs.getSharedPreferences().getLong("rating_mul_7_day", -1L);
        int ratingDay = RatingManager.getInstance().prefs.getSharedPreferences().getInt("rating_mul_day", 0);
        DebugLog.logWithTag("zjx", "ratingDate " + ratingDate + " ratingDay " + ratingDay);
        // Count the passed days; after seven of them the rated flag is reset
        if (ratingDate != -1 && ratingDay != -1 && System.currentTimeMillis() - ratingDate > 24 * 60 * 60 * 1000) {
            // Example: stored day 2 more than 86,400,000 ms ago becomes 3; stored day 6 reaches 7,
            // so has_rated is cleared and the counter set to -1, which stops the check above on
            // later starts until the counter is written again.
            RatingManager.getInstance().updateRatingDate();
            if (ratingDay + 1 >= 7) {
                PrefsUtil.putBoolean(MyApp.appContext, "has_rated", false);
                RatingManager.getInstance().prefs.put("rating_mul_day", -1);
            } else {
                RatingManager.getInstance().prefs.put("rating_mul_day", ratingDay + 1);
            }
        }
        // Proxy.newProxyInstance accepts only interfaces, and this check rejects anything else
        // earlier with its own message; calls on the proxy are answered by
        // ServiceInvocationHandler.
        if (!FilterSelectionSource.class.isInterface()) {
            throw new IllegalArgumentException("class must be interface".toString());
        }
        ((FilterSelectionSource) Proxy.newProxyInstance(FilterSelectionSource.class
                .getClassLoader(), new Class[]{FilterSelectionSource.class}, new ServiceInvocationHandler
                (FilterSelectionSource.class))).currentSelection().observe((LifecycleOwner) mRootView,
                currentSelectionBean -> {
            // The observer, tied to the view as lifecycle owner, pushes each new selection into
            // the model while one exists.
            if (mModel != null) {
                ((MainModel) mModel).updateSelection(currentSelectionBean);
            }
        });

        DebugLog.logWithTag("zjx", "configInit finish");
        // Runs last, after the view has been told that config init is done.
        DataBaseManager.getInstance().getUserBehaviorManger().uploadUserData(apiService);
    }

    @AspectHook
    public void onBackPressed() {
        try {
            if (cache != null) {
                cache.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Removes each cache key except "databean", so the loaded lists outlive this presenter's
        // teardown.
        super.onDestroy();
        if(cache!=null){
            for (String key : cache.keySet()) {
                DebugLog.logWithTag("zjx","mainPresenter onDestroy key "+key);
                if (key.equals("databean")){
                    continue;
                }
                cache.remove(key);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceive(EventMessage msg) {
        if (msg == null) {
            return;
        }
        DebugLog.logWithTag("zjx", "mainPresenter receive msg = " + msg.type);

        switch (msg.type) {
            case "IMG_DOWNLOAD":
                if (msg.data instanceof String) {
                    final String url = (String) msg.data;
                    if (mModel == null) {
                        return;
                    }
                    DownLoadModel downLoadModel = (MainModel) mModel;
                    // A URL without any slash is ignored.
                    int lastIndexOf = url.lastIndexOf("/");
                    if (lastIndexOf == -1) {
                        return;
                    }
                    // The request path is the parent folder name plus the file name
                    String dir = url.substring(0, lastIndexOf);
                    String folder = dir.substring(dir.lastIndexOf("/") + 1);
                    String fileName = url.substring(url.lastIndexOf("/") + 1);
                    // The download runs on the io scheduler with no result handler, and exceptions
                    // resume into an empty source, so a failed download ends silently.
                    downLoadModel.repositoryManager.getService(AppApi.class).downloadImage(folder + "/" + fileName)
                            .subscribeOn(Schedulers.io())
                            .map(body -> MainModel.saveImage(dir, fileName, body))
                            .onExceptionResumeNext(EmptyResumeSource.INSTANCE)
                            .subscribe();
                }
                return;
            case "DETAIL_JSON_DOWNLOAD_COMPLETED":
                if (mRootView == null) {
                    return;
                }
                ((BonusCallback) mRootView).onDetailJsonDownloaded();
                return;
            case "global_change":
            case "current_change":
            case "other_change":
                if (mRootView == null) {
                    return;
                }
                ((BonusCallback) mRootView).onDataChange(msg);
                return;
            case "CLICK_NEW_TAG_ITEM":
                if (msg.data instanceof String && mRootView != null) {
                    DataBean.clickNewItem((String) msg.data);
                    // Recorded in the shared cache once the item is marked clicked in DataBean.
                    cache.put("new_pick_click", true);
                }
                return;
            case "CREATE_FROM_DEVICE":
                if (msg.data instanceof String && mRootView != null) {
                    ((BonusCallback) mRootView).onCreateFromDevice((String) msg.data);
                }
                // Each click marker is consumed here, so it is logged once; this runs even when no
                // view is attached.
                if (cache != null) {
                    if (cache.remove("camera_click") != null) {
                        Analytics.logEvent("create_camera");
                    }
                    if (cache.remove("gallery_click") != null) {
                        Analytics.logEvent("create_gallery");
                    }
                }
                return;

            case "hidden_change":
                String imgUri = (String) msg.data;
                long start = System.currentTimeMillis();
                // Removes the hidden image from the cached lists: always from the top list, then
                // from the daily list when its URI contains "dailynew", otherwise from the full
                // list, new arrivals and every category whose folder appears in the URI.
                Object dataBean = cache.get("databean");
                if (dataBean instanceof DataBean) {
                    DataBean bean = (DataBean) dataBean;
                    bean.mTopBean.mData.remove(imgUri);
                    if (imgUri.contains("dailynew")) {
                        bean.mDailyNewBean.mDailyData.remove(imgUri);
                    } else {
                        bean.mMainBean.mAllList.remove(imgUri);
                        bean.mMainBean.newArrivalData.remove(imgUri);
                        for (CategoryBean categoryBean : bean.mMainBean.lists) {
                            if (imgUri.contains(categoryBean.folder)) {
                                categoryBean.image.allList.remove(imgUri);
                            }
                        }
                    }
                }
                // Logs the elapsed milliseconds spent pruning the lists.
                DebugLog.logWithTag("zjx", "hiddenImage " + (System.currentTimeMillis() - start));
                if (mRootView == null) {
                    return;
                }
                ((BonusCallback) mRootView).onHiddenChange(imgUri);
                return;
            case "sheme":
                if (mRootView == null) {
                    return;
                }
                ((BonusCallback) mRootView).onScheme();
                return;
            case "try_creating_DIY_pics":
                if (mRootView == null) {
                    return;
                }
                ((BonusCallback) mRootView).tryCreatingDiy(true);
                return;
            case "bonus_extra_tool":
                // msg.data must be a BaseDialogFragment; a wrong type throws a ClassCastException
                // that is caught and printed.
                try {
                    if (mRootView == null) {
                        return;
                    }
                    ((BonusCallback) mRootView).showDialogFragment((BaseDialogFragment) msg.data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
        }
    }

    @Override
    public boolean shouldShowLoading() {
        // Always asks the base class to show its loading state.
        return true;
    }

    /**
     * Signs a one-entry map holding the code with the salt and user id from response.data, which
     * must be an UploadResponseMsg; the signed pair supplies the request body and the query map
     * for exchangeCode.
     */
    public ObservableSource redeemCode(String code, ResponseMsg response) throws Exception {
        HashMap urlData = new HashMap<>();
        urlData.put("code", code);
        Pair requestPair = RequestSigner.signRequest((((UploadResponseMsg)
                response.data)).getSalt(), 2, ((UploadResponseMsg) response.data).getUserId(), urlData);
        return apiService.getService(AppApi.class).exchangeCode((RequestBody) requestPair.first,
                (Map) requestPair.second);
    }

    /**
     * 处理兑换码失败情况
     */
    public static ObservableSource handleRedeemError(Throwable error) throws Exception {
        // Logs the error and emits a single ResponseMsg whose only field set here is the error
        // message.
        DebugLog.e("zjx", "redemptionCode error ", error);
        ResponseMsg<ResponseBody> response = new ResponseMsg<>();
        response.message = error.getMessage();
        return Observable.just(response);
    }

    /**
     * 兑换码 显示兑换结果
     */
    public void showRedemptionResult(MainActivity activity, long giftId, ResponseMsg it) throws Exception {
        DebugLog.logWithTag("zjx", "redemptionCode result = " + it.message + " it.success = " + it.success);
        // Loading is hidden first, so it clears on both success and failure.
        hideLoading();
        if (it.success) {
            MaterialDialog dialog = AppLog.createWidthDialog(activity, R.layout.dialog_limit_bonus_reward_layout, R
                    .drawable.explore_daily_circle_bg, 288f);
            View view = dialog.getCustomView();
            if (view == null)
                return;
            DialogLimitBonusRewardLayoutBinding binding = DialogLimitBonusRewardLayoutBinding.bind(view);
            CoinAndTool coinAndTool;
            // Gift ids 1 to 5 map to fixed sets, for example id 3 gives CoinAndTool(70, 70, 70,
            // 600); any other id returns without showing the dialog.
            switch ((int) giftId) {
                case 1:
                    coinAndTool = new CoinAndTool(20, 20, 20, 200);
                    break;
                case 2:
                    coinAndTool = new CoinAndTool(50, 50, 50, 400);
                    break;
                case 3:
                    coinAndTool = new CoinAndTool(70, 70, 70, 600);
                    break;
                case 4:
                    coinAndTool = new CoinAndTool(90, 90, 90, 800);
                    break;
                case 5:
                    coinAndTool = new CoinAndTool(100, 100, 100, 1000);
                    break;
                default:
                    coinAndTool = null;
            }
            if (coinAndTool == null) {
                return;
            }

            int bomb2 = coinAndTool.tools.getBomb();
            // The analytics event carries the bomb count as its value.
            Analytics.sendEvent("evend_reward_claim",
                    String.valueOf(bomb2));
            int bucket2 = coinAndTool.tools.getBucket();
            int wand2 = coinAndTool.tools.getWand();
            int coin2 = coinAndTool.coinCount;
            // The tool counts are added to the database before the dialog shows them.
            DataBaseManager.getInstance().toolPlus(bomb2, bucket2, wand2);
            DataBaseManager.getInstance().buyPackageImg(coin2);
            binding.bombCount.setText(String.valueOf(bomb2));
            binding.bucketCount.setText(String.valueOf(bucket2));
            binding.wandCount.setText(String.valueOf(wand2));
            binding.coinCount.setText(String.valueOf(coin2));
            // Only the close and claim controls dismiss the dialog; both just close it, since the
            // reward was already granted.
            dialog.setCanceledOnTouchOutside(false);
            binding.close.setOnClickListener(view1 ->{
                    dialog.dismiss();
            });
            View claim = binding.claim;
            View.OnClickListener listener = view1 ->{
                    dialog.dismiss();
            };
            claim.setOnTouchListener(new ScaleTouchListener(0.96f));
            claim.setOnClickListener(new SafeClickListener(listener));
            dialog.show();
        } else {
            // On failure the server message is shown only in debug builds; otherwise nothing is
            // shown.
            if (CommonAdUmManager.Companion.getInstance().isDebug()) {
                if (it.message != null) {
                    Toast.makeText(activity, it.message, Toast.LENGTH_LONG).show();
                }
            }
        }
    }

}
