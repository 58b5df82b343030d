package com.melritor.ui.activity;

import com.no.color.R;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.adapter.TownUserHeadAdapter;
import com.melritor.bean.town_data.TownDataBean;
import com.melritor.bean.town_data.TownPicBean;
import com.melritor.bean.town_data.TownUserHead;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.ActivityTownLayoutBinding;
import com.melritor.databinding.DialogTownBuyLayoutBinding;
import com.melritor.databinding.DialogTownHeadSelectLayoutBinding;
import com.melritor.databinding.DialogTownShareLayoutNewBinding;
import com.melritor.http.LiveDataApi;
import com.melritor.mvp.presenter.NewColorPresenterAutoBundle;
import com.melritor.mvp.presenter.TownPresenter;
import com.melritor.ui.view.TownScrollView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.bus.LiveDataBus;
import app.callbacks2.TownDrawModel;
import app.common.DialogHelper;
import app.common.PreferenceHelpersKt;
import app.listeners.ActionClickListener5;
import app.listeners.ClickDispatcher;
import app.listeners.DeferredRunnable;
import app.listeners.HeadFrameBitmapLoader;
import app.listeners.IntervalFlatMapFunction;
import app.listeners.MultiClickListener;
import app.listeners.MultiClickListener4;
import app.listeners.NavigationClickListener;
import app.listeners.ShareClickListener;
import app.listeners.TownClickListener;
import app.listeners.TownDataObserver;
import app.listeners.TownDismissListener;
import app.listeners.TownHeadSelectDismissListener;
import app.listeners.TownItemClick;
import app.listeners.TownLogoTarget;
import app.listeners.TownMusicClickListener;
import app.listeners.TownPicBuyClickListener;
import app.listeners.TownPicClickListener;
import app.listeners.TownPicObserver;
import app.listeners.TownPicResetClickListener;
import app.listeners.TownShareClickListener;
import app.listeners.TownShareClickListener2;
import app.lock.LockFunctionManager;
import app.rx.FeedBackView;
import app.util3.CoinPurchase;
import app.util3.LifecycleExtensionsKt;
import app.listeners.ConsumerDispatcher;
import dagger.Lazy;
import guide.NewbieGuide;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The town screen: the user's coloured pictures placed in one town scene that scrolls sideways,
 * the user's head running through it, the colouring progress with its three stars, and the
 * unlock, head, share and coin actions. The presenter loads the town from the intent's json path
 * and hands it back through showFeedbackItem.
 */
public class TownActivity extends BaseVbActivity<TownPresenter, ActivityTownLayoutBinding> implements FeedBackView {
    /**
     * Uuids of the scene towns, which unlock at once in the town list. The other static names are
     * the same list under the names other callers read.
     */
    public static final List<String> sceneIds = new ArrayList<>();
    public static final List<String> SCENE_IDS = sceneIds;
    public static final List<String> townHeadNames = sceneIds;
    public static final List<String> townList = sceneIds;

    public TownUserHeadAdapter headAdapter;
    public Lazy<GridDividerItemDecoration> dividerDecorationProvider;
    public Lazy<GridLayoutManager> gridLayoutManagerProvider;
    public LockFunctionManager lockFunctionManager;
    /**
     * The loaded town; null until the presenter delivers it and again after the screen is left.
     */
    public TownDrawModel townDrawModel;
    /**
     * The first-visit guide, when one is showing.
     */
    public NewbieGuide guideController;
    /**
     * Plays the head preview in the head picker; disposed when the picker closes.
     */
    public Disposable headSelectDisposable;
    /**
     * Time of the last handled music click, so fast repeats are ignored.
     */
    public long lastClickTime;
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    @Override
    public void initData(Bundle savedInstanceState) {
        if (binding == null) return;
        refreshCoinCount();
        showUserHead();
        // Music is on unless the user turned it off; the town's music itself starts with the load.
        binding.townMusic.setImageResource(PreferenceHelpersKt.getBoolean(this, "town_music", true) ? R.drawable.town_play_music : R.drawable.town_pause_music);
        Glide.with(this).asBitmap().load(R.drawable.town_logo).into(new TownLogoTarget(this));
        binding.townBack.setOnClickListener(new NavigationClickListener(this, 3));
        binding.townMusic.setOnClickListener(new TownMusicClickListener(this, 1));
        binding.townShare.setOnClickListener(new TownShareClickListener2(this, 1));
        binding.townCoinAdd.setOnClickListener(new ActionClickListener5(this, 1));
        binding.townTip.setOnClickListener(new MultiClickListener4(this, 2));
        binding.townUserHeadImg.setOnClickListener(new MultiClickListener(this, 3));
        binding.townProgressBg1.setOnClickListener(new ClickDispatcher(this, 3));
        binding.townViewContainer.picClickObserver = new TownPicObserver(this);
        // A picture coloured in the colouring screen comes back through this bus channel.
        LiveDataBus.createProxy(LiveDataApi.class).onTownPicDrawRefresh().observe(this, new TownDataObserver(this));
    }

