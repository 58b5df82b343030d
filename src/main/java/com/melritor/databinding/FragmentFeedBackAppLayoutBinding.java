/*
 * Gives typed access to the app feedback form in fragment_feed_back_app_layout, under a
 * ConstraintLayout root. It holds a text input and its container, an email section wrapped in its
 * own binding along with that section's container, and a submit view. Either inflate overload
 * produces the view tree and hands it to bind. bind looks up five ids in order, binds the email
 * section as a nested layout, and returns a binding holding all of them, or throws a
 * NullPointerException naming the first absent id. Fields are final and set only by the
 * constructor.
 */
package com.melritor.databinding;

import com.no.color.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import com.gardebex.ad_common.view.CustomTextView;

public final class FragmentFeedBackAppLayoutBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    @NonNull public final EditText feedbackEdit;

    @NonNull public final FrameLayout feedbackEditContainer;

    /**
     * Nested binding for the view with id feedback_email_layout, produced by
     * FeedbackEmailLayoutBinding.bind during bind.
     */
    @NonNull public final FeedbackEmailLayoutBinding feedbackEmailLayout;

    @NonNull public final FrameLayout feedbackEmailLayoutContainer;

    @NonNull public final CustomTextView submit;

    public FragmentFeedBackAppLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText feedbackEdit, @NonNull FrameLayout feedbackEditContainer,
            @NonNull FeedbackEmailLayoutBinding feedbackEmailLayout,
            @NonNull FrameLayout feedbackEmailLayoutContainer, @NonNull CustomTextView submit) {
        this.rootView = rootView;
        this.feedbackEdit = feedbackEdit;
        this.feedbackEditContainer = feedbackEditContainer;
        this.feedbackEmailLayout = feedbackEmailLayout;
        this.feedbackEmailLayoutContainer = feedbackEmailLayoutContainer;
        this.submit = submit;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFeedBackAppLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFeedBackAppLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that the returned view is the layout root bind expects; the
        // optional attach happens afterwards through addView.
        View root = inflater.inflate(R.layout.fragment_feed_back_app_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFeedBackAppLayoutBinding bind(@NonNull View rootView) {
        // Leaving the block means the view with the current id is missing.
        int id;
        // The order of checks decides which id is reported when several are absent. With both
        // feedback_edit_container and submit missing, the message names feedback_edit_container.
        missingId: {
            id = R.id.feedback_edit;
            EditText feedbackEdit = ViewBindings.findChildViewById(rootView, id);
            if (feedbackEdit == null) {
                break missingId;
            }

            id = R.id.feedback_edit_container;
            FrameLayout feedbackEditContainer = ViewBindings.findChildViewById(rootView, id);
            if (feedbackEditContainer == null) {
                break missingId;
            }

            id = R.id.feedback_email_layout;
            View feedbackEmailLayout = ViewBindings.findChildViewById(rootView, id);
            if (feedbackEmailLayout == null) {
                break missingId;
            }
            // The nested bind runs as soon as its root is found, so anything it throws propagates
            // before feedback_email_layout_container and submit are checked.
            FeedbackEmailLayoutBinding binding_feedbackEmailLayout = FeedbackEmailLayoutBinding.bind(feedbackEmailLayout);

            id = R.id.feedback_email_layout_container;
            FrameLayout feedbackEmailLayoutContainer = ViewBindings.findChildViewById(rootView, id);
            if (feedbackEmailLayoutContainer == null) {
                break missingId;
            }

            id = R.id.submit;
            CustomTextView submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a ConstraintLayout; otherwise it
            // throws ClassCastException here.
            return new FragmentFeedBackAppLayoutBinding((ConstraintLayout) rootView, feedbackEdit,
                    feedbackEditContainer, binding_feedbackEmailLayout,
                    feedbackEmailLayoutContainer, submit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
