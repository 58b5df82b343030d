/*
 * Builds two full-screen Compose pages, a blocked-user list and a "more" page, plus the card drawn
 * for each blocked user. Both pages share one layout: a header column whose card colour runs up
 * through the top spacing, then a weighted area that fills the rest of the height. The block list
 * asks its view model to load entries once, then shows either an empty hint or one BlackUserItem
 * per entry. Tapping an entry starts UserInfoActivity with that user's id, name and avatar as
 * extras.
 */
package dj

import com.no.color.R
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import app.listeners2.LocalViewModelFactory
import com.melritor.dao.table.BlackUserBean
import com.melritor.ui.compose_activity.user_info.UserInfoActivity
import com.melritor.viewModel.MessageNoticeViewModel
import app.head.createHead
import ui.dialog.AppFonts
import ui.dialog.clickableScale
import ui.dialog.getColors
import zi.GlideImageFromResource

/**
 * Reads model.mBlackUserModel.blackUserList when composing to choose between the empty hint and
 * the scrolling list; the title bar's back action pops the navigation stack.
 */
@Composable
fun BlockedListPage(navController: NavHostController, topSpacing: Dp, model: MessageNoticeViewModel) {
    val model = viewModel<MessageNoticeViewModel>(factory = LocalViewModelFactory.current)

    // A Unit key starts the load once when the page enters composition; recomposition does not
    // restart it, only leaving and re-entering composition does.
    LaunchedEffect(key1 = Unit) {
        model.initBlackUserList()
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .background(getColors().pageBackground)
            .fillMaxSize()
    ) {
        // Spacer and title share one card-coloured column, so the card colour also fills the
        // topSpacing gap above the title.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .background(getColors().cardBackground)
        ) {
            Spacer(modifier = Modifier.height(topSpacing))
            TitleBar(stringResource(R.string.studio_user_block_list), false,false, { navController.popBackStack() })
        }
        if (model.mBlackUserModel.blackUserList.isEmpty()){
            // weight(1f) gives this column all height left under the header; the 4dp top padding
            // leaves a strip of page background between header and card.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .padding(top = 4.dp)
                    .background(getColors().cardBackground)
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                // Weighted spacers keep the empty hint slightly above the vertical center
                Spacer(modifier = Modifier.weight(188f))
                // FillBounds stretches the drawable to exactly 90 by 69dp, whatever its own aspect
                // ratio.
                Image(
                    painter = painterResource(id = R.drawable.img_community_block_icon),
                    contentDescription = null,// decorative element
                    modifier = Modifier
                        .width(90.dp)
                        .height(69.dp),
                    contentScale = ContentScale.FillBounds
                )
                // This fixed 10dp gap is laid out before the weighted spacers share out the
                // leftover height.
                Spacer(modifier = Modifier.height(10.dp))
                Text(
                    stringResource(R.string.studio_user_block_list_none),
                    modifier = Modifier.fillMaxWidth(0.9222222f),
                    style = TextStyle(
                        color = Color(0xFFAEB4BF),
                        fontSize = 14.sp,
                        fontFamily = AppFonts.rubikRegular,
                        letterSpacing = 0.12.sp,
                        textAlign = TextAlign.Center
                    )
                )
                // Leftover height is split 188:272, so with 460dp free there are 188dp above the
                // icon and 272dp below the text.
                Spacer(modifier = Modifier.weight(272f))
            }
        } else {
            // Takes the same weight(1f) slot as the empty branch, so the list scrolls only in the
            // space under the header.
            LazyColumn(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                // The index is unused and no key is given, so rows are tied to their position in
                // the list.
                itemsIndexed(model.mBlackUserModel.blackUserList) { _, bean ->
                    BlackUserItem(bean)
                }
            }
        }
    }
}

/**
 * Uses the same header layout as BlockedListPage but has no loading step; its rows come from
 * MorePageListContent.
 */
@Composable
fun MorePage(navController: NavHostController, topSpacing: Dp, model: MessageNoticeViewModel) {
    val model = viewModel<MessageNoticeViewModel>(factory = LocalViewModelFactory.current)

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .background(getColors().pageBackground)
            .fillMaxSize()
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .background(getColors().cardBackground)
        ) {
            Spacer(modifier = Modifier.height(topSpacing))
            TitleBar(stringResource(R.string.more), false,false, { navController.popBackStack() })
        }
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) {
            // MorePageListContent returns a function, which is invoked here with the LazyColumn's
            // scope, so the items it adds become this list's rows.
            MorePageListContent(navController)(this)
        }
    }
}

@Composable
fun BlackUserItem(bean: BlackUserBean) {
    val context = LocalContext.current
    // Height is fixed at 70dp, so the vertically centred 50dp avatar keeps 10dp above and below.
    Row(
        modifier = Modifier
            .background(getColors().cardBackground, RoundedCornerShape(10.dp))
            .fillMaxWidth(0.9222222f)
            .height(70.dp)
            .clickableScale {context.startActivity(Intent(context, UserInfoActivity::class.java).apply {
                // UserInfoActivity receives the id, name and avatar under these plain string keys;
                // whatever reads them must use the same keys.
                putExtra("userId", bean.blackUserId)
                putExtra("userName", bean.blackUserName)
                putExtra("avatar", bean.blackUserAvatar)
            })},
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(modifier = Modifier.width(10.dp))
        // When createHead returns null the default head drawable becomes the model, and the same
        // drawable is the placeholder shown until the image is ready.
        GlideImageFromResource(
            model = createHead(context, bean.blackUserAvatar) ?: R.drawable.my_artwork_default_head,
            modifier = Modifier
                .size(50.dp)
                .clip(CircleShape),
            contentScale = ContentScale.FillBounds,
            placeholder = R.drawable.my_artwork_default_head,
        )
        Spacer(modifier = Modifier.width(10.dp))
        // weight(1f) gives the name all width left after the 10dp gap, 50dp avatar, 10dp gap and
        // the 14dp end gap, so a long name wraps inside that slot instead of pushing the end gap
        // out.
        Text(
            text = bean.blackUserName,
            modifier = Modifier
                .weight(1f),
            style = TextStyle(
                color = getColors().primaryText,
                fontSize = 14.sp,
                fontFamily = AppFonts.rubikMedium,
            )
        )
        Spacer(modifier = Modifier.width(14.dp))
    }
}
