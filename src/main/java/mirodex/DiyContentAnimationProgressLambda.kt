/*
 * Exposes a LottieAnimatable's current value through a no-argument lambda returning Any.
 */
package mirodex

import com.airbnb.lottie.compose.LottieAnimatable

internal class DiyContentAnimationProgressLambda(private val animatable: LottieAnimatable) : () -> Any {

    override fun invoke(): Any = animatable.value
}
