/*
 * Draws one create-bar tab label in a Box. A highlight image sits under the text when selected.
 * The auto-resizing text changes its size, line height, font and colour with selected.
 */
package lk

import com.no.color.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ui.dialog.AppFonts
import ui.dialog.LocalPix2Colors
import ui.dialog.LocalPixColors

/**
 * 创作功能栏类型文字选中项父项内容
 */
private class CreateItemTabContent(
    private val selected: Boolean,
    private val modifier: Modifier,
    private val text: String
) {
    @Composable
    operator fun ColumnScope.invoke() {
        Box(
            modifier = Modifier
                .wrapContentSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // The image is drawn before the text so it sits beneath it. Only this image uses the
            // passed-in modifier.
            if (selected) {
                Image(
                    painter = painterResource(R.drawable.create_item_select),
                    contentDescription = null,
                    modifier = modifier
                )
            }
            // Selected tabs get size 18, line height 14 and the medium font. Other tabs get 16, 12
            // and the regular font, so the label grows by 2 when selected.
            val (size, lineHeight, fontFamily) = if (selected) {
                Triple(18f, 14f, AppFonts.rubikMedium)
            } else {
                Triple(16f, 12f, AppFonts.rubikRegular)
            }
            // Both colours come from composition locals, so they follow whatever values are
            // provided higher in the tree.
            val color = if (selected) {
                LocalPix2Colors.current.pixEditTextColor
            } else {
                LocalPixColors.current.textColor
            }
            // The text is centred in the Box with 12 dp side padding and 4 dp top and bottom
            // padding.
            AutoResizeText(
                text,
                size,
                lineHeight,
                color,
                fontFamily,
                Modifier
                    .padding(horizontal = 12.dp, vertical = 4.dp)
                    .align(Alignment.Center)
            )
        }
    }
}
