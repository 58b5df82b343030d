/*
 * Shared single-instance click action whose invocation does nothing.
 */
package reporting

internal class BaseBottomSheetNoOpClick : () -> Unit {
    override fun invoke() {}
    companion object {
        val instance = BaseBottomSheetNoOpClick()
    }
}
