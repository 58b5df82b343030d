package com.gardebex.free_diy.view

/** Event posted on the app's event bus: what happened ("global_change", "share_home_back", ...) and its data. */
open class EventMessage(@JvmField var type: String?, @JvmField var data: Any?)
