/*
 * Reactive consumer that, for each value it receives, smoothly scrolls the challenge detail
 * activity's list to a position fixed at construction.
 */
package app.listeners;

import androidx.viewbinding.ViewBinding;

import com.melritor.databinding.ActivityChallengeDetailNewLayoutBinding;
import com.melritor.ui.activity.ChallengeDetailActivity;

import io.reactivex.functions.Consumer;

public final class ChallengeScrollConsumer implements Consumer {

	public final ChallengeDetailActivity activity;
	/**
	 * Adapter position handed to smoothScrollToPosition; it is the same on every emission.
	 */
	public final int position;

	public ChallengeScrollConsumer (ChallengeDetailActivity challengeDetailActivity, int position) {

		this.activity = challengeDetailActivity;
		this.position = position;
	}

	@Override
	public final void accept(Object obj) {
		ViewBinding viewBinding;
		Long l = (Long) obj;
		int i = ChallengeDetailActivity.DEFAULT_VALUE;
		viewBinding = this.activity.binding;
		// The binding can be null, and then the value is dropped without scrolling instead of
		// throwing.
		if (viewBinding != null) {
			((ActivityChallengeDetailNewLayoutBinding) viewBinding).recyclerView.smoothScrollToPosition(this.position);
		}
	}
}
