package zi

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

/**
 * Tags in a flow: one child per item, in list order, wrapping to a new row when the next one does
 * not fit (PullTagMeasurePolicy); 10dp between tags and between rows.
 */
@Composable
fun <T> PullTagLayout(dataList: List<T>, modifier: Modifier, content: @Composable (T) -> Unit) {
    val space = with(LocalDensity.current) { 10.dp.roundToPx() }
    Layout(
        content = { dataList.forEach { content(it) } },
        modifier = modifier,
        measurePolicy = PullTagMeasurePolicy(space),
    )
}
