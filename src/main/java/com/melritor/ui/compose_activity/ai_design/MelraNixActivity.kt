package com.melritor.ui.compose_activity.ai_design

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import bitmap.ComposeBitmap
import com.melritor.mvp.presenter.NewColorPresenterAutoBundle
import com.no.color.R
import com.melritor.base.IBaseViewModelComposeActivity
import com.melritor.viewModel.MelraNixViewModel

/**
 * AI design: a Text page (prompt) and a Photo page (picture URL or path), each with a style;
 * submit sends it to the AI service; the picture it makes shows below and opens for colouring.
 */
class MelraNixActivity : IBaseViewModelComposeActivity<MelraNixViewModel>() {

    enum class Page { Text, Photo }

    @Composable
    override fun mainContentView() {
        val vm = viewModel ?: return
        val page = remember { mutableStateOf(Page.Text) }
        val input = remember { mutableStateOf(MelraNixViewModel.recentPaths.lastOrNull() ?: "") }
        val style = remember { mutableStateOf("") }
        val askStop = remember { mutableStateOf(false) }
        // Back while a picture is being made asks whether to stop it.
        BackHandler(vm.generating.value) { askStop.value = true }
        LaunchedEffect(vm.generating.value) { if (!vm.generating.value) askStop.value = false }
        Box(contentAlignment = Alignment.Center) {
        Column(modifier = Modifier.fillMaxSize().statusBarsPadding().padding(16.dp)) {
            Row {
                for (p in Page.values()) {
                    TextButton(onClick = { page.value = p }) { Text(p.name) }
                }
            }
            TextField(input.value, { input.value = it }, Modifier.fillMaxWidth(), label = { Text(page.value.name) })
            TextField(style.value, { style.value = it }, Modifier.fillMaxWidth(), label = { Text("Style") })
            Button(onClick = {
                val item = MelraNixViewModel.MelraNixItem(style.value)
                if (page.value == Page.Text) vm.submitText(input.value, item) else vm.submitPhoto(input.value, item)
            }) { Text("Submit") }
            vm.picture.value?.let { path ->
                // The button that opens the generated picture for colouring, and the picture.
                Button(onClick = {
                    NewColorPresenterAutoBundle().apply { originalPath = path }.startActivity(this@MelraNixActivity)
                }) { Text(stringResource(R.string.community_color_it)) }
                ComposeBitmap(path, Modifier.fillMaxWidth().weight(1f), false)
            }
        }
        if (vm.generating.value) {
            dk.lambda.invoke(currentComposer, 0)
        }
        when {
            askStop.value && vm.generating.value -> MelraNixCancelDialog(true, { askStop.value = false; vm.stop() }, { askStop.value = false })
            vm.alert.value == MelraNixViewModel.Alert.ServerError ->
                MelraNixCancelDialog(false, { vm.retry() }, { vm.alert.value = MelraNixViewModel.Alert.None })
            vm.alert.value == MelraNixViewModel.Alert.NoNetwork ->
                MelraNixDialog(false, { vm.alert.value = MelraNixViewModel.Alert.None })
            vm.alert.value == MelraNixViewModel.Alert.NoNetworkStarted -> MelraNixDialog(true, { vm.stop() }, { vm.retryFollow() })
        }
        }
    }

    companion object {
        /** Opens the AI design screen; from tells the caller (0 create page, 1 studio, 2 community, 4 menu). */
        @JvmStatic
        fun start(activity: Activity?, from: Int) {
            activity ?: return
            activity.startActivity(Intent(activity, MelraNixActivity::class.java).putExtra("from", from))
        }

        @JvmStatic
        fun launch(activity: Activity, from: Int) = start(activity, from)
    }
}
