/*
 * Enumerates two burst kinds, Tap and Drag, with no attached data.
 */
package com.melritor.ui.gl;

public enum BurstKind {
    Tap,
    Drag
}
