/*
 * Click handler that wraps the home fragment and its binding in a new
 * HomeFragment$showAbTestQuestMode$1$2$1 action and hands it to FormatUtils.runThrottled.
 */
package app.listeners3;

import android.view.View;

import com.melritor.databinding.FragmentHomeBinding;
import com.melritor.ui.fragment.HomeFragment;

import app.billing2.FormatUtils;

public final class HomeAbTestClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final FragmentHomeBinding binding;

    public HomeAbTestClickListener(HomeFragment fragment, FragmentHomeBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment fragment = this.fragment;
        FragmentHomeBinding binding = this.binding;
        // A fresh action object is built on every click, capturing the fragment and binding held
        // by this listener.
        FormatUtils.runThrottled(new HomeFragment$showAbTestQuestMode$1$2$1(fragment, binding));
    }
}
