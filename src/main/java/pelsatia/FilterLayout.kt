/*
 * Builds the top bar and the horizontal shape picker of a filter screen inside a
 * BoxWithConstraints. Each one is pushed down by top padding equal to the box's maxHeight times a
 * ratio from ColorShareUiStatus. filterHead shows a back image that calls onBack and a centred
 * title. filterShapeList hosts a LazyRow whose tiles come from filterShapeListContent. Selection
 * lives in each shape's isSelected state, and at most one shape in the shared list is selected at
 * a time.
 */
package pelsatia

import com.no.color.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melritor.compoent.color_share_activity.ColorShareUiStatus
import ui.dialog.AppFonts
import ui.dialog.LocalPixColors
import ui.dialog.onClick
import melranix.ColorShape

/**
 * Top padding is maxHeight times minRatio, so with maxHeight 800.dp and minRatio 0.05 the header
 * starts 40.dp down.
 */
@Composable
fun BoxWithConstraintsScope.filterHead(
    colorProg: ColorShareUiStatus,
    onBack: () -> Unit
) {
    // IntrinsicSize.Min sizes the box to its tallest child, the 48.dp back image, so the title is
    // centred on the same line.
    Box(
        Modifier
            .padding(top = maxHeight * colorProg.minRatio)
            .fillMaxWidth().height(IntrinsicSize.Min)
    ) {
        Image(
            painter = painterResource(R.drawable.achieve_back),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 6.dp)
                .size(48.dp)
                .onClick { onBack() }
        )

        // The title is centred on the whole box, not placed after the image, so the back button
        // does not shift it.
        Text(
            text = stringResource(R.string.share_filters),
            fontFamily = AppFonts.rubikMedium,
            fontSize = 18.sp,
            color = LocalPixColors.current.textColor,
            textAlign = TextAlign.Center,
            modifier = Modifier.align(Alignment.Center)
        )
    }

}

@Composable
fun BoxWithConstraintsScope.filterShapeList(
    colorProg: ColorShareUiStatus,
    list: SnapshotStateList<ColorShape>,
    onShapeSelect: (ColorShape) -> Unit
) {
    // The row has 40.dp padding at both ends and 18.dp between tiles, and starts maxHeight times
    // endRatio from the top.
    LazyRow(
        contentPadding = PaddingValues(horizontal = 40.dp),
        horizontalArrangement = Arrangement.spacedBy(18.dp),
        modifier = Modifier.fillMaxWidth()
            .padding(top = maxHeight * colorProg.endRatio)
    ) {
        filterShapeListContent(list, onShapeSelect)
    }
}

/**
 * One tile per shape, its fill drawable on a tinted square while selected. Tapping a shape that is
 * not selected makes it the only selected one and reports it; tapping the selected one does nothing.
 */
fun LazyListScope.filterShapeListContent(
    list: SnapshotStateList<ColorShape>,
    onShapeSelect: (ColorShape) -> Unit
) {
    // Each tile is widthPx plus 8, read as dp. A widthPx of 40 gives a 48.dp square, which leaves
    // 4.dp on each side of the image horizontally.
    itemsIndexed(list) { _, shape ->
        Box(
            Modifier
                .size((shape.widthPx + 8).dp)
                .clip(RoundedCornerShape(12.dp))
                .background(if (shape.isSelected.value) Color(0x33FB4C6F) else Color.Transparent)
                .onClick {
                    // This guard makes a tap on the already selected tile do nothing, so
                    // onShapeSelect runs only when the selection changes.
                    if (!shape.isSelected.value) {
                        // Every shape is cleared before one is set, which keeps at most one
                        // selected. Because isSelected is state, the affected tiles recompose with
                        // their new background.
                        list.forEach { it.isSelected.value = false }
                        shape.isSelected.value = true
                        // The callback runs after the state is updated, so it sees the new
                        // selection.
                        onShapeSelect(shape)
                    }
                },
            contentAlignment = Alignment.Center
        ) {
            // widthPx and heightPx are used directly as dp values.
            Image(
                painter = painterResource(shape.colorShapeResId),
                contentDescription = null,
                modifier = Modifier.size(shape.widthPx.dp, shape.heightPx.dp)
            )
        }
    }
}
