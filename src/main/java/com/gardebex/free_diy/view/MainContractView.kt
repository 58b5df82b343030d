package com.gardebex.free_diy.view

import android.graphics.RectF
import app.colorcluster.KeyValueHolder
import app.mvp.BaseView
import com.melritor.base.BaseDialogFragment

/** What the main screen offers its presenter and the event bus: its tab pages and their refresh. */
interface MainContractView : BaseView, DiyCreateListener {
    /** Passes the message to every tab page. */
    fun notifyFragments(message: String?)

    /** The pages are built: the pager and the tab bar are set up. */
    fun loadDataCompleted()

    /** Refreshes the pages that can be refreshed. */
    fun refreshFragments()

    /** An artwork changed ("current_change", "global_change", "other_change"). */
    fun onEidtDataUpdate(event: KeyValueHolder?)

    /** The bonus details are loaded: the bonus and explore pages refresh their bonus entries. */
    fun refreshBonusAndExplore()

    /** Switches to the create tab to try creating DIY pictures. */
    fun showCreateTryDialog()

    /** Shows a reward dialog of a bonus extra tool once its ad is watched. */
    fun showDialogQueued(dialog: BaseDialogFragment?)

    /** The create tab asks for its community guide over the given area; this screen has none. */
    fun showCommunityGuide(rect: RectF) {}

    /** The challenge screen asks for its guide on return; this screen has none. */
    fun showChallengeGuide() {}
}
