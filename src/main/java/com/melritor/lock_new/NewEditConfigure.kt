/*
 * Base for the edit-tool dialogs. It always reports itself as a watch-ad dialog and allows
 * watching an ad only on the first check, controlled by a stored flag.
 */
package com.melritor.lock_new

import androidx.annotation.LayoutRes

import com.melritor.MyApp
import app.lock.LockXmlConfigureDialog
import com.melritor.utils.SaveSettingUtil
import app.common.PreferenceHelpersKt

abstract class NewEditConfigure(@LayoutRes layoutRes: Int):
    LockXmlConfigureDialog(layoutRes) {

    companion object {
        // reset once when the class is first loaded
        init {
            SaveSettingUtil.getInstance().setHasClickColorToolWatchAd(0)
        }
    }

    override fun allowsWatchAd(): Boolean {
        val context = MyApp.getContext()
        // The first call sets the flag and returns true; every later call reads the flag and
        // returns false.
        if(!PreferenceHelpersKt.getBoolean(context, "NEVER_SHOW_EDIT_TOOL_AD_DIALOG", false)) {
            PreferenceHelpersKt.putBoolean(context, "NEVER_SHOW_EDIT_TOOL_AD_DIALOG", true)
            return true
        }
        return false
    }

    override fun isWatchAdDialog(): Boolean {
        return true
    }
}
