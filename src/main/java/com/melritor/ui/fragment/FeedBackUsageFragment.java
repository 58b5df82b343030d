/*
 * Drives a feedback screen where the user picks a problem category from a row of tabs, writes
 * text, attaches pictures and submits. initData wires the tabs, the picture list and the expand
 * toggle, and tags each tab with a FeedBackUsageBean so that restoreText can read back the chosen
 * category. selectedIndex is the shared state: updateTabSelection paints the tab at that index and
 * copies its text into problemTitle, and restoreText uploads that tab's bean. Pictures arrive as
 * EventBus messages and are added to the front of pictureAdapter, and draft text is kept in
 * preferences under the "feed_back_usage" key.
 */
package com.melritor.ui.fragment;

import com.no.color.R;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import analytics.AnalyticsEvents;
import app.listeners3.FeedBackUsageAnimatorListener;

import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.adapter.FeedbackUsagePictureAdapter;
import com.melritor.bean.FeedBackPicture;
import com.melritor.bean.FeedBackUsageBean;
import com.melritor.databinding.FeedbackEmailLayoutBinding;
import com.melritor.databinding.FragmentFeedBackUsageLayoutBinding;
import com.melritor.databinding.FragmentFeedBackUsageProblemsLayoutBinding;
import com.melritor.mvp.presenter.FeedBackPresenter;
import com.gardebex.ad_common.view.CustomTextView;

import app.colorcluster.KeyValueHolder;


import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import app.listeners.ClickDispatcher;
import app.listeners.MultiClickListener3;
import app.listeners.ObservableDataLoader;
import app.listeners.PhotoPickerHelper;


import app.async.task.StringBuilderUtils;

import app.util3.DebugLog;
import app.util3.NightModeUtil;
import app.util3.TabPrefs;

public class FeedBackUsageFragment extends BaseFeedBackFragment<FragmentFeedBackUsageLayoutBinding> {
    /**
     * Flipped at the start of toggleProblems, before the animation runs, so it holds the target
     * state rather than what is currently on screen.
     */
    public boolean expanded = false;
    /**
     * True while a toggle animation runs; toggleProblems returns at once while it is set, so rapid
     * taps cannot start overlapping animators.
     */
    public boolean animating = false;
    /**
     * Height in pixels, read from a dimension resource in initData.
     */
    public float expandHeight;
    /**
     * Its launchers are registered in onCreate and released in onDestroy, so the picture picker
     * can only be launched between those two calls.
     */
    public PhotoPickerHelper eventRegistry;

    public FeedBackPresenter presenter;
    public FeedbackUsagePictureAdapter pictureAdapter;
    public GridDividerItemDecoration dividerDecoration;
    public LinearLayoutManager layoutManager;
    /**
     * Order matters: each view's position in this array is the index stored in its
     * FeedBackUsageBean and compared with selectedIndex.
     */
    public CustomTextView[] tabViews;
    /**
     * Index into tabViews of the highlighted tab; it stays 0 unless the arguments ask for the FAQ
     * tab.
     */
    public int selectedIndex = 0;

    @Override
    public final void initData(Bundle savedInstanceState) {
        // With no binding nothing is wired, and super.initData is skipped as well.
        if (binding == null) {
            return;
        }
        Bundle args = getArguments();
        // Example: arguments with "feedback_faq" set to true give index 5, which is
        // problemsBinding.feedbackTypeFaq in the array below, so that tab starts highlighted. The
        // index is set before super.initData runs.
        if (args != null && args.getBoolean("feedback_faq")) {
            selectedIndex = 5; // FAQ
        }
        super.initData(savedInstanceState);

        FragmentFeedBackUsageProblemsLayoutBinding problemsBinding =
                ((FragmentFeedBackUsageLayoutBinding) binding).usageProblemsLayout;
        tabViews = new CustomTextView[]{
                problemsBinding.feedbackType1, problemsBinding.feedbackType2,
                problemsBinding.feedbackType3, problemsBinding.feedbackType4,
                problemsBinding.feedbackType5, problemsBinding.feedbackTypeFaq,
                problemsBinding.feedbackType6
        };

        for (CustomTextView tab : tabViews) {
            tab.setOnClickListener(new MultiClickListener3(this, 6));
        }

        ((FragmentFeedBackUsageLayoutBinding) binding).feedbackPicture.setAdapter(pictureAdapter);
        ((FragmentFeedBackUsageLayoutBinding) binding).feedbackPicture.setLayoutManager(layoutManager);
        ((FragmentFeedBackUsageLayoutBinding) binding).feedbackPicture.addItemDecoration(dividerDecoration);
        // getDimension returns the value already converted to pixels as a float; getActivity must
        // be non-null at this point.
        expandHeight = getActivity().getResources().getDimension(R.dimen.feedback_usage_expand_height);
        ((FragmentFeedBackUsageLayoutBinding) binding).usageProblems.setOnClickListener(new ClickDispatcher(this, 6)
        );
        // The adapter's add-picture entry opens the image picker through the launcher registered
        // in onCreate.
        pictureAdapter.addPictureListener = v -> eventRegistry.pickImageLauncher.launch(4);

        // Initialize tab selection
        for (int i = 0; i < tabViews.length; i++) {
            // Example: the third view gets FeedBackUsageBean(2, its view id); restoreText later
            // reads this tag back from tabViews[selectedIndex].
            tabViews[i].setTag(new FeedBackUsageBean(i, tabViews[i].getId()));
        }
        // Paints the initial selection, including the FAQ case set above.
        updateTabSelection();
    }

