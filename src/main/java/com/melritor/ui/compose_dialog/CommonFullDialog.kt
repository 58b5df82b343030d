package com.melritor.ui.compose_dialog

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.FullScreenPopupView
import ui.dialog.GlobalAppTheme

/**
 * A full-window popup whose content is Compose. The content draws its own backdrop, so a tap
 * outside the dialog's own views goes to the content, not to the popup.
 */
class CommonFullDialog(context: Context) : FullScreenPopupView(context) {
    private val composeView = ComposeView(context)
    private var isDarkTheme = false

    init {
        addView(composeView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun setContent(content: @Composable () -> Unit) {
        val dark = isDarkTheme
        composeView.setContent {
            MaterialTheme(colors = if (dark) darkColors() else lightColors()) {
                GlobalAppTheme(dark) { content() }
            }
        }
    }

    fun show(content: @Composable () -> Unit) {
        setContent(content)
        show()
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun create(context: Context, isDarkTheme: Boolean, animation: PopupAnimation? = null): CommonFullDialog {
            val dialog = CommonFullDialog(context)
            dialog.isDarkTheme = isDarkTheme
            XPopup.Builder(context).isDestroyOnDismiss(true).popupAnimation(animation).asCustom(dialog)
            return dialog
        }

        /**
         * Shows the popup while this composable is in the composition; it closes when it leaves.
         * dismiss is called when the popup is closed by the back key.
         */
        @Composable
        fun Show(animation: PopupAnimation, isDarkTheme: Boolean, dismiss: () -> Unit, content: @Composable () -> Unit) {
            val context = LocalContext.current
            val currentContent = rememberUpdatedState(content)
            val currentDismiss = rememberUpdatedState(dismiss)
            DisposableEffect(animation, isDarkTheme) {
                val dialog = create(context, isDarkTheme, animation)
                dialog.onBack = { currentDismiss.value() }
                dialog.show { currentContent.value() }
                onDispose {
                    dialog.onBack = null
                    dialog.dismiss()
                }
            }
        }
    }

    /**
     * Told when the back key closes the popup.
     */
    var onBack: (() -> Unit)? = null

    override fun dismiss() {
        val wasShown = isShow
        super.dismiss()
        if (wasShown) {
            onBack?.invoke()
            onBack = null
        }
    }
}
