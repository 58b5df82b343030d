/*
 * Scales a height by 1.2 and truncates toward zero: 333 gives 399.
 */
package reporting

internal class BaseBottomSheetScaledHeightOffset : (Int) -> Int {
    override fun invoke(fullHeight: Int): Int = (fullHeight * 1.2).toInt()
    companion object {
        val instance = BaseBottomSheetScaledHeightOffset()
    }
}
