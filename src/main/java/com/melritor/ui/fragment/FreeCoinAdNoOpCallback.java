/*
 * Ad listener that adds no behavior of its own to NoOpAdListener.
 */
package com.melritor.ui.fragment;

import lock_new.NoOpAdListener;

public final class FreeCoinAdNoOpCallback extends NoOpAdListener {}
