/*
 * Shows a modal rename dialog built with Compose and hands the typed name back to the caller.
 * ReNameOrInvitedCodeEditText is a stateless single-line field: the dialog keeps the
 * TextFieldValue in remembered state and passes each edit back through onContent. The activity
 * extension adapts a listener object to the lambda-based showReNameDialog. That function fills a
 * CommonFullDialog through setContent and then calls show. Two unlock checks, run each time the
 * content composes, decide whether an extra message appears under the field and whether the OK
 * button does anything.
 */
package com.melritor.ui.compose_dialog

import com.no.color.R
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import app.analytics.BackgroundStyle
import buttons.CancelButton
import buttons.OkButton
import com.facebook.login.l_2
import com.melritor.viewModel.CreateXmlFunViewModel
import ui.dialog.AppFonts
import ui.dialog.LocalPix2Colors
import ui.dialog.LocalPixColors
import ui.dialog.SpacerHeight
import ui.dialog.SpacerWidth
import ui.dialog.getColors
import ui.dialog.getPixColors
import ui.dialog.stringHalfButton
import app.util3.CommunityLockUtil

@Composable
fun ReNameOrInvitedCodeEditText(
    content: TextFieldValue,
    @StringRes hint: Int,
    enabled: Boolean = true,
    onContent:(TextFieldValue)->Unit
){
    // The same value goes to BackgroundStyle as a plain float and to the border shape as dp, so
    // the fill and the outline round their corners alike.
    val radius = 7f
    // Both stops are the same color, so the cursor is drawn solid; the list form is needed only
    // because cursorBrush takes a Brush.
    val brush = Brush.linearGradient(
        listOf(getColors().editBrushColor,getColors().editBrushColor)
    )
    // Height follows the width left after the 14dp side padding, e.g. 280dp of width gives a field
    // about 280 / 6 ≈ 46.7dp tall.
    val aspectRatio = 6f
    // The two branches differ only in border color: the select color while text is present, the
    // plain board color while the field is empty.
    val modifier = if(content.text != ""){
        Modifier
            .padding(horizontal = 14.dp)
            .fillMaxWidth()
            .aspectRatio(aspectRatio)
            .BackgroundStyle(
                radius,
                getPixColors().dialogEditBgColor
            ).border(
                0.67.dp,
                getPixColors().dialogEditSelectBoardColor,
                RoundedCornerShape(radius.dp)
            ).padding(horizontal = 12.dp,)
    }else{
        Modifier
            .padding(horizontal = 14.dp)
            .fillMaxWidth()
            .aspectRatio(aspectRatio)
            .BackgroundStyle(
                radius,
                getPixColors().dialogEditBgColor
            ).border(
                0.67.dp,
                getPixColors().dialogEditBoardColor,
                RoundedCornerShape(radius.dp)
            ).padding(horizontal = 12.dp,)
    }

    BasicTextField(
        value = content,
        onValueChange = onContent,
        modifier = modifier,
        enabled = enabled,
        textStyle = TextStyle(
            color = getPixColors().pixEditTextColor,
            fontSize = 14.sp,
            fontFamily = AppFonts.rubikRegular
        ),
        cursorBrush = brush,
        decorationBox = { innerTextField ->
            Box(
                contentAlignment = Alignment.CenterStart
            ) {
                // The hint is drawn in the same Box before the inner field, so it sits at the
                // cursor's start position and vanishes on the first typed character.
                if (content.text.isEmpty()) {
                    Text(
                        text = stringResource(hint),
                        color = LocalPix2Colors.current.dialogEditTextColor,
                        fontSize = 14.sp,
                        fontFamily = AppFonts.rubikRegular
                    )
                }
                innerTextField()
            }
        }
    )
}

/**
 * Uses this activity as the context and passes the entered text on to callback.b.
 */
fun FragmentActivity.showReNameDialog(callback: l_2) {
    showReNameDialog(this) { callback.b(it) }
}

fun showReNameDialog( context: FragmentActivity,callback: (String) -> Unit){
    val dialog = CommonFullDialog.create(context, true)
    dialog.setContent {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // imePadding keeps the card above the soft keyboard, and the clip comes before the
            // Column's background so the fill takes the 10dp rounded corners.
            val boxModifier = Modifier.imePadding()
                .fillMaxWidth(0.7444f).wrapContentSize()
                .clip(RoundedCornerShape(10.dp))
            Column(
                modifier = boxModifier.background(LocalPixColors.current.backgroundColor)
                    .padding(top = 36.dp, bottom = 18.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The state is created inside this dialog's content, so every call to
                // showReNameDialog starts with an empty field.
                val value = remember {
                    mutableStateOf(TextFieldValue())
                }
                ReNameOrInvitedCodeEditText(value.value, R.string.enter_name) {
                    value.value = it
                }
                // The grey message and its 6dp gap appear only when this check returns true;
                // otherwise the buttons follow the field after the 20dp spacer alone.
                if (CommunityLockUtil.isCommunityUnlocked(false)) {
                    SpacerHeight(6)
                    Text(
                        modifier = Modifier.fillMaxWidth()
                            .padding(horizontal = 22.dp),
                        text = stringResource(R.string.nick_name_modifier_msg),
                        color = Color(0xFF8F8F8F),
                        fontSize = 13.sp,
                        fontFamily = AppFonts.rubikRegular
                    )
                }
                SpacerHeight(20)
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    CancelButton{ dialog.dismiss() }
                    SpacerWidth(12)
                    if(CreateXmlFunViewModel.isXmlFunUnlocked()) {
                        OkButton {
                            // Names longer than 10 characters are rejected with a toast
                            if (value.value.text.length > 0 && (value.value.text.length > 10)) {
                                // With the check above, a name of exactly 10 characters passes,
                                // while an 11-character name shows this toast and leaves the
                                // dialog open with its text kept.
                                Toast.makeText(context,R.string.enter_limit,Toast.LENGTH_LONG)
                                    .show()
                            } else {
                                // Empty text also reaches this branch, so the callback can receive
                                // an empty string.
                                callback(value.value.text)
                                dialog.dismiss()
                            }
                        }
                    }else{
                        // While the feature is locked this button has an empty click handler, so
                        // Cancel is the only button that closes the dialog.
                        stringHalfButton(R.string.ok,Color(0xffffffff),Color(0x666B8CFF)){}
                    }
                }
            }
        }
    }
    // Called after setContent, so the dialog opens with its content already set.
    dialog.show()
}
