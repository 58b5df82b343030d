package com.melritor.ui.compose_activity.community_detail_activity

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.colorcluster.KeyValueHolder
import com.melritor.base.IBaseViewModelComposeActivity
import com.melritor.dao.table.PostBean
import com.melritor.mvp.presenter.BaseLoginPresenter
import com.melritor.ui.compose_activity.user_info.UserInfoActivityAutoBundle
import com.melritor.viewModel.CommunityDetailViewModel
import ek.colorItContent
import ek.headerContent
import ek.imageContent
import ek.morePicTagsContent
import ek.reportBottomSheetDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Detail page of one community post (the extras that openPostDetail puts): the creator, the
 * picture with its likes, and its tags; "more" opens the report sheet.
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
        Column(modifier = Modifier.fillMaxSize().statusBarsPadding().verticalScroll(rememberScrollState())) {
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
            // Colouring from this page needs the post's local picture path, which this tree does
            // not resolve; only the like counter is shown in this row.
            colorItContent(false, vm) {}
            morePicTagsContent { }
        }
        reportBottomSheetDialog(showReport.value) { showReport.value = false }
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
