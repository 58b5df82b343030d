package com.telbelix.vick.base.kotlin_databinding.ext

import androidx.lifecycle.Lifecycle

/**
 * 为 [Lifecycle] 添加 [LifecycleDestroyObserver]，销毁时回调 [destroy]
 */
fun Lifecycle.addObserver(destroy: () -> Unit) {
    addObserver(LifecycleDestroyObserver(destroy))
}
