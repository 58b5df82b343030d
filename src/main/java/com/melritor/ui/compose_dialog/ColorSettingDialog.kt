/*
 * A full-screen popup that shows the coloring settings as a column of switch rows. Each switch
 * starts from a stored preference, or from NightModeUtil for night mode, read once when the object
 * is built. Flipping a row only changes in-memory Compose state. commitSwitchChanges compares
 * every switch with its starting value, and for each one that differs it logs analytics, writes
 * five of them back to preferences and calls the matching update callback. onCreate and dismiss
 * keep the companion's instance pointing at the dialog that is currently open.
 */
package com.melritor.ui.compose_dialog

import com.no.color.R
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import analytics.AnalyticsManager4
import app.common.PreferenceHelpersKt.getBoolean
import app.common.PreferenceHelpersKt.putBoolean
import app.util3.NightModeUtil
import app.util3.SoundPlayer
import components.SettingSwitchRow
import ui.dialog.AppFonts
import ui.dialog.getColors
import ui.dialog.onClick
import ui.dialog.scaledDp
import ui.dialog.scaledSp

class ColorSettingDialog(context: Context) : FullScreenPopupComposeView(context) {

    /**
     * Baselines are captured once at construction and never change, so commitSwitchChanges can
     * detect edits against them. Every default is false except FINGER_BOMB, which defaults to
     * true, so a key never stored shows the animation switch as on.
     */
    private val initialNightMode = NightModeUtil.isNightMode(getActivity())
    private val initialMoveWithTwoFingers = getBoolean(getActivity(), "MOVE_WITH_TWO_FINGERS", false)
    private val initialSlidingColoring = getBoolean(getActivity(), "sliding_color", false)
    private val initialColorFinishSound = getBoolean(getActivity(), "COLOR_MUSIC", false)
    private val initialVibrationFeedback = getBoolean(getActivity(), "ENABLE_VIBRATE", false)
    private val initialAnimationWhileColoring = getBoolean(getActivity(), "FINGER_BOMB", true)
    private val initialPaintWrong = getBoolean(getActivity(), "ENABLE_PAINT_WRONG", false)

    /**
     * Each switch gets its own MutableState seeded from its baseline. The composable reads .value,
     * so flipping one row recomposes it without touching the others.
     */
    private val nightModeState = mutableStateOf(initialNightMode)
    private val moveWithTwoFingersState = mutableStateOf(initialMoveWithTwoFingers)
    private val slidingColoringState = mutableStateOf(initialSlidingColoring)
    private val colorFinishSoundState = mutableStateOf(initialColorFinishSound)
    private val vibrationFeedbackState = mutableStateOf(initialVibrationFeedback)
    private val animationWhileColoringState = mutableStateOf(initialAnimationWhileColoring)
    private val paintWrongState = mutableStateOf(initialPaintWrong)

    //为true时不显示夜间模式开关
    var nightModeHidden: Boolean = false

    /**
     * Callbacks default to no-ops. They are invoked only from commitSwitchChanges, only for
     * settings whose value differs from the baseline, and always with the new value.
     */
    var updateNightModeEnable: (Boolean) -> Unit = {}
    var updateSlidingColoringEnable: (Boolean) -> Unit = {}
    var updateColorFinishSoundEnable: (Boolean) -> Unit = {}
    var updateMoveWithTwoFingersEnable: (Boolean) -> Unit = {}
    var updateVibrationFeedbackEnable: (Boolean) -> Unit = {}
    var updateAnimationWhileColoringEnable: (Boolean) -> Unit = {}
    var updatePaintWrongEnable: (Boolean) -> Unit = {}

