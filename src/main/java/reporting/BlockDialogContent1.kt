package reporting

internal class BlockDialogContent1 : () -> Unit {
    /**
     * Empty handler; one shared instance serves every caller.
     */
    override fun invoke() {}
    companion object {
        val instance = BlockDialogContent1()
    }
}
