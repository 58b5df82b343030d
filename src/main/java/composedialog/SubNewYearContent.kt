/*
 * Draws a banner header inside a BoxWithConstraints scope. NinePatchImage draws the banner
 * drawable at full width and 50dp height, and a resource string is centered on top of it in the
 * theme's button text color.
 */
package composedialog

import com.no.color.R
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ui.dialog.AppFonts
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import zi.NinePatchImage
val subNewYearContent: @Composable BoxWithConstraintsScope.() -> Unit = {
    Box(Modifier.padding(top  = maxWidth * 0.044F), Alignment.TopStart) {
        NinePatchImage(
            Modifier.fillMaxWidth().height(50.dp),
            R.drawable.dialog_bonus_banner_compose
        )
        Text(
            text = stringResource(R.string.store_great_value),
            modifier = Modifier.align(Alignment.Center),
            color = GlobalAppTheme.colors.buttonText,
            fontSize = 18.sp,
            fontFamily = AppFonts.rubikMedium
        )
    }
}
