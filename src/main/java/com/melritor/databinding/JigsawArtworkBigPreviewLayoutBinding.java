/*
 * Binds the jigsaw_artwork_big_preview_layout layout, which has a RelativeLayout root. bind checks
 * four child IDs, then keeps the root and one of those children. The view with ID
 * jigsaw_artwork_container_bg is exposed under the shorter field name artworkContainerBg. content,
 * jigsaw_artwork_container and jigsaw_preview_ad are required but not stored.
 */
package com.melritor.databinding;

import com.no.color.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import com.melritor.ui.view.CustomRoundAngleImageView;
import com.melritor.ui.view.RoundImageView;

public final class JigsawArtworkBigPreviewLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    /**
     * Holds the FrameLayout found under jigsaw_artwork_container_bg; no ID named
     * artworkContainerBg is looked up.
     */
    @NonNull
    public final FrameLayout artworkContainerBg;

    public JigsawArtworkBigPreviewLayoutBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout artworkContainerBg) {
        this.rootView = rootView;
        this.artworkContainerBg = artworkContainerBg;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static JigsawArtworkBigPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JigsawArtworkBigPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation returns the layout root for bind. parent must be non-null if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.jigsaw_artwork_big_preview_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JigsawArtworkBigPreviewLayoutBinding bind(@NonNull View rootView) {
        // On the first missing child view, leave the block and report its ID.
        int id;
        missingId: {
            // The view with ID content must be a RoundImageView, or the typed assignment throws
            // ClassCastException. id is assigned before each lookup so that a break names the
            // missing view.
            id = R.id.content;
            RoundImageView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.jigsaw_artwork_container;
            RelativeLayout jigsawArtworkContainer = ViewBindings.findChildViewById(rootView, id);
            if (jigsawArtworkContainer == null) {
                break missingId;
            }

            id = R.id.jigsaw_artwork_container_bg;
            FrameLayout jigsawArtworkContainerBg = ViewBindings.findChildViewById(rootView, id);
            if (jigsawArtworkContainerBg == null) {
                break missingId;
            }

            id = R.id.jigsaw_preview_ad;
            CustomRoundAngleImageView jigsawPreviewAd = ViewBindings.findChildViewById(rootView, id);
            if (jigsawPreviewAd == null) {
                break missingId;
            }

            // Passes the container background, the only child kept, together with the cast root.
            return new JigsawArtworkBigPreviewLayoutBinding((RelativeLayout) rootView, jigsawArtworkContainerBg);
        }
        // Only a break reaches here. For example, with jigsaw_preview_ad absent the message ends
        // in id/jigsaw_preview_ad.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
