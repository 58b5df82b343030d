/*
 * Shows one row per level (RewardStatus) of the badge held in currentData. Because
 * getDefItemViewType returns the position, onCreateDefViewHolder gives odd positions layout b with
 * viewType 2 and even positions layout a with viewType 1, and convert binds only viewType 1.
 * Unlocked levels are highlighted and remembered as selectedItem and selectedHolder. Claimed
 * levels get colour artwork and a box animation until marked visible, while unclaimed levels get
 * gray artwork. onClaimAction either opens the lock dialog with an AdWatchCallback or marks the
 * level claimed directly, and reloadBadge refreshes a level through a reward observable.
 */
package com.melritor.adapter;

import com.no.color.R;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import analytics.AnalyticsEvents;
import app.artwork.transform.GrayscaleBitmapTransform;
import app.common.FontProvider;
import app.glide2.GlideRequests;
import app.listeners.MultiClickHandler;
import app.lock.LockFunctionManager;
import app.ui.click.BadgeLottieConsumer;
import app.ui.click.BadgeLottieUpdateConsumer;
import app.util3.DebugLog;
import app.util3.LifecycleExtensionsKt;

import badge.Badge;
import badge.GrowthBadge;

import lifecycle.ActivityLifecycleProvider;

import lock_new.LockDialogKt;

