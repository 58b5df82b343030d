package kk

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.no.color.R
import ui.dialog.AppFonts
import ui.dialog.LocalPix3Colors
import ui.dialog.LocalPixColors
import ui.dialog.SpacerWeightRow
import ui.dialog.clickableScale
import ui.dialog.scaledDp
import ui.dialog.scaledSp

/**
 * One source row of the post picker: icon, label and the trailing add image. [drawable] and
 * [text] are resource ids; [benefitIcon] puts the VIP badge on the icon's top end corner.
 */
@Composable
fun SelectItem(drawable: Int, text: Int, benefitIcon: Boolean = false, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .padding(horizontal = 14.dp.scaledDp())
            .fillMaxWidth()
            .background(LocalPix3Colors.current.itemBackground, RoundedCornerShape(10.dp.scaledDp()))
            .padding(vertical = 4.dp.scaledDp())
            .clickableScale(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(10.dp.scaledDp()))
        Box(modifier = Modifier.size(48.dp.scaledDp())) {
            Image(painter = painterResource(drawable), contentDescription = null, modifier = Modifier.size(48.dp.scaledDp()))
            if (benefitIcon) {
                Image(
                    painter = painterResource(R.drawable.vip_artwork_logo),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp.scaledDp()).align(Alignment.TopEnd)
                )
            }
        }
        Spacer(modifier = Modifier.width(14.dp.scaledDp()))
        Text(
            text = stringResource(text),
            color = LocalPixColors.current.itemText,
            fontSize = 15.sp.scaledSp(),
            fontFamily = AppFonts.rubikMedium
        )
        SpacerWeightRow(1f)
        Image(
            painter = painterResource(R.drawable.img_create_common_add),
            contentDescription = null,
            modifier = Modifier.size(48.dp.scaledDp())
        )
        Spacer(modifier = Modifier.width(4.dp.scaledDp()))
    }
}
