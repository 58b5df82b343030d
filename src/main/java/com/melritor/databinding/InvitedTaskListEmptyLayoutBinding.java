/*
 * Wraps the invited_task_list_empty_layout layout, whose only bound view is its LinearLayout root.
 * inflate creates the tree and bind casts its root, with no child lookups.
 */
package com.melritor.databinding;

import com.no.color.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;


public final class InvitedTaskListEmptyLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public InvitedTaskListEmptyLayoutBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * Returns the same object as getRoot, but typed as LinearLayout so callers need no cast.
     */
    @NonNull
    public final LinearLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static InvitedTaskListEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InvitedTaskListEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so that the returned view is the layout root. When attachToParent is
        // true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.invited_task_list_empty_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InvitedTaskListEmptyLayoutBinding bind(@NonNull View rootView) {
        // The explicit check is needed because bind looks up no children that would otherwise
        // touch rootView. A root that is not a LinearLayout fails at the cast with
        // ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new InvitedTaskListEmptyLayoutBinding((LinearLayout) rootView);
    }
}
