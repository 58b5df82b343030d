/*
 * Shows a list of four-piece jigsaw pictures: each big picture is cut into four quarter images
 * saved beside it, and each quarter cell gets a thumbnail, a lock badge and a click handler.
 * initData stores the jigsaw data and builds the list of picture paths and ad places. convert then
 * binds one picture to a holder in three steps: it shows loading animations, cuts the quarters on
 * an IO thread (either from the big file on disk or from a copy fetched through Glide), and draws
 * and binds the quarters on the main thread. Lock state comes from two maps in the jigsaw data,
 * with invited locks taking precedence over ad locks. Tapping a locked cell leads to an invite or
 * watch-ad dialog before the picture opens. The item view is tagged with the bound path so that
 * late results for a recycled holder are dropped.
 */
package com.melritor.bean.explore_jigsaw_data;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.PremiumUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseViewHolder;
import com.no.color.R;
import com.melritor.adapter.RecycleExploreNewSubAdapter;
import com.melritor.bean.DataBean;
import com.melritor.bean.ExploreItem;
import com.melritor.bean.invited_data.UserInvitedUnlock;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.DialogJigsawInvitedUnlockLayoutBinding;
import com.melritor.mvp.presenter.PackagePresenter;
import com.melritor.ui.fragment.BaseAllCategoryFragment;
import com.melritor.ui.activity.MainActivity;

import app.adsmanager.CommonAdUmManager;

import app.util3.LongPressUtils;
import app.util3.Utils;
import app.util3.NightModeUtil;
import app.util3.DebugLog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import app.common.PreferenceHelpersKt;
import app.common.AbTestUtils;
import app.common.DialogHelper;

import app.data.DataFiles;

import lock_new.LockDialogKt;
import lock_new.NoOpAdListener;

import app.lock.LockFunctionManager;

import app.cache2.Cache2;

import app.view.ViewUtilsKt;
import app.view.PressScaleTouchListener;
import app.view.ClickListenerDelegate;

import analytics.AnalyticsEvents;

import app.artwork.transform.BitmapUtils;
import app.artwork.transform.UserTextHolder;

import app.navigation.ActivityStack;

import app.compat2.StringConcatHelper;

import app.ads2.MultiTaskHandler;

import app.glide2.GlideRequests;

public class ExploreAtyJigsawItem extends ExploreItem {

    /**
     * Suffixes appended to the prefix from convertJigsawBigPath2Prefix to name the four quarter
     * files; bigJigsawBitmap2Small writes INDEX1 top-left, INDEX2 top-right, INDEX3 bottom-left
     * and INDEX4 bottom-right.
     */
    public static final String INDEX1 = "_index_1.png";
    public static final String INDEX2 = "_index_2.png";
    public static final String INDEX3 = "_index_3.png";
    public static final String INDEX4 = "_index_4.png";

    /**
     * Quarter positions 0 to 3, used both to index the four view-id arrays below and to match
     * entries in the lock index lists of the jigsaw data.
     */
    public static final int LOCK_INDEX1 = 0;
    public static final int LOCK_INDEX2 = 1;
    public static final int LOCK_INDEX3 = 2;
    public static final int LOCK_INDEX4 = 3;
    public static final  String JIGSAW_INDEX = "_index_";
    public static final String JIGSAW = "jigsaw";

    /**
     * Set in initData; updateItemData dereferences it without a null check, so it must be set
     * before that runs, while isLocked returns early if it is still null.
     */
    private JigsawBean jigsawBean;


    /**
     * Four parallel id arrays indexed by a LOCK_INDEX value, so entry i of each names the loading,
     * container, lock and thumbnail views of the same quarter.
     */
    private final int[] loadingIds = {R.id.item_loading1, R.id.item_loading2, R.id.item_loading3, R.id.item_loading4};
    private final int[] containerIds = {R.id.first_container, R.id.second_container, R.id.third_container, R.id.fourth_container};
    private final int[] lockIds = {R.id.first_lock, R.id.second_lock, R.id.third_lock, R.id.fourth_lock};
    private final int[] thumbIds = {R.id.first, R.id.second, R.id.third, R.id.fourth};

    /**
     * Always true; passed to LongPressUtils as its refresh argument when the long press is set up.
     */
    public boolean notifyExploreRefresh() {
        return true;
    }

