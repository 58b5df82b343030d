package ui.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView

/**
 * Dialog body: shows the given content for [view] in a full-width,
 * transparent, centered box under the app theme.
 */
@Composable
internal fun ShowDialogContent(
  content: @Composable ComposeView.() -> Unit, view: ComposeView
) {
  // The transparent background keeps the dialog window visible; the height follows the content.
  Box(
    modifier = Modifier.fillMaxWidth().wrapContentHeight().background(Color.Transparent),
    contentAlignment = Alignment.Center
  ) {
    // Content runs inside GlobalAppTheme, so the color locals it reads are provided here.
    GlobalAppTheme {
      content(view)
    }
  }
}
