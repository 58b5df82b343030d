/*
 * Renders the challenge detail list with native ad rows mixed in, using item type 1 for level
 * cards and 2 for the ad. Level cards repeat the two-step finish-count rules of
 * ChallengeDetailAdapter, but take the level from the item's real index, not the adapter position,
 * because ad rows also take positions. Each card reuses
 * ChallengeDetailAdapter.ChallengeDetailSliceAdapter, this time wired to the DetailListener set on
 * this adapter. The ad row is filled from nativeAdHolder, which must be set before that row binds;
 * when none is set, only a click listener is attached to the placeholder.
 */
package com.melritor.adapter;

import com.no.color.R;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.MultiTaskHandler;
import adview.NativeAdViewBinder;
import nativead.NativeAd2;
import nativead.NativeAdHolder;
import app.resources.PremiumUtils;
import app.ui.click.ChallengeRetryClickListener;
import app.ui.click.MonthlyNativeClickListener;
import app.ui.click.NoOpClickListener;
import app.ui.click.VerticalLockGridLayoutManagerB;
import app.util3.DebugLog;
import app.view.ClickListenerDelegate;
import app.view.ViewUtilsKt;
import app.view.PressScaleTouchListener;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.gms.ads.nativead.NativeAd;
import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.bean.challenge_data.function.IChallengeColorFun;
import com.melritor.bean.challenge_data.function.MultiMonthlyChallenge;
import com.melritor.dao.table.ChallengeMonth;
import com.melritor.databinding.AdapterChallengeDetailItemLayoutBinding;
import com.melritor.databinding.LayoutNativeAdMonthlyChallengeBinding;
import com.melritor.ui.activity.ChallengeDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Multi-type adapter over MultiMonthlyChallenge items; each item reports its own type and real
 * level index.
 */
public class ChallengeDetailNewAdapter extends BaseMultiItemQuickAdapter {

    /**
     * Passed to every slice adapter created in convert, so it should be set before cards bind;
     * cards bound earlier keep the old value.
     */
    public ChallengeDetailActivity.DetailListener detailListener;

    /**
     * native 广告数据
     */
    public NativeAdHolder nativeAdHolder = null;
    /** The native ad the screen loaded for the ad row. */
    public NativeAd2 nativeAd = null;
    /**
     * item 间距
     */
    public final int itemSpacing;

    public ChallengeDetailNewAdapter(ArrayList<MultiMonthlyChallenge> data) {
        super(data);
        // Three dp rounded to pixels, e.g. density 2.0 gives (int) 6.5 = 6 px, applied on all four
        // sides of each slice.
        itemSpacing = (int) (3 * MultiTaskHandler.displayMetricsOf(PremiumUtils.application, "context").density + 0.5f);
        // Type 1 rows use the level-card layout, and type 2 rows use the monthly native ad layout.
        addItemType(1, R.layout.adapter_challenge_detail_item_layout);
        addItemType(2, R.layout.layout_native_ad_monthly_challenge);
    }

    public final void setDetailListener(ChallengeDetailActivity.DetailListener listener) {
        this.detailListener = listener;
    }