    @Override
    public void onBackPressed() {
        // Same as the back button: finish and release the town's frames.
        new NavigationClickListener(this, 3).onClick(binding == null ? null : binding.townBack);
    }

    /**
     * The town is loaded: the scene, the mini map and the progress show it.
     */
    @Override
    public void showFeedbackItem(TownDrawModel townDrawModel) {
        this.townDrawModel = townDrawModel;
        // A load error hands on an empty model (no pictures): nothing to show.
        if (binding == null || townDrawModel == null || townDrawModel.townPics == null) return;
        binding.townViewContainer.bind(this, townDrawModel);
        binding.townAboveView.bind(this, townDrawModel);
        binding.townSmallView.bind(this, townDrawModel);
        presenter.loadTownPics(townDrawModel);
        binding.getRoot().post(new DeferredRunnable(this, 0));
    }

    /**
     * A picture's colouring was counted into the town.
     */
    @Override
    public void showFeedbackResult(Boolean success) {
        refreshProgress();
    }

    /**
     * A picture was reset.
     */
    @Override
    public void showFeedbackSent() {
        refreshProgress();
    }

    /**
     * The head's frames and its place in the town are (re)loaded.
     */
    @Override
    public void showFeedbackError() {
        showUserHead();
        refreshProgress();
    }

    public void refreshCoinCount() {
        if (binding == null) return;
        binding.townCoinTotal.setText(String.valueOf(DataBaseManager.getInstance().getCoinTotal()));
    }

    /**
     * Shows how much of the town is coloured: the percent text, the clipped bar and the stars at
     * 30, 60 and 100 percent.
     */
    public void refreshProgress() {
        if (binding == null || townDrawModel == null) return;
        float ratio = townDrawModel.total > 0 ? townDrawModel.current / townDrawModel.total : 0f;
        int percent = (int) Math.min(100f, ratio * 100f);
        binding.townProgressText.setText(percent + "%");
        binding.townProgressBg2.setImageLevel(percent * 100);
        binding.townStarPercent30.setSelected(percent >= 30);
        binding.townStarPercent60.setSelected(percent >= 60);
        binding.townStarPercent100.setSelected(percent >= 100);
        binding.townViewContainer.invalidate();
        binding.townAboveView.invalidate();
        binding.townSmallView.invalidate();
    }

    private void showUserHead() {
        if (binding == null) return;
        String head = DataBaseManager.getInstance().getUserTownHead();
        int resId = getResources().getIdentifier(head + "_0", "drawable", getPackageName());
        if (resId != 0) {
            binding.townUserHeadImg.setImageResource(resId);
        }
    }

    /**
     * A picture of the scene was picked: a started picture offers continue or reset, any other
     * picture goes straight to its unlock check.
     */
    public void showPrePicDialog(TownPicBean bean) {
        if (bean == null || townDrawModel == null || !bean.isClickable()) return;
        String path = TownDataBean.TOWN_DIR + File.separator + bean.getAssets();
        List<String> coinList = listOf(townDrawModel.textAssets);
        List<String> adList = listOf(townDrawModel.guideAssets);
        if (bean.getCurrent() > 0) {
            final MaterialDialog[] holder = new MaterialDialog[1];
            holder[0] = new MaterialDialog.Builder(this).content(R.string.town_original)
                    .positiveText(R.string.town_apply).negativeText(R.string.reset)
                    .onPositive((d, w) -> new TownItemClick(this, holder[0], true, bean, coinList, path, adList).onClick(null))
                    .onNegative((d, w) -> new TownPicResetClickListener(this, holder[0], bean, path, townDrawModel.townPics.indexOf(bean)).onClick(null))
                    .build();
            holder[0].show();
        } else {
            MaterialDialog dialog = new MaterialDialog.Builder(this).build();
            new TownItemClick(this, dialog, true, bean, coinList, path, adList).onClick(null);
        }
    }

