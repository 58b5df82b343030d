/*
 * Builds the content of an invitation-code dialog as a composable that takes the ComposeView
 * hosting it. When invoked with that view, it lays out a header with a close icon and a title,
 * then a text field and a confirm button, and keeps the typed value in remembered state. The close
 * icon and a successful confirm both dismiss the dialog through the view. Only a confirm with at
 * least seven characters passes the text to onCodeEntered.
 */
package invitecode

import com.no.color.R
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melritor.ui.compose_dialog.ReNameOrInvitedCodeEditText
import com.melritor.ui.kt_activity.SettingActivity

import modifiers.roundedClip

import ui.dialog.SpacerHeight
import ui.dialog.dismissComposeDialog
import ui.dialog.getColors
import ui.dialog.gradientDialogButton
import ui.dialog.onClick
import ui.dialog.AppFonts.rubikMedium

/**
 * onCodeEntered receives the raw field text, untrimmed, after the dialog has been dismissed;
 * activity serves only as the context for the validation toast.
 */
class EnterInvitedCodeDialogContent(
    val activity: SettingActivity,
    val onCodeEntered: (String) -> Unit
) : @Composable (ComposeView) -> Unit {
    @Composable
    override fun invoke(
       view: ComposeView
    ) {
        Column (
            Modifier
                .fillMaxWidth(0.7444f)
                .wrapContentSize()
                .roundedClip(10)
                .background(getColors().dialogBackground),
            horizontalAlignment = Alignment.CenterHorizontally
        ){
            // The close icon is aligned to the top-end corner and the title is centred with top
            // padding inside the same Box, so the two overlap rather than stack.
            Box(modifier = Modifier.fillMaxWidth()){
                Image(
                    painterResource(R.drawable.dialog_lock_tool_close), null,
                    modifier = Modifier
                        .size(40.dp)
                        .align(Alignment.TopEnd)
                        .onClick { view.dismissComposeDialog() }
                )
                Text(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(top = 24.dp),
                    text = stringResource(R.string.invitation_code),
                    color = getColors().titleColor,
                    fontSize = 18.sp,
                    fontFamily = rubikMedium
                )
            }
            SpacerHeight(26)
            // The typed value is held with remember so it survives recomposition; it starts empty
            // and is replaced on every edit by the field's callback.
            var text by remember { mutableStateOf(TextFieldValue("")) }
            ReNameOrInvitedCodeEditText(text, R.string.fission_enter_code) { value ->
                text = value
            }
            SpacerHeight(26)
            gradientDialogButton(stringResource(R.string.ok),
                inColor = getColors().buttonStartColor,
                outColor = getColors().buttonEndColor,
                fontSize = 14.sp,
                widthFraction = 0.851f,
                height = 5.7f) {
                // Every character counts toward the length, spaces included: a six-character entry
                // such as "abc 12" shows the toast and clears the field, while seven characters
                // pass.
                if(text.text.length < 7){
                    Toast.makeText(activity, R.string.fission_not_enough, Toast.LENGTH_LONG).show()
                    text = TextFieldValue("")
                } else {
                    // The dialog is dismissed first, then the callback gets the text read from
                    // state.
                    view.dismissComposeDialog()
                    onCodeEntered(text.text)
                }

            }
            SpacerHeight(24)

        }
    }
}
