package com.gardebex.free_diy.view

import android.view.View

/**
 * Passes each click on to the wrapped listener. The home banner service builds every button's
 * listener through it with kind 3.
 */
class ClickListenerWrapper(private val listener: View.OnClickListener, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        listener.onClick(v)
    }
}