    /**
     * Plays the loading GIF, or its dark variant in night mode, in one quarter's loading view and
     * hides that quarter's thumbnail; returns the loading view, or null with nothing changed when
     * the holder has no such view.
     */
    private View showLoading(int index, BaseViewHolder holder) {
        ImageView loadingView = holder.getView(loadingIds[index]);
        if (loadingView == null) {
            return null;
        }
        int resId = R.drawable.loading;
        if (NightModeUtil.isNightMode(PremiumUtils.application)) {
            resId = R.drawable.dark_loading;
        }

        ((GlideRequests) Glide.with(holder.itemView.getContext()))
                .asGifRequest()
                .load(resId)
                .into(loadingView);
        holder.setVisible(thumbIds[index], false);

        return loadingView;
    }

    /**
     * Makes the card a square as wide as the screen minus 16dp on each side, and each quarter
     * container a square of half that less a 2dp gap. With density 3 and a 1080 px screen, padding
     * is (int)48.5=48, the card is 1080-96=984, the gap is 6 and each quarter is (984-6)/2=489 px.
     */
    public void changeUiSize(BaseViewHolder holder) {
        DisplayMetrics metrics = MultiTaskHandler.displayMetricsOf(PremiumUtils.application, "context");

        int paddingDp = 16;
        // Adding 0.5 before the int cast rounds dp to the nearest pixel instead of truncating.
        int paddingPx = (int) (paddingDp * metrics.density + 0.5f);
        int jigsawContainerWidth = metrics.widthPixels - (2 * paddingPx);

        CardView jigsawContainer = holder.getView(R.id.explore_jigsaw_container);
        ViewGroup.LayoutParams params = jigsawContainer.getLayoutParams();
        params.width = jigsawContainerWidth;
        params.height = jigsawContainerWidth;

        int margin = 2;
        int marginPx = (int) (margin * metrics.density + 0.5f);

        int childWidth = (jigsawContainerWidth - marginPx) / 2;

        for (int containerId : containerIds) {
            View childContainer = holder.getView(containerId);
            ViewGroup.LayoutParams childLayoutParams = childContainer.getLayoutParams();
            childLayoutParams.width = childWidth;
            childLayoutParams.height = childWidth;
        }

    }

    /**
     * Payload update: redraws thumbnails and locks from files already on disk, without the loading
     * animation, download or new click listeners that the full convert sets up.
     */
    @Override
    public void convertPayloads(String item, BaseViewHolder helper) {
        showArtWork(helper, item);
    }

    @Override
    public void convert() {
    }

