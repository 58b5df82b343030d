/*
 * Shows one centered label in a Box that fills its parent, with the text chosen by the Boolean
 * argument. When it is true the label is the next string; otherwise it is the diy start string.
 * Both branches use the same color, size and font, so only the text changes. The caller owns the
 * flag and recomposes this lambda to switch labels.
 */
package composedialog

import com.no.color.R
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import ui.dialog.AppFonts
import com.gardebex.ad_common.compose_base.GlobalAppTheme
val miroDexContent: @Composable (Boolean) -> Unit = { isStep1 ->
    Box(Modifier.fillMaxSize(), Alignment.TopStart) {
        if (isStep1) {
            Text(
                text = stringResource(R.string.next),
                modifier = Modifier.align(Alignment.Center),
                color = GlobalAppTheme.colors3.primaryText,
                fontSize = 14.sp,
                fontFamily = AppFonts.rubikMedium
            )
        } else {
            Text(
                text = stringResource(R.string.diy_start_color),
                modifier = Modifier.align(Alignment.Center),
                color = GlobalAppTheme.colors3.primaryText,
                fontSize = 14.sp,
                fontFamily = AppFonts.rubikMedium
            )
        }
    }
}
