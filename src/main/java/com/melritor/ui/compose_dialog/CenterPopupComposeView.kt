/*
 * Base for XPopup centre dialogs whose body is Compose UI supplied by subclasses. The layout holds
 * a ComposeView, reached through a binding created lazily on popupImplView. The init block
 * registers the popup's activity as the view-tree lifecycle and saved-state owner, which the
 * ComposeView needs before onCreate sets its themed content.
 */
package com.melritor.ui.compose_dialog

import com.no.color.R
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.lxj.xpopup.core.CenterPopupView
import com.melritor.databinding.DialogEmptyCenterComposeBinding
import com.gardebex.ad_common.compose_base.GlobalAppTheme

abstract class CenterPopupComposeView(context: Context) : CenterPopupView(context) {
    private val mViewBinding: DialogEmptyCenterComposeBinding by lazy {
        DialogEmptyCenterComposeBinding.bind(popupImplView)
    }

    init {
        // Both casts require the popup's activity to be an AppCompatActivity, or construction
        // throws ClassCastException.
        this.setViewTreeLifecycleOwner(activity as AppCompatActivity)
        this.setViewTreeSavedStateRegistryOwner(activity as AppCompatActivity)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_empty_center_compose
    }

    /**
     * Final, so subclasses provide UI only through Content.
     */
    final override fun onCreate() {
        mViewBinding.composeView.apply {
            // Disposes the composition when the activity's lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                GlobalAppTheme(false) {
                    Content()
                }
            }
        }
    }

    @Composable
    abstract fun Content()

}
