/*
 * Builds the debug screen's common page in Jetpack Compose: a header of item and currency counts
 * above a scrolling list of buttons that change the player's inventory, premium state, community
 * lock, A/B test group and particle frame rate. The counts come from StateFlows on DebugViewModel,
 * collected into Compose state. Each button that writes through DataBaseManager then calls
 * refreshToolCounts so the header picks up the change. DebugCommonPage composes ToolInfo, ABTest
 * and VfxFrameRateToggle, and the reward buttons open CommonGameRewardDialog on the passed
 * activity. The toggles keep a remembered copy of a global value so their labels recompose after a
 * click.
 */
package hk

import com.no.color.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import android.widget.Toast

import app.resources.PremiumUtils
import com.gardebex.ad_common.utils.AbTestType
import app.common.AbTestUtils
import app.common.PreferenceHelpersKt.putBoolean
import app.util3.CommunityLockUtil
import app.billing2.FormatUtils
import app.billing2.ToastUtils
import app.listeners2.LocalViewModelFactory
import app.bomb.DiyStabilityFlags
import ui.dialog.LocalPixColors
import ui.dialog.onClick as clickableNoRipple

import com.melritor.ui.compose_activity.test.DebugActivity
import com.melritor.viewModel.DebugViewModel
import com.melritor.dao.data.DataBaseManager
import com.melritor.ui.compose_dialog.CommonGameRewardDialog

@Composable
fun RowScope.ToolItem(count: Int, id: Int) {
    Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
        Image(painter = painterResource(id = id), contentDescription = null, modifier = Modifier.size(30.dp))
        Spacer(modifier = Modifier.height(2.dp))
        Text(text = FormatUtils.formatCount(count), color = LocalPixColors.current.text)
    }
}

/** 粒子帧率开关，可在运行时于 60fps 与 30fps 之间切换。 */
@Composable
fun VfxFrameRateToggle() {
    // The remembered state is read from the global flag only once. Writing to it is what makes the
    // label recompose, so a change to the flag made elsewhere after first composition does not
    // show here until this composable leaves composition.
    val enabled = remember { mutableStateOf(DiyStabilityFlags.enabled) }
    val label = if (enabled.value) "粒子帧率: 60fps (点击切回 30fps)" else "粒子帧率: 30fps (点击切换 60fps)"
    // The click flips the global flag first and then copies it back. The label therefore follows
    // the flag's new value: true becomes false and the 30fps text is shown.
    DebugButton(text = label, onClick = {
        DiyStabilityFlags.enabled = !DiyStabilityFlags.enabled
        enabled.value = DiyStabilityFlags.enabled
    })
}

@Composable
fun ToolInfo(model: DebugViewModel = viewModel(factory = LocalViewModelFactory.current)) {
    val hint = model.hintCountFlow.collectAsState()
    val bomb = model.bombCountFlow.collectAsState()
    val bucket = model.bucketCountFlow.collectAsState()
    val wand = model.wandCountFlow.collectAsState()
    val prism = model.prismCountFlow.collectAsState()
    val coin = model.coinTotalFlow.collectAsState()
    // The gem icon is fed from invitedCountFlow, the same count that the 100-gem and clear buttons
    // change through updateUserInvitedTownLock.
    val gem = model.invitedCountFlow.collectAsState()
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            ToolItem(count = hint.value, id = R.drawable.img_common_hint)
            ToolItem(count = bomb.value, id = R.drawable.img_common_bomb)
            ToolItem(count = bucket.value, id = R.drawable.img_common_bucket)
            ToolItem(count = wand.value, id = R.drawable.img_common_wand)
        }
        // The second row holds three items (coins, gems and prisms), so each is wider than an item
        // in the four-item first row.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            ToolItem(count = coin.value, id = R.drawable.img_common_coin)
            ToolItem(count = gem.value, id = R.drawable.img_common_gem)
            ToolItem(count = prism.value, id = R.drawable.img_prism_store_title_icon)
        }
    }
}

