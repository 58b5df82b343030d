package util

import app.util3.DebugLog

/** Appends this text as one line of the debug log. */
fun String.appendLogLine() = DebugLog.appendLogLine(this)
