/*
 * Reactive consumer whose mode picks one of three jobs for a single target. Mode 0 takes the
 * completed image paths for the daily explore screen, attaches the adapter to the list and then
 * sets up today's featured picture. Mode 1 restarts the night mode screen when a timer value
 * arrives. Mode 2 shares a feedback log file through a chooser.
 */
package app.listeners;

import com.no.color.R;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.viewbinding.ViewBinding;

import app.artwork.transform.BitmapUtils;
import app.common.ManifestMetaKt;
import app.glide2.GlideRequests;
import app.util3.DebugLog;
import app.util3.LongPressUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritor.adapter.RecyclerDailyNewAdapter;
import com.melritor.bean.explore_daily_new_data.DailyNewBean;
import com.melritor.databinding.ExploreActivityDailyBinding;
import com.melritor.ui.activity.ExploreDailyActivity;
import com.melritor.ui.activity.ExploreSubActivity;
import com.melritor.ui.activity.NightModeSelectActivity;
import com.melritor.ui.fragment.FeedBackFragment;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

public final class MultiConsumer implements Consumer {
	public final int mode;
	public final Object target;

	public MultiConsumer (Object target, int mode) {
		this.mode = mode;
		this.target = target;
	}

	@Override
	public final void accept(Object obj) {
		Object target = this.target;
		switch (this.mode) {
			case 0:
				List list = (List) obj;
				int i = ExploreDailyActivity.DEFAULT_VALUE;
				ExploreDailyActivity exploreDailyActivity = (ExploreDailyActivity) target;
				ViewBinding viewBinding = exploreDailyActivity.binding;
				// Nothing is set up unless both the binding and the adapter exist; if either is
				// missing the call ends silently.
				if (viewBinding != null) {
					RecyclerDailyNewAdapter recyclerDailyNewAdapter = exploreDailyActivity.adapter;
					if (recyclerDailyNewAdapter != null) {
						// The completed paths and both listeners are assigned before the adapter
						// is attached to the list, so the rows bound after attachment already see
						// them.
						recyclerDailyNewAdapter.completedImgPaths = list;
						recyclerDailyNewAdapter.headListener = new ExploreDailyLockClickListener(exploreDailyActivity);
						recyclerDailyNewAdapter.itemListener = new MultiCallback(exploreDailyActivity);
						recyclerDailyNewAdapter.bindToRecyclerView(((ExploreActivityDailyBinding) viewBinding).recyclerView);
						((ExploreActivityDailyBinding) exploreDailyActivity.binding).recyclerView.setLayoutManager(exploreDailyActivity.layoutManager);
						((ExploreActivityDailyBinding) exploreDailyActivity.binding).recyclerView.addItemDecoration(exploreDailyActivity.itemDecoration);
						// An empty list shows the empty view; otherwise the first group is
						// expanded without animation.
						if (exploreDailyActivity.adapter.getData().isEmpty()) {
							ExploreSubActivity.showEmptyView(((ExploreActivityDailyBinding) exploreDailyActivity.binding).emptyView, true);
						} else {
							exploreDailyActivity.adapter.expand(0, false);
						}
						// Today's picture is set up only when the static todayData is present;
						// otherwise the work ends once the list is ready.
						if (DailyNewBean.todayData != null) {
							boolean requestData = exploreDailyActivity.settingPreference.showByDayFirst();
							String str = DailyNewBean.todayData.imgPath;
							// showByDayFirst chooses between two presentations: if true, the mask
							// is hidden, the new badge animates and tapping the badge opens the
							// picture; if false, the badge is hidden and the whole today layout
							// becomes clickable and long-pressable.
							if (requestData) {
								ViewBinding viewBinding2 = exploreDailyActivity.binding;
								if (viewBinding2 != null) {
									ExploreActivityDailyBinding exploreActivityDailyBinding = (ExploreActivityDailyBinding) viewBinding2;
									BitmapUtils.loadArtwork(str, exploreActivityDailyBinding.todayBackground, exploreActivityDailyBinding.todayImage);
									((ExploreActivityDailyBinding) exploreDailyActivity.binding).todayMask.setVisibility(View.INVISIBLE);
									((ExploreActivityDailyBinding) exploreDailyActivity.binding).todayNewView.playAnimation();
									((ExploreActivityDailyBinding) exploreDailyActivity.binding).todayNewView.setOnClickListener(new ExploreNewColorClickListener(exploreDailyActivity, str, 0));
									return;
								}
								return;
							}
							ViewBinding viewBinding3 = exploreDailyActivity.binding;
							if (viewBinding3 != null) {
								((ExploreActivityDailyBinding) viewBinding3).todayNewView.setVisibility(View.GONE);
								((GlideRequests) Glide.with(exploreDailyActivity)).loadResource(R.drawable.loading).into(((ExploreActivityDailyBinding) exploreDailyActivity.binding).todayImage);
								ExploreActivityDailyBinding exploreActivityDailyBinding2 = (ExploreActivityDailyBinding) exploreDailyActivity.binding;
								// This runs after the loading drawable was put into todayImage, so
								// that placeholder shows until the artwork replaces it.
								BitmapUtils.loadArtwork(str, exploreActivityDailyBinding2.todayBackground, exploreActivityDailyBinding2.todayImage);
								((ExploreActivityDailyBinding) exploreDailyActivity.binding).todayLayout.setOnClickListener(new ClickDispatcher3(0, exploreDailyActivity, str));
								// The today layout is wrapped in a BaseViewHolder because the long
								// press helper takes a holder and finds the logo view through it.
								LongPressUtils.setupLongPressForHolder(new BaseViewHolder(((ExploreActivityDailyBinding) exploreDailyActivity.binding).todayLayout), R.id.logo, str, true, true);
								return;
							}
							return;
						}
						return;
					}
					return;
				}
				return;
			case 1:
				Long l = (Long) obj;
				// The Long value is not read; its arrival alone triggers the restart.
				DebugLog.restart((NightModeSelectActivity) target);
				return;
			default:
				File file = (File) obj;
				FeedBackFragment feedBackFragment = (FeedBackFragment) target;
				feedBackFragment.getClass();
				// A null or missing log file ends the call and no share intent is built.
				if (file != null && file.exists()) {
					Intent intent = new Intent("android.intent.action.SEND");
					Uri fromFile;
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
						// The provider authority is read from the manifest meta-data entry named
						// authorities.
						fromFile = FileProvider.getUriForFile(feedBackFragment.requireActivity(), ManifestMetaKt.getMetaData("authorities"), file);
						intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
					} else {
						fromFile = Uri.fromFile(file);
					}
					intent.setType("application/zip");
					intent.putExtra("android.intent.extra.STREAM", fromFile);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					feedBackFragment.startActivity(Intent.createChooser(intent, feedBackFragment.getString(R.string.share_log)));
				}
				return;
		}
	}
}
