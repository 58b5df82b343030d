/*
 * Renders the challenge detail screen as a list of level cards, each with a nested two-column grid
 * of artwork slices. refreshChallengeItem maps the stored finish count onto one card: each level
 * takes two steps, so level n is done once the count reaches 2n. It is in progress at 2n-1, and
 * unlocked once the count reaches 2(n-1). convert builds a fresh slice adapter per card, and
 * convertPayloads redraws only the card state. The nested ChallengeDetailSliceAdapter draws each
 * slice's artwork, mystery progress, ad-lock icon and unlock count, and then hands taps to
 * ChallengeSliceClickListener.
 */
package com.melritor.adapter;

import com.no.color.R;
import android.content.Context;
import android.content.res.Resources;
import android.util.Pair;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.MultiClickListener3;
import app.artwork.transform.BitmapUtils;
import app.ads2.MultiTaskHandler;
import app.resources.PremiumUtils;
import app.ui.click.ChallengeSliceClickListener;
import app.ui.click.NoOpClickListener;
import app.ui.click.VerticalLockGridLayoutManager;
import app.util3.DebugLog;
import app.util3.FileUtils;
import app.view.ClickListenerDelegate;
import app.view.ViewUtilsKt;
import app.view.PressScaleTouchListener;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telbelix.vick.base.BaseApplication;
import com.telbelix.vick.base.java_databinding.BaseVbAdapter;
import com.telbelix.vick.base.java_databinding.BaseVbHolder;
import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.bean.challenge_data.function.IChallengeColorFun;
import com.melritor.bean.challenge_data.function.MysteryChallengeFunction;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.ChallengeMonth;
import com.melritor.databinding.AdapterChallengeDetailItemLayoutBinding;
import com.melritor.databinding.AdapterChallengeDetailSliceLayoutBinding;
import com.melritor.ui.activity.ChallengeDetailActivity;

import java.util.List;

/**
 * Top-level adapter whose rows are level cards; each row's item is an IChallengeColorFun, and its
 * holder carries an AdapterChallengeDetailItemLayoutBinding.
 */
public class ChallengeDetailAdapter extends BaseVbAdapter {

