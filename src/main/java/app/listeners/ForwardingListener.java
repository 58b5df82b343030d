/*
 * Holds one target and forwards whichever of three callbacks fires to a static helper, casting the
 * target to that helper's type: window insets go to a SearchView helper, list item clicks to
 * AddTagDialog.onTagClick, and app set ID results to AppSetIdHandler. The target's type must match
 * the callback it is registered for, or the cast throws when the callback runs.
 */
package app.listeners;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import java.util.EventListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.search.SearchView;
import com.melritor.ui.dialog.AddTagDialog;

import useragent.AppSetIdHandler;

public final class ForwardingListener implements EventListener, OnSuccessListener, BaseQuickAdapter.OnItemClickListener, ViewUtils.OnApplyWindowInsetsListener {
	public final Object target;

	public ForwardingListener(Object target) {

		this.target = target;
	}

	@Override
	public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding relativePadding) {

		return com.google.android.material.search.SearchView_2.g((SearchView) this.target, view, windowInsetsCompat, relativePadding);

	}

	@Override
	public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

		AddTagDialog.onTagClick((AddTagDialog) this.target, view, position);

	}

	@Override
	public void onSuccess(Object obj) {

		// The success result is cast to AppSetIdInfo, so this listener fits only tasks that
		// produce that type.
		AppSetIdHandler.onAppSetIdInfo((AppSetIdHandler) this.target, (AppSetIdInfo) obj);
	}

}
