package com.melritor.ui.view;

/**
 * Hears how a guide dialog was left: true when the guide was finished, false when it was left
 * early.
 */
public interface ComponentInjectable {

    void onGuideDone(boolean success);

    /** The guide dialogs' answer is the guide's end. */
    default void onResult(boolean success) {
        onGuideDone(success);
    }
}
