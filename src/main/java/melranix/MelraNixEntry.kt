package melranix

import androidx.compose.foundation.Image
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.no.color.R
import ui.dialog.AppFonts
import ui.dialog.appColors

/** The AI design entry's icon; the new look is the add badge, the old one the AI mark. */
@Composable
fun MelraNixIcon(newUi: Boolean, modifier: Modifier) {
    Image(
        painterResource(if (newUi) R.drawable.img_create_ai_desigin_add else R.drawable.img_premium_icon_ai),
        null,
        modifier
    )
}

/** The AI design entry's title. */
@Composable
fun MelraNixLabel(fontSize: TextUnit = 14.sp, font: FontFamily = AppFonts.rubikRegular) {
    Text(stringResource(R.string.ai_design), color = appColors().textColor, fontSize = fontSize, fontFamily = font)
}
