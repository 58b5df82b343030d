/*
 * Shows a dialog that asks for a nickname and an optional invitation code, then returns both texts
 * as a pair when the user confirms. The listener overload only adapts to the lambda overload,
 * which builds the content inside showDialog. Each field's text lives in remembered Compose state
 * inside the dialog content and is read only when OK is pressed. A non-empty code shorter than
 * seven characters keeps the dialog open with a toast. Any other input dismisses the dialog and
 * runs the callback.
 */
package com.melritor.ui.compose_dialog

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import com.melritor.common.AnalyticsManager3
import com.no.color.R
import com.gardebex.ad_common.compose_base.DialogTextButton
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import ui.dialog.SpacerHeight
import ui.dialog.dismissComposeDialog
import ui.dialog.AppFonts.rubikMedium as rubik_medium
import ui.dialog.AppFonts.rubikRegular as rubik_regular
import ui.dialog.showDialog
import com.gardebex.ad_common.listener.CommonClickListener

/**
 * Wraps the CommonClickListener in a lambda so Java-style callers get the same dialog and the same
 * pair.
 */
fun FragmentActivity.showReNameAndInvitedCode(
    canModifier: Boolean,
    listener: CommonClickListener<Pair<String, String>>
) {
    showReNameAndInvitedCode(canModifier) {
        listener.onClick(it)
    }
}

/**
 * canModifier is passed only to the nickname editor; the invitation code editor is built without
 * it.
 */
fun FragmentActivity.showReNameAndInvitedCode(
    canModifier: Boolean,
    onClick: (Pair<String, String>) -> Unit
) {
    showDialog {
        // Clip comes before background so the background is drawn with the 10dp rounded corners,
        // and padding after background stays inside the coloured area; the width is 74.44% of what
        // the dialog offers.
        Column(
            modifier = Modifier
                .fillMaxWidth(0.7444f)
                .wrapContentSize()
                .clip(RoundedCornerShape(10.dp))
                .background(GlobalAppTheme.colors.dialogBgColor)
                .padding(vertical = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                stringResource(id = R.string.fission_set_nickname),
                Modifier.align(Alignment.CenterHorizontally),
                GlobalAppTheme.colors.titleColor,
                18.sp,
                fontFamily = rubik_medium
            )

            SpacerHeight(height = 6)

            Text(
                stringResource(id = R.string.nick_name_modifier_msg),
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 22.dp),
                Color(0xFF8F8F8F),
                13.sp,
                fontFamily = rubik_regular,
            )

            SpacerHeight(height = 16)

            // Align.Start overrides the column's centred horizontal alignment, so the field labels
            // sit at the left edge with a 14dp inset.
            Text(
                stringResource(id = R.string.fission_nickname),
                Modifier
                    .padding(start = 14.dp)
                    .align(Alignment.Start),
                GlobalAppTheme.colors.titleColor,
                14.sp,
                fontFamily = rubik_regular,
            )

            SpacerHeight(height = 12)

            // remember keeps the typed nickname across recompositions of the dialog content, so
            // the text survives as long as this content stays composed.
            var nickNameValue by remember {
                mutableStateOf(TextFieldValue())
            }

            ReNameOrInvitedCodeEditText(
                nickNameValue,
                R.string.fission_fill_nickname,
                canModifier
            ) {
                // Each edit is written back into state, and this recomposes the editor with the
                // new value.
                nickNameValue = it
            }

            SpacerHeight(height = 20)

            Text(
                stringResource(id = R.string.fission_invitation_code_optional),
                Modifier
                    .padding(start = 14.dp)
                    .align(Alignment.Start),
                GlobalAppTheme.colors.titleColor,
                14.sp,
                fontFamily = rubik_regular,
            )

            SpacerHeight(height = 12)

            // Separate state from the nickname, starting empty, so an untouched code field gives
            // an empty string.
            var codeValue by remember {
                mutableStateOf(TextFieldValue())
            }

            ReNameOrInvitedCodeEditText(
                codeValue,
                R.string.fission_from_friend
            ) {
                codeValue = it
            }

            SpacerHeight(height = 20)

            DialogTextButton(
                stringResource(id = R.string.ok),
                GlobalAppTheme.colors.dialogButtonRightBgColor,
                GlobalAppTheme.colors.dialogButtonRightTextColor,
                14.sp, maxWidthScale = 0.851f, topPaddingExtra = 5.7f
            ) {
                // The invitation code is optional, but a partly typed one is rejected
                if (codeValue.text.isNotEmpty() && codeValue.text.length < 7) {
                    // For example, "ABC12" (5 characters) lands here, while "" or a 7-character
                    // code such as "ABCDEFG" goes to the else branch.
                    Toast.makeText(this@showReNameAndInvitedCode, R.string.fission_not_enough, Toast.LENGTH_LONG)
                        .show()
                    // An analytics event is logged on each rejected attempt, and the dialog stays
                    // open so the user can correct the code.
                    AnalyticsManager3.invite_code_true_false()
                } else {
                    dismissComposeDialog()
                    // The pair is built from state read at click time; the nickname can be empty
                    // because only the code's length is checked.
                    onClick.invoke(nickNameValue.text to codeValue.text)
                }
            }
        }
    }
}