import reward.achieve.RewardBadgeUtils;
import reward.achieve.RewardStatus;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telbelix.vick.integration.EventBusManager;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class BadgeDetailAdapter extends BaseQuickAdapter<RewardStatus, BadgeDetailAdapter.DetailViewHolder> {
	/**
	 * Set by bindLevelTitle, so after a pass these hold the last unlocked level that was bound and
	 * its holder.
	 */
	public RewardStatus selectedItem;
	public Badge currentData;
	public DetailViewHolder selectedHolder;
	public int userLevel;
	public LockFunctionManager lockManager;

	public long lastClickTime;

	public boolean released;

	public BadgeDetailAdapter() {
		// Layout id 0 here; the real layouts are chosen per view type in onCreateDefViewHolder.
		super(0);
	}

	public BadgeDetailAdapter(List<RewardStatus> data) {
		super(data);
	}

	public final Badge getCurrentData() {
		return currentData;
	}

	@Override
	public final int getDefItemViewType(int position) {
		// Each position is its own view type, so recycled holders are only reused at the same
		// position; for example, position 3 is type 3, which is odd and therefore gets layout b.
		return position;
	}

	public final void onClaimAction(@NonNull DetailViewHolder holder, RewardStatus data, LottieAnimationView view, Integer type) {
		// Type 1 claims through the lock dialog, where AdWatchCallback finishes the claim after
		// the ad. Type 2 marks the level claimed at once without calling claimReward. Any other
		// value does nothing.
		if (type == 1) {
			LockDialogKt.showLockWithListener(lockManager, new AdWatchCallback(view, holder, this, data));
		} else if (type == 2) {
			data.visible = true;
			view.setVisibility(View.GONE);
			EventBusManager.Companion.getInstance().post("achieve_claimed_growth");
		}
	}

	public final void reloadBadge(@NonNull DetailViewHolder holder, RewardStatus data, LottieAnimationView view) {
		// The notification event is logged on every reload, before the observable runs.
		AnalyticsEvents.logBadgeNotificationAchievement();
		// When the view's context is an ActivityLifecycleProvider, the stream is bound until
		// DESTROY and handled by BadgeLottieConsumer. Otherwise it runs unbound with
		// BadgeLottieUpdateConsumer.
		if (view.getContext() instanceof ActivityLifecycleProvider) {
			RewardBadgeUtils.createRewardObservable(data.progress, holder.itemView.getContext(), currentData, false)
					.compose(LifecycleExtensionsKt.bindUntilEvent2(ActivityEvent.DESTROY, (ActivityLifecycleProvider) view.getContext()))
					.doOnNext(new BadgeLottieConsumer(view, holder, this, data))
					.subscribe();
		} else {
			RewardBadgeUtils.createRewardObservable(data.progress, holder.itemView.getContext(), currentData, false)
					.doOnNext(new BadgeLottieUpdateConsumer(view, holder, this, data))
					.subscribe();
		}
	}


	@SuppressLint("SetTextI18n")
	public final void bindLevelTitle(@NonNull DetailViewHolder holder, RewardStatus data) {
		TextView detailLevel = (TextView) holder.getView(R.id.achieve_detail_level_title);
		View detailSelect = holder.getView(R.id.achieve_detail_select);
		// For example, progress 3 shows "Lv3".
		detailLevel.setText("Lv" + data.progress);
		// Unlocked is tested before claimed, so an unlocked level is highlighted whatever its
		// claimed state.
		if (data.unlocked) {
			selectedHolder = holder;
			selectedItem = data;
			detailSelect.setVisibility(View.VISIBLE);
			detailLevel.setTypeface(FontProvider.getMediumTypeface(holder.itemView.getContext()));
			detailLevel.setTextColor(Color.parseColor("#FFC600"));
			detailLevel.setTextSize(16);
		} else {
			detailSelect.setVisibility(View.INVISIBLE);
			detailLevel.setTypeface(FontProvider.getRegularTypeface(holder.itemView.getContext()));
			detailLevel.setTextSize(14);
			// Claimed state only changes the text colour of levels that are not unlocked.
			if (data.claimed) {
				detailLevel.setTextColor(Color.parseColor("#28272A"));
			} else {
				detailLevel.setTextColor(Color.parseColor("#776C8F"));
			}
		}
	}

	@Override
	public final void convert(@NonNull DetailViewHolder helper, RewardStatus data) {
		// Holders for odd positions (viewType 2) get no binding and no click listener.
		if (helper.viewType == 1) {
			bindLevelTitle(helper, data);
			LottieAnimationView view = (LottieAnimationView) helper.getView(R.id.achieve_box);
			if (data.claimed) {
				// total, count and stage serve as drawable resource ids for the background, inset
				// and level images.
				helper.setImageResource(R.id.achieve_badges_bg, data.total);
				helper.setImageResource(R.id.achieve_badges_inset, data.count);
				helper.setImageResource(R.id.achieve_badges_level, data.stage);
				// Once a level is visible its box is hidden. Otherwise the box is shown and its
				// listeners are reset, so a recycled view keeps no listener from an earlier row,
				// and then the animation plays.
				if (data.visible) {
					helper.setGone(R.id.achieve_box, false);
				} else {
					helper.setGone(R.id.achieve_box, true);
					view.removeAllAnimatorListeners();
					view.addAnimatorListener(new BadgeBoxAnimatorListener(this, helper, view));

					view.playAnimation();
				}
			} else {
				helper.setGone(R.id.achieve_box, false);
				// Levels 4 to 6 share one gray background and level 7 has its own. Any other level
				// gets its colour background and level art grayed by GrayscaleBitmapTransform, and
				// the inset is always grayed that way.
				int progress = data.progress;
				// levels 4 to 7 have dedicated gray artwork
				if (progress == 4 || progress == 5 || progress == 6) {
					((GlideRequests) Glide.with(helper.itemView.getContext())).loadResource(R.drawable.achieve_badges_bg_gray)
							.into((ImageView) helper.getView(R.id.achieve_badges_bg));
					((GlideRequests) Glide.with(helper.itemView.getContext())).loadResource(RewardBadgeUtils.getBadgeLevelGrayResId(progress))
							.into((ImageView) helper.getView(R.id.achieve_badges_level));
				} else if (progress == 7) {
					((GlideRequests) Glide.with(helper.itemView.getContext())).loadResource(R.drawable.achieve_badges_bg_gray_7)
							.into((ImageView) helper.getView(R.id.achieve_badges_bg));
					((GlideRequests) Glide.with(helper.itemView.getContext())).loadResource(RewardBadgeUtils.getBadgeLevelGrayResId(progress))
							.into((ImageView) helper.getView(R.id.achieve_badges_level));
				} else {
					((GlideRequests) Glide.with(helper.itemView.getContext())).loadResource(data.total)
							.transform(new GrayscaleBitmapTransform(helper.itemView.getContext()))
							.into((ImageView) helper.getView(R.id.achieve_badges_bg));
					((GlideRequests) Glide.with(helper.itemView.getContext())).loadResource(data.stage)
							.transform(new GrayscaleBitmapTransform(helper.itemView.getContext()))
							.into((ImageView) helper.getView(R.id.achieve_badges_level));
				}

				((GlideRequests) Glide.with(helper.itemView.getContext())).loadResource(data.count)
						.transform(new GrayscaleBitmapTransform(helper.itemView.getContext()))
						.into((ImageView) helper.getView(R.id.achieve_badges_inset));
			}
			// The same listener is set for claimed and unclaimed levels; it is given this adapter,
			// the level, the holder, the box view and the value 1.
			helper.itemView.setOnClickListener(new MultiClickHandler(this, data, helper, view, 1));
		}
	}

	/**
	 * For a GrowthBadge the result is true when its state is 0 or above userLevel; for example,
	 * state 5 with userLevel 3 gives true, and state 2 with userLevel 3 gives false. Other badges
	 * answer through isUnlocked.
	 */
	public final boolean isLevelUnlocked() {
		if (currentData instanceof GrowthBadge) {
			GrowthBadge growthBadge = (GrowthBadge) currentData;
			DebugLog.logMessage("currentLevel " + growthBadge.state + "  level " + userLevel);
			return growthBadge.state > userLevel || growthBadge.state == 0;
		} else {
			return currentData.isUnlocked();
		}
	}

	public final void release() {
		try {
			// Sets the released flag and drops the inherited context reference; the message is
			// logged in the finally block.
			released = true;
			mContext = null;
		} finally {
			DebugLog.logMessage("BadgeDetailAdapter release");
		}
	}

	public static class DetailViewHolder extends BaseViewHolder {
		/**
		 * A value of 1 marks layout a, which convert binds, and 2 marks layout b.
		 */
		public final int viewType;

		public DetailViewHolder(View view, int viewType) {
			super(view);
			this.viewType = viewType;
		}

		/**
		 * All animation listeners are removed before the animation is cancelled. A holder without the box view
		 * only logs.
		 */
		public final void releaseAnimation() {
			try {
				LottieAnimationView lottie = (LottieAnimationView) getView(R.id.achieve_box);
				if (lottie != null) {
					lottie.removeAllAnimatorListeners();
					lottie.cancelAnimation();
				}
			} finally {
				DebugLog.logMessage("LottieAnimationView release");
			}
		}
	}

	@Override
	public final DetailViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
		// For example, viewType 4 is even and gets layout a with viewType 1, while viewType 5 gets
		// layout b with viewType 2.
		if (viewType % 2 != 0) {
			return new DetailViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_achieve_detail_item_b_layout, parent, false), 2);
		} else {
			return new DetailViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_achieve_detail_item_a_layout, parent, false), 1);
		}
	}

}
