package com.melritor.ui.view;

/** A presenter's model; BaseModel follows the view's lifecycle through it. */
public interface LifecycleModel {
}
