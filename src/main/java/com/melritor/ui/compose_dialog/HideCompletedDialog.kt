/*
 * Shows a full-screen popup with three toggles that hide completed items in three groups: category
 * pictures, VIP pictures and jigsaws. Each toggle saves its boolean on the activity under its own
 * key the moment it is flipped, and also copies it into a field. When composition starts, the
 * popup records the values it opened with. reportChanges then compares the current fields against
 * those starting values, tracks each group that differs by index, and calls the listener once if
 * any differed. Callers build the dialog with DialogFactory.create, may set a listener, and then
 * call showDialog.
 */
package com.melritor.ui.compose_dialog

import com.no.color.R
import analytics.AnalyticsManager4
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melritor.ui.kt_activity.SettingActivity
import ui.dialog.AppFonts
import ui.dialog.SpacerWeightRow
import ui.dialog.getColors
import ui.dialog.getPixColors as getExtraColors
import ui.dialog.onClick
import ui.dialog.scaledDp
import ui.dialog.scaledSp
import com.lxj.xpopup.enums.PopupAnimation
import popupconfig.PopupConfig
import common.getBoolean
import common.putBoolean
import toggle.ToggleSwitch

class HideCompletedDialog(context: Context) : FullScreenPopupComposeView(context) {
    /**
     * Starts as an empty lambda, so reportChanges can call it with no null check when no listener
     * was set.
     */
    private var onDismissWithChanged: () -> Unit = {}

    /**
     * Values at opening, filled in by the LaunchedEffect below; they stay false until the content
     * has composed.
     */
    private var initialCategoryPics = false
    private var initialVipPics = false
    private var initialJigsaw = false

    /**
     * Current values that reportChanges compares against the initial ones. If reportChanges runs
     * before composition, both sets are false and nothing is reported.
     */
    private var hideCategoryPics = false
    private var hideVipPics = false
    private var hideJigsaw = false

