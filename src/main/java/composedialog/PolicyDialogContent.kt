/*
 * Builds a welcome card for the terms and policy prompt. A logo image sits at the top, a white
 * rounded panel lies behind the text, and a centred column holds a title, an agreement sentence
 * and caller-supplied buttons. The sentence is cut out of one localized prompt string at its two
 * placeholders, with styled, annotated link text inserted at each. A tap looks up the annotation
 * under the tapped character and opens the matching legal page. showPolicyDialog hosts this card
 * and passes its ComposeView through, so the buttons can act on the dialog.
 */
package composedialog

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import app.adsmanager.CommonAdUmManager
import app.util3.DebugLog
import com.no.color.R
import modifiers.clipRounded
import ui.dialog.AppFonts
import ui.dialog.SpacerHeight
import ui.dialog.showDialog

/**
 * Shows the policy card in a dialog that cannot be cancelled by a touch outside; the button content
 * goes below the links and gets the dialog's view.
 */
fun FragmentActivity.showPolicyDialog(buttonContent: @Composable (ComposeView) -> Unit) =
    showDialog(configure = true) { PolicyDialogContent(buttonContent)(this) }

/**
 * Holds only the button content. It is invoked as a composable with the hosting view and draws the
 * whole card.
 */
private class PolicyDialogContent(
    private val content: @Composable (ComposeView) -> Unit
) {
    @Composable
    operator fun invoke(view: ComposeView) {
        // The Box's height comes from its image and column children. The transparent background
        // leaves the logo's surroundings showing the dialog backdrop.
        Box(
            modifier = Modifier
                .fillMaxWidth(0.778f)
                .wrapContentHeight()
                .background(
                    color = Color.Transparent
                )
        ) {
            Image(
                modifier = Modifier.fillMaxWidth(1f),
                painter = painterResource(R.drawable.policy_logo),
                contentScale = ContentScale.FillWidth,
                contentDescription = null
            )
            // matchParentSize sizes this panel to the Box without enlarging it. With the 190dp top
            // padding, the white rounded area starts partway down the logo and runs to the card's
            // bottom.
            Box(
                modifier = Modifier
                    .padding(top = 190.dp)
                    .matchParentSize()
                    .clipRounded(10)
                    .background(
                        color = Color(0xFFFFFFFF)
                    )
            )
            // The column starts at 170dp, 20dp above the white panel's top edge, so the welcome
            // title is drawn over the logo and the panel's top.
            Column(
                modifier = Modifier
                    .padding(top = 170.dp)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.welcome),
                    color = Color(0xFF3C3C3C),
                    fontSize = 18.sp,
                    fontFamily = AppFonts.rubikMedium
                )
                SpacerHeight(10)
                // The context is captured during composition so the click lambda can open legal
                // pages later.
                val context: Context = LocalContext.current
                val promptMsg = stringResource(R.string.dialog_prompt_msg)
                val termsOfUse = stringResource(R.string.terms)
                val policy = stringResource(R.string.policy)
                val links = Color(0xFF6B8CFF)
                val underline = TextDecoration.Underline
                // The prompt holds %1$s for the terms link and %2$s for the policy link
                val agreement = buildAnnotatedString {
                    // Text before the first placeholder. For a prompt like "Read our %1$s and
                    // %2$s." this appends "Read our ".
                    withStyle(
                        style = SpanStyle(color = Color(0xFF3C3C3C), fontFamily = AppFonts.rubikRegular)
                    ) { append(promptMsg.substringBefore("%1\$s")) }
                    // The tag marks this range as the terms link. Only the tag is checked on
                    // click; the "1" value is not read.
                    pushStringAnnotation("termsLink", "1")
                    withStyle(style = SpanStyle(color = links, textDecoration = underline)) {
                        append(termsOfUse)
                    }
                    // pop ends the annotation, so only the terms text carries the terms tag.
                    pop()
                    withStyle(
                        style = SpanStyle(color = Color(0xFF3C3C3C), fontFamily = AppFonts.rubikRegular)
                    ) {
                        // Only the text between the two placeholders goes in here; anything after
                        // %2$s is appended after the policy link.
                        append(promptMsg.substringAfter("%1\$s").substringBefore("%2\$s"))
                    }
                    // Same pattern for the policy link, tagged "policyLink". In the example, " and
                    // " comes before it.
                    pushStringAnnotation("policyLink", "2")
                    withStyle(style = SpanStyle(color = links, textDecoration = underline)) {
                        append(policy)
                    }
                    pop()
                    // The empty default means nothing is appended when the prompt has no second
                    // placeholder. In the example, this appends ".".
                    withStyle(
                        style = SpanStyle(color = Color(0xFF3C3C3C), fontFamily = AppFonts.rubikRegular)
                    ) { append(promptMsg.substringAfter("%2\$s", "")) }
                }
                // getStringAnnotations with start and end both at the offset returns the
                // annotations covering the tapped character. Taps on plain text find none and do
                // nothing.
                ClickableText(
                    text = agreement,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    style = TextStyle(textAlign = TextAlign.Center, lineHeight = 19.sp),
                    onClick = { offset: Int ->
                        agreement.getStringAnnotations(
                            start = offset,
                            end = offset
                        ).firstOrNull()?.let { annotation ->
                            DebugLog.logWithTag("PolicyDialog", "annotation  = $annotation")
                            if (annotation.tag == "termsLink") {
                                // true opens the terms page and false the policy page. The same
                                // method serves both links.
                                CommonAdUmManager.getInstance().openLegalPage(context, true)
                            } else if (annotation.tag == "policyLink") {
                                CommonAdUmManager.getInstance().openLegalPage(context, false)
                            }
                        }
                    }
                )
                SpacerHeight(20)
                // The caller's buttons receive the dialog's ComposeView, which lets them dismiss
                // it. They sit 20dp below the sentence, with 26dp of panel below them.
                content(view)
                SpacerHeight(26)
            }
        }
    }
}
