/*
 * Holds dialog state for the community agreement prompt in a companion object shared by the whole
 * process. needShowAgreement comes from a stored preference that defaults to true, and the dialog
 * opens only while that flag holds.
 */
package kk

import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.billing2.CoroutinePrefHelper.getBoolean
import app.resources.PremiumUtils
import app.util3.NightModeUtil
import ui.dialog.showDialog
import dialog.CommunityAgreementContent

class CommunityAgreementState {

    companion object {

        @JvmField val dialogVisible: MutableState<Boolean> = mutableStateOf(false)

        /**
         * The preference is read once, when the companion is first used; later writes to it reach
         * this state only if something sets value directly.
         */
        val needShowAgreement = mutableStateOf(getBoolean(
            PremiumUtils.getContext(),
            "NeedShowCommunityAgreementDialog",
            true
        ))

        fun getVisibleState():MutableState<Boolean>{
            return dialogVisible
        }

        /**
         * Does nothing when needShowAgreement is false; this method sets dialogVisible but never
         * clears it.
         */
        fun showCommunityAgreementDialog(activity:Activity,onDecline:()->Unit){
            // The theme is sampled once, when the dialog opens, and is not tracked afterwards.
            val isDarkTheme = NightModeUtil.isNightMode(PremiumUtils.getContext())
            val listViewComposeExistAgreement = dialogVisible
            if (needShowAgreement.value) {
                // Marked visible at once, so the next recompositions open no second dialog.
                listViewComposeExistAgreement.value = true
                activity.showDialog(
                    canceledOnTouchOutside = true
                ){
                    CommunityAgreementContent(isDarkTheme,activity,onDecline)
                }
            }
        }

    }

}
