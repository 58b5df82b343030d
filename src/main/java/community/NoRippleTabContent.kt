/*
 * Renders one tab label as column-scope content: a Box with 16dp horizontal padding holds a
 * single-line Text, and its color and font weight depend on whether the tab is selected.
 */
package community

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ui.dialog.AppFonts
import ui.dialog.LocalPix2Colors
import ui.dialog.LocalPixColors

private class NoRippleTabContent(val selected: Boolean, val text: String): @Composable ColumnScope.() -> Unit{

    @Composable
    override fun ColumnScope.invoke() {
        Box(
            modifier = Modifier.padding(horizontal = 16.dp),
            contentAlignment = Alignment.Center
        ) {

            // The selected and unselected colors are read from two different composition locals,
            // so a theme change in either one affects only that state.
            val tabTextColor = if (selected) {
                LocalPix2Colors.current.pixEditTextColor
            } else {
                LocalPixColors.current.tabTextColor
            }

            val fontFamily = if (selected) AppFonts.rubikMedium else AppFonts.rubikRegular

            // The Text fills the box height and sits 22dp below the top rather than in the
            // vertical center; longer labels are cut to one line and end with an ellipsis.
            Text(
                text = text,
                modifier = Modifier
                    .fillMaxHeight() //fill the max height
                    .padding(top = 22.dp),
                color = tabTextColor,
                fontSize = 15.sp,
                fontFamily = fontFamily,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}
