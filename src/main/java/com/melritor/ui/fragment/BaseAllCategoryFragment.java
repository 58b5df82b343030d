/*
 * Base for category picture pages. loadFragmentData reads a FragmentData from the "data" argument
 * and a FragmentExtraData from eventCache under the untranslated page title; these feed the title,
 * subtitle and analytics. handleImageClick logs a click and usually forwards it to
 * MainActivity.onGlobalItemClick. For 100×100 scenery or painting images it may show a reward
 * dialog first, whose Start and Collect buttons take over the click. removeImagePath drops a
 * finished picture from the grid adapter and from the shared DataBean lists. fragmentData is
 * written back into the arguments when the view is destroyed and when state is saved, so later
 * reloads see the same object.
 */
package com.melritor.ui.fragment;

import com.no.color.R;
import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obdatra.app.lib.promote.Analytics;
import app.common.DialogHelper;
import app.common.FontProvider;
import app.listeners.DismissDialogClickListener;
import app.listeners3.CategoryRewardClickListener;
import app.listeners3.ChallengeAdClickListener;
import com.melritor.base.BasePresenter;
import app.util3.BitmapUtil;
import app.util3.DebugLog;
import app.util3.LongPressUtils;
import app.lock.LockFunctionManager;

import analytics.AnalyticsEvents;

