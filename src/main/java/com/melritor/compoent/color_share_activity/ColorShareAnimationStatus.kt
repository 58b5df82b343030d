package com.melritor.compoent.color_share_activity

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import analytics.AnalyticsEvents
import app.observable.ObservableDelegate

@Stable
class ColorShareAnimationStatus {
    @Volatile
    var currentIndex = -1
    val stepIndex = mutableIntStateOf(0)

    @Volatile
    var animationStep: Int = 0

    var layoutStatus: ColorShareUiStatus.LayoutStatus2 by
        androidx.compose.runtime.mutableStateOf(ColorShareUiStatus.statusDefault )
    var visible: Boolean by mutableStateOf(true)

    @Volatile
    var animationPending = false

    var videoShareCoverBegin by ObservableDelegate(false) { value -> stateValues[0] = value }
        private set
    var videoSharePicEnd by ObservableDelegate(false) { value -> stateValues[1] = value }
        private set
    var videoShareSignature by ObservableDelegate(false) { value -> stateValues[2] = value }
    /**
     * Starts from AnalyticsEvents.enabled and writes every new value back to it, as well as to
     * index 3 of stateValues.
     */
    var videoShareBackground by ObservableDelegate(AnalyticsEvents.enabled) { value ->
        stateValues[3] = value
        AnalyticsEvents.enabled = value
    }
        private set
    /**
     * Captures the four flag values at construction. Its order matches indices 0 to 3, which the
     * delegates write in stateValues.
     */
    var stateSnapshot = arrayOf(
        videoShareCoverBegin,
        videoSharePicEnd,
        videoShareSignature,
        videoShareBackground
    )

    // Current flag values, kept up to date by the delegates above
    val stateValues = stateSnapshot.copyOf()
}
