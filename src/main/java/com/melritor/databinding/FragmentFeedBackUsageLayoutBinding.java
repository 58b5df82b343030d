/*
 * Gives typed access to the usage feedback form in fragment_feed_back_usage_layout, whose root is
 * a ScrollView. Two nested layouts are wrapped in their own bindings: the email section, and the
 * problem-type list handled by FragmentFeedBackUsageProblemsLayoutBinding. Both inflate overloads
 * produce the tree and hand it to bind. bind checks fourteen ids in a fixed order and runs each
 * nested bind as soon as its root is found. It builds the binding from eleven of the results plus
 * the root, and the first absent id ends it with a NullPointerException naming that id.
 */
package com.melritor.databinding;

import com.no.color.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import com.gardebex.ad_common.view.CustomTextView;

public final class FragmentFeedBackUsageLayoutBinding implements ViewBinding {
    @NonNull public final ScrollView rootView;

    /**
     * Kept as a plain View; bind looks it up under feed_edit_bottom without narrowing its type.
     */
    @NonNull public final View feedEditBottom;

    @NonNull public final EditText feedbackEdit;

    /**
     * Nested binding for the view at feedback_email_layout, built by
     * FeedbackEmailLayoutBinding.bind.
     */
    @NonNull public final FeedbackEmailLayoutBinding feedbackEmailLayout;

    @NonNull public final FrameLayout feedbackEmailLayoutContainer;

    @NonNull public final RecyclerView feedbackPicture;

    @NonNull public final ImageView feedbackProblemsDownOrUp;

    /**
     * Binding for the nested layout at id fragment_feed_back_usage_problems_layout. The field name
     * differs from that id, so search by the id when tracing it back to the layout.
     */
    @NonNull public final FragmentFeedBackUsageProblemsLayoutBinding usageProblemsLayout;

    @NonNull public final FrameLayout problemBg;

    @NonNull public final CustomTextView problemTitle;

    @NonNull public final CustomTextView submit;

    @NonNull public final LinearLayout usageProblems;

    public FragmentFeedBackUsageLayoutBinding(@NonNull ScrollView rootView,
            @NonNull View feedEditBottom, @NonNull EditText feedbackEdit,
            @NonNull FeedbackEmailLayoutBinding feedbackEmailLayout,
            @NonNull FrameLayout feedbackEmailLayoutContainer,
            @NonNull RecyclerView feedbackPicture, @NonNull ImageView feedbackProblemsDownOrUp,
            @NonNull FragmentFeedBackUsageProblemsLayoutBinding usageProblemsLayout,
            @NonNull FrameLayout problemBg, @NonNull CustomTextView problemTitle,
            @NonNull CustomTextView submit, @NonNull LinearLayout usageProblems) {
        this.rootView = rootView;
        this.feedEditBottom = feedEditBottom;
        this.feedbackEdit = feedbackEdit;
        this.feedbackEmailLayout = feedbackEmailLayout;
        this.feedbackEmailLayoutContainer = feedbackEmailLayoutContainer;
        this.feedbackPicture = feedbackPicture;
        this.feedbackProblemsDownOrUp = feedbackProblemsDownOrUp;
        this.usageProblemsLayout = usageProblemsLayout;
        this.problemBg = problemBg;
        this.problemTitle = problemTitle;
        this.submit = submit;
        this.usageProblems = usageProblems;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFeedBackUsageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFeedBackUsageLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind gets the ScrollView root itself. Attaching, when
        // requested, follows through addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_feed_back_usage_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFeedBackUsageLayoutBinding bind(@NonNull View rootView) {
        // Leaving the block means the view with the current id is missing.
        int id;
        // With fourteen checks the order matters for diagnosis. Only the first missing id is
        // reported, so once that view is supplied, another id further down may be reported on the
        // next run.
        missingId: {
            id = R.id.feed_edit_bottom;
            View feedEditBottom = ViewBindings.findChildViewById(rootView, id);
            if (feedEditBottom == null) {
                break missingId;
            }

            id = R.id.feedback_edit;
            EditText feedbackEdit = ViewBindings.findChildViewById(rootView, id);
            if (feedbackEdit == null) {
                break missingId;
            }

            id = R.id.feedback_email_layout;
            View feedbackEmailLayout = ViewBindings.findChildViewById(rootView, id);
            if (feedbackEmailLayout == null) {
                break missingId;
            }
            FeedbackEmailLayoutBinding binding_feedbackEmailLayout = FeedbackEmailLayoutBinding.bind(feedbackEmailLayout);

            id = R.id.feedback_email_layout_container;
            FrameLayout feedbackEmailLayoutContainer = ViewBindings.findChildViewById(rootView, id);
            if (feedbackEmailLayoutContainer == null) {
                break missingId;
            }

            // feedback_pic, feedback_pic_container and feedback_type_title must be present for
            // bind to succeed, but the constructor takes none of them, so they cannot be reached
            // through this binding.
            id = R.id.feedback_pic;
            CustomTextView feedbackPic = ViewBindings.findChildViewById(rootView, id);
            if (feedbackPic == null) {
                break missingId;
            }

            id = R.id.feedback_pic_container;
            LinearLayout feedbackPicContainer = ViewBindings.findChildViewById(rootView, id);
            if (feedbackPicContainer == null) {
                break missingId;
            }

            id = R.id.feedback_picture;
            RecyclerView feedbackPicture = ViewBindings.findChildViewById(rootView, id);
            if (feedbackPicture == null) {
                break missingId;
            }

            id = R.id.feedback_problems_down_or_up;
            ImageView feedbackProblemsDownOrUp = ViewBindings.findChildViewById(rootView, id);
            if (feedbackProblemsDownOrUp == null) {
                break missingId;
            }

            id = R.id.feedback_type_title;
            CustomTextView feedbackTypeTitle = ViewBindings.findChildViewById(rootView, id);
            if (feedbackTypeTitle == null) {
                break missingId;
            }

            id = R.id.fragment_feed_back_usage_problems_layout;
            View fragmentFeedBackUsageProblemsLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFeedBackUsageProblemsLayout == null) {
                break missingId;
            }
            // This nested bind runs before problem_bg, problem_title, submit and usage_problems
            // are checked. Any exception from the problems layout therefore surfaces ahead of a
            // missing id among those four.
            FragmentFeedBackUsageProblemsLayoutBinding binding_fragmentFeedBackUsageProblemsLayout = FragmentFeedBackUsageProblemsLayoutBinding.bind(fragmentFeedBackUsageProblemsLayout);

            id = R.id.problem_bg;
            FrameLayout problemBg = ViewBindings.findChildViewById(rootView, id);
            if (problemBg == null) {
                break missingId;
            }

            id = R.id.problem_title;
            CustomTextView problemTitle = ViewBindings.findChildViewById(rootView, id);
            if (problemTitle == null) {
                break missingId;
            }

            id = R.id.submit;
            CustomTextView submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            id = R.id.usage_problems;
            LinearLayout usageProblems = ViewBindings.findChildViewById(rootView, id);
            if (usageProblems == null) {
                break missingId;
            }

            // The ScrollView cast is the last step that can fail. It throws ClassCastException
            // when bind is given a root of another type, even though every id was found.
            return new FragmentFeedBackUsageLayoutBinding((ScrollView) rootView, feedEditBottom,
                    feedbackEdit, binding_feedbackEmailLayout, feedbackEmailLayoutContainer,
                    feedbackPicture, feedbackProblemsDownOrUp,
                    binding_fragmentFeedBackUsageProblemsLayout, problemBg, problemTitle, submit,
                    usageProblems);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
