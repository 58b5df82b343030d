/*
 * Adds a single entry to a lazy list: a 4 dp gap, then a full-width row 60 dp tall labelled as the
 * blocked list. Tapping the row navigates to the "BlockedList" route on the stored controller.
 * Colours come from getColors(), so the row and its text follow whatever palette that returns.
 */
package dj

import com.no.color.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import ui.dialog.AppFonts
import ui.dialog.getColors
import ui.dialog.onClick

class MorePageListContent(private val navController:NavHostController) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item {
             Spacer(modifier = Modifier.height(4.dp))

             Row(
                 modifier = Modifier
                     .background(getColors().itemBackground)
                     .fillMaxWidth()
                     .height(60.dp)
                     .onClick {
                         // The route string must match a destination in the controller's graph, or
                         // navigate throws instead of opening the blocked list.
                         navController.navigate("BlockedList")
                     },
                 horizontalArrangement = Arrangement.Start,
                 verticalAlignment = Alignment.CenterVertically
             ) {
                 // Left inset so the label does not touch the row's edge.
                 Spacer(modifier = Modifier.width(16.dp))

                 /**
                 * Blocked list
                 */
                 Text(
                     text = stringResource(R.string.studio_user_block_list),
                     style = TextStyle(
                         color = getColors().textColor,
                         fontSize = 14.sp,
                         fontFamily = AppFonts.rubikMedium,
                         textAlign = TextAlign.Center,
                         lineHeight = 18.sp,
                     )
                 )

                 // This weighted spacer takes all leftover width, which pushes the arrow to the
                 // row's right end.
                 Spacer(modifier = Modifier.weight(1f))
                 // The arrow is a fixed 48 dp image stretched to fill its box, and it has no
                 // content description, so screen readers skip it.
                 Image(
                     painter = painterResource(R.drawable.red_arrow_right),
                     contentDescription = null,
                     modifier = Modifier.size(48.dp),
                     contentScale = ContentScale.FillBounds
                 )
             }
        }
    }
}
