package widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ui.dialog.AppFonts

/** A balance: the currency icon followed by the count. */
@Composable
fun CoinCount(count: Int, iconRes: Int) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Image(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(28.dp))
        Spacer(modifier = Modifier.width(6.dp))
        Text(count.toString(), color = Color(0xFF3C3C3C), fontSize = 20.sp, fontFamily = AppFonts.rubikMedium)
    }
}
