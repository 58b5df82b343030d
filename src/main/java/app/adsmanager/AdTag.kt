package app.adsmanager

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.no.color.R
import ui.dialog.AppFonts

/**
 * The corner mark of a promoted picture (image type 3) in the community lists, drawn where the
 * original mark of type 1 goes, in orange instead of purple.
 */
@Composable
fun CommonAdUmManager.AdTag() {
    Box(
        modifier = Modifier
            .padding(start = 4.dp, top = 4.dp)
            .border(0.6.dp, Color(0xFFFFFFFF), RoundedCornerShape(4.dp))
            .background(Color(0xFFFF9A3C), RoundedCornerShape(4.dp))
            .padding(horizontal = 4.dp, vertical = 2.dp)
    ) {
        Text(
            text = stringResource(id = R.string.community_ad),
            color = Color(0xFFFFFFFF),
            fontSize = 11.sp,
            fontFamily = AppFonts.rubikRegular
        )
    }
}
