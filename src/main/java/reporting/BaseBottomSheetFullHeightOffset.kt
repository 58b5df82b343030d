/*
 * Maps a height to itself and is shared as one instance: 800 gives 800.
 */
package reporting

internal class BaseBottomSheetFullHeightOffset : (Int) -> Int {
    override fun invoke(fullHeight: Int): Int = fullHeight
    companion object {
        val instance = BaseBottomSheetFullHeightOffset()
    }
}
