/*
 * Collects the views of the jigsaw_ad_dalog_error layout: a LinearLayout root with a close
 * ImageView, a RelativeLayout and a CustomTextView. Its field types match
 * JigsawAdDailogErrorNewBinding, but it inflates a different layout resource. Instances come from
 * inflate or bind, and bind builds one only if all three children resolve.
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

public final class JigsawAdDalogErrorBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView jigsawClose;

    @NonNull
    public final RelativeLayout jigsawFail;

    @NonNull
    public final CustomTextView jigsawSure;

    public JigsawAdDalogErrorBinding(@NonNull LinearLayout rootView,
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
    public static JigsawAdDalogErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JigsawAdDalogErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs layout parameters here. Keeping attachToRoot false makes inflate
        // return the layout root for bind.
        View root = inflater.inflate(R.layout.jigsaw_ad_dalog_error, parent, false);
        // attachToParent true needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JigsawAdDalogErrorBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // The first lookup that returns null wins, and the later IDs are not searched.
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

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new JigsawAdDalogErrorBinding((LinearLayout) rootView, jigsawClose, jigsawFail,
                    jigsawSure);
        }
        // For instance, a missing jigsaw_close gives "Missing required view with ID: jigsawClose".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
