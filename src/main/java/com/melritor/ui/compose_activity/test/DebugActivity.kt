/*
 * Hosts a debug screen whose pages are switched through the page type held in DebugViewModel.
 * mainContentView delegates to DebugContent, which loads the model's data once, pads below the
 * status bar, shows a title bar and then the pages drawn by debugNavContent. The title bar's back
 * action closes the activity only from the Nav page; from any other page it returns to Nav.
 */
package com.melritor.ui.compose_activity.test

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.gyf.immersionbar.ImmersionBar
import com.melritor.base.IBaseViewModelComposeActivity
import com.melritor.viewModel.DebugViewModel
import dj.TitleBar
import base.BackPressInterceptor
import hk.debugNavContent
import ui.dialog.getColors
import app.listeners2.LocalViewModelFactory

class DebugActivity :IBaseViewModelComposeActivity<DebugViewModel>() , BackPressInterceptor{

    @Composable
    override fun mainContentView(){
        DebugContent()
    }

    @Composable
    fun DebugContent(model:DebugViewModel = viewModel<DebugViewModel>(factory = LocalViewModelFactory.current)){
        // Keyed on Unit, so initData runs once when this content enters composition, not on each
        // recomposition.
        LaunchedEffect(Unit){
            model.initData()
        }
        // For example, 72 px on a screen with density 3.0 gives 24.dp.
        val density = LocalDensity.current
        // Status bar height in pixels, converted to dp for the top spacer
        val statusBarHeight = (ImmersionBar.getStatusBarHeight(this@DebugActivity) / density.density).dp
        // Held as State so the back lambda reads pageType.value at click time rather than a value
        // captured earlier.
        val pageType = model.pageType.collectAsState()
        Column (
            modifier = Modifier.fillMaxSize().background(getColors().background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ){
            Spacer(modifier = Modifier.height(statusBarHeight))
            TitleBar(
                "DebugActivity",
                false,
                onBackClick = {
                    // Leave the screen from the nav page, otherwise go back to it
                    if(pageType.value == DebugViewModel.PageType.Nav){
                        finish()
                    } else {
                        model.setPageType(DebugViewModel.PageType.Nav)
                    }
                }
            )

            Spacer(modifier = Modifier.height(10.dp))
            // Receives the same model, so its pages share the page type that the back action
            // resets to Nav.
            debugNavContent(this@DebugActivity, model)
        }
    }
}
