/*
 * Binds the jigsaw_ad_dalog_loading layout: a LinearLayout root with three CustomTextViews, a
 * LoadView, a close ImageView and a RelativeLayout. Its fields and lookup order mirror
 * JigsawAdDailogLoadingNewBinding, while the layout resource differs. inflate produces the tree
 * and delegates to bind. bind checks all six children before calling the constructor, and the
 * fields stay fixed afterwards.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.no.color.R;
import com.melritor.ui.view.LoadView;
import com.gardebex.ad_common.view.CustomTextView;

public final class JigsawAdDalogLoadingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CustomTextView centerCount;

    @NonNull
    public final LoadView itemLoading;

    @NonNull
    public final ImageView jigsawClose;

    @NonNull
    public final RelativeLayout jigsawLoading;

    @NonNull
    public final CustomTextView jigsawSure;

    @NonNull
    public final CustomTextView msg;

    /**
     * Performs no checks, so direct callers must supply non-null views themselves.
     */
    public JigsawAdDalogLoadingBinding(@NonNull LinearLayout rootView,
            @NonNull CustomTextView centerCount, @NonNull LoadView itemLoading,
            @NonNull ImageView jigsawClose, @NonNull RelativeLayout jigsawLoading,
            @NonNull CustomTextView jigsawSure, @NonNull CustomTextView msg) {
        this.rootView = rootView;
        this.centerCount = centerCount;
        this.itemLoading = itemLoading;
        this.jigsawClose = jigsawClose;
        this.jigsawLoading = jigsawLoading;
        this.jigsawSure = jigsawSure;
        this.msg = msg;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the LinearLayout root as a plain View, as ViewBinding requires.
        return rootView;
    }

    @NonNull
    public static JigsawAdDalogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the caller must attach the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JigsawAdDalogLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, inflate returns the layout root even when a parent is given; the parent only
        // shapes the layout parameters.
        View root = inflater.inflate(R.layout.jigsaw_ad_dalog_loading, parent, false);
        // Calling with true and a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JigsawAdDalogLoadingBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // Lookups run centerCount, itemLoading, jigsawClose, jigsawLoading, jigsawSure, msg. The
        // first null records its field name and skips straight to the throw.
        missingId: {
            id = R.id.center_count;
            CustomTextView centerCount = rootView.findViewById(id);
            if (centerCount == null) {
                missingId = "centerCount";
                break missingId;
            }

            id = R.id.item_loading;
            LoadView itemLoading = rootView.findViewById(id);
            if (itemLoading == null) {
                missingId = "itemLoading";
                break missingId;
            }

            id = R.id.jigsaw_close;
            ImageView jigsawClose = rootView.findViewById(id);
            if (jigsawClose == null) {
                missingId = "jigsawClose";
                break missingId;
            }

            id = R.id.jigsaw_loading;
            RelativeLayout jigsawLoading = rootView.findViewById(id);
            if (jigsawLoading == null) {
                missingId = "jigsawLoading";
                break missingId;
            }

            id = R.id.jigsaw_sure;
            CustomTextView jigsawSure = rootView.findViewById(id);
            if (jigsawSure == null) {
                missingId = "jigsawSure";
                break missingId;
            }

            id = R.id.msg;
            // msg is the last check, so reaching the constructor means all six views were found.
            CustomTextView msg = rootView.findViewById(id);
            if (msg == null) {
                missingId = "msg";
                break missingId;
            }

            // The root cast needs a LinearLayout; any other root type throws ClassCastException.
            return new JigsawAdDalogLoadingBinding((LinearLayout) rootView, centerCount, itemLoading,
                    jigsawClose, jigsawLoading, jigsawSure, msg);
        }
        // A tree without center_count, for example, fails with "Missing required view with ID:
        // centerCount".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
