package imaging

import app.data.DataFiles

/** Paths of the community pictures: uploads are named by 32 hex characters (a UUID without dashes). */
object ImageUtils {
    private val hexName = Regex("[0-9a-fA-F]{32}")

    /** Whether the file name of [path] (without folder and extension) is such a 32-hex name. */
    @JvmStatic
    fun isMD5(path: String): Boolean =
        hexName.matches(path.substringAfterLast('/').substringBeforeLast('.'))

    /** Where the picture at [url] is kept on the device (its file name in the local folder). */
    @JvmStatic
    fun convertNetUrlToLocalPath(url: String): String = DataFiles.resolveLocalPath(url)
}
