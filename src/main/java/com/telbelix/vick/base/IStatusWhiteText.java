package com.telbelix.vick.base;

/**
 * Marks an activity whose status bar always uses the dark-mode icon style; ActivityStatusBarLifecycle reads it.
 */
public interface IStatusWhiteText {
}
