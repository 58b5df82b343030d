package com.telbelix.vick.integration

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * One entry point for the process's EventBus: screens register through their lifecycle callbacks,
 * everything else posts here.
 */
class EventBusManager private constructor() {

    /**
     * EventBus throws for a class without subscriber methods, and for a repeat registration; both
     * are skipped here.
     */
    fun register(subscriber: Any) {
        val bus = EventBus.getDefault()
        if (!bus.isRegistered(subscriber) && hasSubscriberMethods(subscriber.javaClass)) {
            bus.register(subscriber)
        }
    }

    private fun hasSubscriberMethods(type: Class<*>): Boolean {
        var clazz: Class<*>? = type
        while (clazz != null) {
            val name = clazz.name
            if (name.startsWith("java.") || name.startsWith("android.") || name.startsWith("androidx.")) {
                return false
            }
            for (method in clazz.declaredMethods) {
                if (method.isAnnotationPresent(Subscribe::class.java)) {
                    return true
                }
            }
            clazz = clazz.superclass
        }
        return false
    }

    fun unregister(subscriber: Any) {
        val bus = EventBus.getDefault()
        if (bus.isRegistered(subscriber)) {
            bus.unregister(subscriber)
        }
    }

    fun post(event: Any) {
        EventBus.getDefault().post(event)
    }

    /**
     * Kept by the bus and delivered again to each later subscriber of the event's type.
     */
    fun postSticky(event: Any) {
        EventBus.getDefault().postSticky(event)
    }

    fun removeSticky(event: Any) {
        EventBus.getDefault().removeStickyEvent(event)
    }

    companion object {
        private val INSTANCE by lazy { EventBusManager() }

        @JvmStatic
        fun getInstance(): EventBusManager = INSTANCE
    }
}
