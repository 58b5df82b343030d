/*
 * Shows remote or local images in Compose by starting a Glide request into a target and drawing
 * whatever the shared image state currently holds. GlideImage loads a resource GIF off the main
 * thread and passes it down as the placeholder once it is ready. GlideImageFromResource turns
 * drawable resource ids into drawables. All of them end in GlideImageWithPlaceholder, which starts
 * one request per data and key pair. The request is cleared through disposeGlideTarget when that
 * pair changes or the composable leaves.
 */
@file:JvmName("ComposeGlideKt")
package zi

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import app.glide2.GlideRequests
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * 支持 GIF的Glide Compose版本
 */
@Composable
fun GlideImage(
    data: Any,
    key: Any? = null,
    modifier: Modifier,
    imageModifier: Modifier = Modifier,
    errorModifier: Modifier,
    resId: Int,
    placeholder: Drawable? = null,
    scale: ContentScale = ContentScale.Fit,
    filterQuality: FilterQuality = DrawScope.DefaultFilterQuality,
    options: RequestOptions = RequestOptions(),
    onStart: (() -> Unit)? = null,
    onError: ((Throwable) -> Unit)? = null,
    onSuccess: ((ImageBitmap) -> Unit)? = null
) {
    // Null until the resource GIF has loaded, so the first frames pass only the caller's placeholder.
    val gifDrawableState = remember {
        mutableStateOf<GifDrawable?>(null)
    }
    val context = LocalContext.current
    // 在IO线程加载资源gif作为占位图
    LaunchedEffect(resId) {
        // submit().get() blocks its thread, so the load runs on the IO dispatcher and is only
        // awaited in the effect's coroutine.
        val deferredDrawable = async(Dispatchers.IO) {
            // A failed or interrupted load becomes null instead of an exception, so the caller's
            // placeholder simply stays in use.
            runCatching { Glide.with(context).asGif().load(resId).submit().get() }.getOrNull()
        }
        // The state is written only when a GIF arrived, so a failure never clears a GIF loaded
        // earlier.
        deferredDrawable.await()?.let { gifDrawableState.value = it }
    }
    // Reading the state here makes this composable recompose when the GIF arrives. The load itself
    // is not restarted, because placeholder is not an effect key.
    val drawable = gifDrawableState.value

    GlideImageWithPlaceholder(
        data = data,
        key = key,
        modifier = modifier,
        imageModifier = imageModifier,
        errorModifier = errorModifier,
        placeholder = drawable ?: placeholder,
        scale = scale,
        filterQuality = filterQuality,
        options = options,
        onStart = onStart,
        onError = onError,
        onSuccess = onSuccess
    )
}

/**
 * 加载图片
 * @param data 图片地址
 * @param key 图片key
 * @param modifier Modifier实例
 * @param errorModifier 错误UI
 * @param placeholder 占位图
 * @param scale 缩放类型
 * @param options glide属性对象
 */
@Composable
fun GlideImageWithPlaceholder(
    data: Any,
    key: Any? = null,
    modifier: Modifier, //用于控制图片外部容器以及外部点击事件
    imageModifier: Modifier = Modifier, //用于图片内部宽高，以及内部点击事件
    errorModifier: Modifier = Modifier,
    placeholder: Drawable? = null,
    errorDrawable: Drawable? = null,
    scale: ContentScale = ContentScale.Fit,
    filterQuality: FilterQuality = DrawScope.DefaultFilterQuality,
    options: RequestOptions = RequestOptions(),
    onStart: (() -> Unit)? = null,
    onError: ((Throwable) -> Unit)? = null,
    onSuccess: ((ImageBitmap) -> Unit)? = null
) {
    // The state is remembered without keys, so the same holder survives changes of data and key.
    // Each new target is given this same holder.
    val imageState = remember {
        mutableStateOf<ImageState>(ImageState.InitState.instance)
    }
    val context = LocalContext.current
    //取消之前的请求
    DisposableEffect(data, key) {
        val compositionTarget = GlideImageTarget(
            placeholder,
            onStart,
            imageState,
            onSuccess,
            data,
            onError
        )

        // For an Activity that is finishing or destroyed no request is made, so the state stays
        // InitState and nothing is drawn.
        if (context is Activity) {
            if (!context.isDestroyed && !context.isFinishing) {
                (Glide.with(context) as GlideRequests).load(data).apply(options).into(compositionTarget as Target<Drawable>)
            }
        } else {
            (Glide.with(context) as GlideRequests).load(data).apply(options).into(compositionTarget as Target<Drawable>)
        }
        // This runs before the next effect when data or key changes, so the old target is cleared
        // before a new one loads.
        onDispose {
            context.disposeGlideTarget(compositionTarget)
        }
    }
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // The state value is read here, so any write to the holder recomposes only this drawing
        // block.
        when (val imageState = imageState.value) {
            is ImageState.LoadingState -> {
                // The caller's placeholder takes priority over the drawable stored in the loading
                // state.
                val bitmap = if (placeholder != null) {
                    placeholder
                } else {
                    imageState.loadDrawable
                }

                //gif版本
                if (bitmap is GifDrawable) {
                    val animatedPainter = rememberGifDrawablePaint(bitmap)
                    // If no painter can be made, the loading state draws nothing.
                    if (animatedPainter != null) {
                        Image(
                            painter = animatedPainter,
                            contentDescription = null,
                            modifier = imageModifier.align(Alignment.Center),
                            contentScale = scale,
                        )
                    }
                } else {
                    // Only BitmapDrawable converts, so a vector or shape placeholder yields null
                    // and nothing is drawn while loading.
                    bitmap?.toImageBitmap()?.let {
                        Image(
                            it,
                            null,
                            modifier = imageModifier.align(Alignment.Center),
                            contentScale = scale,
                        )
                    }
                }
            }

            is ImageState.SuccessState -> {
                // A success state with a null bitmap leaves the box empty.
                imageState.bitmap?.let {
                    Image(
                        it,
                        null,
                        modifier = modifier.then(imageModifier).align(Alignment.Center),
                        contentScale = scale,
                        filterQuality = filterQuality,
                    )
                }
            } //成功

            is ImageState.InitState -> {

            } //初始化
            is ImageState.ErrorState -> {
                // An error drawable carried by the state wins over the errorDrawable parameter.
                // When both are absent or cannot be converted, nothing is drawn.
                val bitmap = if (imageState.errorDrawable != null) {
                    imageState.errorDrawable.toImageBitmap()
                } else {
                    errorDrawable?.toImageBitmap()
                }
                bitmap?.let {
                    Image(
                        it, null,
                        modifier = errorModifier.align(Alignment.Center),
                        contentScale = scale,
                    )
                }
            } //错误
        }
    }//绘图
}

