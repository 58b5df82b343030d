/*
 * Binds the item_daily_new_head layout, which has a ConstraintLayout root. bind requires
 * item_count_text, item_date and item_drop_down to exist under the root, then keeps only the root
 * itself. inflate creates the tree detached and passes its root to bind.
 */
package com.melritor.databinding;

import com.no.color.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import com.melritor.ui.view.ToggleImageView;
import com.gardebex.ad_common.view.CustomTextView;

public final class ItemDailyNewHeadBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ItemDailyNewHeadBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDailyNewHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDailyNewHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the return value the layout root instead of the parent. Attaching is done by
        // addView, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_daily_new_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDailyNewHeadBinding bind(@NonNull View rootView) {
        // On the first missing child view, leave the block and report its ID.
        int id;
        missingId: {
            // Assign id before each lookup so that a break leaves it on the view that was not
            // found.
            id = R.id.item_count_text;
            CustomTextView itemCountText = ViewBindings.findChildViewById(rootView, id);
            if (itemCountText == null) {
                break missingId;
            }

            id = R.id.item_date;
            CustomTextView itemDate = ViewBindings.findChildViewById(rootView, id);
            if (itemDate == null) {
                break missingId;
            }

            id = R.id.item_drop_down;
            ToggleImageView itemDropDown = ViewBindings.findChildViewById(rootView, id);
            if (itemDropDown == null) {
                break missingId;
            }

            // The root type is checked last, so a root that is not a ConstraintLayout passes all
            // three lookups and then fails with ClassCastException.
            return new ItemDailyNewHeadBinding((ConstraintLayout) rootView);
        }
        // For example, a missing item_drop_down gives a message ending in id/item_drop_down,
        // because item_count_text and item_date are checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
