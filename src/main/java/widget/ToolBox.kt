package widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The small tool-box mark beside the coin on an unlock button: a plain brown box. */
@Composable
fun toolBox(modifier: Modifier = Modifier) {
    Box(modifier = modifier.size(16.dp).background(Color(0xFF8D6E63), RoundedCornerShape(3.dp)))
}
