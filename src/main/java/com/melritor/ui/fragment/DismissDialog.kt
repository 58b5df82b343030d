/*
 * Resets the filter arrow to 0 degrees over 150 ms, then closes the given dialog; it is passed
 * wherever a dismiss callback is needed.
 */
package com.melritor.ui.fragment

import com.melritor.databinding.FragmentHomeMonthlyBinding
import com.melritor.ui.compose_dialog.CommonFullDialog

class DismissDialog(private val binding: FragmentHomeMonthlyBinding, private val dialog: CommonFullDialog): () -> Unit {
    override fun invoke() {
        binding.ivArrow.animate().rotation(0f).setDuration(150).start()
        dialog.dismiss()
    }
}