    @Override
    public final FeedbackEmailLayoutBinding getFeedbackBinding() {
        if (binding == null) {
            return null;
        }
        return ((FragmentFeedBackUsageLayoutBinding) binding).feedbackEmailLayout;
    }

    public final boolean shouldShowEmailInput() {
        return true;
    }

    @Override
    public final String getSavedText() {
        // Reads the draft that saveText writes under the same key, or an empty string when none
        // was saved.
        return TabPrefs.getInstance().store.getSharedPreferences().getString("feed_back_usage"
                , "");
    }

    @Override
    public final EditText getEditText() {
        if (binding == null) {
            return null;
        }
        return ((FragmentFeedBackUsageLayoutBinding) binding).feedbackEdit;
    }

    @Override
    public final CustomTextView getCounterView() {
        if (binding == null) {
            return null;
        }
        return ((FragmentFeedBackUsageLayoutBinding) binding).submit;
    }

    @Override
    public final void restoreText(String email) {
        // Submits the feedback: the email, every picture in the adapter and the selected tab's
        // bean go to presenter.uploadFeedback, whose result is passed to onSubmitReply. Expects
        // initData to have built tabViews already.
        List<FeedBackPicture> pictures = pictureAdapter.getData();

        // An index outside the tab array stops here, before any analytics event or upload.
        if (selectedIndex < 0 || selectedIndex >= tabViews.length) {
            return;
        }
        AnalyticsEvents.logSettingFeedbackUsageSubmit();
        // Get the currently selected tab tag
        Object tag = tabViews[selectedIndex].getTag();
        // If the tag is not a FeedBackUsageBean, the submit event has still been logged but
        // nothing is uploaded.
        if (tag instanceof FeedBackUsageBean) {
            // The device details go only to the debug log, not into the upload.
            DebugLog.logWithTag("FeedbackDebug", "Build.VERSION.RELEASE is " + Build.VERSION.RELEASE + " sdk : " + Build.VERSION.SDK_INT);
            StringBuilderUtils.appendAndLog(new StringBuilder("device is ").append(Build.BRAND).append(" "), Build.MODEL, "FeedbackDebug");
            FeedBackUsageBean feedBackBean = (FeedBackUsageBean) tag;
            presenter.uploadFeedback(pictures, email, feedBackBean).subscribe(this::onSubmitReply);
        }
    }

    @Override
    public final void saveText(final String feedbackText) {
        // Writes the draft under the key that getSavedText reads.
        TabPrefs.getInstance().store.enqueue(feedbackText, "feed_back_usage");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        eventRegistry.registerFragmentLaunchers(this, null);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        eventRegistry.unregisterLaunchers();
    }

