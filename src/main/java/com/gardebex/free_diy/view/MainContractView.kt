package com.gardebex.free_diy.view

/** What the main screen offers its presenter and the event bus: its tab pages and their refresh. */
interface MainContractView {
    /** Passes the message to every tab page. */
    fun notifyFragments(message: String?)

    /** The pages are built: the pager and the tab bar are set up. */
    fun loadDataCompleted()

    /** Refreshes the pages that can be refreshed. */
    fun refreshFragments()

    /** An artwork changed ("current_change", "global_change", "other_change"). */
    fun onEidtDataUpdate(event: EventMessage?)
}
