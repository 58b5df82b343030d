/*
 * Shows a full-screen popup that previews a bonus picture and asks the user to continue or leave,
 * and separately grants that bonus and opens a reward fragment. show builds a PopupConfig,
 * attaches the caller's leave callback and displays the dialog. contentComposeView draws the card.
 * Both of its buttons log an event and dismiss, but only the leave button then runs leaveAction.
 * bonusImagePath is shared by the preview image and the reward fragment.
 * topActivityShowRewardPicDialog saves the bonus value, then waits for the activity just below the
 * top to be resumed before showing the fragment.
 */
package com.melritor.ui.compose_dialog

import com.no.color.R
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.bumptech.glide.request.RequestOptions
import com.melritor.dao.data.DataBaseManager
import com.melritor.ui.activity.NewColorActivity
import app.adsmanager.CommonAdUmManager
import popupconfig.PopupConfig
import com.lxj.xpopup.enums.PopupAnimation
import app.data.DataFiles as StoragePaths
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.obdatra.app.lib.promote.Analytics
import app.navigation.ActivityStack
import ui.dialog.AppFonts
import ui.dialog.scaledDp
import ui.dialog.scaledSp
import ui.dialog.getColors
import ui.dialog.getPixColors
import ui.dialog.onClick
import app.artwork.transform.JigsawBitmapTransform
import zi.GlideImageFromResource
import com.melritor.bean.RewardBean
import com.melritor.ui.fragment.bonus.base.BonusRewardFragment

