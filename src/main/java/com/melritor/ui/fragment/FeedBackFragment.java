/*
 * Builds the feedback menu screen. The app, usage and share-log entries each get a
 * MixedClickListener, the share-log view is handed to the ad manager's setupViews, and when the
 * host FeedBackActivity has showUsage set, the screen navigates straight to the usage destination.
 */
package com.melritor.ui.fragment;

import com.no.color.R;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import app.adsmanager.CommonAdUmManager;

import app.listeners.MixedClickListener;

import com.melritor.base.BasePresenter;


import app.util3.DebugLog;

import com.telbelix.vick.base.java_databinding.BaseVbFragment;
import com.melritor.databinding.FragmentFeedBackLayoutBinding;
import com.melritor.ui.activity.FeedBackActivity;

public class FeedBackFragment extends BaseVbFragment<BasePresenter, FragmentFeedBackLayoutBinding> {

    @Override
    public void initView(Bundle bundle) {
        if (binding == null) return;
        // Each entry gets its own listener instance, all created with mode 2.
        setClickListener(new MixedClickListener(this, 2), binding.feedbackApp);
        setClickListener(new MixedClickListener(this, 2), binding.feedbackUsage);
        setClickListener(new MixedClickListener(this, 2), binding.tvShareLog);
        CommonAdUmManager manager = CommonAdUmManager.Companion.getInstance();
        View[] views = {binding.tvShareLog};
        manager.setupViews(views);
        FragmentActivity activity = getHostActivity();
        // Navigates only when the host is a FeedBackActivity with showUsage set, passing
        // feedback_faq as true.
        if (activity instanceof FeedBackActivity && ((FeedBackActivity) activity).showUsage) {
            DebugLog.logWithTag("dbg", "goFeedbackUsage");
            Bundle bundle2 = new Bundle();
            bundle2.putBoolean("feedback_faq", true);
            NavHostFragment.findNavController(this).navigate(R.id.feedback_to_usage, bundle2);
        }

    }

    /**
     * Gives each view the same click listener.
     */
    public void setClickListener(View.OnClickListener listener, View... views) {
        for (View view : views) {
            // A null entry in views throws NullPointerException here.
            view.setOnClickListener(listener);
        }
    }
}
