package com.gardebex.free_diy.view

import androidx.fragment.app.Fragment
import com.melritor.ui.fragment.ColorToolRewardFragment

/**
 * Work a fragment posts to run once its view is laid out. Kind 29: the colour tool reward dialog
 * starts turning the glows behind its rewards (onDestroyView stops them).
 */
class FragmentTask(private val fragment: Fragment, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            29 -> {
                val binding = (fragment as ColorToolRewardFragment).binding ?: return
                binding.ivRotateBomb.startRotate()
                binding.ivRotateBucket.startRotate()
            }
        }
    }
}