    @Composable
    override fun contentComposeView() {
        // The layout is a close button right-aligned above a rounded card, and the column is
        // centered on the full-screen area.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            Column(
                modifier = Modifier
                    .width(scaledDp(312.dp))
                    .wrapContentSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The close icon calls this class's dismiss, which also clears the companion
                // instance.
                Image(
                    painter = painterResource(id = R.drawable.rank_helper_close),
                    contentDescription = null,
                    modifier =
                    Modifier
                        .size(scaledDp(48.dp))
                        .align(Alignment.End)
                        .onClick { dismiss() },
                )
                // Clipping comes before background so that the background colour and the stretched
                // image stay inside the 8dp rounded corners.
                Box(
                    modifier =
                    Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(scaledDp(8.dp)))
                        .background(getColors().backgroundColor),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The Box stacks children, so this image is drawn under the Column that
                    // follows. FillBounds stretches the image to the card width regardless of its
                    // aspect ratio.
                    val bgPainter = painterResource(R.drawable.setting_dialog_bg)
                    Image(
                        painter = bgPainter,
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth(),
                        contentScale = ContentScale.FillBounds,
                    )
                    Column(
                        modifier =
                        Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Spacer(Modifier.height(scaledDp(20.dp)))
                        Text(
                            text = stringResource(id = R.string.coloring_settings),
                            modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(horizontal = scaledDp(16.dp), vertical = 0.dp),
                            style =
                            TextStyle(
                                color = getColors().textColor,
                                fontSize = scaledSp(18.sp),
                                fontFamily = AppFonts.rubikMedium,
                                letterSpacing = scaledSp(0.19.sp),
                                textAlign = TextAlign.Center,
                            ),
                        )
                        Spacer(Modifier.height(scaledDp(17.dp)))
                        // When the night-mode row is hidden, nightModeState can never leave its
                        // baseline. The night-mode branch in commitSwitchChanges then never fires.
                        if (!nightModeHidden) {
                            SettingSwitchRow(
                                nightModeState.value,
                                R.drawable.img_setting_night,
                                R.string.setting_night_mode,
                            ) {
                                // Rows only update state here. Nothing is persisted or reported
                                // until commitSwitchChanges runs.
                                nightModeState.value = it
                            }
                        }

                        // Toggling a row twice brings it back to its baseline, so
                        // commitSwitchChanges treats that setting as unchanged. For example,
                        // sliding false→true→false logs nothing and writes nothing.
                        SettingSwitchRow(
                            slidingColoringState.value,
                            R.drawable.setting_sliding,
                            R.string.setting_sliding,
                        ) {
                            slidingColoringState.value = it
                        }
                        SettingSwitchRow(
                            moveWithTwoFingersState.value,
                            R.drawable.setting_two_fingers_move,
                            R.string.move_with_two_fingers,
                        ) {
                            moveWithTwoFingersState.value = it
                        }
                        SettingSwitchRow(
                            colorFinishSoundState.value,
                            R.drawable.setting_color_music,
                            R.string.settings_color_music1,
                        ) {
                            colorFinishSoundState.value = it
                        }
                        SettingSwitchRow(
                            animationWhileColoringState.value,
                            R.drawable.color_animation,
                            R.string.settings_finger_bomb,
                        ) {
                            animationWhileColoringState.value = it
                        }
                        SettingSwitchRow(
                            vibrationFeedbackState.value,
                            R.drawable.setting_vibrate,
                            R.string.setting_vibrate_1,
                        ) {
                            vibrationFeedbackState.value = it
                        }
                        SettingSwitchRow(
                            paintWrongState.value,
                            R.drawable.setting_paint_wrong,
                            R.string.paint_wrong_numbers,
                        ) {
                            paintWrongState.value = it
                        }
                        // This spacer gives the bottom padding below the last row, after the
                        // paint-wrong switch.
                        Spacer(Modifier.height(scaledDp(10.dp)))
                    }
                }
            }
        }
    }

    /**
     * A value holder with hand-written equals, hashCode and toString that cover all six
     * constructor fields. It is stored in the companion's darkModeBundle.
     */
    class DarkModeBundle(
        val originalPath: String,
        val imageType: Int,
        val isGlobalNotify: Boolean,
        val postId: String?,
        val isFromOtherCommunity: Boolean,
        val postUrl: String?,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // The type check also rejects null, so comparing with null returns false.
            if (other !is DarkModeBundle) return false

            if (originalPath != other.originalPath) return false
            if (imageType != other.imageType) return false
            if (isGlobalNotify != other.isGlobalNotify) return false
            // The nullable fields are compared with !=, which treats two nulls as equal and null
            // versus a value as different.
            if (postId != other.postId) return false
            if (isFromOtherCommunity != other.isFromOtherCommunity) return false
            if (postUrl != other.postUrl) return false

            return true
        }

        override fun hashCode(): Int {
            // The hash starts from originalPath and folds in each later field as result = 31 *
            // result + fieldHash. A Boolean counts as 1 or 0 and a null string as 0, so bundles
            // that are equal under equals always get the same hash.
            var result = originalPath.hashCode()
            result = 31 * result + imageType
            result = 31 * result + (if (isGlobalNotify) 1 else 0)
            result = 31 * result + (postId?.hashCode() ?: 0)
            result = 31 * result + (if (isFromOtherCommunity) 1 else 0)
            result = 31 * result + (postUrl?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            // The output lists every field in declaration order, and null fields print as "null".
            return "DarkModeBundle(originalPath=$originalPath, imageType=$imageType, isGlobalNotify=$isGlobalNotify, postId=$postId, isFromOtherCommunity=$isFromOtherCommunity, postUrl=$postUrl)"
        }
    }

    /**
     * These private properties are plain aliases for the state values. Reading them in
     * commitSwitchChanges picks up whatever the rows last set.
     */
    private var nightModeSwitch
        get() = nightModeState.value
        set(value) {
            nightModeState.value = value
        }

    private var slidingColoringSwitch
        get() = slidingColoringState.value
        set(value) {
            slidingColoringState.value = value
        }

    private var colorFinishSoundSwitch
        get() = colorFinishSoundState.value
        set(value) {
            colorFinishSoundState.value = value
        }

    private var moveWithTwoFingersSwitch
        get() = moveWithTwoFingersState.value
        set(value) {
            moveWithTwoFingersState.value = value
        }

    private var vibrationFeedbackSwitch
        get() = vibrationFeedbackState.value
        set(value) {
            vibrationFeedbackState.value = value
        }

    private var animationWhileColoringSwitch
        get() = animationWhileColoringState.value
        set(value) {
            animationWhileColoringState.value = value
        }

    private var paintWrongSwitch
        get() = paintWrongState.value
        set(value) {
            paintWrongState.value = value
        }

    /**
     * Each setting is handled independently and in a fixed order: sliding, sound, two-finger move,
     * vibration, animation, paint-wrong, then night mode. Within a changed setting, the analytics
     * event fires first, then the preference write (where there is one), then the callback.
     */
    override fun commitSwitchChanges() {
        //如果有更改设置项，记得埋点
        if (slidingColoringSwitch != initialSlidingColoring) {
            // Logging !initialSlidingColoring equals logging the new value, because this branch
            // runs only when the switch differs from its boolean baseline. For example, a baseline
            // of false that is toggled on logs true.
            AnalyticsManager4.logColorPageSetting(AnalyticsManager4.SettingColoringItem.sliding, !initialSlidingColoring)
            // The preference key must match the one read for initialSlidingColoring, or the next
            // dialog would start from a stale value.
            putBoolean(getActivity(), "sliding_color", slidingColoringSwitch)
            updateSlidingColoringEnable.invoke(slidingColoringSwitch)
        }
        if (colorFinishSoundSwitch != initialColorFinishSound) {
            AnalyticsManager4.logColorPageSetting(AnalyticsManager4.SettingColoringItem.sound, !initialColorFinishSound)
            // The sound setting is both persisted and pushed into the SoundPlayer singleton before
            // the callback runs.
            putBoolean(getActivity(), "COLOR_MUSIC", colorFinishSoundSwitch)
            //同步已创建的soundPlayer的音效开关
            SoundPlayer.SingletonHolder.INSTANCE.musicEnabled = colorFinishSoundSwitch
            updateColorFinishSoundEnable.invoke(colorFinishSoundSwitch)
        }
        // This follows the same pattern under the MOVE_WITH_TWO_FINGERS key, which is read at
        // construction.
        if (moveWithTwoFingersSwitch != initialMoveWithTwoFingers) {
            AnalyticsManager4.logColorPageSetting(AnalyticsManager4.SettingColoringItem.moveFingers, !initialMoveWithTwoFingers)
            putBoolean(getActivity(), "MOVE_WITH_TWO_FINGERS", moveWithTwoFingersSwitch)
            updateMoveWithTwoFingersEnable.invoke(moveWithTwoFingersSwitch)
        }
        // ENABLE_VIBRATE follows the same pattern: log, write, then notify.
        if (vibrationFeedbackSwitch != initialVibrationFeedback) {
            AnalyticsManager4.logColorPageSetting(AnalyticsManager4.SettingColoringItem.vibrate, !initialVibrationFeedback)
            putBoolean(getActivity(), "ENABLE_VIBRATE", vibrationFeedbackSwitch)
            updateVibrationFeedbackEnable.invoke(vibrationFeedbackSwitch)
        }
        // FINGER_BOMB has a default of true at construction, so the branch fires when a user with
        // no stored value switches the animation off.
        if (animationWhileColoringSwitch != initialAnimationWhileColoring) {
            AnalyticsManager4.logColorPageSetting(AnalyticsManager4.SettingColoringItem.animation, !initialAnimationWhileColoring)
            putBoolean(getActivity(), "FINGER_BOMB", animationWhileColoringSwitch)
            updateAnimationWhileColoringEnable.invoke(animationWhileColoringSwitch)
        }
        // For paint-wrong this method writes no preference. Only the analytics event and
        // updatePaintWrongEnable follow a change.
        if (paintWrongSwitch != initialPaintWrong) {
            AnalyticsManager4.logColorPageSetting(AnalyticsManager4.SettingColoringItem.wrongNumber, !initialPaintWrong)
            updatePaintWrongEnable.invoke(paintWrongSwitch)
        }
        // Night mode runs last. Its baseline comes from NightModeUtil rather than a preference
        // key, and a change is handed to updateNightModeEnable without any write here.
        if (nightModeSwitch != initialNightMode) {
            AnalyticsManager4.logColorPageSetting(AnalyticsManager4.SettingColoringItem.nightMode, !initialNightMode)
            updateNightModeEnable.invoke(nightModeSwitch)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The instance is set only after the superclass has finished its own creation work.
        instance = this
    }

    override fun dismiss() {
        super.dismiss()
        // The identity check stops an older dialog's dismiss from clearing the reference held by a
        // newer one that has since been created.
        if (instance === this) {
            instance = null
        }
    }

    companion object {
        /** The colour settings dialog while it is open, else null (the start-up ad and count wait for it). */
        @JvmField
        var instance: ColorSettingDialog? = null

        /**
         * The lateinit property has no default value. Reading it before something assigns it
         * throws UninitializedPropertyAccessException.
         */
        lateinit var darkModeBundle: DarkModeBundle
    }
}
