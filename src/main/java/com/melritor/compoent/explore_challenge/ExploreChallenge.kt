/*
 * Fills a ComposeView with the lock screen, tints the system bars, and turns each of its three
 * button callbacks into an ExploreChallengeLockEvent posted on the default EventBus, so listeners
 * elsewhere react to back, premium and free-try taps.
 */
package com.melritor.compoent.explore_challenge

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import app.resources.PremiumUtils
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.no.color.R
import org.greenrobot.eventbus.EventBus

fun ExploreChallengeLockLayout(composeView: ComposeView) {
    composeView.setContent {
        val systemUiController = rememberSystemUiController()
        systemUiController.setSystemBarsColor(
            color = colorResource(id = R.color.color_purple_5820c4_1c1837)
        )
        // A premium tap opens the premium flow first, then posts CLOSE_KEY; the free-try event
        // passes an explicit null second argument.
        ExploreChallengeLock(onBackClick = {
            EventBus.getDefault().post(ExploreChallengeLockEvent(ExploreChallengeLockEvent.BACK_KEY))
        }, onPremiumClick = {
            PremiumUtils.go2Premium(FORM_PLAY_LOCK_TAP)
            EventBus.getDefault().post(ExploreChallengeLockEvent(ExploreChallengeLockEvent.CLOSE_KEY))
        }, onFreeTryClick = {
            EventBus.getDefault().post(ExploreChallengeLockEvent(ExploreChallengeLockEvent.FREE_TRY_KEY, null))
        })
    }
}
