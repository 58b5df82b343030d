package kk

import com.airbnb.lottie.compose.LottieAnimatable

// Ação do botão do dialog; na forma com animação Lottie, devolve progressValue(animatable).
class DialogButtonAction private constructor(
    private val onClick: (() -> Unit)?,
    private val animatable: LottieAnimatable?,
) : () -> Any? {
    constructor(onClick: () -> Unit) : this(onClick, null)
    constructor(animatable: LottieAnimatable) : this(null, animatable)

    override fun invoke(): Any? {
        // Exactly one of onClick and animatable is set, by the constructors; with no onClick,
        // animatable is the one present.
        val click = onClick ?: return progressValue(animatable!!)
        click()
        return Unit
    }
}
