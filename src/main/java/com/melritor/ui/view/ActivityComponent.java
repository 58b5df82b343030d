package com.melritor.ui.view;

/**
 * What a screen is handed before its views are bound (see BaseMyActivity.injectComponent).
 */
public interface ActivityComponent {
}
