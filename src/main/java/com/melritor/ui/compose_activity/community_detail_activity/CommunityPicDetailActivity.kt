package com.melritor.ui.compose_activity.community_detail_activity

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import app.data.DataFiles
import app.image.FileDownloader
import app.colorcluster.KeyValueHolder
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import com.melritor.base.IBaseViewModelComposeActivity
import com.melritor.dao.bean.DiyJigsawArtWork
import com.melritor.dao.table.PostBean
import com.melritor.mvp.presenter.BaseLoginPresenter
import com.melritor.mvp.presenter.NewColorPresenterAutoBundle
import com.melritor.ui.compose_activity.community_search.CommunitySearchActivity
import com.melritor.ui.compose_activity.user_info.UserInfoActivityAutoBundle
import com.melritor.viewModel.CommunityDetailViewModel
import com.melritor.viewModel.PostLikeOrUnLike
import communitydetail.ColorItContentAction
import communitydetail.MorePicTagAction
import ek.CommunityPicDetailActivityKt.openPostDetail
import ek.colorItContent
import ek.headerContent
import ek.imageContent
import ek.morePicTagsContent
import ek.reportBottomSheetDialog
import kotlinx.coroutines.launch
import lk.CommunityImageItem
import lk.noNewPics
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

/**
 * Detail page of one community post (the extras that openPostDetail puts): the creator, the
 * picture with its likes and "colour it", its tags and the posts like it; "more" opens the report
 * sheet.
 */
class CommunityPicDetailActivity : IBaseViewModelComposeActivity<CommunityDetailViewModel>() {

    @Composable
    override fun mainContentView() {
        val vm = viewModel ?: return
        val userId = intent.getStringExtra("userId") ?: ""
        val nickName = intent.getStringExtra("nickName") ?: ""
        val isSelf = BaseLoginPresenter.loadCachedProfile()?.userServerId == userId
        val showReport = remember { mutableStateOf(false) }
        // The follow maps and the post are read by the first composition of the content below,
        // so they are set up before it.
        remember(vm) {
            vm.initFromCache()
            vm.postBean = PostBean().apply { fillFromExtras(userId, nickName) }
            vm.tagList.clear()
            vm.tagList.addAll(intent.getStringArrayListExtra("tagName") ?: ArrayList())
        }
        LaunchedEffect(Unit) {
            vm.loadPicIsFinished()
            vm.loadMorePicsData()
        }
        LaunchedEffect(vm) { vm.fillerMoreLikeBlackList() }
        // The post and its tags on top, then the posts like it, two a row.
        LazyVerticalGrid(
            GridCells.Fixed(2),
            modifier = Modifier.fillMaxSize().statusBarsPadding(),
            contentPadding = PaddingValues(bottom = 14.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            item(span = { GridItemSpan(maxLineSpan) }) {
                Column {
                    headerContent(
                        userId = userId,
                        userName = nickName,
                        onBackClickListener = { finish() },
                        onMoreClickListener = { showReport.value = true },
                        onHeaderClickListener = {
                            UserInfoActivityAutoBundle().apply { this.userId = userId }.start(this@CommunityPicDetailActivity)
                        },
                        isSelf = isSelf,
                        isLuminary = vm.mUserLuminaryMap[userId]?.userType == 1,
                        model = vm
                    )
                    imageContent(vm, isSelf, 0)
                    colorItContent(true, vm, ColorItContentAction { colorIt(vm) })
                    morePicTagsContent { tag -> MorePicTagAction(::showTagPage, tag).invoke() }
                }
            }
            if (vm.displayPosts.isEmpty()) {
                item(span = { GridItemSpan(maxLineSpan) }) { noNewPics() }
            }
            itemsIndexed(vm.displayPosts, key = { index, post -> post.postUrl + post.postId + index }) { _, post ->
                Box(Modifier.padding(horizontal = 4.dp).clip(RoundedCornerShape(10.dp))) {
                    CommunityImageItem(
                        post,
                        { openPostDetail(post) },
                        true,
                        vm.likeOrUnLike.getLikedState(post.postId.toLong()).value,
                        count = PostLikeOrUnLike.CountFormatter.formatCount(vm.likeOrUnLike.getFavoriteCountState(post).value),
                        showLike = true,
                        countState = null,
                        onRemove = null,
                        fillColor = GlobalAppTheme.colors3.pixItemColor,
                        onCountChanged = { type ->
                            lifecycleScope.launch { vm.likeOrUnLike.likePostOrUnlikePost(type, post, post.postUrl) }
                        },
                        isMine = { vm.mUserLuminaryMap[it.creatorId]?.userType == 1 }
                    )
                }
            }
        }
        reportBottomSheetDialog(showReport.value) { showReport.value = false }
    }

    /**
     * "Colour it": the post's picture is kept on the device (fetched from its address the first
     * time) and opened on the colouring screen; a finished one goes on to sharing. A picture large
     * enough for a DIY jigsaw is cut into its four pieces by the view model, which opens the first
     * piece left to colour.
     */
    private fun colorIt(vm: CommunityDetailViewModel) {
        val post = vm.postBean
        val url = post.postUrl?.replace("#", "") ?: return
        val local = if (DataFiles.isRemoteUrl(url)) DataFiles.resolveLocalPath(url) else url
        val open = {
            lifecycleScope.launch {
                if (DiyJigsawArtWork.netUrlPicLocalIsDiyJigsaw(url)) {
                    vm.colorDiyJigsaw(post.imageType, 0, url, this@CommunityPicDetailActivity)
                } else {
                    NewColorPresenterAutoBundle().apply {
                        originalPath = local
                        isGotoShare = vm.isPicFinished.value
                    }.startActivity(this@CommunityPicDetailActivity)
                }
            }
        }
        if (File(local).exists()) {
            open()
        } else {
            val file = File(local)
            file.parentFile?.mkdirs()
            FileDownloader.downloadFile(url, file.parent, file.name) { runOnUiThread { open() } }
        }
    }

    /** A tag chip opens the community search for that tag: the posts that carry it. */
    private fun showTagPage(tag: String) {
        startActivity(Intent(this, CommunitySearchActivity::class.java).putExtra("searchTag", tag))
    }

    /** Copies the extras of this page into the post the view model shows. */
    private fun PostBean.fillFromExtras(userId: String, nickName: String) {
        creatorId = userId
        this.nickName = nickName
        avatar = intent.getStringExtra("headUrl")
        createdTime = intent.getStringExtra("createTime")
        postId = intent.getStringExtra("postId")
        postUrl = intent.getStringExtra("postUrl")
        favoritesCount = intent.getLongExtra("followCount", 0)
        imageType = intent.getIntExtra("imageType", 0)
    }

    /** After a post was published or edited ("post_publish"), the more-like list is read again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dataRefresh(event: KeyValueHolder) {
        if (event.key == "post_publish") {
            viewModel?.loadMorePicsData()
        }
    }

    companion object {
        /** Step of the first-visit guide shown over this page; 0 ends it. */
        @JvmField
        val guideStep = mutableIntStateOf(0)
    }
}
