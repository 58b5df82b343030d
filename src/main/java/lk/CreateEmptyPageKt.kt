/*
 * Builds Compose UI for a creation screen: row-scoped tab items, a list-style create entry with
 * two visual styles, and functions that put menu or empty-page content into an existing
 * ComposeView. A single process-wide visibility flag lives here and is changed through setVisible.
 * The empty-page setup wraps the listener's optional callbacks into plain lambdas. It also picks
 * one of three background drawables at random before passing everything to the page content.
 */
package lk

import com.no.color.R
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melritor.ui.fragment.CreateFragment

import melranix.MelraNixIcon as melraNixIcon
import melranix.MelraNixLabel as melraNixText

import app.adsmanager.CommonAdUmManager

import ui.dialog.AppFonts
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import ui.dialog.SpacerWeightRow
import ui.dialog.onClick
import ui.dialog.scaledDp
import ui.dialog.scaledSp

import kotlin.random.Random

/**
 * Top-level, so one flag is shared by every caller in the process. As Compose state, it makes
 * composables that read it recompose when setVisible changes it. It starts as true.
 */
val visibleState = mutableStateOf(true)

@Composable
fun RowScope.CreateTabItem(
    @DrawableRes iconRes: Int,
    @StringRes titleRes: Int,
    action: () -> Unit
) {
    // Weight 84.5 matters only relative to sibling weights in the Row: two items both at 84.5 each
    // get half the free width. The click handler covers the whole column, icon and label together.
    Column(
        modifier = Modifier
            .weight(84.5f)
            .onClick { action() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With no content description the icon is treated as decorative. FillBounds stretches it
        // to fill the 48 scaled dp square even if its aspect ratio differs.
        Image(
            painter = painterResource(id = iconRes),
            modifier = Modifier.size(48.dp.scaledDp()),
            contentDescription = null,
            contentScale = ContentScale.FillBounds
        )
        Text(
            text = stringResource(id = titleRes),
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = GlobalAppTheme.colors.secondaryText,
                fontSize = 14.sp.scaledSp(),
                fontFamily = AppFonts.rubikRegular
            )
        )
    }

}

@Composable
fun OldCreateItem(
    @StringRes titleRes: Int,
    @DrawableRes iconRes: Int,
    isMelraNix: Boolean = false,
    onClick: () -> Unit
) {
    val boxModifier = Modifier
        .padding(horizontal = 10.dp.scaledDp())
        .fillMaxWidth()
        .height(56.dp.scaledDp())

    // The two styles differ only in decoration: either a gradient fill with a 1 scaled dp border
    // and 4 scaled dp corners, or a flat rounded fill. The background is applied before the
    // border, so the border draws on top of it.
    val melraNixBorderModifier = if (isMelraNix) {
        Modifier
            .background(
                brush = Brush.horizontalGradient(
                    listOf(
                        GlobalAppTheme.colors3.okDialogBgColor,
                        GlobalAppTheme.colors3.editTextSelectBoardColor
                    )
                ), shape = RoundedCornerShape(4.dp.scaledDp())
            )
            .border(
                width = 1.dp.scaledDp(),
                brush = Brush.horizontalGradient(
                    listOf(
                        GlobalAppTheme.colors3.cancelDialogBgColor,
                        GlobalAppTheme.colors3.cancelDialogBgColor
                    )
                ),
                shape = RoundedCornerShape(4.dp.scaledDp())
            )
    } else {
        Modifier.background(
            shape = RoundedCornerShape(4.dp.scaledDp()),
            color = GlobalAppTheme.colors3.searchLoadTextColor
        )
    }

    // Padding comes ahead of the background in the chain, so the 10 scaled dp horizontal inset
    // stays outside the drawn box. The fixed pieces in the row take 12+48+16+48+6 = 130 scaled dp,
    // and the title and the weighted spacer share what remains.
    Row(
        modifier = Modifier
            .then(boxModifier)
            .then(melraNixBorderModifier)
            .onClick(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 左边
        Spacer(Modifier.width(12.dp.scaledDp()))
        // When isMelraNix is true, iconRes and titleRes are ignored, and the icon and label come
        // from the melraNix composables instead.
        if (isMelraNix) {
            melraNixIcon(false, Modifier.size(48.dp.scaledDp()))
        } else {
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                contentScale = ContentScale.Fit,
                modifier = Modifier.size(48.dp.scaledDp())
            )
        }
        Spacer(Modifier.width(16.dp.scaledDp()))

        // 中间
        if (isMelraNix) {
            melraNixText(15.sp.scaledSp(), font = AppFonts.rubikMedium)
        } else {
            Text(
                stringResource(id = titleRes),
                style = TextStyle(
                    color = GlobalAppTheme.colors3.emptyTextColor,
                    fontSize = 15.sp.scaledSp(),
                    fontFamily = AppFonts.rubikMedium
                )
            )
        }

        // 占位空隙，让右侧图标靠右显示
        SpacerWeightRow(1f)

        // Trailing add icon, whose drawable follows the same flag as the rest of the row.
        Image(
            painter = painterResource(
                id =
                if (isMelraNix) {
                    R.drawable.img_create_ai_desigin_add
                } else {
                    R.drawable.img_create_common_add
                },
            ),
            contentDescription = "image description",
            modifier = Modifier.size(48.dp.scaledDp())
        )
        Spacer(Modifier.width(6.dp.scaledDp()))
    }
}

fun ComposeView.initMenuComponent(action: CreateFragment.MenuActionListener) {
    // setContent replaces whatever this view showed before, so calling this again swaps in new
    // menu content bound to the given listener.
    setContent {
        initMenuContent(action)
    }
}


/**
 * Writes the shared flag, so every composable reading visibleState sees the new value.
 */
fun setVisible(isVisible: Boolean) {
    visibleState.value = isVisible
}

fun ComposeView.setEmptyPage(listener: CreateFragment.EmptyPageListener) {
    // Each lambda reads the listener property at click time, not now, so a callback assigned after
    // this call is still used. A null callback makes the click do nothing. The trailing Unit keeps
    // the lambda type () -> Unit rather than Unit?.
    val blankImageClick = {
        listener.gotoBlankClick?.invoke()
        Unit
    }
    val addPhotoClick = {
        listener.gotoImageClick?.invoke()
        Unit
    }
    val importProjectClick = {
        listener.gotoImportProjectClick?.invoke()
        Unit
    }
    val instructionClick = {
        listener.toInstructionClick?.invoke()
        Unit
    }
    val imageRes: Int
    // nextInt(3) yields 0, 1 or 2 with equal chance, so each branch runs about a third of the
    // time, and 2 falls to else. The pick happens once per call, outside setContent, so
    // recomposition keeps the same image.
    when (Random.Default.nextInt(3)) {
        0 -> {
            imageRes = R.drawable.diy_create_logo_bg_1_new
        }

        1 -> {
            imageRes = R.drawable.diy_create_logo_bg_2_new
        }

        else -> {
            // Only the third branch checks isCnRegion, which chooses between two variants of the
            // third drawable.
            val reviewManagerExt = CommonAdUmManager.getInstance()
            if (reviewManagerExt.isCnRegion()) {
                imageRes = R.drawable.diy_create_logo_bg_3_new_cn
            } else {
                imageRes = R.drawable.diy_create_logo_bg_3_new
            }
        }
    }
    // Passes the chosen drawable and the four wrapped callbacks, in this order, to the page
    // content.
    setContent {
        emptyPageContent(imageRes, blankImageClick, addPhotoClick, importProjectClick, instructionClick)
    }
}