    @NonNull
    public final void bindChallengeItem(IChallengeColorFun iChallengeColorFun,
                                  AdapterChallengeDetailItemLayoutBinding binding,
                                  boolean isSubAdapterRefresh,
                                  boolean needAnim,
                                  int index) {
        DebugLog.logWithTag("jdoe", "refreshChallengeHeadData subAdapterRefresh = " + isSubAdapterRefresh);
        // index is the level's index among the challenges only, so level 1 is index 0 even when an
        // ad row sits before it.
        int level = index + 1;
        IChallengeColorFun data = iChallengeColorFun;
        Context context = PremiumUtils.application;
        ChallengeMonth challengeDbData = data.getChallengeDbData();
        Resources r = context.getResources();
        int id = r.getIdentifier("challenge_detail_level_"+level+"_selector", "drawable",
                context.getPackageName());
        if(id>0){
            binding.ivLevel.setImageResource(id);
        }

        // Same finish-count rules as the other adapter: with level 3, count 6 or more is done, 5
        // is in progress, and 4 or more unlocks the card.
        if(challengeDbData.getFinishLevel() >= 2 * level) {
            binding.lottieSuccess.setVisibility(View.VISIBLE);
            if (needAnim) {
                binding.lottieSuccess.playAnimation();
            } else {
                binding.lottieSuccess.setImageResource(R.drawable.challenge_detail_success);
            }
        } else {
            binding.lottieSuccess.setVisibility(View.GONE);
        }

        if(challengeDbData.getFinishLevel()  == 2 * level -1){
            binding.currentLayout.setVisibility(View.VISIBLE);
            String timeStr = ChallengeMonth.getLeftTimeStr(data.getLeftTime());
            binding.tvCurrentLeftTime.setText(timeStr);
            if(level ==4){
                binding.ivCurrentState.setVisibility(View.GONE);
                binding.lottieCurrent.setVisibility(View.VISIBLE);
            }else{
                binding.ivCurrentState.setVisibility(View.VISIBLE);
                binding.lottieCurrent.cancelAnimation();
                binding.lottieCurrent.setVisibility(View.GONE);
            }
        }else{
            binding.currentLayout.setVisibility(View.GONE);
        }

        if(challengeDbData.getFinishLevel() >= 2 * level - 1){
            binding.levelBackground.setBackgroundResource(R.drawable.challenge_detail_item_lock_bg_current);
            binding.lockLayout.setVisibility(View.GONE);

        }else {
            binding.lockLayout.setVisibility(View.VISIBLE);
            long leftTime = data.getLeftTime();
            binding.levelBackground.setBackgroundResource(R.drawable.challenge_detail_item_lock_bg_selector);
            binding.lockLayout.setOnClickListener(new NoOpClickListener());
            binding.tvChallengeStart.setOnClickListener(new NoOpClickListener());
            PressScaleTouchListener touchListener = new PressScaleTouchListener();
            touchListener.pressedScale = 0.96f;
            binding.tvChallengeStart.setOnTouchListener(touchListener);
            // The retry listener receives the real index, not an adapter position, so the level it
            // acts on is not shifted by ad rows.
            binding.tvChallengeStart.setOnClickListener(new ClickListenerDelegate(new ChallengeRetryClickListener(this, leftTime, data, index)));
            String timeStr;
            if(leftTime <=0){
                binding.tvChallengeStart.setText(R.string.challenge_again);
                timeStr = ChallengeMonth.getLeftTimeStr(data.getOriTime());
            }else{
                binding.tvChallengeStart.setText(R.string.challenge_start);
                timeStr = ChallengeMonth.getLeftTimeStr(leftTime);
            }
            binding.tvLockLeftTime.setText(timeStr);
        }
        boolean select = challengeDbData.getFinishLevel() >= 2 * (level - 1);
        binding.ivLevel.setSelected(select);
        binding.levelBackground.setSelected(select);
        binding.levelLabel.setSelected(select);
        if(select){
            binding.levelCover.setVisibility(View.GONE);
        }else{
            binding.levelCover.setVisibility(View.VISIBLE);
            binding.levelCover.setOnClickListener(new NoOpClickListener());
        }
        // True only from payload rebinds; asks the slice grid to redraw every slice.
        if(isSubAdapterRefresh){
            RecyclerView.Adapter listAdapter = binding.rvSlices.getAdapter();
            if(listAdapter != null){
                listAdapter.notifyItemRangeChanged(0,listAdapter.getItemCount());
            }
        }
    }