    /**
     * The picture is locked: offers it for its coins, or for an ad.
     */
    public void unlockPic(String path, List unlocked, TownPicBean bean, org.greenrobot.greendao.Property column) {
        MaterialDialog dialog = DialogHelper.createRatioWidthDialog(this, R.layout.dialog_town_buy_layout, R.drawable.explore_daily_circle_bg, 304.0f);
        View customView = dialog.getCustomView();
        if (customView == null) return;
        DialogTownBuyLayoutBinding buy = DialogTownBuyLayoutBinding.bind(customView);
        buy.townCoinMsg.setText(getString(R.string.town_need_coin, String.valueOf(bean.getCoin())));
        buy.townBuyClose.setOnClickListener(v -> dialog.dismiss());
        buy.townBuyCoin.setOnClickListener(new TownPicBuyClickListener(this, dialog, bean.getCoin(), bean, path, unlocked));
        buy.townBuyVip.setOnClickListener(new TownPicClickListener(this, dialog, path, unlocked, bean));
        dialog.show();
    }

    /**
     * Stores the picture as unlocked in the given column (CoinJson or AdJson) of this town and
     * opens it for colouring.
     */
    @SuppressWarnings("unchecked")
    public void enterTownPic(String path, List unlocked, TownPicBean bean, org.greenrobot.greendao.Property column) {
        if (!unlocked.contains(bean.getAssets())) {
            unlocked.add(bean.getAssets());
        }
        if (townDrawModel != null) {
            DataBaseManager.getInstance().updateTownItemsByUUid(townDrawModel.uuid, new Object[]{new Gson().toJson(unlocked)}, new org.greenrobot.greendao.Property[]{column});
        }
        NewColorPresenterAutoBundle bundle = new NewColorPresenterAutoBundle();
        bundle.originalPath = path;
        bundle.startActivity(this);
    }

    public void saveAdUnlockedPic(String path, List unlocked, TownPicBean bean, org.greenrobot.greendao.Property column) {
        enterTownPic(path, unlocked, bean, column);
    }

    /**
     * Opens the coin store; coins bought there refresh the count.
     */
    public void openCoinStore(boolean fromPic) {
        CoinPurchase.buyCoins(this, lockFunctionManager, getSupportFragmentManager(), fromPic)
                .compose(LifecycleExtensionsKt.bindUntilEvent2(ActivityEvent.DESTROY, this))
                .doOnNext(new ConsumerDispatcher(this, 1)).subscribe();
    }

    /**
     * Goes to the next picture still to colour: scrolls to it when asked and offers it.
     */
    public void onTownClick(boolean scroll) {
        if (binding == null || townDrawModel == null) return;
        TownPicBean next = townDrawModel.findNextClickableBean();
        if (next == null) return;
        if (scroll) {
            binding.townViewContainer.scrollTo(next);
        }
        showPrePicDialog(next);
    }

    /**
     * Lets the user pick a head; the picked one previews its animation and is applied from the
     * preview.
     */
    public void showHeadSelectDialog(View view) {
        if (headAdapter == null || presenter == null) return;
        MaterialDialog dialog = DialogHelper.createRatioWidthDialog(this, R.layout.dialog_town_head_select_layout, R.drawable.explore_daily_circle_bg, 304.0f);
        View customView = dialog.getCustomView();
        if (customView == null) return;
        DialogTownHeadSelectLayoutBinding select = DialogTownHeadSelectLayoutBinding.bind(customView);
        headAdapter.selectedHead = presenter.findTownUserHead(DataBaseManager.getInstance().getUserTownHead());
        select.recyclerView.setLayoutManager(gridLayoutManagerProvider.get());
        select.recyclerView.addItemDecoration(dividerDecorationProvider.get());
        select.recyclerView.setAdapter(headAdapter);
        headAdapter.setOnItemClickListener((adapter, v, position) -> {
            headAdapter.selectedHead = headAdapter.getData().get(position);
            headAdapter.notifyDataSetChanged();
            previewHead(select, headAdapter.selectedHead);
        });
        previewHead(select, headAdapter.selectedHead);
        select.headImage.setOnClickListener(new TownClickListener(0, dialog, this));
        dialog.setOnDismissListener(new TownHeadSelectDismissListener(this, select));
        dialog.show();
    }

