/*
 * Forwards each invoke straight to onGo, adding no behaviour of its own.
 */
package pelsatia

class MoreItemGoClick(
    private val onGo: Function0<Unit>,
) : Function0<Unit> {
    override fun invoke() {
        onGo()
    }
}
