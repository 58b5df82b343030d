/*
 * Builds the body of the nickname and invite-code dialog as a Compose column: a title, an
 * explanatory message and two labelled text fields whose values live in remembered state. Each
 * field writes its edits back through a small change handler. The OK button hands both state
 * objects to a ConfirmClickHandler, which reads them only when clicked. The hosting ComposeView is
 * passed through so that handler can dismiss the dialog.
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
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import com.melritor.ui.compose_dialog.ReNameOrInvitedCodeEditText
import modifiers.roundCorner
import ui.dialog.AppFonts
import ui.dialog.SpacerHeight
import ui.dialog.getColors
import ui.dialog.gradientDialogButton

/**
 * autoFocus is used only as the enabled flag of the nickname field, and activity and onConfirm are
 * forwarded to the confirm handler.
 */
internal class ReNameAndInvitedCodeContent(
    private val autoFocus: Boolean,
    private val activity: FragmentActivity,
    private val onConfirm: (confirmPair: Pair<String, String>) -> Unit,
) {
    /**
     * Must be called from a composition, and view is the ComposeView hosting this content, which
     * the confirm handler needs later to dismiss it.
     */
    @Composable
    operator fun invoke(view: ComposeView) {
        // The card takes 0.7444 of the parent width, so a 360 dp parent gives about 268 dp. The
        // background is applied before the vertical padding, so that padding sits inside the
        // coloured, rounded card.
        Column(
            modifier = Modifier
                .fillMaxWidth(0.7444f)
                .wrapContentSize()
                .roundCorner(10.dp)
                .background(getColors().dialogBackground)
                .padding(vertical = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.fission_set_nickname),
                color = getColors().textPrimary,
                fontSize = 18.sp,
                fontFamily = AppFonts.rubikMedium,
                modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
            )

            SpacerHeight(height = 6)

            Text(
                text = stringResource(R.string.nick_name_modifier_msg),
                color = Color(0xFF8F8F8F),
                fontSize = 13.sp,
                fontFamily = AppFonts.rubikRegular,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 22.dp)
            )

            SpacerHeight(height = 16)

            Text(
                text = stringResource(R.string.fission_nickname),
                color = getColors().textPrimary,
                fontSize = 14.sp,
                fontFamily = AppFonts.rubikRegular,
                modifier = Modifier
                    .padding(start = 14.dp)
                    .align(alignment = Alignment.Start)
            )

            SpacerHeight(height = 12)

            // remember keeps the typed nickname across recompositions, and it starts as an empty
            // TextFieldValue.
            val nicknameState = remember {
                mutableStateOf(TextFieldValue())
            }
            // Keyed on the state object, so the same handler instance is reused while that state
            // lives, which keeps the onContent argument stable.
            val nicknameHandler = remember(nicknameState) {
                NicknameChangeHandler(state = nicknameState)
            }

            // Only this field receives autoFocus as its enabled flag, while the invite-code field
            // below passes none.
            ReNameOrInvitedCodeEditText(
                content = nicknameState.value,
                hint = R.string.fission_fill_nickname,
                enabled = autoFocus,
                onContent = nicknameHandler
            )

            SpacerHeight(height = 20)

            Text(
                text = stringResource(R.string.fission_invitation_code_optional),
                color = getColors().textPrimary,
                fontSize = 14.sp,
                fontFamily = AppFonts.rubikRegular,
                modifier = Modifier
                    .padding(start = 14.dp)
                    .align(alignment = Alignment.Start)
            )

            SpacerHeight(height = 12)

            // Separate state for the optional invite code, which passes the length check in
            // ConfirmClickHandler if left empty.
            val inviteCodeState = remember {
                mutableStateOf(TextFieldValue())
            }
            val inviteCodeHandler = remember(inviteCodeState) {
                InviteCodeChangeHandler(state = inviteCodeState)
            }

            ReNameOrInvitedCodeEditText(
                content = inviteCodeState.value,
                hint = R.string.fission_from_friend,
                onContent = inviteCodeHandler
            )

            SpacerHeight(height = 20)
            // A new ConfirmClickHandler is built on each recomposition. It holds the state objects
            // rather than their text, so a click reads the input current at that moment.
            gradientDialogButton(
                text = stringResource(R.string.ok),
                inColor = getColors().buttonStart,
                outColor = getColors().buttonEnd,
                fontSize = 14.sp,
                widthFraction = 0.851f,
                height = 5.7f,
                onClick = ConfirmClickHandler(
                    activity = activity,
                    view = view,
                    onSubmit = onConfirm,
                    nicknameState = nicknameState,
                    inviteCodeState = inviteCodeState,
                )
            )
        }
    }
}
