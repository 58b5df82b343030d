/*
 * Binds the jigsaw_artwork_cover_flow layout, whose root is a RelativeLayout. bind requires a
 * circle_container LinearLayout and a vp_cover_flow ViewPager below the root but keeps only the
 * root. inflate creates the tree detached and routes its root through bind.
 */
package com.melritor.databinding;

import com.no.color.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;


public final class JigsawArtworkCoverFlowBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    public JigsawArtworkCoverFlowBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static JigsawArtworkCoverFlowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JigsawArtworkCoverFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout root rather than the parent. parent must be
        // non-null when attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.jigsaw_artwork_cover_flow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JigsawArtworkCoverFlowBinding bind(@NonNull View rootView) {
        // On the first missing child view, leave the block and report its ID.
        int id;
        missingId: {
            // The typed locals also check each view's class: a vp_cover_flow that is not a
            // ViewPager fails with ClassCastException rather than the missing-ID message.
            id = R.id.circle_container;
            LinearLayout circleContainer = ViewBindings.findChildViewById(rootView, id);
            if (circleContainer == null) {
                break missingId;
            }

            id = R.id.vp_cover_flow;
            ViewPager vpCoverFlow = ViewBindings.findChildViewById(rootView, id);
            if (vpCoverFlow == null) {
                break missingId;
            }

            // Reached only once both views were found. A root that is not a RelativeLayout still
            // fails here at the cast.
            return new JigsawArtworkCoverFlowBinding((RelativeLayout) rootView);
        }
        // Only a break reaches here, and the message names the first absent ID. For example, it
        // ends in id/circle_container when circle_container is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
