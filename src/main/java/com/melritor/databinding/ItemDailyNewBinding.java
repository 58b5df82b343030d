/*
 * Binds the item_daily_new layout. bind checks that nine child IDs exist below the FrameLayout
 * root, then builds a binding with two fields. Both fields refer to the same object, the root,
 * because content is filled from the cast root rather than from a child lookup. None of the
 * looked-up children are kept, and inflate only creates the tree and routes it through bind.
 */
package com.melritor.databinding;

import com.no.color.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import com.melritor.ui.view.AutoFitImageView;
import com.melritor.ui.view.CustomRoundAngleImageView;
import com.melritor.ui.view.GifView;
import com.gardebex.ad_common.view.CustomTextView;

public final class ItemDailyNewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    /**
     * Same object as rootView, since bind passes the root for both constructor arguments.
     */
    @NonNull
    public final FrameLayout content;

    /**
     * Assigns both references as given. Through bind, content and rootView are always the same
     * object, but a direct call may pass two different layouts.
     */
    public ItemDailyNewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDailyNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDailyNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that bind gets the layout root. A true attachToParent requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_daily_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDailyNewBinding bind(@NonNull View rootView) {
        // On the first missing child view, leave the block and report its ID.
        int id;
        missingId: {
            // Each step assigns id first, so a break reports the view that failed. Each typed
            // local also checks the view's class; for example, a daily_lock that is not a
            // CustomRoundAngleImageView throws ClassCastException instead.
            id = R.id.collect_love;
            ImageView collectLove = ViewBindings.findChildViewById(rootView, id);
            if (collectLove == null) {
                break missingId;
            }

            id = R.id.daily_lock;
            CustomRoundAngleImageView dailyLock = ViewBindings.findChildViewById(rootView, id);
            if (dailyLock == null) {
                break missingId;
            }

            id = R.id.daily_reward_logo;
            ImageView dailyRewardLogo = ViewBindings.findChildViewById(rootView, id);
            if (dailyRewardLogo == null) {
                break missingId;
            }

            id = R.id.daily_reward_msg;
            CustomTextView dailyRewardMsg = ViewBindings.findChildViewById(rootView, id);
            if (dailyRewardMsg == null) {
                break missingId;
            }

            id = R.id.daily_reward_sun_bg;
            ImageView dailyRewardSunBg = ViewBindings.findChildViewById(rootView, id);
            if (dailyRewardSunBg == null) {
                break missingId;
            }

            id = R.id.daily_reward_why;
            ImageView dailyRewardWhy = ViewBindings.findChildViewById(rootView, id);
            if (dailyRewardWhy == null) {
                break missingId;
            }

            id = R.id.item_artwork;
            ImageView itemArtwork = ViewBindings.findChildViewById(rootView, id);
            if (itemArtwork == null) {
                break missingId;
            }

            // The cast comes after item_artwork. A root that is not a FrameLayout throws
            // ClassCastException here, before item_date, item_finished and item_loading are
            // checked.
            FrameLayout rootView2 = (FrameLayout) rootView;

            id = R.id.item_date;
            CustomTextView itemDate = ViewBindings.findChildViewById(rootView, id);
            if (itemDate == null) {
                break missingId;
            }

            id = R.id.item_finished;
            GifView itemFinished = ViewBindings.findChildViewById(rootView, id);
            if (itemFinished == null) {
                break missingId;
            }

            id = R.id.item_loading;
            AutoFitImageView itemLoading = ViewBindings.findChildViewById(rootView, id);
            if (itemLoading == null) {
                break missingId;
            }

            // rootView2 and the freshly cast rootView are the same object, so content and rootView
            // end up identical.
            return new ItemDailyNewBinding((FrameLayout) rootView, rootView2);
        }
        // Only a break reaches here. For example, with daily_lock absent, collect_love passes and
        // the message ends in id/daily_lock.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
