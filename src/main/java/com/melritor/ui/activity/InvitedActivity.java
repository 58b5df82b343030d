/*
 * Shows the user's invitation code, share and copy actions, and three reward kinds: wand for
 * paintings, gem for invites and coin for logins. Claimed totals are summed from the stored claim
 * records. Pending amounts are summed from the task list minus the tasks already claimed, and are
 * written into the progress text views. The claim button parses those texts back as the amounts to
 * claim, then recomputes both rows. The presenter's upload leads to onDone, which fills the task
 * list from stored task info. A two-page guide dialog appears on the first visit unless showGuide
 * is set.
 */
package com.melritor.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.no.color.R;
import com.melritor.adapter.InvitedTaskListAdapter;
import com.melritor.bean.invited_data.UserInvitedTaskAndClaim;
import com.melritor.bean.invited_data.UserInvitedTaskInfo;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.AchieveRewardItemToolLayoutBinding;
import com.melritor.databinding.AchieveRewardResultToastBinding;
import com.melritor.databinding.ActivityInvitedLayoutBinding;
import com.melritor.databinding.DialogInvitedGuideLayoutBinding;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.melritor.mvp.presenter.InvitedPresenter;
import com.gardebex.ad_common.view.CustomTextView;
import com.melritor.MyApp;
import app.resources.PremiumUtils;
import com.gardebex.free_diy.view.AppLog;
import app.util3.DebugLog;
import com.obdatra.app.lib.promote.Analytics;
import app.util3.LifecycleExtensionsKt;
import ui.span.IconSpan;
import app.reward.GemReward;
import com.gardebex.free_diy.view.LogUtil;
import app.reward.CoinReward;
import app.reward.WandReward;
import app.common.PreferenceHelpersKt;
import app.reward.RewardIcon;
import achieve.AchieveRewardBase;
import base.BackPressInterceptor;
import app.rx.DoneView;
import com.gardebex.free_diy.view.TrackMethod;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InvitedActivity extends BaseVbActivity<InvitedPresenter, ActivityInvitedLayoutBinding> implements DoneView, BackPressInterceptor {

	/**
	 * Filled from the intent's "isShowGuide" extra; true skips the first-visit guide.
	 */
	public boolean showGuide;
	public GridLayoutManager layoutManager;
	public GridDividerItemDecoration itemDecoration;
	public InvitedTaskListAdapter adapter;

	@Override
	public boolean useAutoBundle() {
		return true;
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		if (binding == null) return;

		Resources resources = getResources();
		int screenWidth = resources.getDisplayMetrics().widthPixels;
		// Header height follows screen width; for example, 1080 px wide gives (int)(1080 ×
		// 1.2972223) = 1401 px.
		binding.headerImage.getLayoutParams().height = (int) (screenWidth * 1.2972223F);
		// With no cached profile the code line shows only the label, and the share and copy clicks
		// return after sending their analytics event.
		UserProfile userProfile = BaseLoginPresenter.loadCachedProfile();

		String invitation_code_prep = getString(R.string.fission_invitation_code) + " ";
		String invitation_code = invitation_code_prep;
		if (userProfile != null) {
			invitation_code = LogUtil.newBuilder(invitation_code_prep)
					.append(app.util3.InviteCodeUtils.buildInvitedCode(userProfile.getUserServerId()))
					.toString();
		}
		binding.inviteCodeText.setText(invitation_code);

		binding.inviteNowButton.setOnClickListener(view -> {
			Analytics.sendEvent("invite_now");
			if (userProfile == null) {
				return;
			}
			String shareCode = app.util3.InviteCodeUtils.buildInvitedCode(userProfile.getUserServerId());
			try {
				Intent share = new Intent(Intent.ACTION_SEND);
				share.setType("text/plain");
				share.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
				// The chooser text is the first line, then a line with the code inserted into its
				// template, then the third line followed by the link template with the code
				// inserted.
				String shareBody = "\n" + getString(R.string.fission_share_go_1) + "\n"
						+ "\n" + " " + String.format(getString(R.string.fission_share_go_2), shareCode) + "\n" + " "
						+ getString(R.string.fission_share_go_3)
						+ String.format(getString(R.string.share_link), shareCode) + " \n";

				share.putExtra(Intent.EXTRA_TEXT, shareBody);
				startActivity(Intent.createChooser(share, "Share to"));
			} catch (Exception e) {
				e.printStackTrace();
			}
		});
		binding.copyButton.setOnClickListener(view -> {
			Analytics.sendEvent("invite_copy");
			if (userProfile == null) {
				return;
			}
			ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
			clipboardManager.setPrimaryClip(ClipData.newPlainText("code", app.util3.InviteCodeUtils.buildInvitedCode(userProfile.getUserServerId())));
			Toast.makeText(this, R.string.fission_success, Toast.LENGTH_LONG).show();
		});

		// The claim amounts are the numbers currently shown as progress; non-numeric text throws
		// NumberFormatException, which the catch below logs. When all three are zero, nothing is
		// logged or stored.
		binding.claimButton.setOnClickListener(view -> {
			try {
				int paintingH = Integer.parseInt(binding.paintingProgress.getText().toString());
				int inviteH = Integer.parseInt(binding.inviteProgress.getText().toString());
				int loginH = Integer.parseInt(binding.loginProgress.getText().toString());
				if (paintingH == 0 && inviteH == 0 && loginH == 0) {
					return;
				}
				Analytics.sendEvent("invite_claim");
				// The argument order here is painting, login, invite, which differs from the order
				// in which the values were read.
				DataBaseManager.getInstance().updateUserInvitedTaskClaim(paintingH, loginH, inviteH);
				// Order matters: the claim is stored first, so the totals and progress recomputed
				// next include it and the pending amounts drop to zero for the claimed tasks.
				showRewardToast(paintingH, loginH, inviteH);
				//更新statics
				updateRewardTotals();
				//更新tasks
				List<UserInvitedTaskInfo> taskInfos = DataBaseManager.getInstance().getUserInvitedInfo();
				updateTaskProgress(taskInfos);
			} catch (Exception ex) {
				DebugLog.logException("zjx", "invitedClaim click error ", ex);
			}

		});

		updateRewardTotals();

		//关闭
		binding.closeButton.setOnClickListener(v -> finish());

		// The amounts 2, 5 and 500 match the per-task values summed in updateRewardTotals and
		// updateTaskProgress; change them together.
		setTaskText(binding.downloadTask, R.string.fission_task_download, 2, R.drawable.invited_invite);
		setTaskText(binding.paintTask, R.string.fission_task_complete_pic, 5, R.drawable.invited_wand);
		setTaskText(binding.loginTask, R.string.fission_task_login, 500, R.drawable.invited_coin);

		//请求task数据
		InvitedPresenter presenter = mPresenter;
		if (presenter != null) {
			// Logs in again, then requests the tasks; onDone refreshes the list (also without a
			// profile, from the tasks stored locally).
			presenter.uploadUserProfile();
		}

		// The flag is cleared before the dialog is shown, so the guide appears at most once even
		// if the dialog is closed early.
		if (!showGuide && PreferenceHelpersKt.getBoolean(this, "invited_guide_first", true)) {
			PreferenceHelpersKt.putBoolean(this, "invited_guide_first", false);
			MaterialDialog dialog = AppLog.createDialog(this, R.layout.dialog_invited_guide_layout
					, R.drawable.explore_daily_circle_bg, 311f);
			View customView = dialog.getCustomView();
			if (customView != null) {
				DialogInvitedGuideLayoutBinding dialogE = DialogInvitedGuideLayoutBinding.bind(customView);
				dialog.setCanceledOnTouchOutside(false);

				//page 1
				dialogE.invitedGuide.setImageResource(R.drawable.invited_guide_logo_1);
				dialogE.guideStep1.setSelected(true);
				dialogE.guideStep2.setSelected(false);
				dialogE.guideBtn.setText(R.string.next);
				setGuideText(R.string.invited_first_1, R.string.invited_first_2, dialogE.guideMsg);

				//page 2
				dialogE.guideBtn.setOnClickListener(v -> {
					dialogE.guideBtn.setText(R.string.ok);
					dialogE.invitedGuide.setImageResource(R.drawable.invited_guide_logo_2);
					dialogE.guideStep1.setSelected(false);
					dialogE.guideStep2.setSelected(true);

					setGuideText(R.string.invited_second_1, R.string.invited_second_2, dialogE.guideMsg);
					dialogE.guideBtn.setOnClickListener(v2 -> dialog.dismiss());
				});

				dialog.show();
			}
		}

		// Builds a fresh dialog on each tap; if it has no custom view, nothing is shown.
		binding.howToButton.setOnClickListener(v -> {
			MaterialDialog tipsDialog = AppLog.createDialog(this, R.layout.dialog_how_to_invited_layout
					, R.drawable.new_explore_daily_circle_bg, 311f);
			View tipsCustomView = tipsDialog.getCustomView();
			if (tipsCustomView == null) return;
			tipsCustomView.findViewById(R.id.ok).setOnClickListener(view -> tipsDialog.dismiss());
			tipsDialog.show();
		});
	}

	@TrackMethod
	@Override
	public void onDone() {
		if (binding == null) return;
		List<UserInvitedTaskInfo> userInvitedInfo = DataBaseManager.getInstance().getUserInvitedInfo();
		// An empty or null result leaves the empty state and task container as they were.
		if (userInvitedInfo != null && userInvitedInfo.size() > 0) {
			binding.emptyState.getRoot().setVisibility(View.GONE);
			binding.taskContainer.setVisibility(View.VISIBLE);
			// More than four tasks cap the list container at 220 dp; at density 3.0 that is
			// (int)(660 + 0.5) = 660 px.
			if (userInvitedInfo.size() > 4) {
				ViewGroup.LayoutParams layoutParams = binding.taskListContainer.getLayoutParams();
				Resources resources = getResources();
				layoutParams.height = (int) (resources.getDisplayMetrics().density * 220.0F + 0.5F);
				binding.taskListContainer.setLayoutParams(layoutParams);
			}
			// A null tag is taken to mean the recycler is not set up yet, so the adapter, layout
			// manager and divider are attached. Otherwise the adapter's own list is replaced in
			// place.
			if (binding.taskRecycler.getTag() == null) {
				binding.taskRecycler.setAdapter(adapter);
				binding.taskRecycler.setLayoutManager(layoutManager);
				binding.taskRecycler.addItemDecoration(itemDecoration);
				adapter.setNewData(userInvitedInfo);
			} else {
				binding.taskRecycler.setTag(true);
				List<UserInvitedTaskInfo> data = adapter.getData();
				data.clear();
				data.addAll(userInvitedInfo);
			}
			updateTaskProgress(userInvitedInfo);
		}
	}

	/**
	 * Adds 2 invite, 5 painting and 500 login for each claimed flag across all claim records. For
	 * example, one record with task1 and task3 claimed plus another with task2 claimed shows 2, 5
	 * and 500.
	 */
	public final void updateRewardTotals() {
		if (binding == null) return;

		int paintingH = 0, inviteH = 0, loginH = 0;
		UserInvitedTaskAndClaim invitedTaskClaim = DataBaseManager.getInstance().getUserInvitedTaskClaim();
		if (invitedTaskClaim != null && invitedTaskClaim.claimData != null) {
			for (UserInvitedTaskAndClaim.InvitedTaskClaim claim : invitedTaskClaim.claimData) {
				if (claim.task1Claimed) {
					inviteH += 2;
				}
				if (claim.task2Claimed) {
					paintingH += 5;
				}
				if (claim.task3Claimed) {
					loginH += 500;
				}
			}
		}
		binding.paintingTotal.setText(String.valueOf(paintingH));
		binding.inviteTotal.setText(String.valueOf(inviteH));
		binding.loginTotal.setText(String.valueOf(loginH));
	}

	public final void showRewardToast(int paintingH, int loginH, int inviteH) {
		// This local binding shadows the activity's binding; the toast view is inflated from the
		// application context.
		AchieveRewardResultToastBinding binding = AchieveRewardResultToastBinding.inflate(LayoutInflater.from(MyApp.context));
		AchieveRewardItemToolLayoutBinding rewardItemBinding = binding.rewardItem;

		// Zero amounts are left out, and the icons keep the order wand, gem, coin.
		List<RewardIcon> rewardIems = new ArrayList<>();
		if (paintingH != 0) {
			rewardIems.add(new WandReward(paintingH));
		}
		if (inviteH != 0) {
			rewardIems.add(new GemReward(inviteH));
		}
		if (loginH != 0) {
			rewardIems.add(new CoinReward(loginH));
		}

		AchieveRewardBase.fillRewardItems(rewardItemBinding, rewardIems);

		Toast toast = new Toast(MyApp.context);
		toast.setGravity(Gravity.BOTTOM | Gravity.CENTER, 0,
				(int) (LogUtil.getDisplayMetrics(MyApp.context, "context", "context.resources").density * 72.0F + 0.5F));
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.setView(binding.getRoot());
		toast.show();
	}

	/**
	 * taskInfos must not be null. The claim flags are indexed by invitee id joined to the task
	 * code, then every code in the task list that is not marked claimed adds its reward.
	 */
	public final void updateTaskProgress(List<UserInvitedTaskInfo> taskInfos) {
		if (binding == null) return;
		int paintingH = 0, inviteH = 0, loginH = 0;
		Map<String, Boolean> localClaimStates = new HashMap<>();
		UserInvitedTaskAndClaim invitedTaskClaim = DataBaseManager.getInstance().getUserInvitedTaskClaim();
		if (invitedTaskClaim != null && invitedTaskClaim.claimData != null) {
			for (UserInvitedTaskAndClaim.InvitedTaskClaim claim : invitedTaskClaim.claimData) {
				String inviteId = claim.inviteesId;
				// The lookup below builds keys as inviteId + code, so this key must come out as
				// the same string.
				String key1 = LogUtil.concat(inviteId, "ENTER_INVITATION_CODE_TASK");
				localClaimStates.put(key1, claim.task1Claimed);
				String key2 = inviteId + "COMPLETE_A_PAINTING_TASK";
				localClaimStates.put(key2, claim.task2Claimed);
				String key3 = inviteId + "THREE_DAYS_LOGIN_TASK";
				localClaimStates.put(key3, claim.task3Claimed);
			}
		}
		for (UserInvitedTaskInfo taskInfo : taskInfos) {
			if (taskInfo.taskCode == null) continue;
			String inviteId = taskInfo.getInviteesId();
			for (String task : taskInfo.taskCode) {
				Boolean aBoolean = localClaimStates.get(inviteId + task);
				// A missing entry counts as unclaimed. Codes other than the three known ones add
				// nothing. For example, invitee A with the enter-code and login tasks, and a
				// record showing only task1 claimed, gives invite 0 and login 500.
				if (aBoolean == null || !aBoolean) {
					switch (task) {
						case "ENTER_INVITATION_CODE_TASK":
							inviteH += 2;
							break;
						case "COMPLETE_A_PAINTING_TASK":
							paintingH += 5;
							break;
						case "THREE_DAYS_LOGIN_TASK":
							loginH += 500;
							break;
					}
				}
			}
		}
		binding.paintingProgress.setText(String.valueOf(paintingH));
		binding.inviteProgress.setText(String.valueOf(inviteH));
		binding.loginProgress.setText(String.valueOf(loginH));
	}

	/**
	 * Task line: description, highlighted coin count and the reward icon.
	 */
	public final void setTaskText(CustomTextView view, int strId, int coin, int resId) {
		// Ranges are exclusive: a 6-character description plus three spaces gives textEnd 9, then
		// "2 " gives end 11 and "[icon]" gives length 17.
		SpannableStringBuilder builder = new SpannableStringBuilder(AppLog.getStringRes(strId, MyApp.context) + "   ");

		int textEnd = builder.length();
		ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#000000"));
		// The description is black. The count after it is pink and drawn in the app font on
		// Android P and later, or bold on earlier versions.
		builder.setSpan(span, 0, textEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		builder.append(String.valueOf(coin)).append(" ");
		int end = builder.length();

		ForegroundColorSpan span2 = new ForegroundColorSpan(Color.parseColor("#FB557E"));
		builder.setSpan(span2, textEnd, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			builder.setSpan(new TypefaceSpan(AppLog.getFontFamily(this)), textEnd, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		} else {
			builder.setSpan(new StyleSpan(Typeface.BOLD), textEnd, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}

		// icon
		builder.append("[icon]");
		int length = builder.length();
		IconSpan iconSpan = new IconSpan(PremiumUtils.application, resId);

		iconSpan.resetVerticalOffset();
		builder.setSpan(iconSpan, end, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		view.setText(builder);
	}

	public final void setGuideText(int strId1, int strId2, TextView textView) {
		// Lays out the first text, a space, the guide icon drawn over a "[icon]" placeholder, then
		// a space and the second text, with both texts in the same grey.
		SpannableStringBuilder builder = new SpannableStringBuilder(getString(strId1) + " " );
		int end = builder.length();
		ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#2D2D2D"));
		builder.setSpan(span, 0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		// icon
		builder.append("[icon]");
		int length = builder.length();
		IconSpan iconSpan = new IconSpan(MyApp.context, R.drawable.invited_guide, 15, 13, 3);
		builder.setSpan(iconSpan, end, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		builder.append(" " + getString(strId2));
		end = builder.length();

		ForegroundColorSpan span2 = new ForegroundColorSpan(Color.parseColor("#2D2D2D"));
		builder.setSpan(span2, length, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		textView.setText(builder);
	}
}
