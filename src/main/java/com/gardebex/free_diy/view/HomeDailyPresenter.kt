package com.gardebex.free_diy.view

import com.telbelix.vick.mvp.BasePresenter

/**
 * Presenter of the home list tabs (daily, jigsaw, monthly). The tabs read their lists from the
 * shared data cache themselves, so it only follows the lifecycle of the tab it is attached to.
 */
class HomeDailyPresenter : BasePresenter<Any, Any>()
