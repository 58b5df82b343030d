package com.telbelix.vick.base.kotlin_databinding.ext

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Runs [destroy] once when the owner is destroyed, then stops observing.
 */
class LifecycleDestroyObserver(private val destroy: () -> Unit) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        destroy()
    }
}