@Composable
fun DebugCommonPage(activity: DebugActivity, model: DebugViewModel) {
    // Holds the collected premium flag, which is shown in the VIP button label.
    val context = model.isPremiumUser.collectAsState()
    Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        ToolInfo()
        Spacer(modifier = Modifier.height(10.dp))
        // weight(1f) gives the list all the height left below the header and spacer, so only the
        // buttons scroll. The list holds a single item, so all buttons compose together and the
        // lazy list adds only scrolling.
        LazyColumn(modifier = Modifier
            .fillMaxWidth(0.8f)
            .weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
            item {
                ABTest(activity)
                Spacer(modifier = Modifier.height(10.dp))
                // The click flips contextState and copies it into the static debugEnabled flag.
                // Nothing here persists it, which matches the label's current-launch-only note.
                // The label text comes from isPremiumUser, not from contextState.
                DebugButton("Vip 状态：${context.value} \n改变 Vip 状态(仅当前启动)", onClick = {
                    model.contextState.value = !model.contextState.value
                    DebugViewModel.debugEnabled = model.contextState.value
                })

                Spacer(modifier = Modifier.height(10.dp))
                // Adds 500 to each of the five values that toolPlus takes, then asks the model to
                // reload the counts so the header updates.
                DebugButton(text = "获取 500 道具", onClick = {
                    DataBaseManager.getInstance().toolPlus(
                        500,
                        500,
                        500,
                        500,
                        500,
                    )
                    model.refreshToolCounts()
                })
                Spacer(modifier = Modifier.height(10.dp))
                DebugButton(text = "获取 1000 金币", onClick = {
                    DataBaseManager.getInstance().buyPackageImg(1000)
                    model.refreshToolCounts()
                })
                Spacer(modifier = Modifier.height(10.dp))

                DebugButton(text = "获取 100 宝石", onClick = {
                    DataBaseManager.getInstance().updateUserInvitedTownLock(-100)
                    model.refreshToolCounts()
                })
                Spacer(modifier = Modifier.height(10.dp))
                // Each amount is the negation of the count read from the flow at click time, so
                // adding it brings that value to zero: 37 bombs become toolPlus(-37, ...). The
                // invited count is passed without a minus sign, mirroring the -100 used by the
                // 100-gem button. Coins are cleared by passing the negated total to buyPackageImg.
                DebugButton(text = "清空道具", onClick = {
                    DataBaseManager.getInstance().toolPlus(
                        -model.bombCountFlow.value,
                        -model.bucketCountFlow.value,
                        -model.wandCountFlow.value,
                        -model.hintCountFlow.value,
                        -model.prismCountFlow.value,
                    )
                    DataBaseManager.getInstance().updateUserInvitedTownLock(
                       model.invitedCountFlow.value
                    )
                    DataBaseManager.getInstance().buyPackageImg(-model.coinTotalFlow.value)
                    model.refreshToolCounts()
                })
                // Writes the unlock flag into preferences, then shows a toast asking for a
                // restart. Nothing in this click signals other screens.
                DebugButton(text = "解锁社区", onClick = {
                    putBoolean(PremiumUtils.getContext(), CommunityLockUtil.UNLOCKED_COMMUNITY_KEY, true)
                    val toastContext = PremiumUtils.getContext()
                    // 先取消上一个提示，再显示新的
                    val oldToast = ToastUtils.currentToast
                    if (oldToast != null) {
                        oldToast.cancel()
                        ToastUtils.currentToast = null
                    }
                    val toast: Toast? = Toast.makeText(toastContext, "", Toast.LENGTH_SHORT)
                    ToastUtils.currentToast = toast
                    toast?.setText("解锁社区成功 请自行重启")
                    ToastUtils.currentToast?.show()
                })
                Spacer(modifier = Modifier.height(10.dp))
                // RewardCounts fields are filled in the order hint, wand, bucket, bomb, coin.
                // Each following button adds one more kind with a count of 1.
                DebugButton(text = "通用奖励弹窗 1 个道具", onClick = {
                    CommonGameRewardDialog.show(
                        CommonGameRewardDialog.RewardCounts(
                            hintCount = 1, wandCount = 0, bucketCount = 0, bombCount = 0, coinCount = 0,
                        ),
                        activity, null,
                    )
                })
                // The reward buttons pass the same activity and a null third argument; only the
                // counts differ between them.
                Spacer(modifier = Modifier.height(10.dp))
                DebugButton(text = "通用奖励弹窗 2 个道具", onClick = {
                    CommonGameRewardDialog.show(
                        CommonGameRewardDialog.RewardCounts(
                            hintCount = 1, wandCount = 1, bucketCount = 0, bombCount = 0, coinCount = 0,
                        ),
                        activity, null,
                    )
                })
                Spacer(modifier = Modifier.height(10.dp))
                DebugButton(text = "通用奖励弹窗 3 个道具", onClick = {
                    CommonGameRewardDialog.show(
                        CommonGameRewardDialog.RewardCounts(
                            hintCount = 1, wandCount = 1, bucketCount = 1, bombCount = 0, coinCount = 0,
                        ),
                        activity, null,
                    )
                })
                Spacer(modifier = Modifier.height(10.dp))
                DebugButton(text = "通用奖励弹窗 4 个道具", onClick = {
                    CommonGameRewardDialog.show(
                        CommonGameRewardDialog.RewardCounts(
                            hintCount = 1, wandCount = 1, bucketCount = 1, bombCount = 1, coinCount = 0,
                        ),
                        activity, null,
                    )
                })
                Spacer(modifier = Modifier.height(10.dp))
                DebugButton(text = "通用奖励弹窗 5 个道具", onClick = {
                    CommonGameRewardDialog.show(
                        CommonGameRewardDialog.RewardCounts(
                            hintCount = 1, wandCount = 1, bucketCount = 1, bombCount = 1, coinCount = 1,
                        ),
                        activity, null,
                    )
                })
                Spacer(modifier = Modifier.height(10.dp))
                // The frame-rate toggle sits at the end of the same single list item, so it
                // scrolls with the buttons above it.
                VfxFrameRateToggle()

            }
        }
    }


}

