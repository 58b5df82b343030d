/*
 * Fills the layout of a reward dialog for one ExtraDataEnum and wires its buttons to the collect
 * and close callbacks passed to bindContent. bindContent binds the view, then sets the title and a
 * collect label ending in x2. It makes the ad and reward containers visible and lays out the
 * bundle rewards from extraData in the tool container. Click handlers are attached last.
 */
package lock_new

import com.no.color.R
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.resources.PremiumUtils
import app.listeners.ActionClickListener
import com.melritor.databinding.PremiumToolBuyCongratsNewBinding
import app.compat2.StringConcatHelper
import app.lock.ExtraDataEnum
import app.lock.LockXmlConfigureDialog

class PremiumToolCongratsItem(val extraData: ExtraDataEnum) :
    LockXmlConfigureDialog(R.layout.premium_tool_buy_congrats_new) {

    override fun bindContent(contentView: View, onCollect: () -> Unit, onClose: () -> Unit) {
        // A binding is made from contentView on every call. The layoutParams casts below assume
        // the title sits in a FrameLayout and the tool container in a LinearLayout, and throw
        // ClassCastException otherwise.
        val binding = PremiumToolBuyCongratsNewBinding.bind(contentView)
        binding.popupPremium.visibility = View.VISIBLE

        // title
        binding.title.apply {
            (layoutParams as FrameLayout.LayoutParams).topMargin =
                PremiumUtils.application.resources.getDimensionPixelSize(R.dimen.dialog_vip_reward_title_margin_top)
            setText(R.string.daily_gift)
        }

        //collect
        val collect = PremiumUtils.application.getString(R.string.collect)
        binding.dialogCollect.text = StringConcatHelper.concat(collect, "x2")

        binding.dialogAdNew.visibility = View.VISIBLE
        binding.dailyGiftWatch.visibility = View.VISIBLE
        binding.collectTextContainer.visibility = View.VISIBLE
        // Converts 13 dp to pixels by multiplying by density and adding 0.5 before truncation,
        // which rounds to nearest: at density 2.625, 34.125 + 0.5 truncates to 34 px.
        val margin = 13
        val scale = PremiumUtils.application.resources.displayMetrics.density
        (binding.dialogToolContainer.layoutParams as LinearLayout.LayoutParams).topMargin =
            ((margin * scale) + 0.5f).toInt()
        // Reward views for extraData are added to the tool container after its top margin has been
        // set.
        RewardLayoutHelper.showBundleRewards(extraData, binding.dialogToolContainer, false)
        // bonusClose and collectNew both close; collectContainer collects x2 after the ad.
        binding.bonusClose.setOnClickListener(ActionClickListener(onClose))
        binding.collectNew.setOnClickListener(ActionClickListener(onClose))
        // Collect goes through bindPressAction while both close buttons use ActionClickListener,
        // so the two kinds of button take different press paths.
        LockDialogKt.bindPressAction(binding.collectContainer, onCollect)
    }
}
