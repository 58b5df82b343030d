/*
 * Wraps one ContentAnimation call as a composable lambda object: visible sets the inner flag,
 * title the inner name, message the outer name.
 */
package mirodex

import androidx.compose.runtime.Composable
import kk.ContentAnimation

internal class DiyContentAnimationContent(
    private val visible: Boolean,
    private val title: String,
    private val message: String,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        ContentAnimation(isAnimInner = visible, animNameInner = title, animNameOuter = message)
    }
}
