/*
 * Holds typed references to the views of fragment_create_layout so callers can reach them without
 * doing their own lookups. A caller either uses one of the two inflate methods, which both end in
 * bind, or passes an already inflated root straight to bind. bind checks ten ids in a fixed order
 * and stops at the first one that is absent, throwing an exception that names it. If all ten are
 * found, it builds the binding from the root and six of them. All fields are final and set once in
 * the constructor, so a binding stays tied to the single view tree it was built from.
 */
package com.melritor.databinding;

import com.no.color.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;


import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.melritor.ui.view.StatusBarView;
import com.gardebex.ad_common.view.CustomTextView;

public final class FragmentCreateLayoutBinding implements ViewBinding {
    /**
     * Root of the inflated tree. bind casts whatever view it receives to ConstraintLayout, so the
     * layout's top element has to be one.
     */
    @NonNull public final ConstraintLayout rootView;

    @NonNull public final AppBarLayout appbarLayout;

    @NonNull public final ComposeView composeMenu;

    @NonNull public final ViewPager createContainer;

    @NonNull public final ComposeView emptyContainer;

    @NonNull public final LinearLayout headLayout;

    @NonNull public final SlidingTabLayout tabLayout;

    /**
     * Stores the given views as they are and does no lookups or checks of its own; bind is the
     * path that guarantees every required id was found first.
     */
    public FragmentCreateLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appbarLayout, @NonNull ComposeView composeMenu,
            @NonNull ViewPager createContainer, @NonNull ComposeView emptyContainer,
            @NonNull LinearLayout headLayout, @NonNull SlidingTabLayout tabLayout) {
        this.rootView = rootView;
        this.appbarLayout = appbarLayout;
        this.composeMenu = composeMenu;
        this.createContainer = createContainer;
        this.emptyContainer = emptyContainer;
        this.headLayout = headLayout;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCreateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCreateLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when attaching is requested, because
        // LayoutInflater would otherwise return the parent instead of the new root, and bind needs
        // the layout's own root. Passing parent still lets the root receive layout params that
        // match that container.
        View root = inflater.inflate(R.layout.fragment_create_layout, parent, false);
        if (attachToParent) {
            // Attaching is done by hand after inflation, so parent has to be non-null whenever
            // attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCreateLayoutBinding bind(@NonNull View rootView) {
        // Leaving the block means the view with the current id is missing.
        int id;
        // The checks stop at the first null, so when several ids are absent only the first one in
        // this order is reported. For example, if create_container and title are both missing, the
        // error names create_container.
        missingId: {
            id = R.id.appbarLayout;
            AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appbarLayout == null) {
                break missingId;
            }

            id = R.id.composeMenu;
            ComposeView composeMenu = ViewBindings.findChildViewById(rootView, id);
            if (composeMenu == null) {
                break missingId;
            }

            id = R.id.create_container;
            ViewPager createContainer = ViewBindings.findChildViewById(rootView, id);
            if (createContainer == null) {
                break missingId;
            }

            id = R.id.emptyContainer;
            ComposeView emptyContainer = ViewBindings.findChildViewById(rootView, id);
            if (emptyContainer == null) {
                break missingId;
            }

            id = R.id.headLayout;
            LinearLayout headLayout = ViewBindings.findChildViewById(rootView, id);
            if (headLayout == null) {
                break missingId;
            }

            // hidden_root, show_root, statusBarView and title are required like the others, but
            // only their presence is checked; the binding built below does not keep them.
            id = R.id.hidden_root;
            View hiddenRoot = ViewBindings.findChildViewById(rootView, id);
            if (hiddenRoot == null) {
                break missingId;
            }
            // This nested bind runs as soon as hidden_root is found, so anything it throws
            // propagates out of this method before show_root and the later ids are checked.
            HiddenLayoutBinding binding_hiddenRoot = HiddenLayoutBinding.bind(hiddenRoot);

            id = R.id.show_root;
            CoordinatorLayout showRoot = ViewBindings.findChildViewById(rootView, id);
            if (showRoot == null) {
                break missingId;
            }

            id = R.id.statusBarView;
            StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
            if (statusBarView == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.title;
            CustomTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast assumes the root handed to bind is a ConstraintLayout; any other type fails
            // here with ClassCastException even after every lookup has succeeded.
            return new FragmentCreateLayoutBinding((ConstraintLayout) rootView, appbarLayout,
                    composeMenu, createContainer, emptyContainer, headLayout, tabLayout);
        }
        // id still holds the value that triggered the break, and getResourceName expands it to the
        // package:type/entry form, so the message reads like "Missing required view with ID:
        // <package>:id/headLayout".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
