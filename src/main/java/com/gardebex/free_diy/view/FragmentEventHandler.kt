package com.gardebex.free_diy.view

/**
 * A tab fragment that reloads its data when the shared data changed elsewhere.
 */
interface FragmentEventHandler {
    fun dataChange()
}
