/*
 * Gives typed access to the problem-type list in fragment_feed_back_usage_problems_layout: seven
 * CustomTextView entries under a CardView root. It can be inflated on its own through either
 * inflate overload, or bound to a subtree that is already in place, as
 * FragmentFeedBackUsageLayoutBinding does for its nested section. bind requires all seven ids,
 * checked in order from feedback_type_1 to feedback_type_faq, and throws naming the first one
 * missing.
 */
package com.melritor.databinding;

import com.no.color.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import com.gardebex.ad_common.view.CustomTextView;

public final class FragmentFeedBackUsageProblemsLayoutBinding implements ViewBinding {
    @NonNull public final CardView rootView;

    /**
     * feedbackType1 to feedbackType6 map to ids feedback_type_1 to feedback_type_6 in the same
     * order, so the number n in a field name matches n in its id.
     */
    @NonNull public final CustomTextView feedbackType1;

    @NonNull public final CustomTextView feedbackType2;

    @NonNull public final CustomTextView feedbackType3;

    @NonNull public final CustomTextView feedbackType4;

    @NonNull public final CustomTextView feedbackType5;

    @NonNull public final CustomTextView feedbackType6;

    /**
     * Bound to id feedback_type_faq, the last id bind checks.
     */
    @NonNull public final CustomTextView feedbackTypeFaq;

    public FragmentFeedBackUsageProblemsLayoutBinding(@NonNull CardView rootView,
            @NonNull CustomTextView feedbackType1, @NonNull CustomTextView feedbackType2,
            @NonNull CustomTextView feedbackType3, @NonNull CustomTextView feedbackType4,
            @NonNull CustomTextView feedbackType5, @NonNull CustomTextView feedbackType6,
            @NonNull CustomTextView feedbackTypeFaq) {
        this.rootView = rootView;
        this.feedbackType1 = feedbackType1;
        this.feedbackType2 = feedbackType2;
        this.feedbackType3 = feedbackType3;
        this.feedbackType4 = feedbackType4;
        this.feedbackType5 = feedbackType5;
        this.feedbackType6 = feedbackType6;
        this.feedbackTypeFaq = feedbackTypeFaq;
    }

    /**
     * Returns the same object as getRoot, but typed as CardView so callers can use CardView
     * methods without a cast.
     */
    @NonNull
    public final CardView getRootCardView() {
        return rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFeedBackUsageProblemsLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFeedBackUsageProblemsLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that bind receives the CardView root. With attachToParent
        // true, the root is then added to parent, which must not be null.
        View root = inflater.inflate(R.layout.fragment_feed_back_usage_problems_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFeedBackUsageProblemsLayoutBinding bind(@NonNull View rootView) {
        // Leaving the block means the view with the current id is missing.
        int id;
        // Ids are checked in the order of the constructor's parameters. For example, if
        // feedback_type_4 and feedback_type_faq are both missing, the message names
        // feedback_type_4.
        missingId: {
            id = R.id.feedback_type_1;
            CustomTextView feedbackType1 = ViewBindings.findChildViewById(rootView, id);
            if (feedbackType1 == null) {
                break missingId;
            }

            id = R.id.feedback_type_2;
            CustomTextView feedbackType2 = ViewBindings.findChildViewById(rootView, id);
            if (feedbackType2 == null) {
                break missingId;
            }

            id = R.id.feedback_type_3;
            CustomTextView feedbackType3 = ViewBindings.findChildViewById(rootView, id);
            if (feedbackType3 == null) {
                break missingId;
            }

            id = R.id.feedback_type_4;
            CustomTextView feedbackType4 = ViewBindings.findChildViewById(rootView, id);
            if (feedbackType4 == null) {
                break missingId;
            }

            id = R.id.feedback_type_5;
            CustomTextView feedbackType5 = ViewBindings.findChildViewById(rootView, id);
            if (feedbackType5 == null) {
                break missingId;
            }

            id = R.id.feedback_type_6;
            CustomTextView feedbackType6 = ViewBindings.findChildViewById(rootView, id);
            if (feedbackType6 == null) {
                break missingId;
            }

            id = R.id.feedback_type_faq;
            CustomTextView feedbackTypeFaq = ViewBindings.findChildViewById(rootView, id);
            if (feedbackTypeFaq == null) {
                break missingId;
            }

            // The cast succeeds only if the root passed to bind is a CardView. When this layout is
            // bound as a nested section, that root is the view found under
            // fragment_feed_back_usage_problems_layout.
            return new FragmentFeedBackUsageProblemsLayoutBinding((CardView) rootView, feedbackType1,
                    feedbackType2, feedbackType3, feedbackType4, feedbackType5, feedbackType6,
                    feedbackTypeFaq);
        }
        // id holds the first id that came back null, and its resource name is appended to the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
