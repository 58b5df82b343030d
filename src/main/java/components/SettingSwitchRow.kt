package components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import toggle.ToggleSwitch
import ui.dialog.AppFonts
import ui.dialog.getColors
import ui.dialog.scaledDp

/** One settings row: icon, title taking the remaining width, and a switch reporting its new value. */
@Composable
fun SettingSwitchRow(checked: Boolean, @DrawableRes iconRes: Int, @StringRes titleRes: Int, onCheckedChange: (Boolean) -> Unit) {
    Row(
        Modifier
            .fillMaxWidth()
            .height(56.dp.scaledDp()),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(16.dp.scaledDp()))
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(24.dp.scaledDp())
        )
        Spacer(modifier = Modifier.width(10.dp.scaledDp()))
        Text(
            text = stringResource(titleRes),
            modifier = Modifier
                .weight(1f)
                .wrapContentHeight(align = Alignment.CenterVertically),
            fontSize = 14.sp,
            letterSpacing = 0.19.sp,
            fontFamily = AppFonts.rubikRegular,
            color = getColors().textPrimary
        )
        Spacer(modifier = Modifier.width(10.dp.scaledDp()))
        ToggleSwitch(
            2.dp.scaledDp(),
            34.dp.scaledDp(),
            18.dp.scaledDp(),
            checked,
            getColors().switchCheckedColor,
            getColors().switchUncheckedColor,
            getColors().switchThumbColor,
            getColors().switchThumbColor,
            { onCheckedChange(it) }
        )
        Spacer(modifier = Modifier.width(16.dp.scaledDp()))
    }
}
