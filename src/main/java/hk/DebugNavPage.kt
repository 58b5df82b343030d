package hk

import com.no.color.R
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melritor.ui.compose_activity.ai_design.MelraNixCancelDialog
import com.melritor.ui.compose_activity.ai_design.MelraNixDialog
import com.melritor.ui.compose_activity.ai_design.MelraNixWarning
import com.melritor.ui.compose_activity.test.DebugActivity
import com.melritor.ui.compose_dialog.CommonFullDialog
import com.melritor.ui.compose_dialog.DoubleClickDialog
import com.melritor.viewModel.DebugViewModel
import com.lxj.xpopup.enums.PopupAnimation
import ui.dialog.scaledDp
import hk.DebugButton as debugItem

@Composable
fun ColumnScope.debugNavContent(debugActivity :DebugActivity, model : DebugViewModel){
    val state = model.pageType.collectAsState()
    Box(modifier = Modifier.fillMaxWidth().weight(1f, false),
        contentAlignment = Alignment.TopCenter) {
        when(state.value){
            DebugViewModel.PageType.Nav -> {
                debugNavPage(debugActivity, model)
            }
            DebugViewModel.PageType.Common -> {
                DebugCommonPage(debugActivity, model)
            }
            DebugViewModel.PageType.V26_1_0 -> {
                debugV26_1_0Page(debugActivity, model)
            }
            DebugViewModel.PageType.V26_0_0 -> {
                debugV26_0_0Page(debugActivity, model)
            }
            else ->{}
        }
    }
}

@Composable
fun debugNavPage(activity:DebugActivity, model:DebugViewModel) {
    // collectAsState makes the Text rows below recompose whenever either flow emits, so the shown
    // times follow the model without polling.
    val timeState = model.currentTimeFlow.collectAsState()
    val networkTimeState = model.elapsedTimeFlow.collectAsState()
    // All rows sit in one item block, so the LazyColumn composes them together as one unit and
    // only adds scrolling. The column is limited to 80% of the available width.
    LazyColumn(modifier = Modifier.fillMaxWidth(0.8f), horizontalAlignment = Alignment.CenterHorizontally) {
        item {
            Text("本地时间："+timeState.value)
            // The gap is at least scaledDp(10.dp) tall; heightIn only sets a minimum, so the
            // spacer may grow but never shrinks below that.
            Spacer(Modifier.heightIn(min = scaledDp(10.dp)))

            Text("网络时间："+networkTimeState.value)
            Spacer(Modifier.heightIn(min = scaledDp(10.dp)))

            debugItem("通用配置") {
                model.setPageType(DebugViewModel.PageType.Common)
            }
            Spacer(Modifier.heightIn(min = scaledDp(10.dp)))

            debugItem("v26.1.0") {
                model.setPageType(DebugViewModel.PageType.V26_1_0)
            }
            Spacer(Modifier.heightIn(min = scaledDp(10.dp)))

            debugItem("v26.0.0") {
                model.setPageType(DebugViewModel.PageType.V26_0_0)
            }
            Spacer(Modifier.heightIn(min = scaledDp(10.dp)))

        }
    }
}

@Composable
fun debugV26_0_0Page(activity:DebugActivity, model:DebugViewModel) {
    LazyColumn(modifier = Modifier.fillMaxWidth(0.8f), horizontalAlignment = Alignment.CenterHorizontally) {
        item {

            debugItem("Double 弹窗") {
                DoubleClickDialog.show(activity, {}, {})
            }
            Spacer(Modifier.heightIn(min = scaledDp(10.dp)))

        }
    }
}

@Composable
fun debugV26_1_0Page(activity:DebugActivity, model:DebugViewModel) {
    LazyColumn(modifier = Modifier.fillMaxWidth(0.8f), horizontalAlignment = Alignment.CenterHorizontally) {
        item {
            Spacer(Modifier.heightIn(min = scaledDp(10.dp)))

            debugItem("网络错误【无网弹窗-未开始】") {
                // Inside the also block, it is the dialog just created. The dismiss calls in the
                // content lambdas close that same dialog instance.
                CommonFullDialog.create(activity, false, PopupAnimation.ScaleAlphaFromCenter)
                    .also {
                        it.setContent {
                            // This call passes false and a single callback, while the next entry
                            // passes true and two callbacks. Only the boolean and the number of
                            // callbacks differ between the two entries.
                            MelraNixDialog(false, { it.dismiss() })
                        }
                    }.show()
            }
            Spacer(Modifier.heightIn(min = scaledDp(10.dp)))

            debugItem("网络错误【无网弹窗-已开始生图】") {
                CommonFullDialog.create(activity, false, PopupAnimation.ScaleAlphaFromCenter)
                    .also {
                        it.setContent {
                            MelraNixDialog(true, { it.dismiss() }, { it.dismiss() })
                        }
                    }.show()
            }
            Spacer(Modifier.heightIn(min = scaledDp(10.dp)))

            debugItem("生图中点击 Cancel 弹窗") {
                CommonFullDialog.create(activity, false, PopupAnimation.ScaleAlphaFromCenter)
                    .also {
                        it.setContent {
                            // The same dialog composable is used by the next entry with false
                            // instead of true.
                            MelraNixCancelDialog(true, { it.dismiss() }, { it.dismiss() })
                        }
                    }.show()
            }
            Spacer(Modifier.heightIn(min = scaledDp(10.dp)))

            debugItem("服务器问题弹窗") {
                CommonFullDialog.create(activity, false, PopupAnimation.ScaleAlphaFromCenter)
                    .also {
                        it.setContent {
                            MelraNixCancelDialog(false, { it.dismiss() }, { it.dismiss() })
                        }
                    }.show()
            }
            Spacer(Modifier.heightIn(min = scaledDp(10.dp)))

            debugItem("文生图敏感词汇") {
                CommonFullDialog.create(activity, false, PopupAnimation.ScaleAlphaFromCenter)
                    .also {
                        it.setContent {
                            // stringResource is a composable function, so the message is looked up
                            // while the dialog content composes, not when the button is clicked.
                            // The lambda given to setContent must therefore be composable.
                            MelraNixWarning(stringResource(R.string.ai_violating_prompt)){
                                it.dismiss()
                            }
                        }
                    }.show()
            }
            Spacer(Modifier.heightIn(min = scaledDp(10.dp)))

            debugItem("图生图违规") {
                CommonFullDialog.create(activity, false, PopupAnimation.ScaleAlphaFromCenter)
                    .also {
                        it.setContent {
                            // Same warning layout as the entry above, but with a different string
                            // resource for the message.
                            MelraNixWarning(stringResource(R.string.ai_violating_pic)){
                                it.dismiss()
                            }
                        }
                    }.show()
            }
            Spacer(Modifier.heightIn(min = scaledDp(10.dp)))
        }
    }
}
