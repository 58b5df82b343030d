package userinfo

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.no.color.R
import ui.dialog.AppFonts
import ui.dialog.SpacerWidth
import ui.dialog.onClick

/**
 * The badge of a featured (luminary) creator: the origin mark and its label on the same pink to
 * orange gradient as the ring around such a creator's head.
 */
@Composable
fun UserBadge(modifier: Modifier, onClick: () -> Unit) {
    Row(
        modifier = modifier
            .clip(CircleShape)
            .background(Brush.linearGradient(listOf(Color(0xFFFF2FB0), Color(0xFFFF7C36))))
            .onClick { onClick() }
            .padding(horizontal = 6.dp, vertical = 2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.origin_logo),
            contentDescription = null,
            modifier = Modifier.size(12.dp)
        )
        SpacerWidth(3)
        Text(
            text = stringResource(R.string.community_original),
            color = Color.White,
            fontSize = 10.sp,
            fontFamily = AppFonts.rubikMedium,
            maxLines = 1
        )
    }
}
