package kk

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ui.dialog.backgroundDialogButton

/**
 * A message with a cancel and a confirm button side by side. Closing is left to the two actions.
 * buttonAspectRatio is each button's width to height; a smaller value gives taller buttons.
 */
@Composable
fun TextCancelAndConfirmDialog(
    buttonAspectRatio: Float = 2.8f,
    title: Int,
    titleColor: Color,
    cancelText: Int,
    cancelTextColor: Color,
    cancelBgColor: Color,
    onCancel: () -> Unit,
    confirmText: Int,
    confirmTextColor: Color,
    confirmBgColor: Color,
    onConfirm: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(0.777f)
            .wrapContentSize()
            .background(Color.White, RoundedCornerShape(10.dp))
            .padding(vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(title),
            modifier = Modifier.padding(horizontal = 20.dp),
            color = titleColor,
            fontSize = 14.sp,
            textAlign = TextAlign.Center
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 26.dp, end = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            backgroundDialogButton(
                stringResource(cancelText),
                Brush.linearGradient(listOf(cancelBgColor, cancelBgColor)),
                cancelTextColor,
                14.sp,
                modifier = Modifier.weight(1f),
                widthFraction = 1f,
                aspectRatio = buttonAspectRatio,
                onClick = onCancel
            )
            backgroundDialogButton(
                stringResource(confirmText),
                Brush.linearGradient(listOf(confirmBgColor, confirmBgColor)),
                confirmTextColor,
                14.sp,
                modifier = Modifier.weight(1f),
                widthFraction = 1f,
                aspectRatio = buttonAspectRatio,
                onClick = onConfirm
            )
        }
    }
}
