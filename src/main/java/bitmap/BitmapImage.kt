package bitmap

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.melritor.dao.data.DataBaseManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The picture at path as the user left it: the saved colouring when there is one, otherwise the
 * picture file itself. It is decoded off the main thread and drawn without smoothing, so the
 * pixels stay sharp; a selected picture gets a border.
 */
@Composable
fun bitmapImage(modifier: Modifier, selected: Boolean, path: String) {
    val context = LocalContext.current
    val bitmap by produceState<ImageBitmap?>(null, path) {
        value = withContext(Dispatchers.IO) {
            val saved = File(context.filesDir, DataBaseManager.getInstance().getSavedArtworkName(path))
            val file = if (saved.isFile && saved.length() > 0) saved else File(path)
            BitmapFactory.decodeFile(file.absolutePath)?.asImageBitmap()
        }
    }
    val frame = if (selected) Modifier.border(2.dp, Color(0xFF9562FA)) else Modifier
    Box(modifier = modifier.then(frame)) {
        bitmap?.let {
            Image(
                bitmap = it,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Fit,
                filterQuality = FilterQuality.None
            )
        }
    }
}
