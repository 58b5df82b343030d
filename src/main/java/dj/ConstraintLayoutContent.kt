/*
 * Draws an empty-state screen inside a ConstraintLayout: an image is placed at a top guideline,
 * and a text line sits directly under it. Both are centered horizontally. The object is used as a
 * composable lambda. Each call resets the scope and creates the references, guideline and
 * constraints again. It then compares the scope's helper hash from before and after, and runs the
 * callback only when the helpers changed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package dj

import com.no.color.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import ui.dialog.AppFonts

class ConstraintLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val onLayoutChanged: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val scope = scope
        val onLayoutChanged = onLayoutChanged
        with(scope) {
            // Read before reset, so the value from the previous pass can be compared with the one
            // produced by the guideline created below.
            val helpersHashCode = helpersHashCode
            // Clears state left by an earlier invocation before the refs and guideline are created
            // again on the same scope.
            scope.reset()
            val (text, text2) = scope.createRefs()
            val matchParent = scope.createGuidelineFromTop(0.26678059f)
            Image(
                painter = painterResource(R.drawable.img_message_notice_no_message),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth(0.6944444f)
                    .constrainAs(text) {
                        top.linkTo(matchParent, margin = 0.dp)
                        // Linking both start and end to the parent centers the image horizontally.
                        start.linkTo(anchor = parent.start, margin = 0.dp)
                        end.linkTo(anchor = parent.end, margin = 0.dp)
                    })
            val text3 = stringResource(R.string.nothing_new_yet)
            val rubikRegular = AppFonts.rubikRegular
            Text(
                modifier = Modifier
                    .constrainAs(text2) {
                        // Anchored to the image's bottom, so the text follows the image; the top
                        // padding applied after constrainAs adds a 10 dp gap inside the
                        // constrained box.
                        top.linkTo(anchor = text.bottom, margin = 0.dp)
                        start.linkTo(anchor = parent.start, margin = 0.dp)
                        end.linkTo(anchor = parent.end, margin = 0.dp)
                    }
                    .padding(top = 10.dp),
                text = text3,
                color = Color(0xFFAEB4BF),
                fontSize = 14.sp,
                fontFamily = rubikRegular,
            )
            // The callback runs only when the helpers created in this pass hash differently from
            // those the scope held before reset.
            if (helpersHashCode != scope.helpersHashCode) {
                onLayoutChanged.invoke()
            }
        }
    }
}
