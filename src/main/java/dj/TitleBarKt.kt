/*
 * Draws a screen's top bar in Compose. TitleBarRes turns a string resource id into text and hands
 * it to TitleBar. TitleBar places a back arrow, a title, an optional 6dp marker and an optional
 * trailing slot inside a ConstraintLayout. The bar's background comes from LocalPixColors, the
 * text and marker colors from getColors(), and the caller supplies the back action and the
 * trailing slot.
 */
package dj

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import app.analytics.BackgroundStyle
import com.no.color.R
import ui.dialog.AppFonts
import ui.dialog.LocalPixColors
import ui.dialog.getColors
import ui.dialog.onClick

/** Top bar with a back button, an optional title with a dot marker and optional trailing content. */
@Composable
fun TitleBarRes(
    titleRes: Int,
    showIcon: Boolean = false,
    showTitle: Boolean = true,
    onBackClick: (() -> Unit)?,
    content: @Composable() (() -> Unit)? = null,
) {
    // The string is looked up during composition, so the title follows the current resources, such
    // as the locale.
    val title = stringResource(titleRes)
    TitleBar(title, showIcon, showTitle, onBackClick, content)
}

/**
 * TitleBar is the form to call when the title is already a string; its flags and slots match
 * TitleBarRes.
 */
@Composable
fun TitleBar(
    titleStr: String,
    showIcon: Boolean = false,
    showTitle: Boolean = true,
    onBackClick: (() -> Unit)?,
    content: @Composable() (() -> Unit)? = null,
) {
    val colors = LocalPixColors.current
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = colors.titleBarBackground)
            .sizeIn(minHeight = 56.dp)
    ) {
        // All four references are created on every composition, even when the title, marker or
        // trailing slot is not drawn.
        val (iconBack, viewTitle, iconSplitLine, endContent) = createRefs()

        Image(painterResource(R.drawable.setting_arrow_back), contentDescription = null,
            modifier = Modifier.constrainAs(iconBack) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
            }
                .padding(start = 6.dp)
                .size(48.dp)
                .onClick {
                    // If onBackClick is null, the arrow still shows and takes clicks, but a click
                    // does nothing.
                    onBackClick?.invoke()
                }
        )

        if (showTitle) {
            Text(
                modifier = Modifier.constrainAs(viewTitle) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    // The title is linked to both parent edges, so it is centered across the whole
                    // bar width, not in the space after the arrow.
                    end.linkTo(parent.end)
                }.padding(end = 3.dp),
                text = titleStr,
                color = getColors().titleText,
                fontSize = 18.sp,
                fontFamily = AppFonts.rubikMedium,
            )

            if (showIcon) {
                Box(
                    BackgroundStyle.background(
                        30,
                        modifier = Modifier
                            .constrainAs(iconSplitLine) {
                                // The marker sits at the title's top-end corner, which is why it
                                // is only drawn inside the showTitle branch.
                                top.linkTo(viewTitle.top)
                                start.linkTo(viewTitle.end)
                            }
                            .size(6.dp),
                        color = getColors().noticeDot,
                    )
                )
            }
        }

        // The trailing slot is centered vertically and pinned to the end edge of the bar.
        if (content != null) {
            Box(
                modifier = Modifier.constrainAs(endContent) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                }
            ) {
                content()
            }
        }
    }
}
