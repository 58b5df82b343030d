package com.melritor.lock_new.base

/**
 * The lock helpers' name for the lock flow's ad callback.
 */
typealias OnAdRewardWatchListener = app.lock.LockAdCallback
