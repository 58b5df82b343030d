/*
 * Holds the body of one lazy-list item for the page. It places a top gap and RemoveAdComponent,
 * then a full-width column with rounded top corners that stacks CurrentToolsComponent,
 * FirstTopUpComponent, PromotionsComponent, two ToolsComponent sections and GameComponent. All
 * gaps and corner radii pass through scaledDp, so they follow its scaling rather than raw dp.
 */
package premium

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ui.dialog.scaledDp
import obrotor.CurrentToolsComponent
import obrotor.FirstTopUpComponent
import obrotor.GameComponent
import obrotor.PromotionsComponent
import obrotor.RemoveAdComponent
import obrotor.ToolsComponent

/**
 * The LazyItemScope receiver means this lambda can only run inside a lazy list's item content.
 */
val obroTorLambda: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(scaledDp(18.dp)))
    RemoveAdComponent()
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                color = Color(4294967295),
                shape = RoundedCornerShape(topStart = scaledDp(14.dp), topEnd = scaledDp(14.dp))
            ),
        verticalArrangement = Arrangement.Top
    ) {
        Spacer(modifier = Modifier.height(scaledDp(16.dp)))
        CurrentToolsComponent()
        FirstTopUpComponent()
        PromotionsComponent()
        // These three components sit directly on top of each other, and a 16 gap follows only
        // after PromotionsComponent.
        Spacer(modifier = Modifier.height(scaledDp(16.dp)))
        // ToolsComponent is shown twice, first with isBuy = true and then with its default
        // argument.
        ToolsComponent(isBuy = true)
        Spacer(modifier = Modifier.height(scaledDp(16.dp)))
        ToolsComponent()
        Spacer(modifier = Modifier.height(scaledDp(16.dp)))
        GameComponent()
        // A slightly larger 20 gap closes the column at the bottom.
        Spacer(modifier = Modifier.height(scaledDp(20.dp)))
    }
}
