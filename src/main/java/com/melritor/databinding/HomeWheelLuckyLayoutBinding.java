/*
 * Binds the home_wheel_lucky_layout layout to typed fields. inflate creates the view tree and
 * hands its root to bind. bind looks up each required child by ID, fails on the first one that is
 * absent, and passes the found views to the constructor. Only the constructor sets the fields and
 * they are final, so one instance always holds views from one inflated tree. The
 * user_coin_container child is wrapped in its own LuckyDrawCoinLayoutBinding rather than kept as a
 * plain view. The statusBarView, wheel_title and wheel_title_container IDs are checked by bind but
 * kept in no field.
 */
package com.melritor.databinding;

import com.no.color.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import com.melritor.ui.view.CoinTransAnimationView;
import com.melritor.ui.view.SquareFrameLayout;
import com.melritor.ui.view.StatusBarView;
import com.melritor.ui.view.WheelMarqueeControlView;
import com.gardebex.ad_common.view.CustomTextView;

public final class HomeWheelLuckyLayoutBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot. bind casts whatever root it is given to
     * ScrollView, so a root of any other type fails there with ClassCastException.
     */
    @NonNull
    public final ScrollView rootView;
    @NonNull
    public final CoinTransAnimationView coinTansAnimation;
    @NonNull
    public final ImageView tigerClose;
    @NonNull
    public final ImageView tip;
    /**
     * Not a view but a binding of the included coin layout, built by
     * LuckyDrawCoinLayoutBinding.bind from the user_coin_container view that bind found.
     */
    @NonNull
    public final LuckyDrawCoinLayoutBinding userCoinContainer;
    @NonNull
    public final SquareFrameLayout wheelAd;
    @NonNull
    public final CustomTextView wheelAdCount;
    @NonNull
    public final ImageView wheelCenterBg;
    @NonNull
    public final SquareFrameLayout wheelCoin;
    @NonNull
    public final CustomTextView wheelCoinCount;
    @NonNull
    public final FrameLayout wheelContainer;
    @NonNull
    public final ImageView wheelInBg1;
    @NonNull
    public final ImageView wheelInBg2;
    @NonNull
    public final WheelMarqueeControlView wheelMarquee;
    @NonNull
    public final ImageView wheelSelectBg;

    /**
     * Stores the references as given, with no null or type checks. bind calls it only after every
     * lookup has succeeded, so an instance made by a direct call carries only the guarantees its
     * caller provides.
     */
    public HomeWheelLuckyLayoutBinding(@NonNull ScrollView rootView, @NonNull CoinTransAnimationView coinTansAnimation, @NonNull ImageView tigerClose, @NonNull ImageView tip, @NonNull LuckyDrawCoinLayoutBinding userCoinContainer, @NonNull SquareFrameLayout wheelAd, @NonNull CustomTextView wheelAdCount, @NonNull ImageView wheelCenterBg, @NonNull SquareFrameLayout wheelCoin, @NonNull CustomTextView wheelCoinCount, @NonNull FrameLayout wheelContainer, @NonNull ImageView wheelInBg1, @NonNull ImageView wheelInBg2, @NonNull WheelMarqueeControlView wheelMarquee, @NonNull ImageView wheelSelectBg) {
        this.rootView = rootView;
        this.coinTansAnimation = coinTansAnimation;
        this.tigerClose = tigerClose;
        this.tip = tip;
        this.userCoinContainer = userCoinContainer;
        this.wheelAd = wheelAd;
        this.wheelAdCount = wheelAdCount;
        this.wheelCenterBg = wheelCenterBg;
        this.wheelCoin = wheelCoin;
        this.wheelCoinCount = wheelCoinCount;
        this.wheelContainer = wheelContainer;
        this.wheelInBg1 = wheelInBg1;
        this.wheelInBg2 = wheelInBg2;
        this.wheelMarquee = wheelMarquee;
        this.wheelSelectBg = wheelSelectBg;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeWheelLuckyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout root gets no layout parameters from a container and is
        // attached nowhere, so the caller must add getRoot() to a view hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeWheelLuckyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, because with true LayoutInflater returns the parent
        // instead of the inflated root, and bind needs the layout's own root. The parent still
        // supplies the root's layout parameters.
        View root = inflater.inflate(R.layout.home_wheel_lucky_layout, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeWheelLuckyLayoutBinding bind(@NonNull View rootView) {
        // On the first missing child view, leave the block and report its ID.
        int id;
        missingId: {
            // Each step sets id before its lookup, so a break leaves id naming the view that was
            // not found. Keep that order when adding a view.
            id = R.id.coinTansAnimation;
            // findChildViewById searches below rootView, not rootView itself, so an ID carried by
            // the root would count as missing.
            CoinTransAnimationView coinTansAnimation = ViewBindings.findChildViewById(rootView, id);
            if (coinTansAnimation == null) {
                break missingId;
            }

            // statusBarView must be present even though it is neither passed to the constructor
            // nor stored.
            id = R.id.statusBarView;
            StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
            if (statusBarView == null) {
                break missingId;
            }

            id = R.id.tiger_close;
            ImageView tigerClose = ViewBindings.findChildViewById(rootView, id);
            if (tigerClose == null) {
                break missingId;
            }

            id = R.id.tip;
            ImageView tip = ViewBindings.findChildViewById(rootView, id);
            if (tip == null) {
                break missingId;
            }

            id = R.id.user_coin_container;
            View userCoinContainer = ViewBindings.findChildViewById(rootView, id);
            if (userCoinContainer == null) {
                break missingId;
            }
            // Binds the included layout as soon as its root is found. Any exception raised inside
            // LuckyDrawCoinLayoutBinding.bind propagates unchanged and does not go through this
            // block's missing-ID path.
            LuckyDrawCoinLayoutBinding binding_userCoinContainer = LuckyDrawCoinLayoutBinding.bind(userCoinContainer);

            id = R.id.wheel_ad;
            SquareFrameLayout wheelAd = ViewBindings.findChildViewById(rootView, id);
            if (wheelAd == null) {
                break missingId;
            }

            id = R.id.wheel_ad_count;
            CustomTextView wheelAdCount = ViewBindings.findChildViewById(rootView, id);
            if (wheelAdCount == null) {
                break missingId;
            }

            id = R.id.wheel_center_bg;
            ImageView wheelCenterBg = ViewBindings.findChildViewById(rootView, id);
            if (wheelCenterBg == null) {
                break missingId;
            }

            id = R.id.wheel_coin;
            SquareFrameLayout wheelCoin = ViewBindings.findChildViewById(rootView, id);
            if (wheelCoin == null) {
                break missingId;
            }

            id = R.id.wheel_coin_count;
            CustomTextView wheelCoinCount = ViewBindings.findChildViewById(rootView, id);
            if (wheelCoinCount == null) {
                break missingId;
            }

            id = R.id.wheel_container;
            FrameLayout wheelContainer = ViewBindings.findChildViewById(rootView, id);
            if (wheelContainer == null) {
                break missingId;
            }

            id = R.id.wheel_in_bg_1;
            ImageView wheelInBg1 = ViewBindings.findChildViewById(rootView, id);
            if (wheelInBg1 == null) {
                break missingId;
            }

            id = R.id.wheel_in_bg_2;
            ImageView wheelInBg2 = ViewBindings.findChildViewById(rootView, id);
            if (wheelInBg2 == null) {
                break missingId;
            }

            id = R.id.wheel_marquee;
            WheelMarqueeControlView wheelMarquee = ViewBindings.findChildViewById(rootView, id);
            if (wheelMarquee == null) {
                break missingId;
            }

            id = R.id.wheel_select_bg;
            ImageView wheelSelectBg = ViewBindings.findChildViewById(rootView, id);
            if (wheelSelectBg == null) {
                break missingId;
            }

            // wheel_title and wheel_title_container are required like the others but are only
            // checked, not stored.
            id = R.id.wheel_title;
            CustomTextView wheelTitle = ViewBindings.findChildViewById(rootView, id);
            if (wheelTitle == null) {
                break missingId;
            }

            id = R.id.wheel_title_container;
            LinearLayout wheelTitleContainer = ViewBindings.findChildViewById(rootView, id);
            if (wheelTitleContainer == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded. The ScrollView cast is the last check, and
            // it tests the root's type.
            return new HomeWheelLuckyLayoutBinding((ScrollView) rootView, coinTansAnimation, tigerClose, tip, binding_userCoinContainer, wheelAd, wheelAdCount, wheelCenterBg, wheelCoin, wheelCoinCount, wheelContainer, wheelInBg1, wheelInBg2, wheelMarquee, wheelSelectBg);
        }
        // Reached only by a break. getResourceName turns the numeric id into package:type/entry
        // form. For example, if tiger_close is missing after coinTansAnimation and statusBarView
        // were found, the message ends in id/tiger_close.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
