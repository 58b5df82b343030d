package com.melritor.ui.compose_dialog

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.billing2.CoroutinePrefHelper
import com.telbelix.vick.base.BaseApplication
import com.no.color.R
import ui.dialog.AppFonts
import ui.dialog.brushHalfButton
import ui.dialog.getColors
import ui.dialog.scaledDp

/**
 * Asks whether tapping a cell twice fills it. The answer is kept in ENABLE_DOUBLE_CLICK: 1 on,
 * 0 off, -1 not asked yet (then ColorToolHandler shows this dialog). Yes turns it on and fills the
 * tapped cell; No turns it off; closing without an answer drops the tap and asks again next time.
 */
class DoubleClickDialog(context: Context) : FullScreenPopupComposeView(context) {
    private var onColor: () -> Any? = {}
    private var onReset: () -> Any? = {}
    private var answered = false

    @Composable
    override fun contentComposeView() {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Column(
                modifier = Modifier
                    .width(312.dp.scaledDp())
                    .clip(RoundedCornerShape(10.dp))
                    .background(getColors().dialogBackground)
                    .padding(16.dp.scaledDp()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.double_click_title),
                    color = getColors().textPrimary,
                    fontSize = 18.sp,
                    fontFamily = AppFonts.rubikMedium,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(12.dp.scaledDp()))
                Text(
                    text = stringResource(R.string.double_click_message),
                    color = getColors().textSecondary,
                    fontSize = 14.sp,
                    fontFamily = AppFonts.rubikRegular,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(20.dp.scaledDp()))
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    brushHalfButton(stringResource(R.string.double_click_no), getColors().cancelButtonText,
                        SolidColor(getColors().cancelButton)) { answer(false) }
                    brushHalfButton(stringResource(R.string.double_click_yes), getColors().buttonText,
                        SolidColor(getColors().buttonGradientStart)) { answer(true) }
                }
            }
        }
    }

    private fun answer(yes: Boolean) {
        answered = true
        setEnabled(yes, true)
        dismiss()
        if (yes) onColor() else onReset()
    }

    /** Closed without an answer (back key): the tap is dropped. */
    override fun reportChanges() {
        if (!answered) {
            onReset()
        }
    }

    companion object {
        private const val KEY = "ENABLE_DOUBLE_CLICK"

        @JvmField
        val initFlag = 0

        /** Double-tap filling is on; a setting never stored counts as on. */
        fun isEnabled(): Boolean = CoroutinePrefHelper.getInt(BaseApplication.instance, KEY, 1) == 1

        /** Stores the choice; fromDialog tells whether it came from this dialog or the settings switch. */
        fun setEnabled(enabled: Boolean, fromDialog: Boolean) {
            CoroutinePrefHelper.setInt(BaseApplication.instance, KEY, if (enabled) 1 else 0)
        }

        /** Asks; colorAction fills the tapped cell, resetAction drops it. */
        @JvmStatic
        fun show(activity: Activity, colorAction: () -> Any?, resetAction: () -> Any?) {
            DoubleClickDialog(activity).apply {
                onColor = colorAction
                onReset = resetAction
                popupConfig = popupconfig.PopupConfig().apply {
                    isDestroyOnDismiss = true
                    dismissOnTouchOutside = false
                }
            }.show()
        }
    }
}
