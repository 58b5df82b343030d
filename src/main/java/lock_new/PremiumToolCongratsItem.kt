package lock_new

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.resources.DimenIds
import app.resources.LayoutIds
import app.resources.PremiumUtils
import app.resources.StringRes2
import app.listeners.ActionClickListener
import com.melritor.databinding.PremiumToolBuyCongratsNewBinding
import app.compat2.StringConcatHelper
import app.lock.ExtraDataEnum
import app.lock.XmlConfigureDialog

class PremiumToolCongratsItem(val extraData: ExtraDataEnum) :
    XmlConfigureDialog(LayoutIds.premium_tool_buy_congrats_new) {

    override fun bindContent(contentView: View, onCollect: () -> Unit, onClose: () -> Unit) {
        val binding = PremiumToolBuyCongratsNewBinding.bind(contentView)
        binding.j.visibility = View.VISIBLE

        // title
        binding.k.apply {
            (layoutParams as FrameLayout.LayoutParams).topMargin =
                PremiumUtils.application.resources.getDimensionPixelSize(DimenIds.dialog_vip_reward_title_margin_top)
            setText(StringRes2.daily_gift)
        }

        //collect
        val collect = PremiumUtils.application.getString(StringRes2.collect)
        // The label is the localized collect text followed by x2.
        binding.h.text = StringConcatHelper.concat(collect, "x2")

        binding.g.visibility = View.VISIBLE
        binding.f.visibility = View.VISIBLE
        binding.e.visibility = View.VISIBLE
        // 13dp is converted by hand. Adding 0.5f rounds to the nearest pixel, e.g. density 2.75
        // gives 35.75 + 0.5 = 36.25, which becomes 36px.
        val margin = 13
        val scale = PremiumUtils.application.resources.displayMetrics.density
        (binding.i.layoutParams as LinearLayout.LayoutParams).topMargin =
            ((margin * scale) + 0.5f).toInt()
        RewardLayoutHelper.showBundleRewards(extraData, binding.i, false)
        // b and d both run the same collect action.
        binding.b.setOnClickListener(ActionClickListener(onCollect))
        binding.d.setOnClickListener(ActionClickListener(onCollect))
        // c closes instead of collecting.
        binding.c.bindPressAction(onClose)
    }
}
