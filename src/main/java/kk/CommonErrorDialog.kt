/*
 * Renders the body of an error dialog: a column 312 wide, clipped to rounded corners and filled
 * with the theme background. A 312 by 150 banner chosen by the dialog type sits on top, followed
 * by a full-width box that holds content supplied by the caller. Every size passes through
 * scaledDp, so the banner and the column scale together.
 */
package kk

import com.no.color.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ui.dialog.LocalPixColors
import ui.dialog.scaledDp

@Composable
fun CommonErrorDialogContent(
    type:CommonErrorDialogType,
    content: @Composable BoxScope.() -> Unit,
){
    // Clip is applied before background, so the fill is also cut to the rounded corners; in the
    // other order the square background would show past the corners.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(scaledDp(10.dp)))
            .width(scaledDp(312.dp))
            .background(LocalPixColors.current.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // FillBounds stretches the drawable to exactly 312 by 150 with no regard for its own
        // aspect ratio.
        Image(
            painter = painterResource(
                when(type){
                    // The when has no else branch, so it has to cover every CommonErrorDialogType
                    // and a new type will not compile until it gets a drawable; Arrow uses the _2
                    // image and Error uses _1.
                    CommonErrorDialogType.Arrow  -> R.drawable.img_common_dialog_error_2
                    CommonErrorDialogType.Error  -> R.drawable.img_common_dialog_error_1
                    CommonErrorDialogType.Wifi   -> R.drawable.img_common_dialog_error_3
                }
            ),
            contentDescription = null,
            modifier = Modifier.width(scaledDp(312.dp)).height(scaledDp(150.dp)),
            contentScale = ContentScale.FillBounds
        )
        // The content lambda gets BoxScope as its receiver, so callers can use align across the
        // full width; unaligned children start at the top-left.
        Box(
            modifier = Modifier.fillMaxWidth() ,
            contentAlignment = Alignment.TopStart
        ){
            content()
        }
    }
}
