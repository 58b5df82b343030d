package com.melritor.compoent.color_share_activity

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The frame of the picture square on the share and filter pages: its top lies at currentRatio of
 * the height and its side is currentBaseRatio of the width, where the picture's view draws.
 */
@Composable
fun BoxWithConstraintsScope.sharePreview(status: ColorShareUiStatus) {
    Box(
        Modifier
            .align(Alignment.TopCenter)
            .padding(top = maxHeight * status.currentRatio)
            .fillMaxWidth(status.currentBaseRatio)
            .aspectRatio(1f)
            .border(2.dp, Color(0x1F000000), RoundedCornerShape(12.dp))
    )
}
