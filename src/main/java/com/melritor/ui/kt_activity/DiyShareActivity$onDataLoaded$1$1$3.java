/*
 * One-shot layout listener that installs the share UI. On the compose view's first global layout
 * it unregisters itself and sets the view's Compose content to the outer themed lambda.
 */
package com.melritor.ui.kt_activity;

import android.view.ViewTreeObserver;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.melritor.databinding.ActivityNewColorMultiShareBinding;
import com.melritor.mvp.presenter.DiySharePresenter;

import kotlin.jvm.functions.Function2;

public final class DiyShareActivity$onDataLoaded$1$1$3 implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ActivityNewColorMultiShareBinding $it;
    public final DiyShareActivity this$0;
    public final DiySharePresenter $presenterVar;

    public DiyShareActivity$onDataLoaded$1$1$3(ActivityNewColorMultiShareBinding $it, DiySharePresenter $presenterVar, DiyShareActivity this$0) {
        this.$it = $it;
        this.this$0 = this$0;
        this.$presenterVar = $presenterVar;
    }

    @Override
    public void onGlobalLayout() {
        // The listener is removed before setContent so that later layout passes do not set the
        // content again.
        this.$it.composeView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        this.$it.composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-52008162, true, new DiyShareActivity$onDataLoaded$1$1$3$onGlobalLayout$1(this.$it, this.$presenterVar, this.this$0)));
    }
}
