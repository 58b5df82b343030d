/*
 * Binds the item_artwork layout, whose root is a SquareCardView. inflate creates the tree, and
 * bind verifies that five child IDs exist before wrapping the root. None of the children are kept;
 * the binding exposes only the root, so the lookups serve only to confirm that the layout has the
 * expected children.
 */
package com.melritor.databinding;

import com.no.color.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import com.melritor.ui.view.SquareCardView;
import com.gardebex.ad_common.view.CustomTextView;

public final class ItemArtworkBinding implements ViewBinding {
    @NonNull
    public final SquareCardView rootView;

    public ItemArtworkBinding(@NonNull SquareCardView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemArtworkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemArtworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that bind receives the layout root, not the parent. parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_artwork, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemArtworkBinding bind(@NonNull View rootView) {
        // On the first missing child view, leave the block and report its ID.
        int id;
        missingId: {
            // id is set before each lookup, so a break leaves it naming the missing view.
            id = R.id.collect_love;
            ImageView collectLove = ViewBindings.findChildViewById(rootView, id);
            if (collectLove == null) {
                break missingId;
            }

            id = R.id.community_remove;
            LinearLayout communityRemove = ViewBindings.findChildViewById(rootView, id);
            if (communityRemove == null) {
                break missingId;
            }

            // The root cast sits between lookups. A root that is not a SquareCardView throws
            // ClassCastException here, after collect_love and community_remove were found but
            // before item_tag_new, ivAiWatermark and vip_artwork_logo are checked.
            SquareCardView rootView2 = (SquareCardView) rootView;

            id = R.id.item_tag_new;
            CustomTextView itemTagNew = ViewBindings.findChildViewById(rootView, id);
            if (itemTagNew == null) {
                break missingId;
            }

            id = R.id.ivAiWatermark;
            ImageView ivAiWatermark = ViewBindings.findChildViewById(rootView, id);
            if (ivAiWatermark == null) {
                break missingId;
            }

            id = R.id.vip_artwork_logo;
            ImageView vipArtworkLogo = ViewBindings.findChildViewById(rootView, id);
            if (vipArtworkLogo == null) {
                break missingId;
            }

            return new ItemArtworkBinding(rootView2);
        }
        // Reached only by a break. For example, a missing ivAiWatermark yields a message ending in
        // id/ivAiWatermark.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
