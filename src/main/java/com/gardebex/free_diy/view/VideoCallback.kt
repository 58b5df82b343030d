package com.gardebex.free_diy.view

/**
 * Asked by a share-channel button for the file to send: onVideoReady hands the file's path to
 * callback once it exists.
 */
interface VideoCallback {
    fun onVideoReady(callback: (String) -> Unit)
}
