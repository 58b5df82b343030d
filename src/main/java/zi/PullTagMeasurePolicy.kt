/*
 * Lays out children as wrapping rows of tags, left to right, starting a new row when the next
 * child would pass the maximum width. measure walks the children twice with the same wrap rule:
 * first to sum the row heights into the layout height, then to place the children. The two loops
 * must stay in step, or children land outside the reported height.
 */
package zi

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * 流式标签布局：子项按顺序横向排列，下一个放不下时换行。
 * spacing 同时用作水平和垂直间距。
 */
internal class PullTagMeasurePolicy(val spacing: Int) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Only minWidth is relaxed to 0, so a child may be narrower than the parent but keeps the
        // parent's maxWidth and height bounds.
        val placeables = measurables.map { measurable ->
            measurable.measure(
                constraints.copy(
                    minWidth = 0
                )
            )
        }
        var x = 0

        var maxHeight = 0
        var rowHeight = 0
        for ((index, placeable) in placeables.withIndex()) {
            x += placeable.width + spacing //计算累计宽度
            rowHeight = maxOf(rowHeight, placeable.height)
            if (index == placeables.size - 1) { //最后一个
                maxHeight += rowHeight //高度累加
            } else {
                // x already includes the spacing after the current child. With maxWidth 100,
                // spacing 8 and widths 40, 40, 40, x is 96 after the second child, 96 + 40 = 136
                // exceeds 100, and the third child wraps.
                if (x + placeables[index + 1].width > constraints.maxWidth) { //下一个放不下，则换行
                    x = 0
                    // A row's height comes from its tallest child, plus spacing.
                    maxHeight += rowHeight + spacing
                    rowHeight = 0
                }
            }
        }
        x = 0
        var y = 0
        rowHeight = 0

        // With no children both loops are skipped and the layout is maxWidth wide and 0 high; the
        // last row adds no trailing spacing.
        return layout(constraints.maxWidth, maxHeight.toInt()) {
            // 按顺序放置子项，放不下时换行
            for ((index, placeable) in placeables.withIndex()) {
                placeable.placeRelative(x, y)
                rowHeight = maxOf(rowHeight, placeable.height)
                x += placeable.width + spacing //计算累计宽度
                if (index != placeables.size - 1) { //不是最后一个
                    if (x + placeables[index + 1].width > constraints.maxWidth) { //下一个放不下，则换行
                        x = 0
                        y += rowHeight + spacing
                        rowHeight = 0
                    }
                }
            }
        }
    }
}
