package com.gardebex.free_diy.view

/** Marks a screen callback (data loaded, user action) whose calls are worth tracing. */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
annotation class TrackMethod