    @NonNull
    public final void refreshChallengeItem(@NonNull BaseVbHolder<AdapterChallengeDetailItemLayoutBinding> baseVbHolder,
                                      IChallengeColorFun iChallengeColorFun,
                                      AdapterChallengeDetailItemLayoutBinding binding,
                                      boolean isSubAdapterRefresh,
                                      boolean needAnim) {
        DebugLog.logWithTag("jdoe", "refreshChallengeHeadData subAdapterRefresh = " + isSubAdapterRefresh);
        AdapterChallengeDetailItemLayoutBinding vb = binding;
        // The level number comes from the adapter position, so card order must match level order:
        // position 0 is level 1.
        int position = baseVbHolder.getAdapterPosition();
        int level = position + 1;
        IChallengeColorFun data = iChallengeColorFun;
        Context context = PremiumUtils.application;
        ChallengeMonth challengeDbData = data.getChallengeDbData();
        Resources r = context.getResources();
        // Looks up a drawable named by level, e.g. level 3 looks for
        // challenge_detail_level_3_selector; a zero id means no such drawable, and the image is
        // left as it was.
        int id = r.getIdentifier("challenge_detail_level_"+level+"_selector", "drawable",
                context.getPackageName());
        if(id>0){
            vb.ivLevel.setImageResource(id);
        }
        // Level done: with level 2, a finish count of 4 or more shows the success mark, animated
        // only when the caller asks for it and otherwise as a still image.
        if(challengeDbData.getFinishLevel() >= 2 * level){
            vb.lottieSuccess.setVisibility(View.VISIBLE);
            if(needAnim){
                vb.lottieSuccess.playAnimation();
            }else{
                vb.lottieSuccess.setImageResource(R.drawable.challenge_detail_success);
            }
        }else{
            vb.lottieSuccess.setVisibility(View.GONE);
        }
        // Level in progress: with level 2, only a finish count of exactly 3 shows the current
        // block and its remaining time.
        if(challengeDbData.getFinishLevel()  == 2 * level -1){
            vb.currentLayout.setVisibility(View.VISIBLE);
            String timeStr = ChallengeMonth.getLeftTimeStr(data.getLeftTime());
            vb.tvCurrentLeftTime.setText(timeStr);
            // Level 4 shows the animated current indicator instead of the static icon; other
            // levels cancel that animation before hiding it.
            if(level ==4){
                vb.ivCurrentState.setVisibility(View.GONE);
                vb.lottieCurrent.setVisibility(View.VISIBLE);
            }else{
                vb.ivCurrentState.setVisibility(View.VISIBLE);
                vb.lottieCurrent.cancelAnimation();
                vb.lottieCurrent.setVisibility(View.GONE);
            }
        }else{
            vb.currentLayout.setVisibility(View.GONE);
        }

        // The lock panel hides from 2n-1 on. Below that it shows a start button, so with level 2
        // and a finish count of 2 the card is unlocked but not yet started.
        if(challengeDbData.getFinishLevel() >= 2 * level - 1){
            vb.levelBackground.setBackgroundResource(R.drawable.challenge_detail_item_lock_bg_current);
            vb.lockLayout.setVisibility(View.GONE);

        }else {
            vb.lockLayout.setVisibility(View.VISIBLE);
            long leftTime = data.getLeftTime();
            vb.levelBackground.setBackgroundResource(R.drawable.challenge_detail_item_lock_bg_selector);
            // The lock layer swallows taps so they do not reach the card underneath.
            vb.lockLayout.setOnClickListener(new NoOpClickListener());
            vb.tvChallengeStart.setOnClickListener(new NoOpClickListener());
            PressScaleTouchListener touchListener = new PressScaleTouchListener();
            touchListener.pressedScale = 0.96f;
            vb.tvChallengeStart.setOnTouchListener(touchListener);
            // The click listener gets this adapter, the remaining time, the data and the position,
            // which it needs to start or restart this level.
            vb.tvChallengeStart.setOnClickListener(new ClickListenerDelegate(new MultiClickListener3(ChallengeDetailAdapter.this, leftTime, data, position)));
            String timeStr;
            // At zero or less remaining time the button reads as a retry, and the label shows the
            // challenge's full time from getOriTime rather than a countdown.
            if(leftTime <=0){
                vb.tvChallengeStart.setText(R.string.challenge_again);
                timeStr = ChallengeMonth.getLeftTimeStr(data.getOriTime());
            }else{
                vb.tvChallengeStart.setText(R.string.challenge_start);
                timeStr = ChallengeMonth.getLeftTimeStr(leftTime);
            }
            vb.tvLockLeftTime.setText(timeStr);
        }
        // Unlocked once the previous level is done: with level 2, a finish count of 2 or more
        // selects the icon, background and label; level 1 is always selected because 2*(1-1) is 0.
        boolean select = challengeDbData.getFinishLevel()>= 2 * (level - 1);
        vb.ivLevel.setSelected(select);
        vb.levelBackground.setSelected(select);
        vb.levelLabel.setSelected(select);
        if(select){
            vb.levelCover.setVisibility(View.GONE);
        }else{
            // Locked levels keep a tap-absorbing cover over the whole card.
            vb.levelCover.setVisibility(View.VISIBLE);
            vb.levelCover.setOnClickListener(new NoOpClickListener());
        }
        // Only payload refreshes pass true here, asking the nested slice grid to rebind every
        // slice in place.
        if(isSubAdapterRefresh){
            RecyclerView.Adapter listAdapter = vb.rvSlices.getAdapter();
            if(listAdapter != null){
                listAdapter.notifyItemRangeChanged(0,listAdapter.getItemCount());
            }
        }
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, Object item) {
        // Casts assume every row of this adapter holds a level-card binding and an
        // IChallengeColorFun item.
        BaseVbHolder baseVbHolder = (BaseVbHolder) holder;
        IChallengeColorFun data = (IChallengeColorFun) item;
        AdapterChallengeDetailItemLayoutBinding vb = (AdapterChallengeDetailItemLayoutBinding)baseVbHolder.binding;
        if(vb != null) {
            refreshChallengeItem(baseVbHolder, data, vb, false, false);
            // A new slice adapter is made on each full bind so a recycled card never shows another
            // level's slices; it gets a null DetailListener here.
            ChallengeDetailSliceAdapter adapter = new ChallengeDetailSliceAdapter(data, null);
            vb.rvSlices.setAdapter(adapter);
            vb.rvSlices.setLayoutManager(new VerticalLockGridLayoutManager(PremiumUtils.application, 2));
            // Decorations are removed before one is added, because recycled views keep theirs and
            // repeated binds would otherwise stack spacing; removing index 0 count times clears
            // them all.
            int removeCount = vb.rvSlices.getItemDecorationCount();
            for (int i = 0; i < removeCount; i++) {
                vb.rvSlices.removeItemDecorationAt(0);
            }
            // Zero spacing on every side here; the multi-item adapter passes its itemSpacing
            // instead.
            GridDividerItemDecoration itemDecoration = new GridDividerItemDecoration(1, 2, 0, 0, 0, 0);
            vb.rvSlices.addItemDecoration(itemDecoration);
        }
    }

