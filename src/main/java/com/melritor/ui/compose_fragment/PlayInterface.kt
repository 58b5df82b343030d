/*
 * Callback that reports whether playback is on when clicked.
 */
package com.melritor.ui.compose_fragment

interface PlayInterface {
    fun onClick(playing: Boolean)
}
