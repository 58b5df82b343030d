package com.melritor.ui.activity;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import app.listeners.ButtonClickListener;

import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.melritor.base.BasePresenter;
import com.melritor.databinding.ActivityFeedBackLayoutBinding;
import com.melritor.ui.fragment.FeedBackAppFragment;
import com.melritor.ui.fragment.FeedBackFragment;
import com.melritor.ui.fragment.FeedBackUsageFragment;
import com.no.color.R;

/**
 * The feedback screen: its layout hosts the feedback navigation (choice, app, usage pages);
 * FeedBackFragment reads showUsage to go straight to the usage page.
 */
public class FeedBackActivity extends BaseVbActivity<BasePresenter, ActivityFeedBackLayoutBinding> {
    public static final int defaultValue = 0;
    public boolean showUsage;

    @Override
    public boolean useAutoBundle() {
        return true;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        if (binding == null) {
            return;
        }
        binding.feedBackClose.setOnClickListener(new ButtonClickListener(this, 0));
        NavHostFragment host;
        if (savedInstanceState == null) {
            host = new NavHostFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.feedback_nav_host, host).setPrimaryNavigationFragment(host).commitNow();
        } else {
            host = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.feedback_nav_host);
        }
        host.getNavController().setGraph(buildGraph(host.getNavController()));
    }

    /**
     * The feedback pages: the choice page first; its actions feedback_to_app / feedback_to_usage
     * are the ids of the two form pages.
     */
    private NavGraph buildGraph(NavController controller) {
        NavGraph graph = new NavGraph(controller.getNavigatorProvider().getNavigator(NavGraphNavigator.class));
        FragmentNavigator navigator = controller.getNavigatorProvider().getNavigator(FragmentNavigator.class);
        int startId = R.id.feedback_nav_host;
        graph.addDestination(page(navigator, startId, FeedBackFragment.class));
        graph.addDestination(page(navigator, R.id.feedback_to_app, FeedBackAppFragment.class));
        graph.addDestination(page(navigator, R.id.feedback_to_usage, FeedBackUsageFragment.class));
        graph.setStartDestination(startId);
        return graph;
    }

    private static FragmentNavigator.Destination page(FragmentNavigator navigator, int id, Class<?> fragment) {
        FragmentNavigator.Destination destination = new FragmentNavigator.Destination(navigator);
        destination.setId(id);
        destination.setClassName(fragment.getName());
        return destination;
    }
}
