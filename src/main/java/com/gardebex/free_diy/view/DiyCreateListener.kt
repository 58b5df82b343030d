package com.gardebex.free_diy.view

/** A screen that opens the colouring screen for a newly created DIY picture. */
interface DiyCreateListener {
    fun openNewColorActivity(path: String?)
}
