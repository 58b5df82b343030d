package com.melritor.ui.view;

/** A presenter attached to a view's lifecycle (see BasePresenter). */
public interface LifecyclePresenter {
}