/**
 * Resolves the placeholder and error resource ids on every recomposition. A null id gives no
 * drawable, and an unknown id fails in AppCompatResources. The resolved drawables are then passed
 * to GlideImageWithPlaceholder.
 */
@Composable
fun GlideImageFromResource(
    data1: Any,
    key: Any? = null,
    modifier: Modifier, //用于控制图片外部容器以及外部点击事件
    imageModifier: Modifier, //用于图片内部宽高，以及内部点击事件
    errorModifier: Modifier,
    @DrawableRes resId: Int?, //站位图
    @DrawableRes errorResId: Int?, //错误图
    scale: ContentScale = ContentScale.Fit,
    filterQuality: FilterQuality = DrawScope.DefaultFilterQuality,
    options: RequestOptions = RequestOptions(),
    onStart: (() -> Unit)? = null,
    onError: ((Throwable) -> Unit)? = null,
    onSuccess: ((ImageBitmap) -> Unit)? = null
) {
    val context = LocalContext.current
    val errorDrawable = errorResId?.let {
        AppCompatResources.getDrawable(context, it)
    }
    GlideImageWithPlaceholder(
        data = data1,
        key = key,
        modifier = modifier,
        placeholder = resId?.let { AppCompatResources.getDrawable(context, it) },
        errorDrawable = errorDrawable,
        imageModifier = imageModifier,
        errorModifier = errorModifier,
        scale = scale,
        filterQuality = filterQuality,
        options = options,
        onStart = onStart,
        onError = onError,
        onSuccess = onSuccess
    )
}

/**
 * Loads model into the area of modifier with the placeholder resource shown until it arrives,
 * applying requestOptions (e.g. a transformation) to the load.
 */
@Composable
fun GlideImageFromResource(
    model: Any,
    modifier: Modifier,
    @DrawableRes placeholder: Int,
    contentScale: ContentScale = ContentScale.Fit,
    requestOptions: RequestOptions = RequestOptions(),
) {
    // This overload passes no key, no error drawable and no callbacks, so a failed load shows only
    // the empty box.
    val context = LocalContext.current
    GlideImageWithPlaceholder(
        data = model,
        modifier = modifier,
        placeholder = AppCompatResources.getDrawable(context, placeholder),
        scale = contentScale,
        options = requestOptions
    )
}

/**
 * Cancels the load into target and frees what it holds; a destroyed Activity has nothing left to clear
 * (Glide refuses it).
 */
fun Context.disposeGlideTarget(target: Target<*>) {
    // An Activity that is finishing but not yet destroyed still gets its target cleared.
    if (this is Activity && this.isDestroyed) {
        return
    }
    Glide.with(this).clear(target)
}

/**
 * Only a BitmapDrawable is wrapped. Its Bitmap is shared through asImageBitmap. Any other
 * drawable, GifDrawable included, returns null, which is why GIFs are drawn through a separate
 * painter path.
 */
fun Drawable.toImageBitmap(): ImageBitmap? {
    return if (this is BitmapDrawable) {
        this.bitmap.asImageBitmap()
    } else {
        null
    }
}
