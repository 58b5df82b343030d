package com.melritor.compoent.color_share_activity

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.analytics.AnalyticsEvents
import app.observable.ObservableDelegate

@Stable
class ColorShareAnimationStatus {
    @Volatile
    @JvmField
    var currentIndex = -1
    @JvmField
    val stepIndex = mutableIntStateOf(0)

    @Volatile
    @JvmField
    var animationStep: Int = 0

    var layoutStatus: ColorShareUiStatus.LayoutStatus2 by
        androidx.compose.runtime.mutableStateOf(ColorShareUiStatus.statusDefault )
    var visible: Boolean by mutableStateOf(true)
    /** The first share page shows its turned-over (finished) layout. */
    var flipped: Boolean by mutableStateOf(false)

    @Volatile
    @JvmField
    var animationPending = false

    var videoShareCoverBegin: Boolean by ObservableDelegate(false) { value -> stateValues[0] = value }
        private set
    var videoSharePicEnd: Boolean by ObservableDelegate(false) { value -> stateValues[1] = value }
        private set
    var videoShareSignature: Boolean by ObservableDelegate(false) { value -> stateValues[2] = value }
    /**
     * Starts from AnalyticsEvents.enabled and writes every new value back to it, as well as to
     * index 3 of stateValues.
     */
    var videoShareBackground: Boolean by ObservableDelegate(AnalyticsEvents.enabled) { value ->
        stateValues[3] = value
        AnalyticsEvents.enabled = value
    }
        private set
    /**
     * Captures the four flag values at construction. Its order matches indices 0 to 3, which the
     * delegates write in stateValues.
     */
    var stateSnapshot: Array<Boolean> = arrayOf(
        videoShareCoverBegin,
        videoSharePicEnd,
        videoShareSignature,
        videoShareBackground
    )

    // Current flag values, kept up to date by the delegates above
    val stateValues: Array<Boolean> = stateSnapshot.copyOf()

    // The four flags as the share presenter, players and option pages read them
    fun getVideoShareCoverBegin2(): Boolean = videoShareCoverBegin

    fun getVideoSharePicEnd2(): Boolean = videoSharePicEnd

    fun getVideoShareSignature2(): Boolean = videoShareSignature

    fun getVideoShareBackground2(): Boolean = videoShareBackground

    /** The pager takes no swipes while the immersive page shows (the DIY screen checks visible alike). */
    fun isInputBlocked(): Boolean = visible

    /** Back to the first step of the share animation. */
    fun resetAnimationStep() {
        animationStep = 0
    }

    /** Drops a step change the player has not taken up yet. */
    fun clearAnimationPending() {
        animationPending = false
    }
}
