package ui.diyselect

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.no.color.R
import kk.CreatePicTypeItemDialog
import ui.dialog.LocalPixColors
import ui.dialog.clickableScale
import ui.dialog.scaledDp

/**
 * The Studio header's create dialog: action1 picks the user's head (the sign-in page without a
 * profile), action2 and action3 open the DIY canvas. Each row dismisses the dialog before its
 * action; the close image and a tap outside only dismiss it.
 */
@Composable
fun DiySelectDialog(action1: () -> Unit, action2: () -> Unit, action3: () -> Unit, dismissDialog: () -> Unit) {
    Dialog(onDismissRequest = dismissDialog, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Column(
            modifier = Modifier
                .width(280.dp.scaledDp())
                .clip(RoundedCornerShape(10.dp.scaledDp()))
                .background(LocalPixColors.current.background)
        ) {
            Image(
                painter = painterResource(R.drawable.create_close),
                contentDescription = null,
                modifier = Modifier.align(Alignment.End).size(40.dp.scaledDp()).clickableScale { dismissDialog() }
            )
            listOf(
                Triple(R.drawable.create_select_gallery_dialog, R.string.studio_choose_head, action1),
                Triple(R.drawable.create_select_canvas_dialog, R.string.diy_canvas, action2),
                Triple(R.drawable.create_select_canvas_dialog, R.string.diy_canvas, action3)
            ).forEach { (icon, text, action) ->
                CreatePicTypeItemDialog(icon = icon, text = text, onClick = {
                    dismissDialog()
                    action()
                })
                Spacer(modifier = Modifier.height(12.dp.scaledDp()))
            }
        }
    }
}
