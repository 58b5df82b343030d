/*
 * Shows a message with a single confirm button in a Compose dialog hosted by a FragmentActivity.
 * The extension function opens the dialog and gives TextConfirmContent a callback that first
 * dismisses the dialog and then runs the caller's action. The content composable therefore never
 * handles dismissal itself.
 */
package kk

import com.no.color.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import modifiers.roundedClip
import ui.dialog.AppFonts
import ui.dialog.SpacerHeight
import ui.dialog.dismissComposeDialog
import ui.dialog.getColors
import ui.dialog.backgroundDialogButton
import ui.dialog.showDialog

@Composable
fun TextConfirmContent(
    msg:String,
    onConfirm:()->Unit,
){
    // Width is 0.777 of the available width. Padding comes after clip and background, so the 24dp
    // vertical inset lies inside the rounded, filled area.
    Column(
        modifier = Modifier
            .fillMaxWidth(0.777f)
            .wrapContentSize()
            .roundedClip(10)
            .background(getColors().background)
            .padding(horizontal = 0.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The message keeps 20dp side margins and is centred; long text wraps within the column.
        Text(
            text = msg,
            modifier=Modifier.padding(horizontal = 20.dp,vertical = 0.dp),
            color = getColors().textColor ,
            fontSize =  14.sp,
            fontFamily = AppFonts.rubikRegular,
            textAlign = TextAlign.Center
        )

        SpacerHeight(26)

        // The button label comes from the backup_confirm string resource, and its fill is a
        // gradient between the theme's start and end colours.
        backgroundDialogButton(
            text = stringResource(R.string.backup_confirm),
            brush = Brush.linearGradient(listOf(getColors().gradientStart, getColors().gradientEnd)),
            textColor = getColors().buttonTextColor,
            textSize = 14.sp ,
            widthFraction = 1f ,
            aspectRatio = 5.7f ,
            modifier = Modifier.padding(horizontal = 26.dp,vertical = 0.dp),
            onClick = {
                onConfirm()
            })
    }
}

/**
 * outsideDismiss defaults to false, so by default a touch outside the dialog does not close it.
 */
fun FragmentActivity.showTextConfirmDialog(
    msg:String,
    outsideDismiss:Boolean = false,
    onConfirm:   ()->Unit,
){
    showDialog(
        canceledOnTouchOutside = outsideDismiss
    ){
        // The dialog is dismissed before onConfirm runs, so it is already closed when the caller's
        // action starts, even if that action opens another dialog.
        TextConfirmContent(msg = msg){
            // this@showDialog is the receiver of the showDialog content lambda, which is the
            // object dismissComposeDialog acts on.
            this@showDialog.dismissComposeDialog()
            onConfirm.invoke()
        }
    }
}
