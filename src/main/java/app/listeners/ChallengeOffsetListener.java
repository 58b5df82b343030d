/*
 * Fades the challenge detail screen's toolbar background and title in as the app bar collapses,
 * turning each offset change into one alpha value that is applied to both views.
 */
package app.listeners;

import com.google.android.material.appbar.AppBarLayout;
import com.melritor.databinding.ActivityChallengeDetailNewLayoutBinding;
import com.melritor.ui.activity.ChallengeDetailActivity;

public final class ChallengeOffsetListener implements AppBarLayout.OnOffsetChangedListener {

	public final ChallengeDetailActivity activity;

	public ChallengeOffsetListener (ChallengeDetailActivity challengeDetailActivity) {

		this.activity = challengeDetailActivity;
	}

	@Override
	public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
		int i2 = ChallengeDetailActivity.DEFAULT_VALUE;
		ChallengeDetailActivity challengeDetailActivity = this.activity;
		// This reduces to -offset / (app bar height - toolbar min height); with a height of 600, a
		// min height of 100 and an offset of -250 it gives 250/500 = 0.5, so a fully expanded bar
		// (offset 0) gives 0 and a 500 px collapse gives 1.
		float height = 1.0f - ((((float) verticalOffset) / (((float) ((ActivityChallengeDetailNewLayoutBinding) challengeDetailActivity.binding).appBarLayout.getHeight()) - ((float) ((ActivityChallengeDetailNewLayoutBinding) challengeDetailActivity.binding).toolbar.getMinimumHeight()))) + 1.0f);
		((ActivityChallengeDetailNewLayoutBinding) challengeDetailActivity.binding).toolbarBackground.setAlpha(height);
		((ActivityChallengeDetailNewLayoutBinding) challengeDetailActivity.binding).toolbarTitle.setAlpha(height);
	}
}
