package com.melritor.compoent.explore_challenge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.no.color.R

/** The entry name the challenge lock hands to the premium screen. */
const val FORM_PLAY_LOCK_TAP = "play_lock_tap"

/** What the challenge lock's buttons post on the default EventBus; data goes with a free try. */
class ExploreChallengeLockEvent @JvmOverloads constructor(@JvmField val key: Int, @JvmField val data: Any? = null) {
    companion object {
        const val BACK_KEY = 0
        const val CLOSE_KEY = 1
        const val FREE_TRY_KEY = 2
    }
}

/** The locked month-challenge row: a title, the premium button, the free try and back. */
@Composable
fun ExploreChallengeLock(onBackClick: () -> Unit, onPremiumClick: () -> Unit, onFreeTryClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.color_purple_5820c4_1c1837))
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(text = stringResource(id = R.string.explore_challenge_lock_title), color = Color.White)
        Button(onClick = onPremiumClick) {
            Text(text = stringResource(id = R.string.explore_challenge_lock_premium))
        }
        Button(onClick = onFreeTryClick) {
            Text(text = stringResource(id = R.string.explore_challenge_lock_free_try))
        }
        TextButton(onClick = onBackClick) {
            Text(text = stringResource(id = R.string.explore_challenge_lock_back), color = Color.White)
        }
    }
}
