/*
 * Adds to FragmentActivity a dialog with a free-text field, a Cancel button and an OK button,
 * built on the shared showDialog helper. Typed text is held in Compose state inside the dialog
 * content, so each new dialog starts empty. OK shows a toast and keeps the dialog open while the
 * text is blank. Otherwise it closes the dialog and passes the text to onSubmit. The dismiss
 * callback given to showDialog hides the navigation bar before calling the caller's onDismiss.
 */
package com.melritor.ui.compose_dialog

import android.text.TextUtils
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import com.melritor.MyApp
import buttons.CancelButton
import buttons.OkButton
import com.no.color.R
import ui.dialog.SpacerHeight
import ui.dialog.SpacerWidth
import ui.dialog.dismissComposeDialog
import ui.dialog.hideNavigationBar
import ui.dialog.AppFonts.rubikRegular as rubik_regular
import ui.dialog.showDialog

fun FragmentActivity.ShowRateReasonDialog(onDismiss : ()->Unit ,
                                          onSubmit : (String) ->Unit,){
    // Inside the content lambda the receiver is the dialog (this@showDialog), so the activity is
    // saved here for hideNavigationBar.
    val activity = this
    showDialog(
        onDismiss = {
            hideNavigationBar(activity)
            onDismiss.invoke()
        }
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(0.7778f)
                .wrapContentHeight()
                .clip(RoundedCornerShape(10.dp))
                .background(Color(0xffffffff))
            ,
            verticalArrangement =  Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SpacerHeight(20)

            // remember keeps the typed text across recompositions and starts it as an empty
            // TextFieldValue, so the placeholder shows first.
            val textReviewValue = remember {
                mutableStateOf(TextFieldValue())
            }
            // The field's height comes from its width through aspectRatio (a 300dp-wide field is
            // about 155dp tall), and the last padding keeps the text 12dp inside the border.
            BasicTextField(
                value = textReviewValue.value,
                onValueChange = { textReviewValue.value = it },
                modifier = Modifier
                    .padding(horizontal = 14.dp, vertical = 0.dp)
                    .fillMaxWidth()
                    .aspectRatio(1.938f)
                    .clip(RoundedCornerShape(7.dp))
                    .background(color = Color(0xfff9fafc), shape = RoundedCornerShape(7.dp))
                    .border(0.67.dp, Color(0x99bbc1c8), RoundedCornerShape(7.dp))
                    .padding(12.dp),
                decorationBox = { innerTextField ->
                    Box(
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The placeholder is composed before innerTextField in the same Box, so it
                        // shows under the cursor and disappears on the first typed character.
                        if (textReviewValue.value.text.isEmpty()) {
                            Text(
                                stringResource(id = R.string.rating_review_laceholder),
                                color = Color(0xffaeb4bf),
                                fontSize = 14.sp,
                                fontFamily = rubik_regular,
                            )
                        }

                        innerTextField()
                    }
                }
            )
            SpacerHeight(height = 20)
            Row(
                modifier = Modifier
                    .padding(horizontal = 14.dp, vertical = 0.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                CancelButton {
                    // Cancel only closes the dialog and never calls onSubmit.
                    dismissComposeDialog(this@showDialog)
                }
                SpacerWidth(width = 12)
                OkButton {
                    // control characters and spaces alone count as an empty reason
                    if(TextUtils.isEmpty(textReviewValue.value.text)
                        || textReviewValue.value.text.trim { it <= ' ' }.isEmpty()){
                        // The dialog stays open so the user can type a reason.
                        Toast.makeText(MyApp.getContext(), R.string.rating_null_toast, Toast.LENGTH_SHORT,).show()
                    }else{
                        // The dialog is closed before the callback runs, and onSubmit gets the
                        // untrimmed text, so " ok " is passed with its spaces.
                        dismissComposeDialog(this@showDialog)
                        onSubmit.invoke(textReviewValue.value.text)
                    }
                }
            }
            SpacerHeight(20)
        }
    }
}
