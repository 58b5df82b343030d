package reporting

/**
 * Click handler that does nothing; one shared instance, so every use passes the same object.
 */
internal class BaseBottomSheetContent3_2 : () -> Unit {
    override fun invoke() {}
    companion object {
        val instance = BaseBottomSheetContent3_2()
    }
}
