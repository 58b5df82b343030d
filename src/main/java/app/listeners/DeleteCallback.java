/*
 * Holds one target and serves whichever of four callback interfaces it is registered as, casting
 * the target to the type that callback needs. The caller must match them: the dialog button
 * callback needs a TownPicDeleteListener, task completion a ScheduledFuture, the insets listener a
 * SearchView, and the function whatever its forwarded static method takes. A mismatch surfaces as
 * a ClassCastException only when the callback fires.
 */
package app.listeners;

import android.view.View;

import androidx.arch.core.util.Function;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import java.util.EventListener;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.search.SearchView;
import com.melritor.ui.activity.TownActivity;

import java.util.List;
import java.util.concurrent.ScheduledFuture;

public final class DeleteCallback implements EventListener, MaterialDialog.SingleButtonCallback, Function, OnApplyWindowInsetsListener, OnCompleteListener {

	/**
	 * Kept untyped so that one class can carry the target for every interface it implements.
	 */
	public final Object target;

	public DeleteCallback (Object target) {

		this.target = target;
	}

	@Override
	public Object apply(Object obj) {

		return com.applovin.impl.sdk.ad.b_2.c((com.applovin.impl.sdk.ad.b_2) this.target, (com.applovin.impl.y4_2) obj);
	}

	@Override
	public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {

		return com.google.android.material.search.SearchView_2.h((SearchView) this.target, view, windowInsetsCompat);
	}

	/**
	 * The dialog and action arguments are ignored, so any button wired to this callback triggers
	 * the delete.
	 */
	@Override
	public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {

		List<String> list = TownActivity.sceneIds;
		((TownPicDeleteListener) this.target).onDelete();
	}

	/**
	 * Passing false lets an already running task finish; the cancel only stops the future if it
	 * has not started when the Task completes.
	 */
	@Override
	public void onComplete(Task task) {

		((ScheduledFuture) this.target).cancel(false);
	}
}