    @Subscribe
    public void onMsgReceive(KeyValueHolder data) {
        // Only the "cream_add_tag" key is handled; every other key is ignored.
        switch (data.key) {
            case "cream_add_tag":
                // The value must be a String path; any other type throws a ClassCastException
                // here.
                String path = (String) data.value;
                if (pictureAdapter != null) {
                    // Inserting at position 0 puts the newest picture first, and
                    // notifyDataSetChanged then redraws the whole list. If no adapter is set, the
                    // picture is dropped.
                    pictureAdapter.getData().add(0, new FeedBackPicture(path));
                    pictureAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    public final void toggleProblems() {
        if (binding == null) {
            return;
        }
        // A toggle that arrives during an animation is dropped, not queued.
        if (animating) {
            return;
        }
        animating = true;
        expanded = !expanded;


        // The mask belongs to the host activity's layout, so it is looked up there and may be
        // absent; each use checks it for null.
        final View mask = getActivity() != null ? getActivity().findViewById(R.id.question_mask_bg) : null;

        ValueAnimator valueAnimator;
        // Expanding shows the background and the mask at once and reveals the problem layout when
        // the animation starts. Collapsing hides them at once but keeps the layout visible until
        // the animation ends.
        if (expanded) {
            ((FragmentFeedBackUsageLayoutBinding) binding).problemBg.setVisibility(View.VISIBLE);
            if (mask != null) {
                mask.setVisibility(View.VISIBLE);
            }
            ((FragmentFeedBackUsageLayoutBinding) binding).feedbackProblemsDownOrUp
                    .setImageResource(R.drawable.feedback_problems_up);
            // Both directions run for 500 ms with the same interpolator, and each frame goes to a
            // FeedBackUsageAnimatorListener that holds this fragment.
            valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
            valueAnimator.setDuration(500);
            valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            valueAnimator.addUpdateListener(new FeedBackUsageAnimatorListener(this));
            valueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    if (binding == null) {
                        return;
                    }
                    ((FragmentFeedBackUsageLayoutBinding) binding).usageProblemsLayout
                            .getRoot().setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Clearing the flag here rather than at the start keeps toggles blocked for
                    // the whole animation.
                    animating = false;
                }
            });
            // The tabs are repainted each time the list opens, so the highlight matches
            // selectedIndex.
            updateTabSelection();
        } else {
            ((FragmentFeedBackUsageLayoutBinding) binding).problemBg.setVisibility(View.GONE);
            if (mask != null) {
                mask.setVisibility(View.GONE);
            }
            ((FragmentFeedBackUsageLayoutBinding) binding).feedbackProblemsDownOrUp
                    .setImageResource(R.drawable.feedback_problems_down);
            // The collapse runs from 1 down to 0.065, not down to 0.
            valueAnimator = ValueAnimator.ofFloat(1.0f, 0.065f);
            valueAnimator.setDuration(500);
            valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            valueAnimator.addUpdateListener(new FeedBackUsageAnimatorListener(this));
            valueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // If the view was destroyed during the animation, the layout is left
                    // untouched.
                    if (binding == null) {
                        return;
                    }
                    ((FragmentFeedBackUsageLayoutBinding) binding).usageProblemsLayout
                            .getRoot().setVisibility(View.GONE);
                    animating = false;
                }
            });
        }
        // The toggle view's selected state is then set to match expanded.
        valueAnimator.start();
        ((FragmentFeedBackUsageLayoutBinding) binding).usageProblems.setSelected(expanded);
    }

    public final void updateTabSelection() {
        if (binding == null) {
            return;
        }
        // Night mode is resolved once per call, so every tab uses the same mode.
        boolean isNightMode = NightModeUtil.isNightMode(getActivity());
        CustomTextView curTab = null;
        for (int i = 0; i < tabViews.length; i++) {
            CustomTextView tab = tabViews[i];
            // One color pair goes to every tab except the selected one and another pair to the
            // selected tab; both pairs depend on night mode.
            if (selectedIndex != i) {
                if (isNightMode) {
                    tab.setTextColor(Color.parseColor("#E1E1E1"));
                    tab.setBackgroundColor(Color.parseColor("#313540"));
                } else {
                    tab.setTextColor(Color.parseColor("#3C3C3C"));
                    tab.setBackgroundColor(Color.parseColor("#ffffff"));
                }
            } else {

                if (isNightMode) {
                    tab.setTextColor(Color.parseColor("#5670CC"));
                    tab.setBackgroundColor(Color.parseColor("#1A5670CC"));
                } else {
                    tab.setTextColor(Color.parseColor("#6B8CFF"));
                    tab.setBackgroundColor(Color.parseColor("#1A6B8CFF"));
                }
                curTab = tab;
            }
        }
        // If selectedIndex matches no tab, no tab is highlighted and problemTitle keeps its
        // previous text.
        if (curTab != null) {
            ((FragmentFeedBackUsageLayoutBinding) binding).problemTitle.setText(curTab.getText().toString());
        }

    }

}
