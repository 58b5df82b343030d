/*
 * Runs the main screen's reward flows: bonus claims, the daily gift draw, redeem codes, package
 * unlocks found in the clipboard, achievement badge popups and queued reward dialogs. onCreate
 * draws the daily gift at most once per day, and onResume consumes the one-shot values left in
 * extras ("limitBonusCode", "bonusId"), checks the clipboard and collects unshown badge levels.
 * Most paths switch tabs through refreshHome or showCreateTryDialog, which find the wanted
 * fragment in fragments and move bottomTab to its index. Reward dialogs can be held back through
 * showDialogQueued, which hides a dialog until dialogQueue calls its listener, and
 * dismissAndShowReward then swaps it for its reward delegate.
 */
package com.melritor.ui.activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.telbelix.vick.base.java_databinding.BaseVbFragment;
import com.telbelix.vick.integration.EventBusManager;
import com.no.color.R;
import com.melritor.base.BaseDialogFragment;
import com.melritor.base.BaseLoadingPresenter;
import com.melritor.bean.DataBean;
import com.melritor.bean.ExploreItem;
import com.melritor.bean.ResponseMsg;
import com.melritor.bean.bonus_data.BonusBean;
import com.melritor.bean.bonus_data.BonusData;
import com.melritor.bean.explore_more_data.ExploreMoreItem;
import com.melritor.bean.package_data.PackageData;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.AchieveBadge;
import com.melritor.dao.table.PictureDownload;
import com.melritor.databinding.ActivityMainNewBinding;
import com.melritor.databinding.DialogPackageUnLockRewardLayoutBinding;
import app.lock.ExtraDataEnum;
import com.melritor.lock.gift.GiftResultDialog;
import com.melritor.mvp.model.MainModel;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.melritor.mvp.presenter.MainPresenter;
import com.melritor.mvp.presenter.SplashPresenter;
import com.melritor.task.subtask.common.ITask;
import com.melritor.ui.fragment.BonusFragment;
import com.melritor.ui.fragment.ColorToolRewardFragment;
import com.melritor.ui.fragment.CreateFragment;
import com.melritor.ui.fragment.ExploreFragment;
import com.melritor.ui.fragment.HomeFragment;
import com.melritor.ui.fragment.bonus.BonusRewardFragment;
import com.melritor.utils.SpHelper;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;
import app.adsmanager.CommonAdUmManager;
import com.gardebex.free_diy.view.AchieveBadgeItem;
import com.gardebex.free_diy.view.AchieveChecker;
import com.gardebex.free_diy.view.AchieveDialogSubscriber;
import com.gardebex.free_diy.view.AchieveItem;
import com.gardebex.free_diy.view.AppConstants;
import com.melritor.MyApp;
import com.gardebex.free_diy.view.AppLog;
import app.util3.DebugLog;
import com.gardebex.free_diy.view.BonusCallback;
import com.gardebex.free_diy.view.BucketRewardDialog;
import com.gardebex.free_diy.view.ClickWrapper;
import com.gardebex.free_diy.view.CountRewardDialog;
import com.gardebex.free_diy.view.DialogQueue;
import com.gardebex.free_diy.view.EventMessage;
import com.obdatra.app.lib.promote.Analytics;
import app.cache2.Cache2;
import com.gardebex.free_diy.view.GiftCallback;
import com.gardebex.free_diy.view.GiftManager;
import com.gardebex.free_diy.view.GiftPrefs;
import com.bumptech.glide.Glide;
import app.util3.LifecycleExtensionsKt;
import com.gardebex.free_diy.view.HelperUtils;
import com.gardebex.free_diy.view.ImageRewardDialog;
import com.gardebex.free_diy.view.LifecycleSource;
import com.gardebex.free_diy.view.PairRewardDialog;
import com.gardebex.free_diy.view.PrefsManager;
import com.gardebex.free_diy.view.RewardDialogDelegate;
import com.gardebex.free_diy.view.ScaleTouchListener;
import com.gardebex.free_diy.view.SchemeRewardDialog;
import com.gardebex.free_diy.view.ShareTaskHelper;
import com.gardebex.free_diy.view.SingleBombDialog;
import app.media.ThreadPoolHolder;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * Abstract activity that holds the bonus and reward handling for the main screen and serves as the
 * BonusCallback for fragments and dialogs.
 */
