package com.melritor.lock_new.base

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.lock.LockFunctionManager

/**
 * Keeps the bonus reward ad preloaded while the main screen lives, and drops the manager's hold on
 * the screen when it is destroyed.
 */
class LoadInitObserver(private val lockFunctionManager: LockFunctionManager) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        if (owner is FragmentActivity) {
            lockFunctionManager.loadBonusRewardAd(owner, false)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        if (lockFunctionManager.bonusActivity === owner) {
            lockFunctionManager.bonusActivity = null
        }
    }
}
