package com.gardebex.free_diy.view

/** Runs when an interstitial ad is closed (or none was shown). */
fun interface AdCloseCallback {
    fun onAdClosed()
}
