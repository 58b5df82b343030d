/*
 * Maps the jigsaw_ad_dailog_loading_new layout onto final fields: a LinearLayout root, three
 * CustomTextViews, a LoadView, a close ImageView and a RelativeLayout. Callers either inflate the
 * layout or pass an existing tree to bind. bind finds the six children in a fixed order and only
 * then calls the constructor, so a partly resolved binding is never returned. getRoot hands back
 * the root so the binding works wherever a ViewBinding is expected.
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

public final class JigsawAdDailogLoadingNewBinding implements ViewBinding {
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
     * Takes the views as they come, without null checks; bind is the path that guarantees each
     * argument was found.
     */
    public JigsawAdDailogLoadingNewBinding(@NonNull LinearLayout rootView,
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
        return rootView;
    }

    @NonNull
    public static JigsawAdDailogLoadingNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent and false, which leaves the root detached and
        // without container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JigsawAdDailogLoadingNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout parameters for that parent,
        // while the return value stays the root rather than the parent.
        View root = inflater.inflate(R.layout.jigsaw_ad_dailog_loading_new, parent, false);
        // parent is dereferenced here, so attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JigsawAdDailogLoadingNewBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // Lookups run centerCount, itemLoading, jigsawClose, jigsawLoading, jigsawSure, msg. A
        // tree missing both item_loading and msg reports only itemLoading.
        missingId: {
            id = R.id.center_count;
            CustomTextView centerCount = rootView.findViewById(id);
            if (centerCount == null) {
                missingId = "centerCount";
                break missingId;
            }

            id = R.id.item_loading;
            // The findViewById result is assigned straight to LoadView, so a different view class
            // under item_loading throws ClassCastException here.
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
            CustomTextView msg = rootView.findViewById(id);
            if (msg == null) {
                missingId = "msg";
                break missingId;
            }

            return new JigsawAdDailogLoadingNewBinding((LinearLayout) rootView, centerCount,
                    itemLoading, jigsawClose, jigsawLoading, jigsawSure, msg);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
