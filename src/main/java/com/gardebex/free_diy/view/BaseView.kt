package com.gardebex.free_diy.view

import com.gardebex.free_diy.common.DiyViewHelper

/** A view of the DIY screen that draws or edits the work: the screen hands it the view helper once the work is loaded. */
interface BaseView {
    fun bindHelper(helper: DiyViewHelper)
}
