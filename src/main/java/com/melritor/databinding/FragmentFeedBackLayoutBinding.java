/*
 * Gives typed access to the feedback entry screen in fragment_feed_back_layout: two LinearLayout
 * entries and a share-log text view under a ConstraintLayout root. Both inflate overloads inflate
 * the layout and pass its root to bind. bind requires all three ids and casts the root before
 * building the binding. A missing id ends bind with a NullPointerException that carries that id's
 * resource name.
 */
package com.melritor.databinding;

import com.no.color.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import com.gardebex.ad_common.view.CustomTextView;

public final class FragmentFeedBackLayoutBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    @NonNull public final LinearLayout feedbackApp;

    @NonNull public final LinearLayout feedbackUsage;

    @NonNull public final CustomTextView tvShareLog;

    public FragmentFeedBackLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout feedbackApp, @NonNull LinearLayout feedbackUsage,
            @NonNull CustomTextView tvShareLog) {
        this.rootView = rootView;
        this.feedbackApp = feedbackApp;
        this.feedbackUsage = feedbackUsage;
        this.tvShareLog = tvShareLog;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFeedBackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFeedBackLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params. Attaching, if asked for, is done with addView
        // so that bind receives the new root and not the parent.
        View root = inflater.inflate(R.layout.fragment_feed_back_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFeedBackLayoutBinding bind(@NonNull View rootView) {
        // Leaving the block means the view with the current id is missing.
        int id;
        // Lookups run in the order feedback_app, feedback_usage, tvShareLog. The first null skips
        // the rest, and its id is the one reported.
        missingId: {
            id = R.id.feedback_app;
            LinearLayout feedbackApp = ViewBindings.findChildViewById(rootView, id);
            if (feedbackApp == null) {
                break missingId;
            }

            id = R.id.feedback_usage;
            LinearLayout feedbackUsage = ViewBindings.findChildViewById(rootView, id);
            if (feedbackUsage == null) {
                break missingId;
            }

            id = R.id.tvShareLog;
            CustomTextView tvShareLog = ViewBindings.findChildViewById(rootView, id);
            if (tvShareLog == null) {
                break missingId;
            }

            // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
            return new FragmentFeedBackLayoutBinding((ConstraintLayout) rootView, feedbackApp,
                    feedbackUsage, tvShareLog);
        }
        // getResourceName expands the int id into its full resource name, so the message
        // identifies the view by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
