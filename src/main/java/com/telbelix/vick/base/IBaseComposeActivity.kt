package com.telbelix.vick.base

import android.os.Bundle
import androidx.activity.enableEdgeToEdge

/**
 * Base of the Compose screens: no presenter and no view binding; initData sets the content.
 */
abstract class IBaseComposeActivity : IBasePActivity<Any>() {

    /**
     * Screens that draw behind the system bars return true.
     */
    open fun isEdgeToEdge(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        if (isEdgeToEdge()) {
            enableEdgeToEdge()
        }
        super.onCreate(savedInstanceState)
        initData(savedInstanceState)
    }
}
