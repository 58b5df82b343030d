/*
 * Click handler that builds a new HomeFragment$showPremiumDiscount$1$1$1 action around the home
 * fragment on each tap and passes it to FormatUtils.runThrottled.
 */
package app.listeners3;

import android.view.View;

import com.melritor.ui.fragment.HomeFragment;

import app.billing2.FormatUtils;

public final class HomePremiumClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public HomePremiumClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment fragment = this.fragment;
        FormatUtils.runThrottled(new HomeFragment$showPremiumDiscount$1$1$1(fragment));
    }
}
