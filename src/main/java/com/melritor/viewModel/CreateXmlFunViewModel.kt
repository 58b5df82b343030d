package com.melritor.viewModel

import androidx.fragment.app.FragmentActivity
import app.adsmanager.Source
import app.listeners.PhotoPickerHelper
import app.colorcluster.KeyValueHolder
import app.lock.LockFunctionManager
import com.afollestad.materialdialogs.MaterialDialog
import com.melritor.dao.data.DataBaseManager
import com.obdatra.app.lib.promote.Analytics
import com.telbelix.vick.integration.EventBusManager
import com.melritor.ui.activity.CreamExtends
import com.melritor.ui.activity.PreActivity

/**
 * Base of the Create tab view model: the injected extras (see CreateXmlFunViewModel_MembersInjector)
 * and the photo picker that opens the camera or the gallery for a new post.
 */
open class CreateXmlFunViewModel : BaseFollowViewModel() {
    lateinit var mCreamExtends: CreamExtends
    lateinit var mNewLockFunction: LockFunctionManager

    /** Its launchers must be registered by the screen before a camera or gallery open. */
    var photoPickerHelper: PhotoPickerHelper = PhotoPickerHelper()

    /** The camera opens after the rewarded ad of OPEN_CAMERA_FROM_CREATE; the photo goes on to the crop screen. */
    fun openCamera(activity: FragmentActivity) {
        photoPickerHelper.targetActivity = PreActivity::class.java
        photoPickerHelper.showAdThenCapture(Source.OPEN_CAMERA_FROM_CREATE)
    }

    /** Request code 3 hands the picked picture to the target, here the crop screen (4 is a feedback picture). */
    fun openGallery(activity: FragmentActivity) {
        photoPickerHelper.targetActivity = PreActivity::class.java
        photoPickerHelper.showAdThenPick(activity, 3, Source.OPEN_CAMERA_FROM_CREATE)
    }

    /**
     * Makes the unlocked head [headName] the user's head: stored, the picker [dialog] closed, and the
     * Create tab's card told through its "create_head_modifier_from_mine" event. [byGems] is true when
     * the head was just bought with gems.
     */
    fun unlockHead(dialog: MaterialDialog, headName: String, byGems: Boolean) {
        Analytics.logEvent("mywork_avatar_choose", headName)
        DataBaseManager.getInstance().updateUserHead(headName)
        EventBusManager.getInstance().post(KeyValueHolder("create_head_modifier_from_mine", headName))
        dialog.dismiss()
    }

    /** Buys the head [headName] for 40 gems and, once paid, makes it the user's head; too few gems change nothing. */
    fun useGems(dialog: MaterialDialog, headName: String, byGems: Boolean) {
        if (DataBaseManager.getInstance().updateUserHeadImgUnLock(headName, 40)) {
            unlockHead(dialog, headName, byGems)
        }
    }

    companion object {
        /** Profile edits (name) are refused for a user the community has banned (its Hide state). */
        @JvmStatic
        fun isXmlFunUnlocked(): Boolean {
            app.util3.CommunityLockUtil.isCommunityUnlocked(false)
            return app.util3.CommunityLockUtil.currentState != app.util3.CommunityLockUtil.CommunityLockState.Hide
        }
    }
}
