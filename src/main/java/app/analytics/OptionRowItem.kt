package app.analytics

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable

/** One switch line of the video share options: its label, state, callback and an optional second switch beside it. */
@Immutable
data class OptionRowItem(
    @StringRes val textRes: Int,
    val checked: Boolean,
    val onCheckedChange: (Boolean) -> Unit,
    val subRow: OptionRowItem? = null
)
