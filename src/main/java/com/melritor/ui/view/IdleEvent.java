package com.melritor.ui.view;

/**
 * Told to a guide screen when the user has not coloured for a while.
 */
public class IdleEvent {
}
