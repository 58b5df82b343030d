/*
 * Binds the jigsaw_ad_dailog_error_new layout to typed fields: a LinearLayout root with a close
 * ImageView, a RelativeLayout and a CustomTextView. Inflation and binding are split, so the same
 * lookup code in bind serves both freshly inflated trees and trees built elsewhere. A binding is
 * created only after all three children are found.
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
import com.gardebex.ad_common.view.CustomTextView;

public final class JigsawAdDailogErrorNewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView jigsawClose;

    @NonNull
    public final RelativeLayout jigsawFail;

    @NonNull
    public final CustomTextView jigsawSure;

    public JigsawAdDailogErrorNewBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView jigsawClose, @NonNull RelativeLayout jigsawFail,
            @NonNull CustomTextView jigsawSure) {
        this.rootView = rootView;
        this.jigsawClose = jigsawClose;
        this.jigsawFail = jigsawFail;
        this.jigsawSure = jigsawSure;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static JigsawAdDailogErrorNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JigsawAdDailogErrorNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so root is the layout's top view and is
        // attached below at most once.
        View root = inflater.inflate(R.layout.jigsaw_ad_dailog_error_new, parent, false);
        // A true flag with a null parent ends in NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JigsawAdDailogErrorNewBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // Each failure sets missingId before breaking, so missingId is always assigned when the
        // throw is reached.
        missingId: {
            id = R.id.jigsaw_close;
            ImageView jigsawClose = rootView.findViewById(id);
            if (jigsawClose == null) {
                missingId = "jigsawClose";
                break missingId;
            }

            id = R.id.jigsaw_fail;
            RelativeLayout jigsawFail = rootView.findViewById(id);
            if (jigsawFail == null) {
                missingId = "jigsawFail";
                break missingId;
            }

            id = R.id.jigsaw_sure;
            CustomTextView jigsawSure = rootView.findViewById(id);
            if (jigsawSure == null) {
                missingId = "jigsawSure";
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed; otherwise
            // ClassCastException is thrown.
            return new JigsawAdDailogErrorNewBinding((LinearLayout) rootView, jigsawClose,
                    jigsawFail, jigsawSure);
        }
        // For example, a tree lacking jigsaw_fail yields "Missing required view with ID:
        // jigsawFail".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
