package kk

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ui.dialog.AppFonts
import ui.dialog.getColors
import ui.dialog.stringHalfButton

/**
 * A dialog card with one message and two buttons side by side: cancel on the left, confirm on the
 * right. It only draws; the caller closes the dialog in the callbacks.
 */
@Composable
fun TextCancelAndConfirmDialog(
    @StringRes title: Int,
    titleColor: Color,
    @StringRes cancelText: Int,
    cancelTextColor: Color,
    cancelBackgroundColor: Color,
    onCancel: () -> Unit,
    @StringRes confirmText: Int,
    confirmTextColor: Color,
    confirmBackgroundColor: Color,
    onConfirm: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(getColors().dialogBackground)
            .padding(horizontal = 16.dp, vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(title),
            color = titleColor,
            fontSize = 16.sp,
            fontFamily = AppFonts.rubikMedium,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.padding(top = 20.dp))
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            stringHalfButton(cancelText, cancelTextColor, cancelBackgroundColor, onCancel)
            Spacer(Modifier.width(12.dp))
            stringHalfButton(confirmText, confirmTextColor, confirmBackgroundColor, onConfirm)
        }
    }
}
