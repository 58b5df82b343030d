package com.telbelix.vick.base;

/**
 * Marks an activity whose status bar takes the theme background (white, or dark in dark mode); ActivityStatusBarLifecycle reads it.
 */
public interface IStatusWhiteBg {
}
