package com.melritor.ui.compose_activity.premium

/**
 * Forwards each call to the wrapped onClick.
 */
private class PremiumTitleTabOnClick(
    private val onClick: () -> Unit
) : Function0<Unit> {
    override fun invoke() = onClick()
}
