/*
 * Draws one message bar into a ConstraintLayout scope. It places a message text at the start, an
 * optional small indicator square after the text, and a 48 dp arrow at the end. Each call resets
 * the scope and creates fresh references before it constrains the children. It then compares the
 * scope's helpersHashCode with the value taken before the reset and calls onHelpersChanged when
 * the two differ.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package systemmessages

import com.no.color.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.analytics.BackgroundStyle.background as coloredBackground
import ui.dialog.AppFonts
import ui.dialog.getColors

/**
 * Holds the scope it draws into, the message resource and whether the indicator shows; callers run
 * it like a composable function.
 */
internal class SystemMessagesBarContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val stringResId: Int,
    private val showBox: Boolean,
) {

    @Composable
    operator fun invoke() {
        scope.run {
            // This is read before reset so that the check after all children are constrained can
            // tell whether helper constraints changed.
            val oldHelpersHashCode = this.helpersHashCode
            // Clears the scope's earlier state so that the references below start fresh on each
            // composition.
            reset()
            // The fourth reference is created but not constrained to anything
            val (bar, text, box, spare) = createRefs()
            val textPaint: String = stringResource(stringResId)
            val textTypeface: FontFamily = AppFonts.rubikMedium
            // Despite its name, this value colors the text glyphs, not a background.
            val textBackgroundColor: Color = getColors().textColor

            Text(
                text = textPaint,
                modifier = Modifier
                    .constrainAs(text) {
                        // Linking both top and bottom to the parent centers the text vertically.
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                    }
                    .padding(start = 16.dp, end = 3.dp),
                color = textBackgroundColor,
                fontSize = 14.sp,
                fontFamily = textTypeface
            )

            // When shown, the 6 dp box sits level with the text's top, just past its end; when
            // hidden, the box reference is never constrained.
            if (showBox) {
                Box(
                    coloredBackground(
                        30,
                        Modifier
                            .constrainAs(box) {
                                top.linkTo(text.top)
                                start.linkTo(text.end)
                            }
                            .size(6.dp),
                        getColors().indicatorColor
                    )
                )
            }

            Image(
                painter = painterResource(R.drawable.red_arrow_right),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(bar) {
                        // Both vertical links center the arrow, and the end link pins it to the
                        // parent's trailing edge.
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end)
                    }
                    .size(48.dp)
            )
            // Helper constraints changed during composition: ask the layout to update
            if (this.helpersHashCode != oldHelpersHashCode) {
                onHelpersChanged()
            }
        }
    }
}
