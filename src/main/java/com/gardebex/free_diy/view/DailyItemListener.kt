package com.gardebex.free_diy.view

import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.common.DialogHelper
import app.lock.LockFunctionManager
import app.util3.CoinPurchase
import com.melritor.adapter.RecyclerHomeDailyAdapter
import com.melritor.bean.explore_daily_new_data.DailyNewBean
import com.melritor.bean.explore_daily_new_data.DailyNewHeadEntity
import com.melritor.dao.data.DataBaseManager
import com.melritor.databinding.DialogDailyCoinUnlockLayoutBinding
import com.melritor.ui.fragment.DailyPremiumAction
import com.no.color.R

/**
 * A tap on a locked month head of a home daily tab opens the unlock dialog: 300 coins unlock the
 * month's pictures (the coin store opens when the coins are short), the other button opens the
 * premium page.
 */
class DailyItemListener(
    private val fragment: Fragment,
    private val adapter: RecyclerView.Adapter<*>,
    private val lockFunction: LockFunctionManager
) : RecyclerHomeDailyAdapter.HeadClickListener {
    override fun onHeadClick(entity: DailyNewHeadEntity, position: Int) {
        val activity = fragment.requireActivity()
        val dialog = DialogHelper.createRatioWidthDialog(activity, R.layout.dialog_daily_coin_unlock_layout, android.R.color.transparent, 312f)
        val customView = dialog.customView ?: return
        dialog.setCanceledOnTouchOutside(false)
        val binding = DialogDailyCoinUnlockLayoutBinding.bind(customView)
        binding.close.setOnClickListener { dialog.dismiss() }
        binding.coinCount.text = "300"
        binding.coinButton.setOnClickListener {
            if (DataBaseManager.getInstance().coinTotal >= 300) {
                DataBaseManager.getInstance().buyPackageImg(-300)
                entity.subItems.forEach { DailyNewBean.dailyUnLock(it.imgPath) }
                Toast.makeText(activity, R.string.package_code_unlock_success, Toast.LENGTH_SHORT).show()
                adapter.notifyItemChanged(position)
            } else {
                CoinPurchase.buyCoins(activity, lockFunction, activity.supportFragmentManager, false).subscribe()
            }
            dialog.dismiss()
        }
        binding.watchAdButton.setOnClickListener { DailyPremiumAction(dialog, fragment).invoke() }
        dialog.show()
    }
}