    // 绑定原生广告
    public final void bindNativeAd(@NonNull BaseViewHolder holder) {
        // With an ad loaded and a view binder present, fresh ad views are inflated and wired into
        // the binder; without a view binder nothing is drawn.
        if (nativeAdHolder != null) {
            if (nativeAdHolder.getViewBinder() != null) {
                ViewGroup nativeView = (ViewGroup) holder.getView(R.id.nativeView);
                LayoutNativeAdMonthlyChallengeBinding nativeAdBinding = LayoutNativeAdMonthlyChallengeBinding
                        .bind(LayoutInflater.from(mContext).inflate(
                                R.layout.layout_native_ad_monthly_challenge,
                                nativeView,
                                false)
                        );
                NativeAdViewBinder nativeAdViewHolder = (NativeAdViewBinder) nativeAdHolder.getViewBinder();
                // The binder's container is emptied and refilled with the new ad layout, so a
                // rebind does not stack ad views.
                nativeAdViewHolder.adContainer.removeAllViews();
                nativeAdViewHolder.adContainer.addView(nativeAdBinding.getRoot());
                nativeView.removeAllViews();
                // A view can have only one parent, so the container is detached from any earlier
                // row before being added to this one; otherwise addView would throw.
                if (nativeAdViewHolder.adContainer.getParent() instanceof ViewGroup) {
                    ((ViewGroup) nativeAdViewHolder.adContainer.getParent()).removeView(nativeAdViewHolder.adContainer);
                }
                nativeView.addView(nativeAdViewHolder.adContainer);

                nativeAdBinding.adMedia.setVisibility(View.GONE);
                // The binder is given the ad and its holder and marked bound before its views are
                // assigned and bindAd fills them.
                nativeAdViewHolder.nativeAd = (NativeAd) nativeAdHolder.getAd();
                nativeAdViewHolder.adHolder = nativeAdHolder;
                nativeAdViewHolder.bound = true;
                nativeAdViewHolder.setIconView(nativeAdBinding.adIcon);
                nativeAdViewHolder.setHeadlineView(nativeAdBinding.adTitleText);
                nativeAdViewHolder.setBodyView(nativeAdBinding.tvAdBody);
                nativeAdViewHolder.setCallToActionView(nativeAdBinding.adDownloadText);
                // The media slot is the wrapper layout; adMedia itself was hidden just above.
                nativeAdViewHolder.setMediaView(nativeAdBinding.adMediaLayout);
                nativeAdViewHolder.bindAd(nativeAdHolder);
            }
        } else {
            // With no ad loaded, a click listener is set on the row only while its placeholder
            // media is visible.
            View mediaView = holder.getView(R.id.ivPbAdMedia);
            View nativeView = holder.getView(R.id.nativeView);
            if (mediaView.getVisibility() == View.VISIBLE) {
                nativeView.setOnClickListener(new MonthlyNativeClickListener());
            }
        }
    }

    @Override
    public final void convert(@NonNull BaseViewHolder baseVbHolder, Object item) {
        MultiMonthlyChallenge mb = (MultiMonthlyChallenge) item;
        switch (mb.getItemType()) {
            case 1:
                // The card binding is taken from the row's root view, so the item layout must
                // contain a view with id llRoot.
                AdapterChallengeDetailItemLayoutBinding vb = AdapterChallengeDetailItemLayoutBinding.bind(baseVbHolder.getView(R.id.llRoot));
                if(vb != null) {
                    bindChallengeItem(mb.getiChallengeColorFun(), vb, false, false, mb.getRealIndex());

                    // A new slice adapter is made per bind so a recycled card never shows another
                    // level's slices.
                    ChallengeDetailAdapter.ChallengeDetailSliceAdapter adapter = new ChallengeDetailAdapter.ChallengeDetailSliceAdapter(mb.getiChallengeColorFun(), detailListener);
                    vb.rvSlices.setAdapter(adapter);
                    vb.rvSlices.setLayoutManager(new VerticalLockGridLayoutManagerB(PremiumUtils.application, 2));

                    // Clears every old decoration before adding one, since recycled views keep
                    // theirs and spacing would otherwise add up on each bind.
                    int removeCount = vb.rvSlices.getItemDecorationCount();
                    for (int i = 0; i < removeCount; i++) {
                        vb.rvSlices.removeItemDecorationAt(0);
                    }
                    GridDividerItemDecoration itemDecoration = new GridDividerItemDecoration(1, 2, itemSpacing, itemSpacing, itemSpacing, itemSpacing);
                    vb.rvSlices.addItemDecoration(itemDecoration);
                }
                break;
            case 2:
                bindNativeAd(baseVbHolder);
                break;
        }
    }

    @Override
    public final void convertPayloads(@NonNull BaseViewHolder baseVbHolder, Object item, @NonNull List payloads) {
        MultiMonthlyChallenge mb = (MultiMonthlyChallenge) item;
        switch (mb.getItemType()) {
            case 1:
                AdapterChallengeDetailItemLayoutBinding vb = AdapterChallengeDetailItemLayoutBinding.bind(baseVbHolder.getView(R.id.llRoot));
                if(vb != null) {
                    if(payloads.size() == 0){
                        bindChallengeItem(mb.getiChallengeColorFun(), vb, false, false, mb.getRealIndex());
                    }else{
                        bindChallengeItem(mb.getiChallengeColorFun(), vb, true, (Boolean) payloads.get(0), mb.getRealIndex());
                    }
                }
                break;
            case 2:
                bindNativeAd(baseVbHolder);
                break;
        }
    }
}
