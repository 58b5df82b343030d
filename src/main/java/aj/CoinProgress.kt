/*
 * Exposes a Lottie animatable's current progress as a callable float supplier.
 */
package aj

import com.airbnb.lottie.compose.LottieAnimatable

class CoinProgress(private val animatable: LottieAnimatable) : () -> Float {
    override fun invoke(): Float {
        return animatable.value
    }
}