    private void previewHead(DialogTownHeadSelectLayoutBinding select, TownUserHead head) {
        if (headSelectDisposable != null && !headSelectDisposable.isDisposed()) {
            headSelectDisposable.dispose();
        }
        headSelectDisposable = null;
        if (head == null) return;
        headSelectDisposable = Observable.create(new HeadFrameBitmapLoader(this, head, getResources(), head.getHeadPicName()))
                .subscribeOn(Schedulers.io())
                .flatMap(new IntervalFlatMapFunction())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> select.headImage.setImageBitmap((android.graphics.Bitmap) bitmap), error -> ((Throwable) error).printStackTrace());
    }

    /**
     * Makes the head the user's town head; the presenter reloads its running and jumping frames.
     */
    public void applyUserHead(TownUserHead head) {
        DataBaseManager.getInstance().updateUserTownHead(head.getHeadPicName());
        if (headAdapter != null) {
            headAdapter.selectedHead = head;
            headAdapter.notifyDataSetChanged();
        }
        showUserHead();
        if (townDrawModel != null && presenter != null) {
            presenter.loadTownPics(townDrawModel);
        }
    }

    /**
     * The finished town can be shared or saved; the card shows how long the colouring took.
     */
    public void showShareDialog() {
        if (townDrawModel == null) return;
        MaterialDialog dialog = DialogHelper.createRatioWidthDialog(this, R.layout.dialog_town_share_layout_new, R.drawable.explore_daily_circle_bg, 304.0f);
        View customView = dialog.getCustomView();
        if (customView == null) return;
        DialogTownShareLayoutNewBinding share = DialogTownShareLayoutNewBinding.bind(customView);
        String shareText = getString(R.string.town_complete_time) + " " + TownPresenter.getCompleteTimeLeft(townDrawModel);
        share.shareLoadingLayout.setVisibility(View.GONE);
        share.shareFailLayout.setVisibility(View.GONE);
        share.timerText.setText(TownPresenter.getCompleteTimeLeft(townDrawModel));
        share.townVideo.drawModel = townDrawModel;
        share.shareActionLayout.setOnClickListener(new ShareClickListener(this, shareText, dialog));
        share.actionGroup.setOnClickListener(new TownShareClickListener(this, shareText, dialog));
        dialog.setOnDismissListener(new TownDismissListener(this));
        dialog.show();
    }

    /**
     * Hands the view to the callback once it is laid out, so it can be drawn into a picture.
     */
    public void captureView(View.OnClickListener callback, View view) {
        view.post(() -> callback.onClick(view));
    }

    /**
     * Draws the white frame of the visible part of the town on the mini map.
     */
    public void drawRoundBorder(Canvas canvas, RectF rect, float border) {
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(0xFFFFFFFF);
        borderPaint.setStrokeWidth(border);
        canvas.drawRoundRect(rect, border * 2f, border * 2f, borderPaint);
    }

    private static List<String> listOf(List<String> list) {
        return list == null ? new ArrayList<>() : list;
    }

    @Override
    public void onDestroy() {
        if (headSelectDisposable != null && !headSelectDisposable.isDisposed()) {
            headSelectDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Holds the screen for the share that follows a finished town's reveal.
     */
    public static class ShareCallback {
        public final TownActivity activity;

        public ShareCallback(TownActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Holds the screen and the progress percent of a town reward; at 100 the reward reveals the
     * town's people.
     */
    public static final class RewardCallback extends ShareCallback {
        public final int value;

        public RewardCallback(TownActivity activity, int value) {
            super(activity);
            this.value = value;
        }
    }

    /**
     * Holds the screen for the interstitial shown before a progress reward.
     */
    public static final class ProgressRewardHandler {
        public final TownActivity townActivity;

        public ProgressRewardHandler(TownActivity townActivity) {
            this.townActivity = townActivity;
        }
    }
}
