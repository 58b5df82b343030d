/*
 * Renders a two-step guide dialog inside a ComposeView as a rounded column with an animation area,
 * a message and a button. One remembered Boolean, step1Visible, drives all three parts: the
 * animation's inner flag, the message chosen through AnimatedContent and the button label through
 * Crossfade. The first button tap switches the flag to step 2. The next tap calls onConfirm and
 * then dismisses the dialog through the passed view. A stored preference flag is checked on
 * composition so the demo analytics event is logged only while that flag is unset.
 */
package mirodex

import com.no.color.R
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import kk.ContentAnimation
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.analytics.BackgroundStyle
import common.getBoolean
import common.putBoolean
import composedialog.miroDexContent
import app.listeners.PixelCompletionCallback
import app.resources.PremiumUtils
import com.obdatra.app.lib.promote.Analytics
import modifiers.ModifierUtils
import ui.dialog.LocalPix3Colors
import ui.dialog.SpacerHeight
import ui.dialog.clickableScale
import ui.dialog.dismissComposeDialog
import ui.dialog.getColors
import ui.dialog.getColors3

internal class MiroDexDialogContent(
    private val title: String,
    private val message: String,
    private val onConfirm: PixelCompletionCallback,
) : @Composable (ComposeView) -> Unit {

    @Composable
    override fun invoke(view: ComposeView) {
        // The demo event is logged only the first time the guide is shown.
        if (!PremiumUtils.application.getBoolean("diy_createLarger_demo", false)) {
            PremiumUtils.application.putBoolean("diy_createLarger_demo", true)
            Analytics.logEvent("diy_createLarger_demo")
        }
        // The dialog is 84% of the available width, and its height follows the content.
        val surfaceModifier = Modifier
            .fillMaxWidth(0.84f)
            .wrapContentHeight()
        // The same radius is passed to both the corner modifier and the background style, so both
        // use one corner size.
        val cornerRadius = 8f
        Column(
            modifier = BackgroundStyle.roundedBackground(
                cornerRadius = cornerRadius,
                modifier = ModifierUtils.withCorners(surfaceModifier, cornerRadius),
                backgroundColor = getColors().dialogBackground,
            ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The flag survives recomposition because it is remembered, but it resets to step 1 if
            // this content leaves composition and is composed again.
            val step1Visible = remember { mutableStateOf(true) }
            // The height is the width divided by 1.3818; for example, a width of 276 px gives a
            // height of about 200 px.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(ratio = 1.3818f),
                contentAlignment = Alignment.TopStart,
            ) {
                // Because step1Visible is read here, this call recomposes when the button ends
                // step 1.
                ContentAnimation(isAnimInner = step1Visible.value, animNameInner = title, animNameOuter = message)
            }
            SpacerHeight(height = 20)

            val descModifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 17.dp)
            // The message slides through DiyStepTransition when the flag goes from true to false.
            // The shown code never sets the flag back to true, so only that forward transition
            // occurs.
            AnimatedContent(
                targetState = step1Visible.value,
                modifier = Modifier,
                transitionSpec = DiyStepTransition,
                label = "stepTransition",
            ) { isShowStep1 ->
                Text(
                    text = stringResource(if (isShowStep1) R.string.diy_guide_msg_1 else R.string.diy_guide_msg_2),
                    modifier = descModifier,
                    color = LocalPix3Colors.current.guideText,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                )
            }
            SpacerHeight(height = 20)

            val buttonShape = CircleShape
            // First tap moves to step 2, second tap confirms and closes the dialog.
            val buttonModifier = Modifier
                .fillMaxWidth(0.855f)
                .aspectRatio(ratio = 5.909f)
                .clickableScale {
                    if (step1Visible.value) {
                        step1Visible.value = false
                    } else {
                        // The callback runs before the dismissal, so it fires while the dialog is
                        // still shown.
                        onConfirm.invoke()
                        view.dismissComposeDialog()
                    }
                }
                .clip(buttonShape)
                .background(color = getColors3().guideButton)
            // The button takes 85.5% of the column width, and its height is that width divided by
            // 5.909. For example, a 400 px column gives a button 342 px wide and about 58 px tall.
            Box(
                modifier = buttonModifier,
                contentAlignment = Alignment.TopStart,
            ) {
                // The button label comes from miroDexContent, centred in the box, and crossfades
                // each time the step flag changes.
                Crossfade(
                    targetState = step1Visible.value,
                    modifier = Modifier.align(alignment = Alignment.Center),
                    label = "step2",
                    content = miroDexContent,
                )
            }
            SpacerHeight(height = 20)
        }
    }
}
