package com.telbelix.vick.base;

/**
 * Marks an activity that draws under a translucent status bar; ActivityStatusBarLifecycle reads it.
 */
public interface IStatusTranslucent {
}