public abstract class MainBonusActivity extends BaseVbActivity<MainPresenter, ActivityMainNewBinding> implements BonusCallback {

    /**
     * Tab fragments, where each list index is also the index passed to bottomTab.setModelIndex, so
     * the order must match the bottom tab.
     */
    public List<BaseVbFragment> fragments;
    /**
     * Compared with a fragment's list index so the bottom tab is only switched when that fragment
     * is not already the current tab.
     */
    public int currentTabIndex = 0;
    /**
     * Shared key-value store; "limitBonusCode" and "bonusId" are removed when read so they act
     * once, while "databean" is only read and stays.
     */
    public Cache2<String, Object> extras;
    public ShareTaskHelper taskManager;
    public AchieveChecker achieveChecker;
    /**
     * When null, showDialogQueued does nothing at all: the dialog is neither hidden nor queued.
     */
    public DialogQueue dialogQueue;
    public GiftManager giftManager;


    /**
     * Static, so it is shared by every instance; onCreate reloads it from preferences with a
     * default of true, and while it is true ads are blocked and the clipboard check in onResume is
     * skipped.
     */
    public static boolean firstOpenApp = false;

    public static boolean canShowAd(){
        return CommonAdUmManager.Companion.getInstance().isAdEnabled() && !firstOpenApp;
    }

    /**
     * A null bonus shows an empty reward fragment (flag true) and stops. Otherwise the presenter
     * and its model must exist; then the home tab is selected and, for a bonus with a reward, the
     * numeric id decides between a first claim and an already-claimed notice.
     */
    public final void showBonusReward(BonusBean bonus) {
        if (bonus == null) {
            DebugLog.logWithTag("zjx", "The bonus id is invalid");
            BonusRewardFragment.newInstance(null, true).show(getSupportFragmentManager(), "bonusReward");
            return;
        }

        MainPresenter presenter = mPresenter;
        if (presenter == null || presenter.mModel == null) {
            return;
        }

        refreshHome(AppConstants.PATH_PREFIX);
        if (bonus.reward != null) {
            List<Integer> claimedIds = DataBaseManager.getInstance().getBonusIds();
            // The id must be a decimal string, since parseInt throws NumberFormatException for
            // anything else, and nothing here catches it.
            int id = Integer.parseInt(bonus.id);
            if (!claimedIds.contains(id)) {
                analytics.AnalyticsEvents.trackBonusPicEvent("analytics_bo27", bonus.bg, (String) null);
                BonusRewardFragment.newInstance(bonus.reward, false).show(getSupportFragmentManager(), "bonusReward");
                // save the claim id to database
                DataBaseManager.getInstance().saveUserBonusData(id);
                // Every day task gets the claim, so tasks that count bonus claims can advance.
                if (taskManager.userTask != null && LifecycleExtensionsKt.isNotEmpty(taskManager.userTask.mDayTasks)) {
                    for (ITask dayTask : taskManager.userTask.mDayTasks) {
                        dayTask.taskBonusClaim(taskManager.userTask);
                    }
                }
                if (bonus.reward.imgs != null) {
                    // The database write and the data reload run on the pool's executor rather
                    // than the calling thread; the record's URL is PATH_PREFIX, "/" and
                    // finalHeadBg joined.
                    ThreadPoolHolder.instance().executor.execute(() -> {
                    String url = AppConstants.PATH_PREFIX + "/" + bonus.reward.finalHeadBg;
                    PictureDownload mPictureDownload = new PictureDownload(url, -1L);
                    DataBaseManager.getInstance().insertOrUpdatePictureDownload(mPictureDownload);
                    // Main data is fetched again and passed to handleMainData along with extras,
                    // with the stream bound to this activity's lifecycle.
                    SplashPresenter.handleMainData(((MainModel)((MainPresenter)mPresenter).mModel).getMainData().compose(LifecycleExtensionsKt.bindActivityEvent((LifecycleSource) this)), extras);
                    });
                }
            } else {
                DebugLog.logWithTag("zjx", "The bonus id is claimed");
                BonusRewardFragment.newInstance(null, false).show(getSupportFragmentManager(), "bonusReward");
            }
        }
    }

