/*
 * Gives the view an empty Compose content block, so it draws nothing.
 */
package com.melritor.ui.kt_activity

import androidx.compose.ui.platform.ComposeView

fun showCountView(
    rootView: ComposeView,
) {
    rootView.setContent {
    }
}
