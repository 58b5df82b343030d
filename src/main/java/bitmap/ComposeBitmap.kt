package bitmap

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import com.melritor.viewModel.CreateViewModel
import zi.GlideImageWithPlaceholder
import java.io.File

/**
 * A post's picture: a file on the device is read directly, a server address is loaded through
 * Glide. fromCommunity: path is a community post's address, so the copy kept on the device is
 * used when there is one. In dark mode the area behind the picture (seen while it loads) is dark;
 * otherwise the caller's modifier decides it.
 */
@Composable
fun ComposeBitmap(path: String, modifier: Modifier, darkMode: Boolean, fromCommunity: Boolean = false) {
    val source = if (fromCommunity) CreateViewModel.diyPicUrlToLocalPicPath(path).value else path
    Box(modifier = if (darkMode) modifier.background(Color(0xFF2A2A2E)) else modifier) {
        if (source.isNotEmpty() && File(source).isFile) {
            jl.ComposeBitmap(source, Modifier.fillMaxSize())
        } else if (source.isNotEmpty()) {
            GlideImageWithPlaceholder(data = source, modifier = Modifier.fillMaxSize(), filterQuality = FilterQuality.None)
        }
    }
}
