/*
 * Binds the item_bgm_setting layout, which has a FrameLayout root. bind requires ivPlay,
 * ivSelected and ivThumb to exist below the root, then keeps only the root. Both inflate overloads
 * funnel into bind.
 */
package com.melritor.databinding;

import com.no.color.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import com.melritor.ui.view.ToggleImageView;

public final class ItemBgmSettingBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public ItemBgmSettingBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBgmSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBgmSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation returns the layout's own root, and attaching happens afterward
        // through addView. parent must therefore be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_bgm_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBgmSettingBinding bind(@NonNull View rootView) {
        // On the first missing child view, leave the block and report its ID.
        int id;
        missingId: {
            // Checked in this order, so when several views are missing the message names the
            // first: ivPlay, then ivSelected, then ivThumb. ivPlay must also be a ToggleImageView,
            // or the typed assignment throws ClassCastException.
            id = R.id.ivPlay;
            ToggleImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.ivSelected;
            ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
            if (ivSelected == null) {
                break missingId;
            }

            id = R.id.ivThumb;
            ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
            if (ivThumb == null) {
                break missingId;
            }

            // The FrameLayout cast runs only after all three lookups pass.
            return new ItemBgmSettingBinding((FrameLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
