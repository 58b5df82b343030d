/*
 * Supplies a fixed page count of 5 through a shared singleton instance.
 */
package kk

class PagerPageCount : () -> Int {

    companion object {
        val instance = PagerPageCount()
    }

    override fun invoke(): Int {
        return 5
    }
}
