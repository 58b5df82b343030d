/*
 * Builds the Compose screen for an activity subclass. initData asks findViewModelClass for this
 * activity's view model class and, if one is returned, gets an activity-scoped instance through
 * the injected factory. It then sets content that wraps the subclass's mainContentView in the app
 * theme, providing the factory and a null overscroll configuration to the tree. While the view
 * model reports isLoading, a loading dialog is drawn on top of that content.
 */
package com.melritor.base

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import app.listeners2.LocalViewModelFactory
import app.listeners2.findViewModelClass
import com.telbelix.vick.base.IBaseComposeActivity
import javax.inject.Inject
import zi.DialogPixLoading
import com.gardebex.ad_common.compose_base.GlobalAppTheme

abstract class IBaseViewModelComposeActivity<VM : BaseViewModel> : IBaseComposeActivity() {
    /**
     * This must be injected before initData runs, because reading a lateinit property earlier
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: MyViewModelFactory

    protected var viewModel: VM? = null
        private set

    @OptIn(ExperimentalFoundationApi::class)
    override fun initData(saveInstanceState: Bundle?) {
        val vmClass = findViewModelClass<VM>(this)
        // When no class is found, viewModel stays null, so the isLoading check is never true and
        // no loading dialog is drawn.
        if (vmClass != null) {
            viewModel = ViewModelProvider(this, viewModelFactory).get(vmClass) as VM
        }

        setContent {
            GlobalAppTheme(false) {
                CompositionLocalProvider(
                    LocalViewModelFactory provides viewModelFactory,
                    LocalOverscrollConfiguration provides null
                ) {
                    Box(modifier = Modifier.fillMaxSize()) {
                        mainContentView()
                        if (viewModel?.isLoading == true) {
                            DialogPixLoading(null)
                        }
                    }
                }
            }
        }
    }

    @Composable
    abstract fun mainContentView()


}
