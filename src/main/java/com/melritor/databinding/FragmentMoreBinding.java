/*
 * Gives typed access to the fragment_more layout: a LinearLayout root holding a
 * SmartRefreshLayout, a RecyclerView, a setting ImageView and a second LinearLayout. Callers get
 * an instance from inflate, which builds and may attach the tree, or from bind when the views
 * already exist. Either way, bind checks that all four children are present before any field is
 * set.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.no.color.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMoreBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SmartRefreshLayout bonusRefresh;

    @NonNull
    public final RecyclerView bounsview;

    @NonNull
    public final ImageView setting;

    @NonNull
    public final LinearLayout showRoot;

    public FragmentMoreBinding(@NonNull LinearLayout rootView,
            @NonNull SmartRefreshLayout bonusRefresh, @NonNull RecyclerView bounsview,
            @NonNull ImageView setting, @NonNull LinearLayout showRoot) {
        this.rootView = rootView;
        this.bonusRefresh = bonusRefresh;
        this.bounsview = bounsview;
        this.setting = setting;
        this.showRoot = showRoot;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no layout parameters from a container and stays
        // unattached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_more, parent, false);
        if (attachToParent) {
            // Attaching by hand after inflating with false keeps root as the layout's own top
            // view. A null parent here throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMoreBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        missingId: {
            id = R.id.bonusRefresh;
            SmartRefreshLayout bonusRefresh = rootView.findViewById(id);
            if (bonusRefresh == null) {
                missingId = "bonusRefresh";
                break missingId;
            }

            id = R.id.bounsview;
            RecyclerView bounsview = rootView.findViewById(id);
            if (bounsview == null) {
                missingId = "bounsview";
                break missingId;
            }

            id = R.id.setting;
            ImageView setting = rootView.findViewById(id);
            if (setting == null) {
                missingId = "setting";
                break missingId;
            }

            // findViewById also matches the view it is called on, so this resolves to rootView
            // itself only if the root carries the show_root ID.
            id = R.id.show_root;
            LinearLayout showRoot = rootView.findViewById(id);
            if (showRoot == null) {
                missingId = "showRoot";
                break missingId;
            }

            return new FragmentMoreBinding((LinearLayout) rootView, bonusRefresh, bounsview,
                    setting, showRoot);
        }
        // If bounsview were the first absent child, the thrown message would be "Missing required
        // view with ID: bounsview".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
