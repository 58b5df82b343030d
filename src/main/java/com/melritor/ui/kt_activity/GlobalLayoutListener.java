/*
 * One-shot layout listener that finishes the share screen's setup once the Compose view is laid
 * out. It builds the activity's uiStatus from the root view's measured size and then installs the
 * Compose content; initData registers it.
 */
package com.melritor.ui.kt_activity;

import android.view.ViewTreeObserver;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;

import com.melritor.compoent.color_share_activity.ColorShareUiStatus;
import com.melritor.databinding.ActivityNewColorMultiShareBinding;
import com.melritor.mvp.presenter.ShareColorPresenter;

import kotlin.jvm.functions.Function2;

public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ActivityNewColorMultiShareBinding binding;
    public final NewColorMultiShareActivity activity;
    public final ShareColorPresenter presenter;

    public GlobalLayoutListener(ActivityNewColorMultiShareBinding binding, ShareColorPresenter presenter, NewColorMultiShareActivity activity) {
        this.binding = binding;
        this.activity = activity;
        this.presenter = presenter;
    }

    @Override
    public final void onGlobalLayout() {
        ViewTreeObserver viewTreeObserver = binding.composeView.getViewTreeObserver();
        // Removed first so that later layout passes do not build a new uiStatus or replace the
        // Compose content again.
        viewTreeObserver.removeOnGlobalLayoutListener(this);

        // Built from the root view's size, known only now that it is laid out, with the presenter's column count.
        activity.uiStatus = new ColorShareUiStatus(activity, presenter.originalPath, presenter.getColumnCount(),
                (float) binding.getRoot().getWidth(), (float) binding.getRoot().getHeight());
        ComposeView composeView = binding.composeView;
        // uiStatus must be assigned before this content is installed, because ComposeContentLambda
        // draws nothing while it is null.
        Function2 composable = (Function2) ComposableLambdaKt.composableLambdaInstance(
                -285217671, true, new ComposeContentLambda(binding, presenter, activity));
        composeView.setContent(composable);
    }
}
