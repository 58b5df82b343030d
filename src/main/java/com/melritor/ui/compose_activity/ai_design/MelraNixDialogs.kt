package com.melritor.ui.compose_activity.ai_design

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
import com.no.color.R
import modifiers.roundedClip
import ui.dialog.AppFonts
import ui.dialog.SpacerHeight
import ui.dialog.backgroundDialogButton
import ui.dialog.getColors
import ui.dialog.gradientDialogButtonAspect

/**
 * The AI design's message card: the message, a filled main button and, when secondText is given,
 * an outlined second button below it.
 */
@Composable
private fun MelraNixMessage(
    msg: String,
    mainText: String,
    onMain: () -> Unit,
    secondText: String? = null,
    onSecond: () -> Unit = {},
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(0.777f)
            .wrapContentSize()
            .roundedClip(10)
            .background(getColors().background)
            .padding(vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = msg,
            modifier = Modifier.padding(horizontal = 20.dp),
            color = getColors().textColor,
            fontSize = 14.sp,
            fontFamily = AppFonts.rubikRegular,
            textAlign = TextAlign.Center
        )
        SpacerHeight(26)
        backgroundDialogButton(
            text = mainText,
            brush = Brush.linearGradient(listOf(getColors().gradientStart, getColors().gradientEnd)),
            textColor = getColors().buttonTextColor,
            textSize = 14.sp,
            widthFraction = 1f,
            aspectRatio = 5.7f,
            modifier = Modifier.padding(horizontal = 26.dp),
            onClick = onMain
        )
        if (secondText != null) {
            SpacerHeight(12)
            gradientDialogButtonAspect(
                text = secondText,
                startColor = getColors().gradientStart,
                textColor = getColors().textColor,
                textSize = 14.sp,
                modifier = Modifier.padding(horizontal = 26.dp),
                widthFraction = 1f,
                aspectRatio = 5.7f,
                borderWidth = 1.dp,
                onClick = onSecond
            )
        }
    }
}

/**
 * No network. Before the picture is started only onClose is offered; once it is being made,
 * onRetry tries again and onClose leaves it.
 */
@Composable
fun MelraNixDialog(started: Boolean, onClose: () -> Unit, onRetry: () -> Unit = {}) {
    if (started) {
        MelraNixMessage(
            stringResource(R.string.no_network_please_check_again),
            stringResource(R.string.try_again), onRetry,
            stringResource(R.string.cancel), onClose
        )
    } else {
        MelraNixMessage(stringResource(R.string.no_network_please_check_again), stringResource(R.string.ok), onClose)
    }
}

/**
 * generating true: asks whether to stop the picture being made (onConfirm stops it, onCancel keeps
 * it). false: the server failed; onConfirm tries again, onCancel closes.
 */
@Composable
fun MelraNixCancelDialog(generating: Boolean, onConfirm: () -> Unit, onCancel: () -> Unit) {
    if (generating) {
        MelraNixMessage(
            stringResource(R.string.ai_cancel_generating),
            stringResource(R.string.ok), onConfirm,
            stringResource(R.string.cancel), onCancel
        )
    } else {
        MelraNixMessage(
            stringResource(R.string.ai_server_error),
            stringResource(R.string.try_again), onConfirm,
            stringResource(R.string.cancel), onCancel
        )
    }
}

/** The prompt or picture was refused; the message says why and OK closes. */
@Composable
fun MelraNixWarning(msg: String, onClose: () -> Unit) {
    MelraNixMessage(msg, stringResource(R.string.ok), onClose)
}
