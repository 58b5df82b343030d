package com.melritor.base;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.telbelix.vick.mvp.BasePresenter;

/**
 * Presenter that can cover its view's screen with an indeterminate loading dialog.
 */
public class BaseLoadingPresenter<M, V> extends BasePresenter<M, V> {
    public MaterialDialog loadingDialog;

    public BaseLoadingPresenter() {
    }

    public BaseLoadingPresenter(M model) {
        super(model);
    }

    /**
     * Runs once the view is attached; presenters that start loading with their screen override it.
     */
    public void onViewCreated() {
    }

    @Override
    public void attachView(V view) {
        super.attachView(view);
        onViewCreated();
    }

    public void showLoading() {
        showLoading(false);
    }

    /**
     * Does nothing when the view is not an activity or an attached fragment, or when the
     * dialog is already showing.
     */
    public void showLoading(boolean cancelable) {
        Activity activity = null;
        if (view instanceof Activity) {
            activity = (Activity) view;
        } else if (view instanceof Fragment) {
            activity = ((Fragment) view).getActivity();
        }
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        loadingDialog = new MaterialDialog.Builder(activity)
                .progress(true, 0)
                .cancelable(cancelable)
                .show();
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    @Override
    public void onDestroy() {
        hideLoading();
        super.onDestroy();
    }
}
