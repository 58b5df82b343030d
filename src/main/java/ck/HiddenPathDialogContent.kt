/*
 * Draws a rounded dialog card: a close icon at the end edge, the image at path centered below it,
 * then a pill-shaped button. The close icon only calls onDismiss, while the button calls onDismiss
 * first and then onSelect with the same path. Spacers of 12, 39 and 27 dp separate the icon,
 * image, button and bottom edge.
 */
package ck

import com.no.color.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ui.dialog.AppFonts
import ui.dialog.clickableScale
import ui.dialog.getColors
import ui.dialog.onClick
import jl.ComposeBitmap

internal class HiddenPathDialogContent(private val path: String, private val onDismiss: () -> Unit, private val onSelect: (String) -> Unit) {
    @Composable
    operator fun invoke() {
        // The column clips to 10 dp corners before painting the dialog background, so the
        // background takes the rounded shape.
        Column(modifier = Modifier.fillMaxWidth().wrapContentHeight().clip(shape = RoundedCornerShape(10.dp)).background(color = getColors().dialogBackground), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Image(painter = painterResource(R.drawable.bonus_close), contentDescription = null, modifier = Modifier.size(48.dp).align(alignment = Alignment.End).onClick(onClick = { onDismiss() }))
            Spacer(modifier = Modifier.height(height = 12.dp))
            // Padding of 1 dp is applied before the clip, so the 167 dp box shows a 165 dp rounded
            // image area.
            ComposeBitmap(path = path, modifier = Modifier.size(167.dp).padding(1.dp).clip(shape = RoundedCornerShape(10.dp)).background(color = getColors().imageBackground).align(alignment = Alignment.CenterHorizontally))
            Spacer(modifier = Modifier.height(height = 39.dp))
            // A 1000 dp radius exceeds half of the 47 dp height, so the ends are fully round.
            // Dismissal runs before onSelect.
            Box(modifier = Modifier.padding(horizontal = 31.dp).fillMaxWidth().height(47.dp).clickableScale { onDismiss(); onSelect(path) }.clip(shape = RoundedCornerShape(1000.dp)).background(color = getColors().buttonBackground), contentAlignment = Alignment.Center) {
                Text(text = stringResource(R.string.collect_re_display), fontSize = 19.sp, fontFamily = AppFonts.rubikMedium, color = getColors().buttonText, textAlign = TextAlign.Center)
            }
            Spacer(modifier = Modifier.height(height = 27.dp))
        }
    }
}
