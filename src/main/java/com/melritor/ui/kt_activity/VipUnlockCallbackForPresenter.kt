/*
 * After a VIP unlock during save confirmation, this continues the flow by passing the presenter to
 * NewColorShareActivity.onColorChangeBack.
 */
package com.melritor.ui.kt_activity

import com.melritor.mvp.presenter.ShareColorPresenter
import com.gardebex.free_diy.view.VipResultCallback

class VipUnlockCallbackForPresenter(
    private val presenter: ShareColorPresenter,
    private val activity: NewColorShareActivity
) : VipResultCallback<Unit> {
    override fun onUnlocked(data: Unit) {
        activity.onColorChangeBack(presenter)
    }
}
