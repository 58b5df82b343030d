/*
 * Binds the ad_oversea_share_layout layout, whose LinearLayout root holds two ImageViews found by
 * ID and stored in final fields. The inflate overloads inflate the layout and hand the root to
 * bind. bind checks the IDs in order and throws a NullPointerException naming the first missing
 * one.
 */
package com.gardebex.ad_oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gardebex.ad_oversea.R$id;
import com.gardebex.ad_oversea.R$layout;

public final class AdOverseaShareLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView instagramView;

    @NonNull
    public final ImageView tiktokView;

    public AdOverseaShareLayoutBinding(@NonNull LinearLayout rootView,
                                       @NonNull ImageView instagramView,
                                       @NonNull ImageView tiktokView) {
        this.rootView = rootView;
        this.instagramView = instagramView;
        this.tiktokView = tiktokView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AdOverseaShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdOverseaShareLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params and the view is added manually afterwards,
        // so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R$layout.ad_oversea_share_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdOverseaShareLayoutBinding bind(@NonNull View rootView) {
        // Holds the name of the view being looked up, reported if it is missing.
        String missingId;
        // Labeled block: a null lookup breaks out with missingId already set to that view's name,
        // so the constructor is skipped.
        missingId:
        {
            missingId = "ivShareToInstagram";
            ImageView instagramView = rootView.findViewById(R$id.ivShareToInstagram);
            if (instagramView == null) {
                break missingId;
            }

            missingId = "ivShareToTiktok";
            ImageView tiktokView = rootView.findViewById(R$id.ivShareToTiktok);
            if (tiktokView == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new AdOverseaShareLayoutBinding((LinearLayout) rootView, instagramView,
                    tiktokView);
        }
        // Reached only by break, e.g. a missing ivShareToTiktok yields a message ending in
        // "ivShareToTiktok".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