    /**
     * Runs off the main thread from convert. If any of the four quarter files is missing, it
     * decodes the big image and cuts it again, overwriting all four. It returns true unless an
     * exception escapes, including when decoding gives null and nothing is cut.
     */
    private boolean isAllSmallJigsawPathExist(String imgPath) {
        // 生成文件夹路径
        String bigJigsawDirPath = ExploreJigsawItem.convertJigsawBigPath2Prefix(imgPath);
        try {
            // 文件不完整
            if (!new File(bigJigsawDirPath + INDEX1).exists()
                    || !new File(bigJigsawDirPath + INDEX2).exists()
                    || !new File(bigJigsawDirPath + INDEX3).exists()
                    || !new File(bigJigsawDirPath + INDEX4).exists()) {
                // 大图片存在
                Bitmap bigJigsawBitmap = BitmapFactory.decodeFile(imgPath);
                if (bigJigsawBitmap != null) {
                    bigJigsawBitmap2Small(bigJigsawBitmap, imgPath);
                    // The decoded bitmap belongs to this method, so it is freed here once the
                    // quarters are written.
                    recycleBitmap(bigJigsawBitmap);
                }
            }
            return true;
        } catch (Exception e) {
        }
        return false;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Always returns null. The item view is tagged with the path first; both asynchronous branches
     * end in showFourthArtWorkByPath, which compares this tag so a holder rebound to another
     * picture meanwhile is not drawn with stale quarters.
     */
    @Override
    public String convert(String mPath, BaseViewHolder helper) {
        if (helper == null || TextUtils.isEmpty(mPath)) {
            return null;
        }
        helper.itemView.setTag(R.id.explore_jigsaw_container, mPath);

        // Every quarter starts with a loading animation and a hidden thumbnail until its quarter
        // file is loaded.
        showLoading(LOCK_INDEX1, helper);
        showLoading(LOCK_INDEX2, helper);
        showLoading(LOCK_INDEX3, helper);
        showLoading(LOCK_INDEX4, helper);

        String imgPath = mPath;

        if (bigArtWorkIsExist(imgPath)) {
            DebugLog.logWithTag("zjx", "imgPath 存在 不需要下载" + imgPath);
            // Checks or rebuilds the quarter files on an IO thread and draws on the main thread;
            // an error becomes false, and on false the loading animations stay up.
            Observable.<Boolean>create(emitter -> emitter.onNext(isAllSmallJigsawPathExist(imgPath)))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext((Throwable throwable) -> Observable.just(false))
                    .doOnNext(aBoolean -> {
                        if (aBoolean) {
                            showFourthArtWorkByPath(imgPath, helper);
                        }
                    })
                    .subscribe();

            return null;
        } else {
            DebugLog.logWithTag("zjx", "imgPath 不存在 现在下载" + imgPath);

            // The big file is not on disk, so Glide fetches the picture keyed by the path wrapped
            // in UserTextHolder. The callback cuts it on an IO thread, which also writes the big
            // image to imgPath, so the next bind takes the other branch.
            CustomTarget<Bitmap> onResourceReady = new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // 子线程操作
                    Observable.<Boolean>create(emitter -> {
                                // A failed cut emits false so nothing is drawn for this bind,
                                // rather than drawing quarters that may not exist.
                                try {
                                    bigJigsawBitmap2Small(resource, imgPath);
                                    emitter.onNext(true);
                                } catch (Exception exception) {
                                    emitter.onNext(false);
                                }
                            }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .onErrorResumeNext((Throwable throwable) -> Observable.just(false))
                            .doOnNext(aBoolean -> {
                                if (aBoolean) {
                                    showFourthArtWorkByPath(imgPath, helper);
                                }
                            }).subscribe();
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    // Only logged; the bitmap is not kept after onResourceReady, so nothing here
                    // holds it.
                    DebugLog.logWithTag("zjx", "imgPath = " + imgPath + " onLoadCleared");
                }
            };
            UserTextHolder info = new UserTextHolder();
            info.text = imgPath;
            ((GlideRequests) Glide.with(helper.itemView.getContext()))
                    .asBitmapRequest()
                    .load(info)
                    .into(onResourceReady);
        }

        return null;
    }


    @Override
    public String getText() {
        return null;
    }

