/*
 * Opens the category navigation screen from the home navigation fragment with a scene transition
 * animation, then logs a category-open event.
 */
package app.listeners3;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.melritor.ui.activity.CategoryNavigationActivity;
import com.melritor.ui.fragment.HomeNavigationFragment;

import app.events.NavigationEvents;

public final class CategoryNavClickListener implements View.OnClickListener {
    public final HomeNavigationFragment fragment;

    public CategoryNavClickListener(HomeNavigationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        Context activity = fragment.getActivity();
        // With no attached activity no screen starts, but the open event below is still logged.
        if (activity != null) {
            // The transition bundle is built from the same activity that starts the intent.
            activity.startActivity(new Intent(fragment.getActivity(), CategoryNavigationActivity.class),
                    ActivityOptions.makeSceneTransitionAnimation(fragment.getActivity()).toBundle());
        }
        NavigationEvents.logCategoryOpen();
    }
}