    @Override
    public final void convertPayloads(@NonNull BaseViewHolder holder, Object item, @NonNull List payloads) {
        BaseVbHolder baseVbHolder = (BaseVbHolder) holder;
        AdapterChallengeDetailItemLayoutBinding vb = (AdapterChallengeDetailItemLayoutBinding)baseVbHolder.binding;
        IChallengeColorFun data = (IChallengeColorFun) item;
        if(vb != null) {
            if(payloads.size() == 0){
                refreshChallengeItem(baseVbHolder, data, vb, false, false);
            }else{
                refreshChallengeItem(baseVbHolder, data, vb, true, (Boolean) payloads.get(0));
            }
        }
    }

    /**
     * Grid adapter for one level's slices; its items are the image keys returned by getImageData,
     * and each key is passed to the database and artwork loader.
     */
    public static class ChallengeDetailSliceAdapter extends BaseVbAdapter {

        public final IChallengeColorFun challengeFun;
        public final ChallengeDetailActivity.DetailListener listener;
        public final int itemPadding;

        public ChallengeDetailSliceAdapter(IChallengeColorFun challengeFun, ChallengeDetailActivity.DetailListener listener) {
            // Passes 0 as the layout id because rows are created from the view binding in
            // onCreateDefViewHolder.
            super(0, challengeFun.getImageData());
            this.challengeFun = challengeFun;
            this.listener = listener;
            // One density-independent pixel rounded to whole pixels, e.g. density 2.75 gives (int)
            // 3.25 = 3 px, used as inner padding around mystery artwork.
            itemPadding = (int) (1 * MultiTaskHandler.displayMetricsOf(PremiumUtils.application, "context").density + 0.5f);
        }

