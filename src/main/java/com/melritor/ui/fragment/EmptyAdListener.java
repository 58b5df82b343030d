package com.melritor.ui.fragment;

import lock_new.NoOpAdListener;

/**
 * Adds nothing to NoOpAdListener, so every ad callback is ignored.
 */
public final class EmptyAdListener extends NoOpAdListener {
    // keeps the default no-op callbacks
}