    /**
     * Observable.empty completes at once, so doOnComplete runs the tab switch on the main thread
     * whatever thread calls this, and the binding to DESTROY drops it once the activity is
     * destroyed.
     */
    public void refreshHome(String modelName){
        Observable.empty().compose(LifecycleExtensionsKt.bindActivityEvent(this, ActivityEvent.DESTROY)).observeOn(AndroidSchedulers.mainThread()).doOnComplete(() -> {
            // The view binding can be gone before the posted work runs.
            if(mBinding == null){
                return;
            }
            if (fragments != null && fragments.size() > 0) {
                for (int i = 0, len = fragments.size(); i < len; i++) {
                    BaseVbFragment fragment1 = fragments.get(i);
                    // Every HomeFragment in the list gets the model selection; the tab moves only
                    // when its index differs from currentTabIndex.
                    if (fragment1 instanceof HomeFragment) {
                        if (currentTabIndex != i) {
                            ((ActivityMainNewBinding)mBinding).bottomTab.setModelIndex(i);
                        }
                        HomeFragment homeFragment = (HomeFragment) fragment1;
                        homeFragment.selectModel(modelName);
                    }

                }
            }
        }).subscribe();
    }

    @Override
    public void refreshBonusAndExplore() {
        // In each added HomeFragment only the first BonusFragment among its child fragments is
        // refreshed; a HomeFragment that is not added is skipped.
        if(fragments != null && fragments.size() > 0){
            for (BaseVbFragment fragment1 : fragments) {
                if(fragment1 instanceof HomeFragment){
                    HomeFragment homeFragment = (HomeFragment) fragment1;
                    if(homeFragment.isAdded()) {
                        List<Fragment> fragments = homeFragment.getChildFragmentManager().getFragments();
                        for (Fragment fragment : fragments) {
                            if(fragment instanceof BonusFragment){
                                ((BonusFragment)fragment).refreshBonus((Object) null);
                                break;
                            }
                        }
                    }
                }

                if(fragment1 instanceof ExploreFragment){
                    ExploreFragment exploreFragment = (ExploreFragment) fragment1;
                    if(exploreFragment.exploreItems != null){
                        int exploreSize = exploreFragment.exploreItems.size();
                        // Walks the explore items from the end, so only the last ExploreMoreItem
                        // is refreshed; with three items it visits indexes 2, 1, 0 and stops at
                        // the first match.
                        while (--exploreSize >= 0){
                            ExploreItem exploreItem = exploreFragment.exploreItems.get(exploreSize);
                            if(exploreItem instanceof ExploreMoreItem){
                                ((ExploreMoreItem)exploreItem).refreshBonusIds();
                                break;
                            }
                        }
                    }

                }
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the checks below and in onResume, which read this flag.
        firstOpenApp = PrefsManager.getBoolean(this, "first_open_app", true);
        // The daily gift is only drawn when no bonus is waiting to be shown and the app reports
        // ready.
        if (extras.get("bonusId") == null && MyApp.isReady()) {
            GiftPrefs giftPrefs = GiftPrefs.getInstance();
            boolean initData;
            // The stored date defaults to today, so on a first run the "same day" branch is taken
            // and the gift depends on the clickable flag, which defaults to false. A new day
            // resets the flag and always allows a draw.
            if (giftPrefs.prefs.getString("billing_gift_daily_date", GiftPrefs.today()).equals(GiftPrefs.today())) {
                HelperUtils.builderOf("getGiftDailyClickable = ")
                        .append(Boolean.valueOf(giftPrefs.prefs.getBoolean("billing_gift_daily_clickable", false))).toString();
                initData = !Boolean.valueOf(giftPrefs.prefs.getBoolean("billing_gift_daily_clickable", false));
            } else {
                giftPrefs.prefs.edit().putBoolean("billing_gift_daily_clickable", false).apply();
                initData = true;
            }
            String today = GiftPrefs.today();
            // Today's date is written in every case, so the next onCreate on the same day takes
            // the first branch.
            giftPrefs.prefs.edit().putString("billing_gift_daily_date", today).apply();
            // The draw also needs ads enabled; without them the flag stays as it is and nothing is
            // claimed.
            if (initData && CommonAdUmManager.Companion.getInstance().isAdEnabled()) {
                ExtraDataEnum e;
                // The flag is set before the claim, so later onCreate calls on the same day do not
                // draw again.
                GiftPrefs.getInstance().prefs.edit().putBoolean("billing_gift_daily_clickable", true).apply();
                // draw
                int rand = new Random().nextInt(100) + 1;
                if (rand <= 25) {
                    e = ExtraDataEnum.BOMB_1_BUCKET_3;
                } else if (rand <= 50) {
                    e = ExtraDataEnum.BOMB_2_BUCKET_2;
                } else if (rand <= 70) {
                    e = ExtraDataEnum.BOMB_3_BUCKET_1;
                } else if (rand <= 85) {
                    e = ExtraDataEnum.BOMB_2_WAND_2;
                } else {
                    e = ExtraDataEnum.BUCKET_2_WAND_2;
                }
                DebugLog.logWithTag("zjx", "show Gift dialog");
                giftManager.claimGift(e, new GiftCallback(this, e));
            }
        }
        DebugLog.logWithTag("zjx", "MainBonusActivity onCreate finish");
        NewPremiumActivity.openCount = 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Removing the code consumes it, so a later resume does not redeem it again.
        final Object cdKey = extras.remove("limitBonusCode");
        DebugLog.logWithTag("zjx", "processLimitBonusReward cdKey = " + cdKey);
        if(cdKey != null && mPresenter != null){
            refreshHome(AppConstants.PATH_PREFIX);
            MainPresenter presenter = mPresenter;
            String code = (String) cdKey;
            // Only 16-character codes are checked, and only while the presenter still holds an
            // activity.
            if (presenter.activity != null && code.length() == 16) {
                UserProfile profile = BaseLoginPresenter.loadCachedProfile();
                DebugLog.logWithTag("zjx", "processCdKey = " + profile);
                // Redeeming needs a cached profile; without one the user is asked to log in.
                if (profile == null) {
                    Toast.makeText((Context) presenter.activity, R.string.limit_login_msg, Toast.LENGTH_LONG).show();
                } else {
                    MainActivity activity = (MainActivity) presenter.activity;
                    // The salt is the first 8 characters of the stored "key_uuid_pix" value, so
                    // that value must have at least 8 characters or substring throws.
                    String salt = SpHelper.getString("key_uuid_pix").substring(0, 8);
                    // The code is cut into segments of 2, 4, 6 and 4 characters (0–2, 2–6, 6–12,
                    // 12–16), and each is decoded with its length and the salt.
                    long productId = app.util3.InviteCodeUtils.decodeCdkeyId(2, salt, code.substring(0, 2));
                    long dateId = app.util3.InviteCodeUtils.decodeCdkeyId(4, salt, code.substring(2, 6));
                    long rewardId = app.util3.InviteCodeUtils.decodeCdkeyId(6, salt, code.substring(6, 12));
                    long securityId = app.util3.InviteCodeUtils.decodeCdkeyId(4, salt, code.substring(12, 16));
                    // The check value is the hashCode of the decimal string of the three ids'
                    // product, modulo 13823; Java's % keeps the hash's sign, so the result lies
                    // between -13822 and 13822.
                    long result = String.valueOf(productId * dateId * rewardId).hashCode() % 13823;
                    DebugLog.logWithTag("zjx", "productId = " + productId + " dateId = " + dateId + " rewardId = " + rewardId +
                            " securityId = " + securityId);

                    // A mismatch shows an error and makes no network call.
                    if (securityId != result) {
                        Toast.makeText((Context) presenter.activity, R.string.limit_cd_key_error, Toast.LENGTH_LONG).show();
                    } else {
                        presenter.showLoading();
                        // The profile is uploaded first when needed, then the code is redeemed
                        // with that response. Errors are replaced by the stream from
                        // handleRedeemError, so the result handler also runs for failures, and the
                        // whole chain is dropped when the activity is destroyed.
                        BaseLoginPresenter.uploadProfileIfNeeded(profile, presenter.apiService)
                                .flatMap(response -> presenter.redeemCode(code, response))
                                .compose(LifecycleExtensionsKt.bindActivityEvent(presenter.activity, ActivityEvent.DESTROY))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .onErrorResumeNext((Function) (Function<Throwable, ObservableSource>) MainPresenter::handleRedeemError)
                                .doOnNext(response -> presenter.showRedemptionResult(activity, productId, (ResponseMsg) response))
                                .subscribe();
                    }
                }
            }
        }
        // bonusId is consumed here, while the DataBean is kept for later resumes.
        Object bonusId = extras.remove("bonusId");
        Object dataBeanObj = extras.get("databean");
        DebugLog.logWithTag("zjx", "bonusId = " + bonusId);
        if (dataBeanObj instanceof DataBean) {
            DataBean dataBean = (DataBean) dataBeanObj;
            // A bonusId with no match in bonusBeans gives null, which makes showBonusReward show
            // the empty reward fragment.
            if (bonusId instanceof String) {
                BonusData bonusData = dataBean.mBonusData;
                if (bonusData != null) {
                    showBonusReward(bonusData.bonusBeans.get(bonusId));
                }
            } else if(!firstOpenApp){
                Observable.timer(100, TimeUnit.MILLISECONDS).compose(LifecycleExtensionsKt.bindActivityEvent(this, ActivityEvent.DESTROY))
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(aLong -> {
                            // Any exception in the clipboard check, such as missing bonus or
                            // package data, is printed and ignored.
                            try {
                                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                ClipData data = cm.getPrimaryClip();
                                if (data != null && data.getItemCount() > 0) {
                                    final ClipData.Item item = data.getItemAt(0);
                                    if (item != null && item.getText() != null) {
                                        String content = item.getText().toString();
                                        if (!TextUtils.isEmpty(content)) {
                                            DebugLog.logWithTag("zjx", "ClipboardManager content =" + content + " thread = " + Thread.currentThread());
                                            // A matching key is cleared from the clipboard, so the
                                            // same text does not trigger a reward or unlock on the
                                            // next resume.
                                            BonusBean bonus = dataBean.mBonusData.keyBonusBeans.get(content);
                                            if (bonus != null) {
                                                cm.setPrimaryClip(ClipData.newPlainText("", ""));
                                                showBonusReward(bonus);
                                            } else {
                                                // A package key is the text between the first "$"
                                                // and the first "&" after it. For example, "x$abc&y"
                                                // gives "abc". If no "&" follows the "$", or either
                                                // sign is absent, nothing happens.
                                                int s = content.indexOf("$");
                                                int end = content.indexOf("&", s + 1);
                                                if (s != -1 && end != -1 && end > s) {
                                                    content = content.substring(s + 1, end);
                                                    // The extracted key is looked up in the package map;
                                                    // an unknown key does nothing and the clipboard is
                                                    // left as it is.
                                                    PackageData.PackageItem item1 = (PackageData.PackageItem) dataBean.mMainBean.mPackageBean.getPackageItem().get(content);
                                                    if (item1 != null) {
                                                        cm.setPrimaryClip(ClipData.newPlainText("", ""));
                                                        showPackageUnlockDialog(item1);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }).subscribe();
            }
        }

        // For each daily and level badge with a stored record and a non-zero dialogPop, levels 1
        // to currentLevel are scanned; each level whose pop flag is 1 is queued and marked as
        // popped. For example currentLevel 3 with levels 1 and 3 flagged queues two pairs.
        long start = System.currentTimeMillis();
        DebugLog.logWithTag("zjx", "checkAchieveHasFinishAndNotClaimed start ");
        ArrayList<AchieveItem> items = new ArrayList<>();
        items.addAll(achieveChecker.dailyProvider.get().getBadges());
        items.addAll(achieveChecker.levelProvider.get().getBadges());
        ArrayList<Pair<AchieveItem, Integer>> needShowDialogList = new ArrayList<>();
        // A second reference to the list, which the Flowable lambda below uses.
        List<Pair<AchieveItem, Integer>> needShowDialogListRef = needShowDialogList;
        Map<String, AchieveBadge> badgeMaps = DataBaseManager.getInstance().getAchieveBadgeMaps();
        for (AchieveItem it : items) {
            AchieveBadge mAchieveBadge = badgeMaps.get(((AchieveBadgeItem) it).badgeName);
            if (mAchieveBadge != null) {
                if (mAchieveBadge.getDialogPop() != 0) {
                    int curLevel = mAchieveBadge.getCurrentLevel();
                    int level = 1;
                    while (level <= curLevel) {
                        if (mAchieveBadge.getDialogPopWithLevel(level) == 1) {// get level with isDialogPop = 1
                            needShowDialogList.add(new Pair<>(it, level));
                            mAchieveBadge.setDialogHasPopWithLevel(level);// mark this level as popped
                        }
                        level++;
                    }
                }
            }
        }

        DebugLog.logWithTag("zjx", "need show  " + needShowDialogList);
        if(needShowDialogList.size() != 0) {
            Analytics.sendEvent("badge_notification_show", "home");
            // The badge dialogs are built on an io thread and emitted into AchieveDialogSubscriber
            // on the main thread; BUFFER keeps every emission, and the stream ends at DESTROY.
            Flowable.create(emitter -> AchieveChecker.showBadgeDialogs(needShowDialogListRef, this, emitter), BackpressureStrategy.BUFFER)
                    .compose(LifecycleExtensionsKt.bindUntilEvent2(ActivityEvent.DESTROY, this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new AchieveDialogSubscriber(achieveChecker, this));
            DebugLog.logWithTag("zjx", "checkAchieveHasFinishAndNotClaimed end time = " + (System.currentTimeMillis() - start));
        }
        // Checked on every resume, after the other flows, and only while a presenter exists.
        if(NewPremiumActivity.shouldShowNoAdPack() && mPresenter != null){
            Analytics.sendEvent("noadpack_popup", "store");
            NewPremiumActivity.showNoAdPackDialog(this, (BaseLoadingPresenter) mPresenter);
        }
    }

    /**
     * Unlocks a package found in the clipboard and shows a dialog with its thumbnail.
     * Already-unlocked packages and a dialog without a custom view return early, before any
     * analytics or database change.
     */
    public final void showPackageUnlockDialog(PackageData.PackageItem item) {
        // skip packages that are already unlocked
        if(DataBaseManager.getInstance().getUserInvitedUnlock().isPackageUnlock(item.path)){
            return;
        }
        MaterialDialog dialog = AppLog.createDialog(this, R.layout.dialog_package_un_lock_reward_layout, R.drawable.explore_daily_circle_bg, 311);
        View custom = dialog.getCustomView();
        if(custom == null){
            return;
        }
        Analytics.sendEvent("eventPack_autoUnlock", item.path);
        // Picks the loading GIF that matches the night mode.
        int loadingRes = AppLog.isEnabled(MyApp.nightMode) ? R.drawable.dark_loading : R.drawable.loading;
        DialogPackageUnLockRewardLayoutBinding b = DialogPackageUnLockRewardLayoutBinding.bind(custom);
        Glide.with((FragmentActivity) this).asGif().load(loadingRes).into(b.loadingImage);
        // The loading GIF stays until the thumbnail is ready; both listener methods return false
        // so Glide still sets or handles the image itself.
        Glide.with((FragmentActivity) this).asBitmap().load(item.thumb).listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                b.loadingImage.setVisibility(View.GONE);
                return false;
            }
        }).into(b.packageImage);
        // unlock package
        if(DataBaseManager.getInstance().updateUserInvitedPackageUnLock(item.path, 0, false)) {// start unlock
            String[] imgIds = new String[item.getImgPaths().size()];
            item.getImgPaths().toArray(imgIds);
            if(DataBaseManager.getInstance().buyPackageImg(0, imgIds)){// buy package
                EventBusManager.getInstance().post(new EventMessage("global_change", null));
                dialog.show();
            }
        }
        View button = b.viewButton;
        // Opens PackageDetailActivity with the item, flagged as needing no invite and not a code
        // package, along with an empty bundle.
        View.OnClickListener listener = v -> {
            dialog.dismiss();
            Intent intent = new Intent(this, PackageDetailActivity.class);
            Bundle bundle1 = new Bundle();
            intent.putExtra("mPackageItem", item);
            intent.putExtra("isPackageNeedInvited", false);
            intent.putExtra("isPackageCode", false);
            intent.putExtra("bundle", bundle1);
            startActivity(intent);
        };
        // The button scales to 0.96 when touched, and clicks pass through ClickWrapper.
        button.setOnTouchListener(new ScaleTouchListener(0.96F));
        button.setOnClickListener(new ClickWrapper(listener));
    }

    @Override
    public void showCreateTryDialog(boolean fromDaily) {
        if(fragments != null && mBinding != null){
            for (int i = 0, len = fragments.size(); i < len; i++) {
                BaseVbFragment fragment1 = fragments.get(i);
                if (fragment1 instanceof CreateFragment) {
                    if (currentTabIndex != i) {
                        ((ActivityMainNewBinding)mBinding).bottomTab.setModelIndex(i);
                    }
                    if(fromDaily) {
                        new Handler().post(() -> {
                            CreateFragment mCreateFragment = (CreateFragment) fragment1;
                            MaterialDialog dialog = AppLog.createDialog(mCreateFragment.getActivity(), R.layout.dialog_try_create_layout, R.drawable.explore_daily_circle_bg, 245);
                            dialog.show();
                            Observable.timer(2, TimeUnit.SECONDS).compose(LifecycleExtensionsKt.bindActivityEvent(mCreateFragment, FragmentEvent.DESTROY))
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doOnNext(aLong -> CreateFragment.dismissTryDialog(dialog, (Long) aLong)).subscribe();
                        });
                    }
                    break;
                }
            }
        }
    }

    /**
     * The drawn gift is passed to GiftResultDialog as a Serializable under "data".
     */
    public void showGiftResultDialog(ExtraDataEnum data) {
        Analytics.sendEvent("dailygift_dialog_collect2_done");
        GiftResultDialog giftResultDialog = new GiftResultDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        giftResultDialog.setArguments(bundle);
        giftResultDialog.show(getSupportFragmentManager(), "giftResultDialog");
    }

    @Override
    public void showDialogQueued(BaseDialogFragment dialogFragment) {
        if(dialogFragment == null){
            return;
        }
        if (dialogQueue != null) {
            Dialog dialog = dialogFragment.getDialog();
            if (dialog != null) {
                // hide keeps the dialog without showing it, so onShow can bring the same dialog
                // back.
                dialog.hide();
            }
            dialogQueue.add(new DialogQueue.Listener() {
                @Override
                public void onShow() {
                    Dialog dialog = dialogFragment.getDialog();
                    if (dialog != null) {
                        dialog.show();
                    }
                }
                @Override
                public void onReady() {
                    // Failures here, such as a BonusRewardFragment without a delegate, are printed
                    // instead of stopping the queue.
                    try {
                        dismissAndShowReward(MainBonusActivity.this, dialogFragment);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                @Override
                public void onRewardTrack() {
                    try {
                        if (dialogFragment instanceof ColorToolRewardFragment) {
                            com.melritor.common.AnalyticsManager.analyticsAchievement("analytics_ac8");
                        } else  if (dialogFragment instanceof BonusRewardFragment) {
                            BonusRewardFragment fragment_ = ((BonusRewardFragment)dialogFragment);
                            RewardDialogDelegate delegate = fragment_.dialogDelegate;
                            if (delegate instanceof CountRewardDialog || delegate instanceof ImageRewardDialog) {
                                com.melritor.common.AnalyticsManager.analyticsBonus( "analytics_bo33");
                            } else if (delegate instanceof PairRewardDialog || delegate instanceof SingleBombDialog ||
                                    delegate instanceof BucketRewardDialog) {
                                com.melritor.common.AnalyticsManager.analyticsBonus("analytics_bo42");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                @Override
                public void onDismissed() {
                    DebugLog.logWithTag("zjx", "onDialogDismissed");
                    dialogFragment.dismissAllowingStateLoss();
                    if (dialogFragment instanceof BonusRewardFragment) {
                        BonusRewardFragment fragment_ = ((BonusRewardFragment)dialogFragment);
                        RewardDialogDelegate delegate = fragment_.dialogDelegate;
                        // After a scheme reward is dismissed, a "sheme" event is posted on the
                        // event bus.
                        if (delegate instanceof SchemeRewardDialog) {
                            HelperUtils.postEvent("sheme", null, EventBusManager.getInstance());
                        }
                    }
                }
            });
        }
    }

    /**
     * Dismisses the fragment, allowing state loss, and for a BonusRewardFragment shows its reward
     * delegate in this activity's fragment manager; other fragment types are only dismissed.
     */
    public static void dismissAndShowReward(MainBonusActivity activity, BaseDialogFragment dialogFragment) {
        if (dialogFragment != null) {
            dialogFragment.dismissAllowingStateLoss();
            if (dialogFragment instanceof BonusRewardFragment) {
                RewardDialogDelegate dialog = ((BonusRewardFragment)dialogFragment).dialogDelegate;
                dialog.show(activity.getSupportFragmentManager());
            }
        }
    }
}
