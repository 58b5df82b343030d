package com.melritor.ui.compose_dialog

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.lxj.xpopup.core.PopupOptions
import com.lxj.xpopup.impl.FullScreenPopupView
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import popupconfig.PopupConfig

/**
 * A full-window popup whose content is the subclass's contentComposeView(). When it is dismissed
 * the subclass reports or commits the changes made in it (reportChanges / commitSwitchChanges).
 */
abstract class FullScreenPopupComposeView(context: Context) : FullScreenPopupView(context) {

    /** The popup options; setting them applies them to this popup. */
    var popupConfig: PopupConfig? = null
        set(value) {
            field = value
            if (value != null) {
                PopupOptions.apply(this, value.isDestroyOnDismiss, value.dismissOnTouchOutside,
                    value.dismissOnBackPressed, value.popupAnimation)
            }
        }

    init {
        // ComposeView finds its lifecycle and saved-state owners through the view tree.
        this.setViewTreeLifecycleOwner(activity as AppCompatActivity)
        this.setViewTreeSavedStateRegistryOwner(activity as AppCompatActivity)
    }

    override fun onCreate() {
        val composeView = ComposeView(context).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                GlobalAppTheme(false) {
                    contentComposeView()
                }
            }
        }
        addView(composeView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    override fun dismiss() {
        val wasShown = isShow
        super.dismiss()
        if (wasShown) {
            reportChanges()
            commitSwitchChanges()
        }
    }

    @Composable
    abstract fun contentComposeView()

    /** Called once the popup is closed: reports what was changed in it. */
    open fun reportChanges() {
    }

    /** Called once the popup is closed: stores the switches that were changed in it. */
    open fun commitSwitchChanges() {
    }
}