import lock_new.RewardLayoutHelper;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melritor.bean.DataBean;
import com.melritor.bean.FragmentData;
import com.melritor.bean.FragmentExtraData;
import com.melritor.bean.all_data.CategoryBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.DialogBonusRewardCommonLayoutBinding;
import com.melritor.databinding.FragmentCategoryBinding;
import com.melritor.ui.activity.MainActivity;
import com.gardebex.ad_common.view.CustomTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseAllCategoryFragment<P extends BasePresenter> extends BaseCategoryFragment<P> {
    /**
     * Null until loadFragmentData succeeds; getSubtitle tolerates that, but removeImagePath
     * dereferences it.
     */
    public FragmentData fragmentData;
    /**
     * Set only when eventCache holds a FragmentExtraData under the untranslated title; otherwise
     * it keeps its previous value.
     */
    public FragmentExtraData fragmentExtraData;
    public LockFunctionManager lockManager;

    @Override
    public final boolean isPreloadEnabled() {
        return true;
    }

    @Override
    public final String getSubtitle() {
        return this.fragmentData == null ? "" : this.fragmentData.pageTitleNoTranslate;
    }

    @Override
    public final String getTitle() {
        // The arguments are re-read on every call; "error" means there were no arguments or "data"
        // was not a FragmentData.
        if (!this.loadFragmentData()) {
            return "error";
        } else {
            return this.fragmentData.pageTitle;
        }
    }

    /**
     * Returns what MainActivity.onGlobalItemClick returns, or false when the reward dialog is
     * shown in its place.
     */
    public boolean handleImageClick(String category, RecyclerView.Adapter adapter, int position, boolean isLock) {
        // Analytics and the eventCache keys are written only once fragmentData is loaded;
        // "analytics_ad3" is recorded only for unlocked pictures.
        if (fragmentData != null) {
            String title = fragmentData.pageTitleNoTranslate;
            Analytics.logEvent("home_pic_click");
            AnalyticsEvents.trackTabEvent("analytics_ta2", title, category);
            eventCache.put("analytics_h3", category);
            eventCache.put("analytics_ta3", category + "#" + title);
            if (!isLock) {
                eventCache.put("analytics_ad3", category);
            }
        }

        // 拦截风景图和油画图
        if (category.contains("scenery") || category.contains("painting")) {
            Pair<Integer, Integer> pair = BitmapUtil.getImageSize(category);
            int imageWidth = pair.first;
            int imageHeight = pair.second;
            // Only images reported as exactly 100 by 100 go through the reward gate; every other
            // scenery or painting click passes straight on.
            if (imageWidth == imageHeight && imageHeight == 100) {
                // A missing or non-Integer "reward_count" counts as 1.
                Object obj = eventCache.get("reward_count");
                int count;
                if (obj instanceof Integer) {
                    count = (int) obj;
                } else {
                    count = 1;
                }
                // Skip the dialog once the count reaches 4, except at later multiples of 4, or
                // when this image already showed it. So counts 1, 2, 3, 8, 12 and so on show the
                // dialog for a new image, while 4, 5, 6, 7 and 9 do not.
                boolean show = (count >= 4 && (count % 4 != 0 || count == 4)) || DataBaseManager.getInstance().isImageShowRewardDialog(category);
                if (show) {
                    // Only this branch raises the stored count in this method; the dialog branch
                    // passes the current count on to its listeners.
                    eventCache.put("reward_count", count + 1);
                    return MainActivity.onGlobalItemClick(category, eventCache, adapter, position, isLock);
                } else {
                    Analytics.logEvent("home_challenge_ad_popup");
                    // Recorded before the dialog opens, so this image takes the pass-through
                    // branch on every later click.
                    DataBaseManager.getInstance().saveImageRewardDialog(category);
                    Context context = getActivity();
                    if (context != null) {
                        MaterialDialog materialDialog = DialogHelper.createRatioWidthDialog(context,
                                R.layout.dialog_bonus_reward_common_layout, android.R.color.transparent, 312);
                        // A tap outside does not close the dialog.
                        materialDialog.setCanceledOnTouchOutside(false);
                        View view = materialDialog.getCustomView();
                        if (view != null) {
                            DialogBonusRewardCommonLayoutBinding binding = DialogBonusRewardCommonLayoutBinding.bind(view);
                            binding.tvTitle.setText(R.string.surprise_rewards_title);

                            DismissDialogClickListener dismissClickListener = new DismissDialogClickListener(materialDialog, 1);
                            binding.ivClose.setOnClickListener(dismissClickListener);

                            binding.tvCollect.setText(R.string.surprise_rewards_collect);
                            binding.tvStart.setText(R.string.start);
                            // Start and Collect both go through setSafeClickListener, so a quick
                            // double tap cannot run a reward path twice.
                            ChallengeAdClickListener adListener = new ChallengeAdClickListener(this, materialDialog, count, category, adapter, position, isLock);
                            setSafeClickListener(adListener, binding.tvStart);
                            CategoryRewardClickListener categoryRewardClickListener = new CategoryRewardClickListener(this,
                            count, materialDialog, category, adapter, position);
                            setSafeClickListener(categoryRewardClickListener, binding.layoutCollect);
                            addItemView(context, view, binding);
                        }
                        // Shown even when the custom view is null, in which case no buttons were
                        // wired.
                        materialDialog.show();
                    }
                    // The click is not passed on here; the dialog's listeners decide what happens
                    // next.
                    return false;
                }
            }
        }

        // 不拦截
        return MainActivity.onGlobalItemClick(category, eventCache, adapter, position, isLock);
    }

    /**
     * Appends to the dialog content a vertical block holding a centred detail text, followed by a
     * row of three reward icons, each with an amount of 1.
     */
    private void addItemView(Context context, View view, DialogBonusRewardCommonLayoutBinding binding) {
        LinearLayout outerLayout = new LinearLayout(view.getContext());
        LinearLayout.LayoutParams outLayoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        outerLayout.setOrientation(LinearLayout.VERTICAL);
        TextView textView = new CustomTextView(view.getContext(), null);
        LinearLayout.LayoutParams innerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // 5 dp rounded to pixels: at density 3, 15.5 truncates to 15, so the bottom margin is 60.
        int margin = (int) (5 * context.getResources().getDisplayMetrics().density + 0.5f);
        innerParams.setMargins(margin, 0, margin, margin * 4);
        textView.setText(R.string.surprise_rewards_detail);
        textView.setTextSize(15);
        textView.setGravity(Gravity.CENTER);
        textView.setTypeface(FontProvider.getRegularTypeface(textView.getContext()));
        textView.setTextColor(getResources().getColor(R.color.dialog_setting_log_out_msg_color));
        outerLayout.addView(textView, innerParams);

        LinearLayout innerLayout = new LinearLayout(view.getContext());
        outerLayout.addView(innerLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        binding.layoutContent.addView(outerLayout, outLayoutParam);

        ArrayList<Pair<Integer, Integer>> list = new ArrayList<>();
        list.add(new Pair<>(1, R.drawable.img_common_bomb));
        list.add(new Pair<>(1, R.drawable.img_common_bucket));
        list.add(new Pair<>(1, R.drawable.img_common_wand));
        RewardLayoutHelper.addRewardList(innerLayout, list, R.drawable.dialog_bonus_circle_bg);
    }

    /**
     * fragmentData must be loaded before this is called. The path is removed only if it contains
     * the untranslated page title or the call comes from an image click.
     */
    public final void removeImagePath(String path, boolean isImageClick) {
        if(mBinding == null) {
            return;
        }
        if(path.contains(fragmentData.pageTitleNoTranslate)
            || isImageClick) {
            DebugLog.logWithTag("zjx", "onColorFinish remove path =" + path);
            RecyclerView.Adapter adapter = mBinding.recyclerView.getAdapter();
            if (adapter instanceof BaseQuickAdapter) {
                // The empty state is shown from the removal callback; the shared lists below are
                // pruned whether or not it has run.
                LongPressUtils.removeItemByPath((BaseQuickAdapter) adapter, path, () -> showEmptyState(true));
                Object categoryObj = eventCache.get("data_bean");
                if (categoryObj instanceof DataBean) {
                    ((DataBean) categoryObj).mMainBean.mAllList.remove(path);
                    DebugLog.logWithTag("zjx", "all remove path = " + path);
                    String folder =  AnalyticsEvents.getParentFolderName(path);
                    for (CategoryBean categoryBean : ((DataBean) categoryObj).mMainBean.lists) {
                        // The picture's parent folder name picks out the category whose list is
                        // pruned.
                        if (categoryBean.folder.equals(folder)) {
                            categoryBean.image.allList.remove(path);
                            DebugLog.logWithTag("zjx", "categoryBean " + categoryBean.folder + " remove path = " + path);
                            // Only the first category with a matching folder is changed.
                            break;
                        }
                    }
                }
            }
        }
    }

    public final boolean loadFragmentData() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return false;
        } else {
            Serializable tempData = bundle.getSerializable("data");
            // Returns true for any FragmentData, whether or not extra data was found; anything
            // else under "data" returns false and leaves both fields unchanged.
            if (tempData instanceof FragmentData) {
                this.fragmentData = (FragmentData) tempData;
                if (this.eventCache != null) {
                    Object tempExtraData = eventCache.get(fragmentData.pageTitleNoTranslate);
                    if (tempExtraData instanceof FragmentExtraData) {
                        this.fragmentExtraData = (FragmentExtraData) tempExtraData;
                        return true;
                    }
                }
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void onDestroyView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Stores the loaded object, or null if it never loaded, so the next getTitle after the
            // view is rebuilt reads it back.
            bundle.putSerializable("data", fragmentData);
        }
        // Releases the grid while the binding still exists, before the base class tears the view
        // down.
        releaseRecyclerView();
        super.onDestroyView();
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The arguments are written as well as outState.
            bundle.putSerializable("data", fragmentData);
        }

    }

    /** Posted on the event bus when a category picture is finished; path is the picture's path. */
    public static final class PictureFinishEvent {
        public final String path;

        public PictureFinishEvent(String path) {
            this.path = path;
        }
    }

    /**
     * Plain holder; the no-argument constructor leaves both fields null, and flag may be null even
     * when set.
     */
    public static final class NameFlag {
        public String name;
        public Boolean flag;

        public NameFlag(String name, Boolean flag) {
            this.name = name;
            this.flag = flag;
        }

        public NameFlag() {
        }
    }

    /**
     * Clicks on the view reach the listener, but a click within 500 ms of the last one that got
     * through is dropped, so a double tap does not run it twice.
     */
    public final void setSafeClickListener(View.OnClickListener listener, View view) {
        view.setOnClickListener(new View.OnClickListener() {
            // Each wrapper keeps its own timestamp, so separate views are throttled independently.
            long lastClick;

            @Override
            public void onClick(View v) {
                // elapsedRealtime is monotonic, so changes to the wall clock cannot block or
                // release clicks.
                long now = android.os.SystemClock.elapsedRealtime();
                if (now - lastClick < 500) {
                    return;
                }
                lastClick = now;
                listener.onClick(v);
            }
        });
    }
}
