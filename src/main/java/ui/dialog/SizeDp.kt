package ui.dialog

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** For Java callers: a modifier of dp (a plain number) in width and height, scaled like scaledDp. */
@Composable
fun sizeDp(dp: Float): Modifier = Modifier.size(scaledDp(dp.dp))

/** For Java callers: a modifier of dp (a plain number) in width only, scaled like scaledDp. */
@Composable
fun widthDp(dp: Float): Modifier = Modifier.width(scaledDp(dp.dp))