    @Composable
    override fun contentComposeView() {
        // Each toggle reads its stored value once, defaulting to false when the key is absent;
        // remember keeps later recompositions from reading storage again.
        val categoryState = remember { mutableStateOf(activity.getBoolean("hidden_complete_category_pics", false)) }
        val vipState = remember { mutableStateOf(activity.getBoolean("hidden_complete_vip_pics", false)) }
        val jigsawState = remember { mutableStateOf(activity.getBoolean("hidden_complete_jigsaw", false)) }
        // Remember the values at opening so changes can be detected on dismiss
        LaunchedEffect(key1 = Unit) {
            // Keying on Unit runs this block once per entry into composition, not on every
            // recomposition, so toggling cannot overwrite the snapshot. Seeding the hide fields
            // here as well makes an untouched toggle compare equal.
            initialCategoryPics = categoryState.value
            initialVipPics = vipState.value
            initialJigsaw = jigsawState.value
            hideCategoryPics = categoryState.value
            hideVipPics = vipState.value
            hideJigsaw = jigsawState.value
        }
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Column(
                modifier = Modifier.width(312.dp.scaledDp()).wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The weighted spacer pushes the close icon to the right end of the row.
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    SpacerWeightRow(1f)
                    // The close icon calls dismiss. The factory turns off back-press and
                    // outside-touch dismissal, so this icon is the dialog's own way to close.
                    Image(
                        painter = painterResource(R.drawable.rank_helper_close),
                        contentDescription = null,
                        modifier = Modifier.size(48.dp.scaledDp()).onClick { dismiss() })
                }
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(10.dp))
                        .fillMaxWidth()
                        .background(color = getColors().dialogBackground),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The gradient header is as wide as the card with a 2.6 ratio, so at a width
                    // of 312 it is 120 tall. Box stacks its children, so the Column below is drawn
                    // over the gradient rather than under it.
                    Spacer(modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(2.6f)
                        .background(brush = Brush.verticalGradient(colors = listOf(
                            getExtraColors().headerGradientTop, getExtraColors().headerGradientBottom)))
                    )
                    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                        Spacer(modifier = Modifier.height(22.dp.scaledDp()))
                        Text(
                            text = stringResource(R.string.setting_hidden),
                            modifier = Modifier.padding(horizontal = 16.dp.scaledDp()).fillMaxWidth(),
                            color = getColors().textPrimary,
                            fontSize = 18.sp.scaledSp(),
                            fontFamily = AppFonts.rubikMedium,
                            textAlign = TextAlign.Center
                        )
                        Spacer(modifier = Modifier.height(17.dp.scaledDp()))
                        // Each handler updates three things: the Compose state for redraw, the
                        // field read by reportChanges, and the saved value. Flipping a toggle on
                        // and then off saves twice but reports nothing, because the final value
                        // equals the initial one.
                        HideItem(
                            checked = categoryState.value,
                            title = stringResource(R.string.category_pics),
                            onCheckedChange = { newValue ->
                                categoryState.value = newValue
                                hideCategoryPics = newValue
                                activity.putBoolean("hidden_complete_category_pics", newValue)
                            }
                        )
                        HideItem(
                            checked = vipState.value,
                            title = stringResource(R.string.pix_vip_pics),
                            onCheckedChange = { newValue ->
                                vipState.value = newValue
                                hideVipPics = newValue
                                activity.putBoolean("hidden_complete_vip_pics", newValue)
                            }
                        )
                        HideItem(
                            checked = jigsawState.value,
                            title = stringResource(R.string.jigsaw),
                            onCheckedChange = { newValue ->
                                jigsawState.value = newValue
                                hideJigsaw = newValue
                                activity.putBoolean("hidden_complete_jigsaw", newValue)
                            }
                        )
                        Spacer(modifier = Modifier.height(10.dp.scaledDp()))
                    }
                }
            }
        }
    }

    /**
     * Lays out one 56-tall row: the title takes all the width left by weight 1, so the switch sits
     * at the right. The title's font size is not scaled, unlike the dialog heading.
     */
    @Composable
    fun HideItem(checked: Boolean, title: String, onCheckedChange: (Boolean) -> Unit) {
        Row(
            Modifier
                .fillMaxWidth()
                .height(56.dp.scaledDp()),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.width(16.dp.scaledDp()))
            Text(
                text = title,
                modifier = Modifier
                    .weight(1f)
                    .wrapContentHeight(align = Alignment.CenterVertically),
                fontSize = 14.sp,
                letterSpacing = 0.19.sp,
                fontFamily = AppFonts.rubikRegular,
                color = getColors().textPrimary
            )
            Spacer(modifier = Modifier.width(10.dp.scaledDp()))
            // Passes the checked flag and the shared switch colours, and forwards each new value
            // to onCheckedChange.
            ToggleSwitch(
                2.dp.scaledDp(),
                34.dp.scaledDp(),
                18.dp.scaledDp(),
                checked,
                getColors().switchCheckedColor,
                getColors().switchUncheckedColor,
                getColors().switchThumbColor,
                getColors().switchThumbColor,
                { onCheckedChange(it) }
            )
            Spacer(modifier = Modifier.width(16.dp.scaledDp()))
        }
    }

    // Logs every toggled setting and notifies the listener if anything changed
    override fun reportChanges() {
        // Example: the dialog opens with category false and VIP true, and the user turns category
        // on and VIP off. Then trackHideList(0, true) and trackHideList(1, false) are sent, and
        // the listener still runs only once.
        var hasChanges = false

        if (hideCategoryPics != initialCategoryPics) {
            // The first argument is the group index: 0 for category, 1 for VIP, 2 for jigsaw. The
            // second is the new hide value.
            AnalyticsManager4.trackHideList(0, hideCategoryPics)
            hasChanges = true
        }
        if (hideVipPics != initialVipPics) {
            AnalyticsManager4.trackHideList(1, hideVipPics)
            hasChanges = true
        }
        if (hideJigsaw != initialJigsaw) {
            AnalyticsManager4.trackHideList(2, hideJigsaw)
            hasChanges = true
        }

        // The listener runs once per report, however many groups changed, and not at all when
        // nothing changed.
        if (hasChanges) {
            onDismissWithChanged()
        }
    }

    /**
     * Replaces any earlier callback; only one listener is kept.
     */
    fun setOnDismissWithChanged(callback: () -> Unit) {
        onDismissWithChanged = callback
    }

    /** Shows this popup (the settings screen opens it this way). */
    fun showDialog() {
        // Calls the inherited show with no extra steps.
        show()
    }

    /**
     * Builds the dialog with a fixed config: no animation, destroyed on dismiss, drag enabled, and
     * both back press and outside touch ignored.
     */
    object DialogFactory {
        @JvmStatic
        fun create(activity: SettingActivity): HideCompletedDialog {
            val builder = PopupConfig().apply {
                popupAnimation = PopupAnimation.NoAnimation
                isDestroyOnDismiss = true
                dismissOnBackPressed = false
                dismissOnTouchOutside = false
                enableDrag = true
            }
            return HideCompletedDialog(activity).apply {
                // Attaches the config to the new instance, so the caller receives a dialog that is
                // ready to show.
                popupConfig = builder
            }
        }
    }
}
