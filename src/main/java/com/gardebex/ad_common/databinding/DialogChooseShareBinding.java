/*
 * Binds the dialog_choose_share layout, inflating it and resolving its two ImageViews and one
 * TextView by ID into final fields so callers reach them without repeated lookups. Both inflate
 * overloads end in bind, which looks up each ID in turn and throws a NullPointerException naming
 * the first one missing. The one-argument inflate passes no parent.
 */
package com.gardebex.ad_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gardebex.ad_common.R$id;
import com.gardebex.ad_common.R$layout;

public final class DialogChooseShareBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView photoView;

    @NonNull
    public final ImageView videoView;

    @NonNull
    public final TextView wayText;

    public DialogChooseShareBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull ImageView photoView,
                                    @NonNull ImageView videoView,
                                    @NonNull TextView wayText) {
        this.rootView = rootView;
        this.photoView = photoView;
        this.videoView = videoView;
        this.wayText = wayText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChooseShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChooseShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the parent only supplies layout params, then adds
        // the view by hand; when attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R$layout.dialog_choose_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChooseShareBinding bind(@NonNull View rootView) {
        // Holds the name of the view being looked up, reported if it is missing.
        String missingId;
        // Labeled block: each failed lookup breaks out with missingId naming that view and skips
        // the constructor, while success returns from inside the block.
        missingId:
        {
            missingId = "ivPhoto";
            ImageView photoView = rootView.findViewById(R$id.ivPhoto);
            if (photoView == null) {
                break missingId;
            }

            missingId = "ivVideo";
            ImageView videoView = rootView.findViewById(R$id.ivVideo);
            if (videoView == null) {
                break missingId;
            }

            missingId = "tvWay";
            TextView wayText = rootView.findViewById(R$id.tvWay);
            if (wayText == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            return new DialogChooseShareBinding((ConstraintLayout) rootView, photoView, videoView,
                    wayText);
        }
        // Reached only through a break, e.g. when ivVideo is absent the message ends in "ivVideo",
        // and tvWay is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