class LeaveRetainPicDialog(
    context: Context
) : FullScreenPopupComposeView(context) {
    /**
     * Defaults to a no-op so the leave button is harmless if show was not used. It is read at
     * click time, after dismiss has been called.
     */
    var leaveAction: () -> Unit = {}

    @Composable
    override fun contentComposeView() {
        // colors supplies the card background, body text and button gradient; pixColors supplies
        // the border, image backdrop and leave text.
        val colors = getColors()
        val pixColors = getPixColors()
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // A card 312 scaled dp wide with a 10 dp rounded background and a 4 dp border. The
            // border gradient lists the same color twice, so it draws as one solid color.
            Column(
                modifier = Modifier
                    .background(colors.background, RoundedCornerShape(scaledDp(10.dp)))
                    .border(
                        scaledDp(4.dp),
                        brush = Brush.verticalGradient(listOf(pixColors.surface, pixColors.surface)),
                        RoundedCornerShape(scaledDp(10.dp))
                    )
                    .width(scaledDp(312.dp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(scaledDp(24.dp)))
                // A 180 scaled dp square clipped to rounded corners. Its card-colored background
                // shows behind the placeholder until the picture loads.
                Box(modifier = Modifier.size(scaledDp(180.dp))
                    .clip(RoundedCornerShape(scaledDp(10.dp)))
                    .clipToBounds()
                    .background(pixColors.card),
                    contentAlignment = Alignment.TopStart
                    ) {
                    // The same path is both the Glide model and the argument to
                    // JigsawBitmapTransform. R.drawable.my_artwork_default_head is used as the
                    // placeholder while loading.
                    GlideImageFromResource(
                        model = bonusImagePath,
                        modifier = Modifier.fillMaxSize(),
                        placeholder = R.drawable.my_artwork_default_head,
                        requestOptions = RequestOptions().transform(JigsawBitmapTransform(bonusImagePath, false)),
                    )
                }
                Spacer(modifier = Modifier.height(scaledDp(20.dp)))
                Text(
                    text = stringResource(R.string.leave_retain_pic_desc),
                    modifier = Modifier.width(scaledDp(272.dp)),
                    style = TextStyle(color= colors.text, fontSize = scaledSp(14.sp),
                        fontFamily = AppFonts.rubikRegular,
                        letterSpacing = scaledSp(0.19.sp),
                        textAlign = TextAlign.Center,
                        lineHeight = scaledSp(19.6.sp)),
                )
                Spacer(modifier = Modifier.height(scaledDp(20.dp)))
                // The continue button. RoundedCornerShape(100) takes a percent, and a percent this
                // large gives the 44 dp tall pill fully rounded ends.
                Box(
                    modifier = Modifier
                        .width(scaledDp(210.dp))
                        .height(scaledDp(44.dp))
                        .background(
                            Brush.verticalGradient(listOf(colors.start, colors.end)),
                            RoundedCornerShape(100)
                        )
                        .onClick {
                            Analytics.logEvent("leaveRetain", "Continue")
                            // Only dismisses, so the caller's leaveAction never runs on this path.
                            dismiss()
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(R.string.continue_msg),
                        style = TextStyle(color= Color(0xFFFFFFFF), fontSize = scaledSp(14.sp),
                            fontFamily = AppFonts.rubikMedium,
                            letterSpacing = scaledSp(0.19.sp),
                            textAlign = TextAlign.Center
                        )
                    )
                }
                // The leave button has no background, so it appears as plain text under the
                // continue pill.
                Box(
                    modifier = Modifier
                        .width(scaledDp(210.dp))
                        .height(scaledDp(44.dp))
                        .onClick {
                            Analytics.logEvent("leaveRetain", "leave")
                            dismiss()
                            // Runs after dismiss, so the popup has already been asked to close
                            // before the caller's action starts.
                            leaveAction()
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(R.string.leave),
                        style = TextStyle(color= pixColors.text, fontSize = scaledSp(14.sp),
                            fontFamily = AppFonts.rubikMedium,
                            letterSpacing = scaledSp(0.19.sp),
                            textAlign = TextAlign.Center
                        )
                    )
                }
            }
        }
    }

    companion object {
        fun show(
            activity: NewColorActivity,
            action: () -> Unit,
        ) {
            // Later assignments below replace earlier ones. The popup ends up not dismissed by
            // outside touches, with a shadow, no animation, no status or navigation bar dim, and
            // dismiss-on-back on.
            val info = PopupConfig()
            info.dismissOnTouchOutside = true
            info.shadowEnabled = true
            info.popupAnimation = null
            info.statusBarEnabled = true
            info.navigationBarEnabled = true
            info.dismissOnBackPressed = false
            info.popupAnimation = PopupAnimation.NoAnimation
            info.dismissOnTouchOutside = false
            info.statusBarEnabled = false
            info.navigationBarEnabled = false
            info.dismissOnBackPressed = true
            // The activity is passed as the popup's Context.
            val dialog = LeaveRetainPicDialog(activity)
            // The merged config is attached before show() so the displayed popup uses it.
            dialog.popupConfig = info
            dialog.leaveAction = action
            dialog.show()
        }

        @JvmField
        val bonusImagePath = if(CommonAdUmManager.instance.isOverseas()){
            StoragePaths.basePath + "/bonus/bonus_1000000.png"
        } else {
            StoragePaths.basePath + "/bonus_cn/bonus_1000000.png"
        }

        fun topActivityShowRewardPicDialog() {
            // Saved before any activity check, so the bonus is stored even when the method returns
            // early below.
            DataBaseManager.getInstance().saveUserBonusData(1000000)
            // the activity just below the top of the stack
            val activity = ActivityStack.InstanceHolder.instance.activities.let {
                // A null list or one with fewer than two entries gives null, and the elvis
                // returns. For example, with three activities this picks index 1.
                if (it == null || it.size < 2) null else it[it.size - 2]
            } ?: return
            // Any other activity type shows nothing, although the bonus has already been saved.
            if (activity is FragmentActivity) {
                activity.lifecycleScope.launch {
                    // withResumed waits until the lifecycle is at least RESUMED. Its block is not
                    // a suspend lambda, so a new coroutine is launched in order to call delay.
                    activity.lifecycle.withResumed {
                        activity.lifecycleScope.launch {
                            // Waits 300 ms after the activity is resumed before building and
                            // showing the fragment.
                            delay(300)
                            val bonusRewardFragment = BonusRewardFragment.newInstance(
                                RewardBean().apply{
                                    img = bonusImagePath
                                },
                                false,
                                false,
                                false
                            )
                            Analytics.logEvent("leaveRetain_reward")
                            // Shown on the activity's supportFragmentManager under the tag
                            // "bonusReward". The same bonusImagePath passed in through
                            // RewardBean.img is the one previewed in the popup.
                            bonusRewardFragment.show(activity.supportFragmentManager, "bonusReward")
                        }
                    }
                }
            }
        }
    }
}
