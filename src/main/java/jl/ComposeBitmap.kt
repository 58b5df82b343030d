package jl

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The picture at path (a file, else an asset), read off the main thread and drawn with sharp
 * pixels; the modifier's area stays empty until it is read or when it cannot be.
 */
@Composable
fun ComposeBitmap(path: String, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val bitmap by produceState<ImageBitmap?>(null, path) {
        value = withContext(Dispatchers.IO) { readBitmap(context, path)?.asImageBitmap() }
    }
    val image = bitmap
    if (image == null) {
        Box(modifier)
    } else {
        Image(image, contentDescription = null, modifier = modifier, contentScale = ContentScale.Fit, filterQuality = FilterQuality.None)
    }
}

private fun readBitmap(context: Context, path: String): Bitmap? = runCatching {
    val file = File(path)
    if (file.exists()) BitmapFactory.decodeFile(path)
    else context.assets.open(path).use { BitmapFactory.decodeStream(it) }
}.getOrNull()
