package app.listeners3;

import androidx.fragment.app.FragmentActivity;

import com.melritor.ui.compose_activity.premium.PremiumActivityAutoBundle;
import com.melritor.ui.fragment.HomeFragment;

import analytics.AnalyticsEvents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Home premium discount badge: opens the premium page, as the premium banner does.
 */
public final class HomeFragment$showPremiumDiscount$1$1$1 extends Lambda implements Function0 {
    public final HomeFragment fragment;

    public HomeFragment$showPremiumDiscount$1$1$1(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        FragmentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            AnalyticsEvents.logPremiumEnterBanner();
            new PremiumActivityAutoBundle().start(activity);
        }
        return Unit.INSTANCE;
    }
}
