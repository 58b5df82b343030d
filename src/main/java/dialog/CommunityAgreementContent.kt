/*
 * Builds the community agreement card in Compose: a gradient header behind a welcome title, three
 * description lines, and agree and decline buttons. The underlined third line opens the agreement
 * page through OpenAgreementAction using the passed activity. Both buttons receive the receiver
 * ComposeView, because AgreeClickAction and DeclineClickAction dismiss the dialog through that
 * view. Agree also clears the stored agreement flag, while decline only runs the caller's
 * onDecline after dismissing. Text and button colors come from getColors and getPixColors, but the
 * header gradient is picked from isDarkTheme.
 */
package dialog

import com.no.color.R
import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import modifiers.roundedCorners
import app.analytics.BackgroundStyle.roundedBackground
import ui.dialog.AppFonts
import ui.dialog.SpacerHeight
import ui.dialog.getColors
import ui.dialog.getPixColors
import ui.dialog.onClick

/**
 * Written as a ComposeView extension so this@CommunityAgreementContent can be handed to the click
 * actions; activity is used only for opening the agreement page.
 */
@Composable
fun ComposeView.CommunityAgreementContent(
    isDarkTheme: Boolean,
    activity: Activity,
    onDecline: () -> Unit
) {
    val colors = getColors()
    // pixColors is read only for the agree label color; every other themed color comes from
    // colors.
    val pixColors = getPixColors()
    
    // The outer Box stacks its children, so the 120dp gradient is drawn first and the Column below
    // is laid over it from the top. The card takes 0.7778 of the available width.
    Box(
        modifier = Modifier
            .fillMaxWidth(0.7778f)
            .wrapContentHeight()
            .roundedCorners(10)
            .background(colors.background)
    ) {
        // 渐变头部
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(120.dp)
                .background(
                    if (isDarkTheme) {
                        // Dark gradient runs from a color with alpha 0xCC (about 80 percent
                        // opaque) to alpha 0x00, fading the header into the card background.
                        Brush.verticalGradient(
                            colors = listOf(
                                Color(0xCC313540),
                                Color(0x0022252D)  // Transparent
                            )
                        )
                    } else {
                        // Light gradient runs from a fully opaque color (alpha 0xFF) down to alpha
                        // 0x00 across the 120dp header.
                        Brush.verticalGradient(
                            colors = listOf(
                                Color(0xFFE7EBFF),
                                Color(0x00EDF0FF)  // Transparent
                            )
                        )
                    }
                )
        )

        // Left-aligned column holding all text and buttons; its height wraps its content, so the
        // card grows with string lengths.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 24dp top gap places the title inside the gradient area rather than against the card
            // edge.
            SpacerHeight(24)
            
            // 欢迎标题
            Text(
                text = stringResource(R.string.welcome_to_the_community),
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = 16.dp),
                color = colors.text,
                fontSize = 16.sp,
                fontFamily = AppFonts.rubikMedium,
                letterSpacing = 0.19.sp,
                textAlign = TextAlign.Start
            )
            
            // 10dp gap between the title and the first description; the two description lines are
            // separated by only 4dp.
            SpacerHeight(10)
            
            // 描述文本1
            Text(
                text = stringResource(R.string.community_agreement_desc1),
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = 16.dp),
                color = colors.secondaryText,
                fontSize = 14.sp,
                fontFamily = AppFonts.rubikRegular,
                letterSpacing = 0.19.sp,
                textAlign = TextAlign.Start,
                lineHeight = 19.6.sp
            )
            
            // The second description uses the main text color, unlike the first, which uses
            // secondaryText.
            SpacerHeight(4)
            
            // 描述文本2
            Text(
                text = stringResource(R.string.community_agreement_desc2),
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = 16.dp),
                color = colors.text,
                fontSize = 14.sp,
                fontFamily = AppFonts.rubikRegular,
                letterSpacing = 0.19.sp,
                textAlign = TextAlign.Start,
                lineHeight = 19.6.sp
            )
            
            // 描述文本3（带下划线，可点击）
            Text(
                text = stringResource(R.string.community_agreement_desc3),
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = 16.dp)
                    .onClick(onClick = OpenAgreementAction(activity)),
                color = colors.link,
                fontSize = 14.sp,
                fontFamily = AppFonts.rubikRegular,
                letterSpacing = 0.19.sp,
                textDecoration = TextDecoration.Underline,
                textAlign = TextAlign.Start
            )
            
            // The link line directly follows the second description with no spacer; 20dp then
            // separates it from the buttons.
            SpacerHeight(20)
            
            // 同意按钮
            Box(
                modifier = roundedBackground(
                    44.dp,
                    Modifier
                        .padding(horizontal = 20.dp)
                        .height(44.dp)
                        .fillMaxWidth(),
                    colors.link
                ).onClick(onClick = AgreeClickAction(this@CommunityAgreementContent)),
                contentAlignment = Alignment.Center
            ) {
                // Label color comes from pixColors.primary and is drawn on the colors.link button
                // background.
                Text(
                    text = stringResource(R.string.Agree),
                    modifier = Modifier.align(Alignment.Center),
                    color = pixColors.primary,
                    fontSize = 16.sp,
                    fontFamily = AppFonts.rubikMedium,
                    textAlign = TextAlign.Center
                )
            }
            
            // 拒绝按钮
            Box(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .height(44.dp)
                    .fillMaxWidth()
                    .onClick(onClick = DeclineClickAction(this@CommunityAgreementContent, onDecline)),
                contentAlignment = Alignment.Center
            ) {
                // The decline label uses a fixed gray in both themes and its box has no
                // background, so it reads as a plain text button.
                Text(
                    text = stringResource(R.string.Decline),
                    modifier = Modifier.align(Alignment.Center),
                    color = Color(0xFF8F8F8F),
                    fontSize = 16.sp,
                    fontFamily = AppFonts.rubikRegular,
                    textAlign = TextAlign.Center
                )
            }
            
            // 4dp bottom padding below the decline button closes the card.
            SpacerHeight(4)
        }
    }
}
