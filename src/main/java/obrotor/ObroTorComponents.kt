package obrotor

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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.unit.Dp
import premium.obroTorLambda
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.listeners2.LocalViewModelFactory
import app.model.ToolInfoBean
import com.melritor.ui.compose_activity.premium.PremiumActivity
import com.melritor.viewModel.PremiumViewModel
import com.no.color.R
import ui.dialog.AppFonts
import ui.dialog.onClick
import ui.dialog.scaledDp

/** The store page (second tab of the premium screen): its sections in one lazy item under the title. */
@Composable
fun ObroTorPage(titleHeight: Dp = 70.dp, pagePadding: Dp) {
    LazyColumn(
        modifier = Modifier.padding(top = titleHeight + pagePadding).fillMaxSize().wrapContentHeight(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        item(content = obroTorLambda)
    }
}

// The store page sections, in the order obroTorLambda lays them out.

/** One store card: a title, a price line and a buy button that runs onBuy. */
@Composable
private fun StoreOfferCard(title: String, price: String, onBuy: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = scaledDp(16.dp), vertical = scaledDp(6.dp))
            .background(Color(0xFFFFF4DA), RoundedCornerShape(scaledDp(12.dp))).padding(scaledDp(12.dp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = title, color = Color(0xFF3C3C3C), fontFamily = AppFonts.poppinsSemiBold, fontSize = 15.sp, modifier = Modifier.weight(1f))
        Text(
            text = price, color = Color.White, fontFamily = AppFonts.poppinsSemiBold, fontSize = 14.sp,
            modifier = Modifier.background(Color(0xFFFF8A3D), RoundedCornerShape(50))
                .padding(horizontal = 14.dp, vertical = 6.dp).onClick(onClick = onBuy)
        )
    }
}

/** The no-ads subscription, shown while the user still sees ads. */
@Composable
fun RemoveAdComponent(model: PremiumViewModel = viewModel(factory = LocalViewModelFactory.current)) {
    val activity = LocalContext.current as PremiumActivity
    val showAds = model.showAdsFlagFlow.collectAsState()
    val product = model.removeAdProductFlow.collectAsState()
    if (showAds.value) {
        StoreOfferCard(stringResource(R.string.store_remove_ads), product.value.currentPrice, RemoveAdAction(model, activity, product))
    }
}

/** The user's current hint, bomb, bucket, wand and coin counts. */
@Composable
fun CurrentToolsComponent(model: PremiumViewModel = viewModel(factory = LocalViewModelFactory.current)) {
    val counts = listOf(
        R.string.store_hints to model.hintCountFlow.collectAsState().value,
        R.string.store_bombs to model.bombCountFlow.collectAsState().value,
        R.string.store_buckets to model.bucketCountFlow.collectAsState().value,
        R.string.store_wands to model.wandCountFlow.collectAsState().value,
        R.string.store_coins to model.coinCountFlow.collectAsState().value,
    )
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = scaledDp(16.dp)), horizontalArrangement = Arrangement.SpaceBetween) {
        counts.forEach { (name, count) ->
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(text = count.toString(), color = Color(0xFF3C3C3C), fontFamily = AppFonts.poppinsSemiBold, fontSize = 16.sp)
                Text(text = stringResource(name), color = Color(0xFF8F8F8F), fontFamily = AppFonts.poppinsRegular, fontSize = 12.sp)
            }
        }
    }
}

/** The one-time first top-up offer, until the user has bought anything. */
@Composable
fun FirstTopUpComponent(model: PremiumViewModel = viewModel(factory = LocalViewModelFactory.current)) {
    val activity = LocalContext.current as PremiumActivity
    val show = model.showFirstBuyOfferFlow.collectAsState()
    val product = model.firstTopUpFlow.collectAsState()
    if (show.value) {
        StoreOfferCard(stringResource(R.string.store_first_top_up), product.value.currentPrice, FirstTopUpPurchaseAction(activity, model))
    }
}

/** The tool package offered on the first Friday of the month. */
@Composable
fun PromotionsComponent(model: PremiumViewModel = viewModel(factory = LocalViewModelFactory.current)) {
    val activity = LocalContext.current as PremiumActivity
    val friday = model.isFridayOfferFlow.collectAsState()
    val product = model.toolPackage30Flow.collectAsState()
    if (friday.value) {
        StoreOfferCard(stringResource(R.string.store_promotions), product.value.currentPrice, PromotionsPurchaseAction(activity, model))
    }
}

/** Coin packs (isBuy) or tool packs, three to a row. */
@Composable
fun ToolsComponent(isBuy: Boolean = false, model: PremiumViewModel = viewModel(factory = LocalViewModelFactory.current)) {
    val tools = (if (isBuy) model.coinProductsFlow else model.toolProductsFlow).collectAsState()
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = scaledDp(16.dp))) {
        Text(
            text = stringResource(if (isBuy) R.string.store_coins else R.string.store_tools),
            color = Color(0xFF3C3C3C), fontFamily = AppFonts.poppinsSemiBold, fontSize = 16.sp
        )
        tools.value.chunked(3).forEach { row ->
            Spacer(modifier = Modifier.height(scaledDp(8.dp)))
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(scaledDp(8.dp))) {
                row.forEach { tool -> ToolItem(Modifier.weight(1f), tool, model) }
            }
        }
    }
}

/** One pack: its picture, the count and the price (or a free-with-ad label); a click buys it. */
@Composable
fun ToolItem(modifier: Modifier, tool: ToolInfoBean, model: PremiumViewModel) {
    val activity = LocalContext.current as PremiumActivity
    Column(
        modifier = modifier.background(Color(0xFFF9F6FD), RoundedCornerShape(scaledDp(10.dp)))
            .padding(vertical = scaledDp(8.dp)).onClick(onClick = ToolBuyAction(activity, model, tool)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(tool.toolImgRes), contentDescription = null,
            modifier = Modifier.size(scaledDp(56.dp)), contentScale = ContentScale.Fit
        )
        Text(text = "x" + tool.toolCount, color = Color(0xFF3C3C3C), fontFamily = AppFonts.poppinsSemiBold, fontSize = 14.sp)
        Text(
            text = if (tool.isAdGet) stringResource(R.string.store_free) else tool.price.value,
            color = Color(0xFFFF8A3D), fontFamily = AppFonts.poppinsMedium, fontSize = 13.sp
        )
    }
}

/** The three mini games: gashapon, slot machine and lucky wheel. */
@Composable
fun GameComponent(model: PremiumViewModel = viewModel(factory = LocalViewModelFactory.current)) {
    val activity = LocalContext.current as PremiumActivity
    val games = listOf(
        Triple(R.drawable.img_quest_gashapon, R.string.store_gashapon, GameGashaponAction(activity, model)),
        Triple(R.drawable.img_quest_tiger, R.string.store_slot, GameSlotAction(activity, model)),
        Triple(R.drawable.img_quest_wheel, R.string.store_wheel, GameWheelAction(activity, model)),
    )
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = scaledDp(16.dp)), horizontalArrangement = Arrangement.SpaceBetween) {
        games.forEach { (icon, name, action) ->
            Column(horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier.width(scaledDp(96.dp)).onClick(onClick = action)) {
                Image(painter = painterResource(icon), contentDescription = null, modifier = Modifier.size(scaledDp(64.dp)))
                Text(text = stringResource(name), color = Color(0xFF3C3C3C), fontFamily = AppFonts.poppinsMedium, fontSize = 13.sp)
            }
        }
    }
}
