package com.gardebex.free_diy.view

import app.util3.DebugLog
import org.aspectj.lang.JoinPoint

/** Marks a click handler whose start TraceAspect.beforeClick records. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class ClickTrace

/** Marks a method opening or closing a dialog whose start TraceAspect.beforeDialog records. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class DialogTrace

/** Marks a method whose start TraceAspect.beforeEvent records as the named event. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class EventTrace(val value: String)

/**
 * The trace aspect of the @ClickTrace and @DialogTrace methods: each traced method hands it its join
 * point first, and it logs which method of which class ran.
 */
class TraceAspect {
    fun beforeClick(joinPoint: JoinPoint) {
        DebugLog.logWithTag("trace", "click " + joinPoint.signature.toShortString())
    }

    fun beforeDialog(joinPoint: JoinPoint) {
        DebugLog.logWithTag("trace", "dialog " + joinPoint.signature.toShortString())
    }

    fun beforeEvent(joinPoint: JoinPoint) {
        DebugLog.logWithTag("trace", "event " + joinPoint.signature.toShortString())
    }

    companion object {
        private val INSTANCE = TraceAspect()

        @JvmStatic
        fun aspectOf(): TraceAspect = INSTANCE
    }
}
