package com.gardebex.free_diy.view

/** Marks a method whose run time is worth tracing, with the label to log. */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
annotation class TraceTime(val value: String)
