/*
 * Gives typed access to the jigsaw_ad_dalog_watch layout: a LinearLayout root, a close ImageView,
 * two CustomTextViews, a RelativeLayout and a message ImageView. Callers get an instance from
 * inflate, which creates the tree and may attach it, or from bind for an existing tree. bind finds
 * all five children before constructing. Each field is final, so the binding is fixed once built.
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

public final class JigsawAdDalogWatchBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView jigsawClose;

    /**
     * A CustomTextView here, whereas JigsawAdDailogWatchNewBinding types the same ID as a
     * RelativeLayout.
     */
    @NonNull
    public final CustomTextView jigsawSure;

    @NonNull
    public final RelativeLayout jigsawWatch;

    @NonNull
    public final CustomTextView msg;

    @NonNull
    public final ImageView msgImg;

    public JigsawAdDalogWatchBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView jigsawClose, @NonNull CustomTextView jigsawSure,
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
    public static JigsawAdDalogWatchBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, which leaves the root free to be added anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JigsawAdDalogWatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value the layout root instead of the parent.
        View root = inflater.inflate(R.layout.jigsaw_ad_dalog_watch, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JigsawAdDalogWatchBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // Any null lookup stores its field name and breaks out. At most one missing ID is
        // reported, and the constructor is skipped.
        missingId: {
            id = R.id.jigsaw_close;
            ImageView jigsawClose = rootView.findViewById(id);
            if (jigsawClose == null) {
                missingId = "jigsawClose";
                break missingId;
            }

            id = R.id.jigsaw_sure;
            // A view under jigsaw_sure that is not a CustomTextView throws ClassCastException on
            // this assignment.
            CustomTextView jigsawSure = rootView.findViewById(id);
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

            return new JigsawAdDalogWatchBinding((LinearLayout) rootView, jigsawClose, jigsawSure,
                    jigsawWatch, msg, msgImg);
        }
        // If jigsaw_watch is the first absent ID, the message reads "Missing required view with
        // ID: jigsawWatch".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
