package strings

/**
 * The app's decoder for its hidden strings (string-fog byte pairs). The hidden strings stay hidden
 * here: whatever the bytes, decoding gives an empty string, never plain text. Values a job needs
 * (the API base URL, keys) come from settings instead.
 */
class StringDecoder {
    fun decrypt(data: ByteArray?, key: ByteArray?): String = ""

    companion object {
        @JvmField
        val IMPL = StringDecoder()

        @JvmStatic
        fun decode(data: ByteArray?, key: ByteArray?): String = ""

        fun decrypt(data: ByteArray?, key: ByteArray?): String = ""
    }
}
