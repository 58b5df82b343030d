package com.gardebex.free_diy.view

/** Reports that a colour was changed with the picker (pick = true) or the shade bar (pick = false). */
object ColorChangeAnalytics {
    interface Callback {
        fun onColorChangeUsed(pick: Boolean)
    }
}
