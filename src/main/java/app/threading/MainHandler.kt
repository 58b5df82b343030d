package app.threading

import android.os.Handler

/**
 * A handler on the main thread, as MainHandlerFactory builds it.
 */
sealed class MainHandler {
    abstract val handler: Handler
}

/**
 * The main-thread handler whose messages are asynchronous (see MainHandlerFactory.createMainHandler).
 */
class MainHandlerAsync(override val handler: Handler) : MainHandler()
