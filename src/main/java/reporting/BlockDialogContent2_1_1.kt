package reporting

internal class BlockDialogContent2_1_1(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        // Forwards to the captured callback and adds no behaviour of its own.
        onClick()
    }
}
