package app.threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.annotation.VisibleForTesting
import java.lang.reflect.Constructor

object MainHandlerFactory {

    @JvmField
    val DEFAULT_VALUE = 0

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Tries to build a main-thread handler eagerly; a failure leaves the result null.
        val mainHandlerAvailable: MainHandler? =
            runCatching { MainHandlerAsync(createMainHandler(Looper.getMainLooper())) }.getOrNull()
    }

    /**
     * Creates an asynchronous [Handler] for the provided [Looper].
     *
     * From Android P on, [Handler.createAsync] is invoked through reflection. Before that, the
     * constructor taking an async flag is used; when it is missing, a plain [Handler] is returned.
     */
    @VisibleForTesting
    @JvmStatic
    fun createMainHandler(
        looper: Looper
    ): Handler {
        // Exceptions from the reflective lookup or invoke are not caught here. They reach the
        // caller, and in init they are absorbed by runCatching.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // createAsync is static, so it is invoked with a null receiver.
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        }
        val declaredConstructor: Constructor<Handler> = try {
            // Boolean::class.java is the primitive boolean class, which the (Looper, Callback,
            // boolean) constructor signature needs in order to match.
            Handler::class.java
                .getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.java
                )
        } catch (e: NoSuchMethodException) {
            return Handler(looper)
        }
        // No callback is passed, and true requests asynchronous messages.
        return declaredConstructor.newInstance(looper, null, true)
    }
}
