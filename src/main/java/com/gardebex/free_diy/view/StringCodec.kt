package com.gardebex.free_diy.view

/**
 * Stands where the hidden-string decoder was called. It decodes nothing: every call gives the
 * empty string, never plain text.
 */
object StringCodec {
    @JvmStatic
    fun decode(data: ByteArray, key: ByteArray): String = ""
}
