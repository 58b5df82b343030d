package com.melritor.ui.compose_dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import com.melritor.ui.dialog.PremiumBuyResultDialog
import com.no.color.R
import ui.dialog.borderedDialogButton
import ui.dialog.dismissComposeDialog
import ui.dialog.showDialog

/**
 * The reward popup. For counts it only shows them (the callers have credited them already); for a
 * product id it opens the product's reward dialog, which credits the product's tools.
 */
class CommonGameRewardDialog {
    /**
     * Counts in the order the callers pass them: hints, coins, buckets, bombs, wands.
     */
    data class RewardCounts(
        val hintCount: Int,
        val coinCount: Int,
        val bucketCount: Int,
        val bombCount: Int,
        val wandCount: Int,
    )

    companion object {
        /**
         * The count of a kind the reward does not include.
         */
        @JvmField
        val defaultCount = 0

        @JvmStatic
        fun show(counts: RewardCounts, activity: FragmentActivity, onDismiss: (() -> Unit)?) {
            activity.showDialog(onDismiss = { onDismiss?.invoke() }) {
                RewardContent(counts) { dismissComposeDialog(this) }
            }
        }

        @JvmStatic
        fun show(activity: FragmentActivity, productId: String) {
            PremiumBuyResultDialog.newInstance(productId).show(activity.supportFragmentManager, "PremiumBuyResultDialog")
        }

        /**
         * A product earned by watching an ad is granted the same way as a bought one; the store's coin
         * ad (its caller pays the 10 coins) shows them as the other coin rewards do.
         */
        @JvmStatic
        fun grantReward(activity: FragmentActivity, productId: String) {
            if (productId == "coin_ad") show(RewardCounts(0, 10, 0, 0, 0), activity, null) else show(activity, productId)
        }
    }
}

/**
 * Title, one icon with "+count" per kind that is above zero, and a collect button.
 */
@Composable
private fun RewardContent(counts: CommonGameRewardDialog.RewardCounts, onCollect: () -> Unit) {
    val items = listOf(
        R.drawable.img_common_hint to counts.hintCount,
        R.drawable.img_common_coin to counts.coinCount,
        R.drawable.img_common_bucket to counts.bucketCount,
        R.drawable.img_common_bomb to counts.bombCount,
        R.drawable.img_common_wand to counts.wandCount,
    ).filter { it.second > 0 }
    Column(
        modifier = Modifier
            .fillMaxWidth(0.8f)
            .background(Color.White, RoundedCornerShape(16.dp))
            .padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = stringResource(R.string.congrats), color = Color.Black, fontSize = 20.sp)
        Spacer(modifier = Modifier.height(16.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
            items.forEach { (icon, count) ->
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Image(painter = painterResource(icon), contentDescription = null, modifier = Modifier.size(48.dp))
                    Text(text = "+$count", color = Color.Black, fontSize = 16.sp)
                }
            }
        }
        Spacer(modifier = Modifier.height(20.dp))
        borderedDialogButton(
            text = stringResource(R.string.collect),
            brush = Brush.horizontalGradient(listOf(Color(0xFFFF9F2E), Color(0xFFFF6A3D))),
            textColor = Color(0xFFFF6A3D),
            textSize = 16.sp,
            widthFraction = 0.8f,
            aspectRatio = 4.5f,
            borderWidth = 2.dp,
            onClick = onCollect
        )
    }
}
