/*
 * Shows a one-page guide dialog on the invited screen, with an artwork image on top and a centered
 * caption below it. The caption joins two string resources with a small icon drawn inline between
 * them. showInvitedGuide hands InvitedGuideFirstStep to the shared dialog helper, and that step
 * fills the private InvitedGuidePage layout with its own texts and image.
 */
package kk

import com.no.color.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melritor.ui.activity.InvitedActivity
import ui.dialog.AppFonts
import ui.dialog.LocalPixColors
import ui.dialog.SpacerHeight
import ui.dialog.showDialog as showComposeDialog

/**
 * Extension on InvitedActivity, so the dialog helper is called with that activity as receiver and
 * the content lambda is composed inside the dialog.
 */
fun InvitedActivity.showInvitedGuide(){
    showComposeDialog(
        content = { InvitedGuideFirstStep() }
    )
}

@Composable
private fun InvitedGuidePage(
    firstText: String,
    secondText: String,
    imageRes: Int,
) {
    val annotatedText = buildAnnotatedString {
        append(firstText)
        // The id "inlineImage" must match the key in inlineContentMap below, or no icon is drawn;
        // "[image]" is the alternate text that stands in for the icon.
        appendInlineContent("inlineImage", "[image]")
        append(secondText)
    }

    // Icon drawn in place of the "[image]" placeholder between the two texts
    val inlineContentMap = mapOf(
        "inlineImage" to InlineTextContent(
            Placeholder(
                width = 24.sp,
                height = 24.sp,
                placeholderVerticalAlign = PlaceholderVerticalAlign.Center
            )
        ) {
            Image(
                painter = painterResource(R.drawable.my_artwork_invited),
                contentDescription = "描述文字",
                modifier = Modifier.size(24.dp)
            )
        }
    )

    Column {
        Image(
            painter = painterResource(imageRes),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(338f / 200),
        )
        SpacerHeight(20)
        Text(
            text = annotatedText,
            modifier = Modifier
                .padding(horizontal = 17.dp)
                .align(alignment = Alignment.CenterHorizontally),
            color = LocalPixColors.current.primaryText,
            fontSize = 14.sp,
            fontFamily = AppFonts.rubikRegular,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp,
            maxLines = 3,
            inlineContent = inlineContentMap,
        )
    }
}

@Composable
fun InvitedGuideFirstStep(){
    // Supplies the first step's two caption halves and its header image to the shared page layout.
    InvitedGuidePage(
        firstText = stringResource(R.string.invited_first_1),
        secondText = stringResource(R.string.invited_first_2),
        imageRes = R.drawable.invited_guide_logo_bg_1,
    )

}
