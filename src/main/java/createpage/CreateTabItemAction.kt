/*
 * Function object that forwards every invocation to the wrapped click lambda.
 */
package createpage

internal class CreateTabItemAction(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