    /**
     * When flag is true, rebuilds the whole list from the jigsaw data, honouring the
     * hide-completed preference; when false, removes only the named path from mItemData. Either
     * way the sub-adapter found under getRecycleViewId gets the new list; nothing happens if that
     * view or its adapter is missing.
     */
    public void updateHiddenComplete(BaseAllCategoryFragment.NameFlag nameFlag) {
        View view = helper.getView(getRecycleViewId());
        if (view == null) {
            return;
        }
        RecyclerView recyclerView = (RecyclerView) view;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null) {
            return;
        }
        if (nameFlag.flag) {
            // 添加
            updateItemData();
        } else {
            // 删除
            mItemData.remove(nameFlag.name);
        }
        ((RecycleExploreNewSubAdapter) adapter).setNewData(mItemData);
    }

    /**
     * Rebuilds mItemData (picture paths) and mMultiPicItem (type 1 picture cells, type 2 native ad
     * cells) newest first, walking the data array from its end. It skips entries at or beyond
     * diffDaysFromStart, entries with no image, and, when "hidden_complete_jigsaw" is set,
     * finished ones. Both lists are left untouched if the data array is null or empty.
     */
    public void updateItemData() {
        boolean hiddenComplete = PreferenceHelpersKt.getBoolean(PremiumUtils.application, "hidden_complete_jigsaw", false);
        if (jigsawBean.data != null && jigsawBean.data.length > 0) {
            mItemData.clear();
            mMultiPicItem.clear();
            int adBirthday = 0;
            for (int i = jigsawBean.data.length - 1; i >= 0; i--) {
                // Only indices below diffDaysFromStart are listed: with 30 entries and
                // diffDaysFromStart 25, indices 29 to 25 are skipped and 24 down to 0 are listed.
                if (i >= jigsawBean.diffDaysFromStart) {
                    continue;
                }
                JigsawBean.JigsawData item = jigsawBean.data[i];
                if (item.img == null) {
                    continue;
                }
                if (hiddenComplete && DataBaseManager.getInstance().isJigsawFinished(item.img)) {
                    // 隐藏完成
                    continue;
                }
                mItemData.add(item.img);
                mMultiPicItem.add(new MultiPicItem(1, item.img));
                // Counts only pictures actually added, so skipped entries do not shift ad places.
                // After the 10th, 20th and so on added picture, an ad cell is inserted when the
                // first-open-day, ad-free and native-ad state checks all pass.
                adBirthday++;
                if (adBirthday % 10 == 0 && AbTestUtils.isFirstOpenMoreThanDay(PremiumUtils.application) && !PremiumUtils.isAdFree()) {
                        if (CommonAdUmManager.Companion.getInstance().canShowNativeAd()
                                && !CommonAdUmManager.Companion.getInstance().isNativeAdDisabled()
                                && !CommonAdUmManager.Companion.getInstance().isNativeAdLimited()) {
                            //check the ad state
                        mMultiPicItem.add(new MultiPicItem(2, "NativeAd"));
                    }

                }

            }
        }
    }

    @Override
     public void initData(DataBean dataBean, Cache2<String, Object> cache, LockFunctionManager manager) {
        // The base class receives null instead of dataBean; only the jigsaw data is taken from it
        // here, and it must be assigned before updateItemData reads it.
        super.initData(null, cache, manager);
        jigsawBean = dataBean.mJigsawBean;
        updateItemData();
    }

    @Override
    public Integer getResLayoutId() {
        return 0;
    }

    @Override
    public int getSubResLayoutId() {
        return R.layout.explore_activity_jigsaw_adapter_item;
    }

    @Override
    public int getRecycleViewId() {
        return 0;
    }

    @Override
    public int getNativeLayoutId() {
        return R.layout.layout_native_ad_jigsaw;
    }

    /** The cells of the jigsaw list, pictures and ad places, in the order initData built them. */
    public List<MultiPicItem> getMultiPicItemList() {
        return mMultiPicItem;
    }

    /*
     * 更新图片 和 lock
     * */
    private String showArtWork(BaseViewHolder holder, String path) {
        // 改变容器大小
        changeUiSize(holder);
        // 文件检测
        if (!bigArtWorkIsExist(path)) {
            // Without the big file there are no quarters to load, so the caller gets null and
            // binds no click handlers.
            return null;
        }
        // 小图路径前缀
        String bigJigsawDirPath = ExploreJigsawItem.convertJigsawBigPath2Prefix(path);
        // 四个独立的view
        // 更新 bitmap 和 lock view
        singleUpdate(holder, bigJigsawDirPath, INDEX1, LOCK_INDEX1, path);
        singleUpdate(holder, bigJigsawDirPath, INDEX2, LOCK_INDEX2, path);
        singleUpdate(holder, bigJigsawDirPath, INDEX3, LOCK_INDEX3, path);
        singleUpdate(holder, bigJigsawDirPath, INDEX4, LOCK_INDEX4, path);

        // The prefix is returned so showFourthArtWorkByPath can build the four quarter paths for
        // the click handlers.
        return bigJigsawDirPath;
    }

    /**
     * Runs on the main thread after the quarter files are ready. Returns early when the holder's
     * tag no longer equals this path, meaning it was rebound; otherwise draws and binds the four
     * quarters with the adapter position read now.
     */
    private void showFourthArtWorkByPath(String path, BaseViewHolder holder) {
        if (!path.equals(holder.itemView.getTag(R.id.explore_jigsaw_container))) {
            return;
        }
        String bigJigsawDirPath = showArtWork(holder, path);
        if (bigJigsawDirPath == null) {
            return;
        }

        int pos = holder.getAdapterPosition();

        bindClickListener(bigJigsawDirPath + INDEX1, pos, holder, LOCK_INDEX1);
        bindClickListener(bigJigsawDirPath + INDEX2, pos, holder, LOCK_INDEX2);
        bindClickListener(bigJigsawDirPath + INDEX3, pos, holder, LOCK_INDEX3);
        bindClickListener(bigJigsawDirPath + INDEX4, pos, holder, LOCK_INDEX4);
    }

    /**
     * False when the path does not exist or when building the File or checking it throws, for
     * example on a null path.
     */
    public static boolean bigArtWorkIsExist(String imgPath) {
        try {
            File bigImgFile = new File(imgPath);
            if (bigImgFile.exists()) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /*
     * 更新图片 和 palceholder
     * */
    private void singleUpdate(BaseViewHolder holder, String bigJigsawDirPath, String index, int miniIndex, String path) {
        String smallJigsawPath = StringConcatHelper.concat(bigJigsawDirPath, index);
        // The boolean from loadArtworkIntoView goes to isLocked as load; a true value removes the
        // lock in both the invited and the ad case.
        boolean loaded = BitmapUtils.loadArtworkIntoView(smallJigsawPath, holder.getView(thumbIds[miniIndex]), holder.getView(loadingIds[miniIndex]));
        isLocked(holder, smallJigsawPath, loaded, miniIndex, path);
    }

    /**
     * Decides one quarter's lock badge. The tag is cleared first because holders are reused; a
     * true tag marks an invited lock, which the click handler tells apart from an ad lock. If the
     * picture has an entry in the invited map, only the invited rules apply; otherwise the ad-lock
     * list applies, and ad-free users never see that badge.
     */
    private void isLocked(BaseViewHolder holder, String path, boolean load, int miniIndex, String parentPath) {
        if (jigsawBean == null) {
            return;
        }
        ImageView lockView = holder.getView(lockIds[miniIndex]);
        lockView.setTag(null);
        List<Integer> invitedIndexList = jigsawBean.mInvitedLockIdsMap.get(parentPath);
        if (invitedIndexList != null) {
            if (isInvitedNeedUnLock(invitedIndexList, path, load, miniIndex)) {
                lockView.setVisibility(View.GONE);
            } else {
                // 邀请锁
                lockView.setImageResource(R.drawable.explore_invited_lock);
                lockView.setTag(true);
                lockView.setVisibility(View.VISIBLE);
            }
        } else {
            if (PremiumUtils.isAdFree() || isNeedUnLock(jigsawBean.mLockIdsMap.get(parentPath), path, load, miniIndex)) {
                lockView.setVisibility(View.GONE);
            } else {
                lockView.setImageResource(R.drawable.explore_jigsaw_big_ad);
                lockView.setVisibility(View.VISIBLE);;
            }
        }
    }

    private void bindClickListener(String imgPath, int pos, BaseViewHolder holder, int miniIndex) {
        if (holder == null) {
            return;
        }
        View container = holder.getView(containerIds[miniIndex]);
        // Built once per bind but reads the lock view's visibility and tag at click time, so once
        // an unlock hides the badge, the next click opens the picture directly. pos is the
        // position at bind time; goColorActivity reads the current one instead.
        View.OnClickListener listener = view -> {
            // Clicks do nothing until mOnItemClickListener is set, and a locked cell also needs
            // mNewLockFunction.
            if (mOnItemClickListener == null) {
                return;
            }
            View lockView = holder.getView(lockIds[miniIndex]);
            if (lockView == null) {
                return;
            }
            if (lockView.getVisibility() == View.VISIBLE) {
                if (mNewLockFunction == null) {
                    return;
                }
                if (lockView.getTag() != null) {
                    // 邀请解锁
                    DebugLog.logWithTag("zjx", "jigsaw click: invited unlock path=" + imgPath + " adapterPosition=" + pos);
                    invitedUnlock(1, v -> {
                        // The invited-unlock record stores paths relative to DataFiles.basePath,
                        // so the base directory and separator are stripped; the badge is hidden
                        // and the picture opened only if the record update succeeds.
                        String relativePath = imgPath.replace(DataFiles.basePath + File.separator, "");
                        if (DataBaseManager.getInstance().updateUserInvitedJigsawUnLock(relativePath, 1)) {
                            lockView.setTag(null);
                            lockView.setVisibility(View.GONE);
                            goColorActivity(imgPath, holder);
                        }
                    });
                } else {
                    // 广告解锁
                    DebugLog.logWithTag("zjx", "jigsaw click: ad unlock path=" + imgPath + " adapterPosition=" + pos);
                    adUnlock(imgPath, holder, lockView);
                }

            } else {
                // 直接进入
                DebugLog.logWithTag("zjx", "jigsaw click: direct open path=" + imgPath + " adapterPosition=" + pos);
                // 注意 拼图名称没后缀。
                ViewParent viewParent = holder.itemView.getParent();
                // A direct open logs its event and goes through mOnItemClickListener with the
                // bind-time position, only when the item view sits in a RecyclerView with an
                // adapter.
                if (viewParent instanceof RecyclerView) {
                    RecyclerView recyclerView = (RecyclerView) viewParent;
                    if (recyclerView.getAdapter() != null) {
                        AnalyticsEvents.trackJigsawPicEvent("analytics_ji30", ExploreJigsawItem.convertJigsawSmallPath2JigsawNameWithNo(imgPath));
                        mOnItemClickListener.onItemAction(imgPath, recyclerView.getAdapter(), pos, true);
                    }
                }

            }

        };
        // The touch listener shrinks the container to 96% while pressed, the click goes through
        // ClickListenerDelegate, and the long press is wired to the love view and the same
        // container.
        PressScaleTouchListener containerTouchListener = new PressScaleTouchListener();
        containerTouchListener.pressedScale = 0.96F;
        container.setOnTouchListener(containerTouchListener);
        container.setOnClickListener(new ClickListenerDelegate(listener));
        View jigsawLove = holder.getView(R.id.jigsaw_love);
        LongPressUtils.setupLongPress(jigsawLove, container, (ViewGroup) container, imgPath, true, notifyExploreRefresh(), false);
    }

    /**
     * Logs the ad-unlock tap and shows the watch-ad lock dialog. Only after the ad is watched to
     * the end does it record the unlock in the jigsaw data, log again, hide the badge and open the
     * picture.
     */
    private void adUnlock(String imgPath, BaseViewHolder holder, View lockView) {
        AnalyticsEvents.trackJigsawPicEvent("analytics_ji33", ExploreJigsawItem.convertJigsawSmallPath2JigsawNameWithNo(imgPath));

        LockDialogKt.showImageWatchLock(mNewLockFunction, imgPath, new NoOpAdListener() {
            @Override
            public void onAdFinishWatched() {
                JigsawBean.jigsawUnLock(imgPath);
                AnalyticsEvents
                        .trackJigsawPicEvent("analytics_ji34", ExploreJigsawItem.convertJigsawSmallPath2JigsawNameWithNo(imgPath));

                lockView.setVisibility(View.GONE);
                goColorActivity(imgPath, holder);
            }
        });
    }

    /**
     * Opens the picture through MainActivity.onGlobalItemClick with the holder's current adapter
     * position; does nothing when the item view is not attached to a RecyclerView with an adapter.
     */
    private void goColorActivity(String path, BaseViewHolder holder) {
        // 注意 拼图名称没后缀。
        ViewParent viewParent = holder.itemView.getParent();
        if (viewParent instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) viewParent;
            if (recyclerView.getAdapter() != null) {
                MainActivity.onGlobalItemClick(path, mCache, recyclerView.getAdapter(), holder.getAdapterPosition(), false);
            }
        }
    }

    /**
     * Shows the invite-unlock dialog on the current activity, and shows nothing if there is none,
     * it is destroyed, or the dialog has no custom view. The unlock button spends invites when the
     * stored invited count reaches needInvitedCount, passing clickListener on to run after the
     * unlock; otherwise it opens the invite dialog. The gem text color follows night mode.
     */
    public static void invitedUnlock(int needInvitedCount, View.OnClickListener clickListener) {
        //邀请解锁
        boolean isNightMode = NightModeUtil.isNightMode(PremiumUtils.application);
        String color = isNightMode ? "#397FDB" : "#4395FE";

        Activity activity = ActivityStack.Holder.INSTANCE.getCurrentActivity();
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        MaterialDialog dialog = DialogHelper.createRatioWidthDialog(activity, R.layout.dialog_jigsaw_invited_unlock_layout, R.drawable.explore_daily_circle_bg, 276f);
        View customView = dialog.getCustomView();
        if (customView == null) {
            return;
        }
        DialogJigsawInvitedUnlockLayoutBinding binding = DialogJigsawInvitedUnlockLayoutBinding.bind(customView);

        SpannableStringBuilder spannableStringBuilder = PackagePresenter.buildGemText(R.drawable.img_common_gem, color);
        binding.unlock.setText(spannableStringBuilder);

        View.OnClickListener dismissListener = view -> dialog.dismiss();
        binding.close.setOnClickListener(dismissListener);

        View.OnClickListener onGemClick = view -> {
            // Both follow-up dialogs need a FragmentActivity; for any other activity the tap does
            // nothing and the dialog stays open.
            if (!(activity instanceof FragmentActivity)) {
                return;
            }
            dialog.dismiss();
            if (DataBaseManager.getInstance().getInvitedCount() >= needInvitedCount) {
                // 邀请
                PackagePresenter.unlockWithInvitedCount(needInvitedCount, clickListener, (FragmentActivity) activity);
            } else {
                // 宝石兑换邀请
                PackagePresenter.showInviteDialog((FragmentActivity) activity, null, true);
            }
        };

        PressScaleTouchListener unlockTouchListener = new PressScaleTouchListener();
        unlockTouchListener.pressedScale = 0.96F;
        binding.unlock.setOnTouchListener(unlockTouchListener);
        binding.unlock.setOnClickListener(new ClickListenerDelegate(onGemClick));

        // Touching outside does not close the dialog; the close button and the unlock button
        // dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * True means the quarter is shown without the ad lock: no lock list or an empty one, the
     * picture already recorded by hasLockeded, the thumbnail loaded, or this index absent from the
     * list. With list [1, 3], index 1, load false and no record, the result is false and the badge
     * shows; index 2 gives true.
     */
    public static boolean isNeedUnLock(List<Integer> list, String imgPath, boolean load, int index) {
        return list == null || list.size() == 0 || JigsawBean.hasLockeded(imgPath) || load || !list.contains(index);
    }

    /**
     * Same rule for invited locks, except the unlock record is read from the user invited-unlock
     * data by path relative to DataFiles.basePath instead of from the jigsaw data.
     */
    public static boolean isInvitedNeedUnLock(List<Integer> list, String imgPath, boolean load, int index) {
        if (list == null || list.size() == 0) {
            return true;
        }
        UserInvitedUnlock userInvitedUnlock = DataBaseManager.getInstance().getUserInvitedUnlock();
        imgPath = imgPath.replace(DataFiles.basePath + File.separator, "");
        if (userInvitedUnlock != null && userInvitedUnlock.isJigsawPathUnlock(imgPath)) {
            // 已解锁
            return true;
        } else {
            return load || !list.contains(index);
        }
    }

    /**
     * Cuts the bitmap into four quarters using integer halves, so for 1001 x 1001 each quarter is
     * 500 x 500 at offsets 0 and 500, and the last row and column are dropped. It writes the whole
     * bitmap to rootPath, then the quarters under the prefix derived from it. It frees the
     * quarters but not the source, which the caller still owns.
     */
    public static void bigJigsawBitmap2Small(@NonNull Bitmap bitmap, String rootPath) {
        int sWidth = bitmap.getWidth();
        int sHeight = bitmap.getHeight();
        int dWidth = sWidth / 2;
        int dHeight = sHeight / 2;

        Bitmap bitmap1 = Bitmap.createBitmap(bitmap, 0, 0, dWidth, dHeight);
        Bitmap bitmap2 = Bitmap.createBitmap(bitmap, dWidth, 0, dWidth, dHeight);
        Bitmap bitmap3 = Bitmap.createBitmap(bitmap, 0, dHeight, dWidth, dHeight);
        Bitmap bitmap4 = Bitmap.createBitmap(bitmap, dWidth, dHeight, dWidth, dHeight);

        Utils.saveBitmapToFile(bitmap, rootPath);
        String prefix = ExploreJigsawItem.convertJigsawBigPath2Prefix(rootPath);
        Utils.saveBitmapToFile(bitmap1, prefix + INDEX1);
        Utils.saveBitmapToFile(bitmap2, prefix + INDEX2);
        Utils.saveBitmapToFile(bitmap3, prefix + INDEX3);
        Utils.saveBitmapToFile(bitmap4, prefix + INDEX4);

        // 释放
        recycleBitmap(bitmap1);
        recycleBitmap(bitmap2);
        recycleBitmap(bitmap3);
        recycleBitmap(bitmap4);

    }

    /**
     * Does nothing for null or for a bitmap that is already recycled, so calling it twice on the
     * same bitmap has no further effect.
     */
    public static  void recycleBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

}
