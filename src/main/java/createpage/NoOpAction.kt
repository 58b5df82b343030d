package createpage

/** Click handler that does nothing; it keeps clicks from reaching views below. */
internal object NoOpAction : () -> Unit {
    /**
     * Empty on purpose; the clickable modifier itself consumes the tap.
     */
    override fun invoke() {
    }
}
