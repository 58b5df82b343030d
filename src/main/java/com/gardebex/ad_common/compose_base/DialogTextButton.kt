package com.gardebex.ad_common.compose_base

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 * A rounded dialog button taking maxWidthScale of the width; topPaddingExtra adds dp above its
 * text.
 */
@Composable
fun DialogTextButton(
    text: String,
    backgroundColor: Color,
    textColor: Color,
    fontSize: TextUnit,
    maxWidthScale: Float,
    topPaddingExtra: Float,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth(maxWidthScale)
            .clip(RoundedCornerShape(50))
            .background(backgroundColor)
            .clickable(onClick = onClick)
            .padding(top = (10 + topPaddingExtra).dp, bottom = 10.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(text = text, color = textColor, fontSize = fontSize)
    }
}