@Composable
fun ABTest(activity: DebugActivity) {
    val abTestType = remember { mutableStateOf(AbTestUtils.getAbTestType()) }
    // The list is rebuilt on every recomposition, and its order sets the order of the rows.
    val testList = arrayListOf(
        AbTestType.OldUser,
        AbTestType.Origin,
        AbTestType.NumSeq,
        AbTestType.Setting,
        AbTestType.LeaveRetain,
        AbTestType.DoubleClick,
        AbTestType.Music
    )
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentSize()
    ) {
        Text(
            text = "请选择你的 AbTest 模式（建议使用首次进入的初始化弹窗选择 AbTest, 若在首次初始化弹窗选择 ABTest 此处就无法选择了）",
            modifier = Modifier.padding(horizontal = 10.dp),
            fontSize = 18.sp,
        )
        // Each Row is the click target and the RadioButton gets onClick = null. A tap anywhere on
        // the row, not only on the circle, selects it without a ripple.
        testList.forEach { type ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(top = 3.dp)
                    .clickableNoRipple {
                        // 已有缓存的 AbTest 结果时不可再切换
                        if (AbTestUtils.cachedAbTestType == null) {
                            // The local state changes first so the radio redraws, then testResult
                            // takes that type's paramName. When a cached type exists, both are
                            // left unchanged and taps do nothing.
                            abTestType.value = type
                            AbTestUtils.testResult = abTestType.value.paramName
                        }
                    },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // selected compares each type with the remembered state, so exactly one row shows
                // as selected when the initial type is in testList.
                RadioButton(selected = abTestType.value == type, onClick = null)
                Spacer(Modifier.width(10.dp))
                Text(text = type.name, color = LocalPixColors.current.text)
            }
        }
    }
}
