/*
 * Exposes the jigsaw_ad_dailog_watch_new layout as typed fields: a LinearLayout root, two
 * ImageViews, two RelativeLayouts and a CustomTextView. inflate builds the tree and may attach it.
 * bind then locates the five children by ID and constructs the binding only if all of them are
 * present. The fields never change after construction.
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

public final class JigsawAdDailogWatchNewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView jigsawClose;

    /**
     * Typed as RelativeLayout here, unlike the CustomTextView of the same ID in
     * JigsawAdDalogWatchBinding, so the jigsawSure fields of the two bindings are not
     * interchangeable.
     */
    @NonNull
    public final RelativeLayout jigsawSure;

    @NonNull
    public final RelativeLayout jigsawWatch;

    @NonNull
    public final CustomTextView msg;

    @NonNull
    public final ImageView msgImg;

    public JigsawAdDailogWatchNewBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView jigsawClose, @NonNull RelativeLayout jigsawSure,
            @NonNull RelativeLayout jigsawWatch, @NonNull CustomTextView msg,
            @NonNull ImageView msgImg) {
        this.rootView = rootView;
        this.jigsawClose = jigsawClose;
        this.jigsawSure = jigsawSure;
        this.jigsawWatch = jigsawWatch;
        this.msg = msg;
        this.msgImg = msgImg;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static JigsawAdDailogWatchNewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no container layout parameters and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JigsawAdDailogWatchNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root, which bind requires. Attaching,
        // if asked for, is done on the next lines.
        View root = inflater.inflate(R.layout.jigsaw_ad_dailog_watch_new, parent, false);
        // A null parent with attachToParent true throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JigsawAdDailogWatchNewBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        missingId: {
            id = R.id.jigsaw_close;
            ImageView jigsawClose = rootView.findViewById(id);
            if (jigsawClose == null) {
                missingId = "jigsawClose";
                break missingId;
            }

            id = R.id.jigsaw_sure;
            // The result is assigned to RelativeLayout, so any other view class under jigsaw_sure
            // throws ClassCastException.
            RelativeLayout jigsawSure = rootView.findViewById(id);
            if (jigsawSure == null) {
                missingId = "jigsawSure";
                break missingId;
            }

            id = R.id.jigsaw_watch;
            RelativeLayout jigsawWatch = rootView.findViewById(id);
            if (jigsawWatch == null) {
                missingId = "jigsawWatch";
                break missingId;
            }

            id = R.id.msg;
            CustomTextView msg = rootView.findViewById(id);
            if (msg == null) {
                missingId = "msg";
                break missingId;
            }

            id = R.id.msg_img;
            ImageView msgImg = rootView.findViewById(id);
            if (msgImg == null) {
                missingId = "msgImg";
                break missingId;
            }

            // The LinearLayout cast throws ClassCastException if the root has another type.
            return new JigsawAdDailogWatchNewBinding((LinearLayout) rootView, jigsawClose,
                    jigsawSure, jigsawWatch, msg, msgImg);
        }
        // If msg_img alone is missing, the message is "Missing required view with ID: msgImg".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
