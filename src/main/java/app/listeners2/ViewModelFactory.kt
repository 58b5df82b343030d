/*
 * Supplies a Compose composition local for a ViewModelProvider.Factory, a reflective lookup of a
 * class's generic type argument, and a Context extension that unwraps ContextWrappers until it
 * reaches a FragmentActivity; the three are independent of one another.
 */
package app.listeners2

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType

/**
 * Reading this local without an enclosing provider calls error, which throws
 * IllegalStateException.
 */
val LocalViewModelFactory = staticCompositionLocalOf<ViewModelProvider.Factory> {
    error("No ViewModelFactory provided")
}

/**
 * Walks from the runtime class upward; for class Screen : Base<MyVM>() it returns MyVM, the first
 * Class type argument found.
 */
fun <VM : ViewModel> findViewModelClass(any: Any): Class<VM>? {
    var tempClass: Class<*>? = any.javaClass
    var vmClazz: Class<VM>? = null
    while (tempClass != null) {
        try {
            val parameterizedType = tempClass.genericSuperclass
            val actualTypeArguments = (parameterizedType as ParameterizedType).actualTypeArguments
            for (type in actualTypeArguments) {
                try {
                    // Erasure makes this check only that the argument is a Class, so a nested
                    // parameterized argument throws here and the next argument is tried.
                    vmClazz = type as Class<VM>
                    tempClass = null
                    break
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            // superclass is not parameterized; move on to its parent
        }
        tempClass = tempClass?.superclass
    }
    return vmClazz
}

/**
 * Returns null once a non-wrapper Context is reached.
 */
tailrec fun Context.asFragmentActivity(): FragmentActivity? {
    return when (this) {
        is FragmentActivity -> this
        is ContextWrapper -> baseContext.asFragmentActivity()
        else -> null
    }
}
