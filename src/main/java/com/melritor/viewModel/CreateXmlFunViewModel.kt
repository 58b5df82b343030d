package com.melritor.viewModel

import androidx.fragment.app.FragmentActivity
import app.adsmanager.Source
import app.listeners.PhotoPickerHelper
import app.lock.LockFunctionManager
import com.melritor.ui.activity.CreamExtends

/**
 * Base of the Create tab view model: the injected extras (see CreateXmlFunViewModel_MembersInjector)
 * and the photo picker that opens the camera or the gallery for a new post.
 */
open class CreateXmlFunViewModel : BaseFollowViewModel() {
    lateinit var mCreamExtends: CreamExtends
    lateinit var mNewLockFunction: LockFunctionManager

    /** Its launchers must be registered by the screen before a camera or gallery open. */
    var photoPickerHelper: PhotoPickerHelper = PhotoPickerHelper()

    /** The camera opens after the rewarded ad of OPEN_CAMERA_FROM_CREATE. */
    fun openCamera(activity: FragmentActivity) {
        photoPickerHelper.showAdThenCapture(Source.OPEN_CAMERA_FROM_CREATE)
    }

    /** Request code 1 picks a picture for a new post (3 is the head picker). */
    fun openGallery(activity: FragmentActivity) {
        photoPickerHelper.showAdThenPick(activity, 1, Source.OPEN_CAMERA_FROM_CREATE)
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