        /** Rows are the slice binding that convert reads (the raw supertype names none). */
        @Override
        protected BaseVbHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            return new BaseVbHolder<>(AdapterChallengeDetailSliceLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public final void convert(@NonNull BaseViewHolder holder, Object item) {
            BaseVbHolder baseVbHolder = (BaseVbHolder) holder;
            String data = (String) item;
            AdapterChallengeDetailSliceLayoutBinding vb = (AdapterChallengeDetailSliceLayoutBinding)baseVbHolder.binding;
            if(vb != null) {
                // bindSliceItem draws the artwork and returns a flag; when true, both the ad-lock
                // icon and the unlock count stay hidden.
                boolean isLock = bindSliceItem(data, vb);

                List<Object> lockTimeDatas = challengeFun.getLockData();
                int lockSize = 0;
                // Lock entries are read only when the list has at least four of them, and the
                // adapter position must be a valid index into it. String entries mark ad-unlock
                // slices, and Double entries hold an unlock count.
                if(lockTimeDatas != null && lockTimeDatas.size() >= 4){
                    int index = baseVbHolder.getAdapterPosition();
                    Object obj = lockTimeDatas.get(index);
                    // Ad-free users never see the ad-lock icon; otherwise it shows only for a
                    // String entry whose index isIndexItemLock still reports as locked.
                    if(PremiumUtils.isAdFree()){
                        vb.ivAdLock.setVisibility(View.GONE);
                    } else if(isLock){
                        vb.ivAdLock.setVisibility(View.GONE);
                    }else if(obj instanceof String && challengeFun.isIndexItemLock( index)){
                        vb.ivAdLock.setVisibility(View.VISIBLE);
                    } else{
                        vb.ivAdLock.setVisibility(View.GONE);
                    }
                    // A Double entry becomes an integer count, e.g. 3.0 gives 3, shown as a badge
                    // only while positive and the slice is still locked.
                    if(obj instanceof Double) {
                        if (!isLock) {
                            lockSize = ((Double) obj).intValue();
                            if (lockSize > 0 && challengeFun.isIndexItemLock(index)) {
                                vb.tvLockCount.setText(String.valueOf(lockSize));
                                vb.lockCountLayout.setVisibility(View.VISIBLE);
                            } else {
                                vb.lockCountLayout.setVisibility(View.GONE);
                            }
                        } else {
                            vb.lockCountLayout.setVisibility(View.GONE);
                            lockSize = 0;
                        }
                    }else {
                        vb.lockCountLayout.setVisibility(View.GONE);
                    }
                }
                // lockSize stays 0 unless a positive count was read, and the click listener gets
                // it along with the holder and binding so it can act on this slice.
                ChallengeSliceClickListener listener1 = new ChallengeSliceClickListener(this, vb, baseVbHolder, data, lockSize);
                vb.sliceRoot.setOnClickListener(listener1);
            }
        }

        /**
         * Draws one slice and returns the flag convert uses to hide lock badges: true for a saved
         * mystery artwork, the loader's result for normal challenges, false for an unsaved mystery
         * one.
         */
        public final boolean bindSliceItem(String data, AdapterChallengeDetailSliceLayoutBinding vb) {
            BaseApplication application = PremiumUtils.application;
            // The loading view starts hidden and swallows taps; the artwork loader is handed it so
            // it can show it while loading.
            vb.loadingView.setVisibility(View.GONE);
            boolean isLock=false;
            vb.loadingView.setOnClickListener(new NoOpClickListener());
            if(challengeFun instanceof MysteryChallengeFunction){
                String cacheName = DataBaseManager.getInstance().getSavedArtworkName(data);
                // A mystery artwork counts as saved when its cached file has content; otherwise it
                // stays covered.
                if(FileUtils.hasFileContent(application, cacheName)){//saved
                    isLock = true;
                    Pair<Integer, Integer> progress = DataBaseManager.getInstance().findUserWorkProgress(data);
                    // Progress is (done, total); it is complete only when done reaches total and
                    // total is non-zero, so an empty total never reveals the picture.
                    if(progress.first >= progress.second && progress.second != 0) {
                        vb.ivMystery.setVisibility(View.GONE);
                        vb.tvProgress.setVisibility(View.GONE);
                        vb.ivArtwork.setPadding(0,0,0,0);
                        BitmapUtils.loadArtwork(data, vb.ivArtwork, vb.loadingView);
                    } else {
                        vb.ivMystery.setVisibility(View.VISIBLE);
                        vb.ivArtwork.setPadding(itemPadding,itemPadding,itemPadding,itemPadding);
                        if (progress.first == 0) {
                            vb.tvProgress.setVisibility(View.GONE);
                        } else {
                            vb.tvProgress.setVisibility(View.VISIBLE);
                            // Percent is rounded down but never below 1, e.g. 1 of 300 gives
                            // floor(0.33) = 0, shown as 1%, and 150 of 300 gives 50%.
                            vb.tvProgress.setText(Math.max(Math.round(Math.floor(progress.first * 100.0f / progress.second)), 1L) + "%");
                        }
                    }
                }else {//unsave
                    isLock = false;
                    BitmapUtils.loadArtwork(data, vb.ivArtwork, vb.loadingView);
                    vb.ivMystery.setVisibility(View.VISIBLE);
                    vb.ivArtwork.setPadding(itemPadding,itemPadding,itemPadding,itemPadding);
                    vb.tvProgress.setVisibility(View.GONE);
                }
            }else {//normalChallenge
                isLock = BitmapUtils.loadArtwork(data, vb.ivArtwork, vb.loadingView);
                vb.ivArtwork.setPadding(0,0,0,0);
                vb.ivMystery.setVisibility(View.GONE);
                vb.tvProgress.setVisibility(View.GONE);
            }
            // The finished mark follows the database in both branches, whatever type of challenge
            // it is.
            if(DataBaseManager.getInstance().isArtworkFinished(data)){
                vb.ivFinished.setVisibility(View.VISIBLE);
            }else{
                vb.ivFinished.setVisibility(View.GONE);
            }
            return isLock;
        }

        @Override
        public final void convertPayloads(@NonNull BaseViewHolder holder, Object item, @NonNull List payloads) {
            BaseVbHolder baseVbHolder = (BaseVbHolder) holder;
            String data = (String) item;
            AdapterChallengeDetailSliceLayoutBinding vb = (AdapterChallengeDetailSliceLayoutBinding)baseVbHolder.binding;

            if(vb != null) {
                bindSliceItem(data, vb);
            }
        }
    }
}
