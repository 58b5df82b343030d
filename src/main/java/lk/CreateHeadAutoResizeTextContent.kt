package lk

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily

/**
 * 创作标签栏自动缩放文本父项内容
 */
private class CreateHeadAutoResizeTextContent(
    private val text: String,
    private val fontSize: Float,
    private val lineHeight: Float,
    private val color: Long,
    private val fontFamily: FontFamily,
    private val modifier: Modifier
) {
    /**
     * Passes the held text style and modifier straight to AutoResizeText; the Long colour becomes a Color.
     */
    @Composable
    operator fun invoke() {
        AutoResizeText(
            text,
            fontSize,
            lineHeight,
            Color(color),
            fontFamily,
            modifier
        )
    }
}
