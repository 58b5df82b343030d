package com.gardebex.free_diy.view

/** Told when a VIP picture or package has been unlocked, with what the unlock gave. */
interface VipResultCallback<T> {
    fun onUnlocked(data: T)
}
