/*
 * Gives typed access to fragment_explore: a RecyclerView and a nested hidden section under a
 * SmartRefreshLayout root, with the nested section wrapped in its own binding. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds both children in order,
 * binds the nested section, and returns the binding, or throws a NullPointerException naming the
 * first absent id.
 */
package com.melritor.databinding;

import com.no.color.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentExploreBinding implements ViewBinding {
    @NonNull public final SmartRefreshLayout rootView;

    @NonNull public final RecyclerView exploreData;

    /**
     * Binding for the included section found at hidden_root; bind builds it with
     * HiddenLayoutBinding.bind rather than keeping a bare View.
     */
    @NonNull public final HiddenLayoutBinding hiddenRoot;

    public FragmentExploreBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull RecyclerView exploreData, @NonNull HiddenLayoutBinding hiddenRoot) {
        this.rootView = rootView;
        this.exploreData = exploreData;
        this.hiddenRoot = hiddenRoot;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is deferred so that inflate gets the layout's own root back, which bind then
        // casts to SmartRefreshLayout.
        View root = inflater.inflate(R.layout.fragment_explore, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentExploreBinding bind(@NonNull View rootView) {
        // Leaving the block means the view with the current id is missing.
        int id;
        // explore_data is checked before hidden_root, so if both are absent the message names
        // explore_data.
        missingId: {
            id = R.id.explore_data;
            RecyclerView exploreData = ViewBindings.findChildViewById(rootView, id);
            if (exploreData == null) {
                break missingId;
            }

            id = R.id.hidden_root;
            View hiddenRoot = ViewBindings.findChildViewById(rootView, id);
            if (hiddenRoot == null) {
                break missingId;
            }
            HiddenLayoutBinding binding_hiddenRoot = HiddenLayoutBinding.bind(hiddenRoot);

            // Fails with ClassCastException if the root given to bind is not a SmartRefreshLayout.
            return new FragmentExploreBinding((SmartRefreshLayout) rootView, exploreData,
                    binding_hiddenRoot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
