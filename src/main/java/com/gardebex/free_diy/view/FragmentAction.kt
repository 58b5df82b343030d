package com.gardebex.free_diy.view

import androidx.fragment.app.DialogFragment
import kotlin.jvm.internal.Lambda

/**
 * A click action bound to a dialog fragment, run by a listener that invokes it. Kind 0 (the
 * colour tool reward's "collect" button) closes the dialog; the reward was granted before it opened.
 */
class FragmentAction(private val fragment: DialogFragment, private val kind: Int) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> fragment.dismiss()
        }
    }
}
