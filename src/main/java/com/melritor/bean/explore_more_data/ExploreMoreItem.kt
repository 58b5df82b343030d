/*
 * Builds the "More" entry of the explore list: a Compose cell with an icon, a label and a small
 * trailing logo, and a list item that binds a card layout through the inherited holder. The item
 * caches the claimed bonus ids read from DataBaseManager. refreshBonusIds re-reads them and
 * rebinds the card. Taps on the card go through NavClickListener, while the static onItemClick
 * asks the current MainBonusActivity to schedule the bonus category.
 */
package com.melritor.bean.explore_more_data

import com.no.color.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ui.dialog.adaptDp
import ui.dialog.scaledSp as adaptSp
import ui.dialog.onClick as clickableItem
import ui.dialog.AppFonts
import com.gardebex.ad_common.compose_base.GlobalAppTheme as AppTheme
import android.view.View
import app.data.DataFiles
import app.listeners.NavClickListener
import app.navigation.ActivityStack
import app.resources.PremiumUtils
import app.view.PressScaleTouchListener
import com.chad.library.adapter.base.BaseViewHolder
import com.melritor.bean.ExploreItem
import com.melritor.dao.data.DataBaseManager
import com.melritor.ui.kt_activity.MainBonusActivity
/**
 * Declared on RowScope because weight(1f) exists only there, so the cells of one Row split its
 * width equally. The clip comes before the background so that the background is drawn with rounded
 * corners.
 */
@Composable
fun RowScope.MoreBonusItem(logoId: Int, textId: Int, onClick: () -> Unit){
    Column(
        modifier = Modifier
            .weight(1f)
            .clickableItem { onClick() }
            .clip(RoundedCornerShape(10.dp.adaptDp()))
            .background(AppTheme.colors.background),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top) {
        Spacer(modifier = Modifier.height(12.dp))
        Image(
            painter = painterResource(id = logoId),
            contentDescription = null,
            modifier = Modifier.size(48.dp),
            contentScale = ContentScale.FillBounds
        )
        Spacer(modifier = Modifier.height(9.dp))
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
            Text(
                text = stringResource(id = textId),
                fontSize = 13.sp.adaptSp(),
                fontFamily = AppFonts.rubikRegular,
                color = AppTheme.colors.primaryText
            )

            Spacer(modifier = Modifier.width(2.dp))

            // This trailing logo is the same for every cell, whatever logoId is passed.
            Image(
                painter = painterResource(id = R.drawable.explore_social_logo),
                contentDescription = null,
                modifier = Modifier.size(12.dp),
                contentScale = ContentScale.FillBounds
            )
        }

        Spacer(modifier = Modifier.height(18.dp))
    }
}


/**
 * The explore card "More": a tap opens the bonus pictures. It keeps the ids of the bonuses
 * already claimed; refreshBonusIds re-reads them after a claim and rebinds the card.
 */
class ExploreMoreItem : ExploreItem() {
    /** The bonus ids the user has claimed, as last read. */
    var bonusIds: List<Int> = DataBaseManager.getInstance().bonusIds?.toList() ?: emptyList()

    fun refreshBonusIds() {
        // A null id collection from DataBaseManager becomes an empty list, and toList() keeps a
        // separate snapshot.
        bonusIds = DataBaseManager.getInstance().bonusIds?.toList() ?: emptyList()
        // Before the item is bound, helper is null and the rebind is skipped.
        if (helper != null) {
            convert()
        }
    }

    override fun convert() {
        val holder = helper ?: return
        holder.setText(R.id.explore_head_title, text)
        // If the layout lacks this view, only the title is bound.
        val container: View = holder.getView(R.id.explore_tell_us) ?: return
        // Each bind installs new listeners in place of the earlier ones, so repeated refreshes do
        // not stack them. The card shrinks to 96% while pressed.
        container.setOnTouchListener(PressScaleTouchListener().also { it.pressedScale = 0.96f })
        container.setOnClickListener(NavClickListener(1))
    }

    /**
     * The string sub-item hooks do nothing, because this item draws only its own card.
     */
    override fun convert(item: String, holder: BaseViewHolder): String? = null

    override fun convertPayloads(item: String, holder: BaseViewHolder) {}

    override fun getItemType(): Int = 5

    override fun getResLayoutId(): Int = R.layout.explore_item_type_c

    /**
     * The label is read from the application's resources each time it is asked for.
     */
    override fun getText(): String = PremiumUtils.application.getString(R.string.more)

    override fun getRecycleViewId(): Int = 0

    override fun getSubResLayoutId(): Int = 0

    companion object {
        /** Opens the bonus pictures on the main screen (the explore list lives there). */
        @JvmStatic
        fun onItemClick(view: View) {
            // The click acts only when the top activity is a MainBonusActivity and is ignored
            // otherwise. The view argument is not used.
            val activity = ActivityStack.Holder.INSTANCE.currentActivity
            if (activity is MainBonusActivity) {
                activity.scheduleCategoryTask(DataFiles.BONUS)
            }
        }
    }
}
