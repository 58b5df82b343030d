/*
 * Returns the negation of its Int argument; Int.MIN_VALUE wraps back to itself.
 */
package pelsatia

class MoreItemRewardNegate : Function1<Int, Int> {
    override fun invoke(value: Int): Int = -value

    companion object {
        val INSTANCE = MoreItemRewardNegate()
    }
}
