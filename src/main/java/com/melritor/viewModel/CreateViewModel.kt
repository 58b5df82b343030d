package com.melritor.viewModel

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.data.DataFiles
import java.io.File
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.artwork.transform.CommunityUserUpload
import app.model.DataLoadStatus
import app.resources.PremiumUtils
import app.util3.DebugLog
import com.melritor.bean.town_data.LoginTownUserHead
import com.melritor.bean.upload_data.UserProfile
import com.melritor.dao.bean.ArtWork
import com.melritor.dao.data.DataBaseManager
import com.melritor.dao.table.PostBean
import com.melritor.dao.table.PostIdBean
import com.melritor.bean.community_data.CountPostBean
import com.melritor.mvp.presenter.BaseLoginPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lk.CommunityItem
import lk.MostLikeItem
import lk.StudioItem
import javax.inject.Provider

/**
 * View model of the Create tab: the user's own artworks (studio) and the community feeds
 * (for you, most liked, following), each feed with its own load status.
 */
class CreateViewModel : CreateXmlFunViewModel() {
    lateinit var mUserUpload: CommunityUserUpload
    lateinit var postLikeOrUnLike: PostLikeOrUnLike
    lateinit var mLoginUserHeads: Provider<List<LoginTownUserHead>>

    val context: Context get() = PremiumUtils.application

    /** Bumped by reloadData; the screen reloads whenever it changes. */
    val refreshKey = mutableIntStateOf(0)
    /** Bumped on each published post. */
    val refreshCount = mutableIntStateOf(0)
    val resumedState = mutableStateOf(false)
    val searchText = mutableStateOf("")

    val userName = mutableStateOf("")
    val headUrl = mutableStateOf("")
    /** Bumped on each head change: the studio head loads again (the head file keeps its path). */
    val index = mutableIntStateOf(0)
    /** Premium users' heads get the gradient ring. */
    val isVip = mutableStateOf(false)
    /** Unread message notices: the notice icon of the Create tab shows a red dot above 0 (NOTHING fills it yet). */
    val unreadMessageCount = mutableIntStateOf(0)
    val userInfo = UserInfo()
    /** Posts published since the user's posts were last loaded; the studio POST tab is shown while it is above 0. */
    val unfinishedCount get() = publishedPosts

    val inProgressList = mutableStateListOf<ArtWork>()
    val completedList = mutableStateListOf<ArtWork>()
    /** Paths of the local artworks that are already posted (the share screen reads it). */
    val pathMap = mutableStateMapOf<String, Any>()
    /** The community entry of each local artwork that is in the community, by path. */
    val communityArtworks = mutableStateMapOf<String, PostIdBean>()
    /** Ids of the user's posts taken down for a violation. */
    val communityPostIds = mutableStateMapOf<String, PostIdBean>()

    val forYouPostState = CreatePostState(type = CommunityItem.FOR_YOU.ordinal)
    val followPostState = CreatePostState(type = CommunityItem.FOLLOW.ordinal)
    val mostLikeAllList = CreatePostState(type = 3)
    val mostLikeWeekList = CreatePostState(type = 1)
    val mostLikeMonthList = CreatePostState(type = 2)
    val postList = CreatePostState(type = StudioItem.POST.ordinal)
    val likeList = CreatePostState(type = StudioItem.LIKE.ordinal)
    val postCount = mutableIntStateOf(0)
    val likeCount = mutableIntStateOf(0)
    /** Review state of the user's own posts by post id (1 or 3 cover the post as under review). */
    val likeStatusMap = mutableStateMapOf<String, MutableIntState>()

    val studioLoadStatus: MutableMap<Int, MutableState<DataLoadStatus>> = mutableMapOf(
        StudioItem.IN_PROGRESS.ordinal to mutableStateOf(DataLoadStatus.UN_INIT),
        StudioItem.COMPLETED.ordinal to mutableStateOf(DataLoadStatus.UN_INIT),
        StudioItem.POST.ordinal to mutableStateOf(DataLoadStatus.UN_INIT),
        StudioItem.LIKE.ordinal to mutableStateOf(DataLoadStatus.UN_INIT)
    )
    /** Keyed by the CommunityItem ordinal as text, and the three most-liked keys. */
    val communityLoadStatus: MutableMap<String, MutableState<DataLoadStatus>> = mutableMapOf(
        CommunityItem.FOR_YOU.ordinal.toString() to mutableStateOf(DataLoadStatus.UN_INIT),
        CommunityItem.FOLLOW.ordinal.toString() to mutableStateOf(DataLoadStatus.UN_INIT),
        MOST_LIKE_ALL_KEY to mutableStateOf(DataLoadStatus.UN_INIT),
        MOST_LIKE_WEEK_KEY to mutableStateOf(DataLoadStatus.UN_INIT),
        MOST_LIKE_MONTH_KEY to mutableStateOf(DataLoadStatus.UN_INIT)
    )

    var studioPostJob: Job? = null
    var studioLikeJob: Job? = null
    private val eventSource = EventSource { viewModelScope.launch { refreshList(false) } }

    fun cacheMap() = mCache

    fun eventSource() = eventSource

    /**
     * First load of the tab (after onViewCreated read the cached maps): the local artworks, the
     * user's name and head, and the creators' info. Returns true once the local data is in.
     */
    suspend fun checkDataLoaded(scope: CoroutineScope): Boolean {
        refreshUserInfo(type = 4)
        refreshList(false)
        userInfo.followerShowRed.value = mUserFollowerIdMap.values.any { it == true }
        scope.launch(Dispatchers.IO) {
            runCatchingActionWithLogin(16) { loadLoveCount(it) }
            runCatching { mUserLuminaryMap.putAll(mUserUpload.incrementalUserInfoSync(BaseLoginPresenter.loadCachedProfile()).associateBy { it.userId }) }
                .onFailure { DebugLog.e("vmlog", "incrementalUserInfoSync", it) }
        }
        return true
    }

    /** Reads the in-progress (1) and completed (2) artworks again from the database; their Studio pages are then loaded. */
    suspend fun refreshList(force: Boolean) {
        val pages = withContext(Dispatchers.IO) { DataBaseManager.getInstance().queryUserPages() }
        val inProgress = pages[1] ?: emptyList()
        val completed = pages[2] ?: emptyList()
        if (force || inProgress != inProgressList.toList()) {
            inProgressList.clear()
            inProgressList.addAll(inProgress)
        }
        if (force || completed != completedList.toList()) {
            completedList.clear()
            completedList.addAll(completed)
        }
        // The two local pages are loaded once read: the Studio draws a page only by its status.
        studioLoadStatus[StudioItem.IN_PROGRESS.ordinal]?.value = DataLoadStatus.SUCCESS
        studioLoadStatus[StudioItem.COMPLETED.ordinal]?.value = DataLoadStatus.SUCCESS
    }

    /**
     * Deletes a local artwork the user confirmed: its saved picture files and page records (a whole DIY jigsaw
     * with all its pieces), then drops it from the completed (completed = true) or in-progress list.
     */
    fun deleteArtWork(artWork: ArtWork, completed: Boolean, context: Context) {
        val db = DataBaseManager.getInstance()
        val paths = if (artWork is com.melritor.dao.bean.DiyJigsawArtWork && !artWork.currentPicPath.contains("_index_")) {
            com.melritor.dao.bean.DiyJigsawArtWork.getAllSmallPathByBigPath(artWork.currentPicPath)
        } else {
            listOf(artWork.path)
        }
        paths.forEach {
            try {
                app.artwork.transform.BitmapUtils.deleteInternalFile(context, db.getSavedArtworkName(it))
            } catch (e: Exception) {
                DebugLog.logWithTag("devlog", "deleteArtWork error path $it")
            }
            db.deleteUserPageByOriginalPath(it)
        }
        if (completed) completedList.remove(artWork) else inProgressList.remove(artWork)
    }

    /** type 1: the name changed, 3: the head changed, 4: both read again from the database. */
    fun refreshUserInfo(name: String? = null, head: String? = null, type: Int) {
        when (type) {
            1 -> if (name != null) userName.value = name
            3 -> if (head != null) headUrl.value = head
            4 -> {
                userName.value = DataBaseManager.getInstance().userName ?: ""
                headUrl.value = DataBaseManager.getInstance().userHead ?: ""
                isVip.value = PremiumUtils.isPremiumUser()
            }
        }
        if (type != 1) index.intValue++
    }

    /**
     * Renames the user: the name is sent to the community server and, once accepted, stored and
     * shown. A refused or failed upload keeps the old name.
     */
    fun updateUserName(name: String) {
        viewModelScope.launch(Dispatchers.IO) {
            runCatchingActionWithLogin(15) { user ->
                if (mUserUpload.uploadUserInfo(user, 1, name, DataBaseManager.getInstance().userHead ?: "")) {
                    DataBaseManager.getInstance().updateUserName(name)
                    withContext(Dispatchers.Main) { userName.value = name }
                }
            }
        }
    }

    /** A new user logged in: every feed loads again for that user. */
    fun onNewUserLogin(newUserLogin: Boolean) {
        if (newUserLogin) {
            mUserFollowingIdMap.clear()
            mUserFollowerIdMap.clear()
            postList.data.clear()
            likeList.data.clear()
            followPostState.data.clear()
            reloadData()
        }
    }

    /** Marks every feed UN_INIT and bumps refreshKey so the screen loads them again. */
    fun reloadData() {
        studioLoadStatus.values.forEach { it.value = DataLoadStatus.UN_INIT }
        communityLoadStatus.values.forEach { it.value = DataLoadStatus.UN_INIT }
        refreshKey.intValue++
    }

    /** Fetches the ids of the user's posts taken down since the last check. */
    suspend fun violationRefresh() {
        runCatchingActionWithLogin(12) { user ->
            val property = DataBaseManager.getInstance().userCommunityProperty
            val ids = withContext(Dispatchers.IO) { mUserUpload.getViolationPostsId(user, property.postViolationTime) }
            withContext(Dispatchers.Main) {
                ids.forEach { communityPostIds[it.postId] = it }
                postList.data.removeAll { communityPostIds.containsKey(it.postId) }
            }
        }
    }

    /** The following map is already changed by the follow call; a new follow marks the Following count. */
    fun setFollowing(following: Boolean) {
        userInfo.followingShowRed.value = following
    }

    /** The number of likes the user's posts received, from the first page of the user's own posts. */
    private suspend fun loadLoveCount(user: UserProfile) {
        val love = mUserUpload.getOtherUserPosts(0, 1, 300, user, user.userServerId).second.favoritesCount
        withContext(Dispatchers.Main) {
            if (userInfo.loveCount in 1 until love) userInfo.loveShowRed.value = true
            userInfo.loveCount = love
        }
    }

    fun refreshData(isPull: Boolean) {
        reloadData()
        if (isPull) refreshCount.intValue++
    }

    fun loadCommunity(page: Int, subPage: Int, force: Boolean) {
        viewModelScope.launch(Dispatchers.IO) { loadCommunityData(page, subPage, force) }
    }

    /**
     * page is a CommunityItem ordinal, subPage a MostLikeItem ordinal on the most-liked page. force
     * also loads a feed that has loaded already (the next page, unless isPull).
     */
    suspend fun loadCommunityData(page: Int, subPage: Int, isPull: Boolean, force: Boolean = isPull) {
        when (page) {
            CommunityItem.FOR_YOU.ordinal -> loadFeed(CommunityItem.FOR_YOU.ordinal.toString(), forYouPostState, isPull, force) { user ->
                mUserUpload.getRecommendedPosts(user, forYouPostState.pageSize, forYouPostState.pageIndex, !isPull && forYouPostState.pageIndex > 0, 300,
                    mBlackUserModel.blackUserMap.keys.toList()).filterNotNull()
            }
            CommunityItem.FOLLOW.ordinal -> loadFeed(CommunityItem.FOLLOW.ordinal.toString(), followPostState, isPull, force) { user ->
                mUserUpload.getFollowingUsersPosts(user, followPostState.pageIndex, followPostState.pageSize, isPull, 300).filterIsInstance<PostBean>()
            }
            CommunityItem.MOST_LIKE.ordinal -> {
                val property = DataBaseManager.getInstance().userCommunityProperty
                when (subPage) {
                    MostLikeItem.ALL.ordinal -> requestMostLike(null, mostLikeAllList, property.mostAllRequestTime, isPull, force)
                    MostLikeItem.WEEKLY.ordinal -> requestMostLike(null, mostLikeWeekList, property.mostWeekRequestTime, isPull, force)
                    MostLikeItem.MONTHLY.ordinal -> requestMostLike(null, mostLikeMonthList, property.mostMonthRequestTime, isPull, force)
                }
            }
        }
    }

    /**
     * One most-liked list (state.type: 1 week, 2 month, 3 all); a null profile uses the cached one.
     * Not forced, it loads only while the list is UN_INIT.
     */
    suspend fun requestMostLike(profile: UserProfile?, state: CreatePostState, lastRequestTime: Long, isPull: Boolean, force: Boolean = true) {
        val key = when (state.type) { 1 -> MOST_LIKE_WEEK_KEY; 2 -> MOST_LIKE_MONTH_KEY; else -> MOST_LIKE_ALL_KEY }
        loadFeed(key, state, isPull, force) { user ->
            mUserUpload.getTopPosts(profile ?: user, lastRequestTime, state.type, state.pageSize, state.pageIndex, isPull, 300).first ?: emptyList()
        }
    }

    /** A pull starts again at page 0 and replaces the list; otherwise the next page is appended. */
    private suspend fun loadFeed(key: String, state: CreatePostState, isPull: Boolean, force: Boolean = isPull, block: suspend (UserProfile?) -> List<PostBean>) {
        val status = communityLoadStatus.getOrPut(key) { mutableStateOf(DataLoadStatus.UN_INIT) }
        runCatchingActionWithShowToast(status, 13, 1, force) { user ->
            if (isPull) state.clearStatus()
            val list = block(user)
            withContext(Dispatchers.Main) {
                if (isPull) state.data.clear()
                state.data.addAll(list)
                state.noData.value = list.isEmpty()
                state.pageIndex++
            }
            list.isNotEmpty()
        }
    }

    fun loadStudioPage(page: Int, force: Boolean) {
        val job = viewModelScope.launch(Dispatchers.IO) { loadStudioData(page, force) }
        if (page == StudioItem.LIKE.ordinal) studioLikeJob = job else studioPostJob = job
    }

    /** The next page of the user's posts; the caller has checked the profile. */
    fun loadPosts(profile: UserProfile, isPull: Boolean) {
        studioPostJob = viewModelScope.launch(Dispatchers.IO) { loadStudioData(StudioItem.POST.ordinal, isPull, true) }
    }

    /** The next page of the posts the user liked. */
    fun loadLikes(profile: UserProfile, isPull: Boolean) {
        studioLikeJob = viewModelScope.launch(Dispatchers.IO) { loadStudioData(StudioItem.LIKE.ordinal, isPull, true) }
    }

    /**
     * The user's own posts (POST) or liked posts (LIKE); other pages are local. Not forced, it
     * loads only while the page is UN_INIT.
     */
    suspend fun loadStudioData(page: Int, isPull: Boolean, force: Boolean = isPull) {
        val state = if (page == StudioItem.LIKE.ordinal) likeList else if (page == StudioItem.POST.ordinal) postList else return
        val status = studioLoadStatus.getOrPut(page) { mutableStateOf(DataLoadStatus.UN_INIT) }
        runCatchingActionWithLogin(status, 14, 1, force) { user ->
            if (isPull) state.clearStatus()
            val result = (if (page == StudioItem.LIKE.ordinal) {
                mUserUpload.getUserLikedPosts(state.pageIndex, state.pageSize, 300, user, null)
            } else {
                mUserUpload.getUserPosts(user, state.pageIndex, state.pageSize, 300)
            }) as CountPostBean?
            val list = result?.list ?: emptyList()
            withContext(Dispatchers.Main) {
                if (isPull) state.data.clear()
                state.data.addAll(list)
                state.totalSize = result?.totalCount ?: 0
                state.noData.value = list.isEmpty()
                state.pageIndex++
                if (page == StudioItem.LIKE.ordinal) likeCount.intValue = state.totalSize else postCount.intValue = state.totalSize
            }
            true
        }
    }

    /** Withdraws one of the user's posts: once the server deleted it, it leaves the list and the count. */
    fun cancelPublish(post: PostBean) {
        viewModelScope.launch(Dispatchers.IO) {
            val deleted = runCatching { mUserUpload.delPost(BaseLoginPresenter.loadCachedProfile(), post) }
                .onFailure { DebugLog.e("vmlog", "cancelPublish", it) }.getOrDefault(false)
            if (deleted) {
                withContext(Dispatchers.Main) {
                    postList.data.remove(post)
                    postCount.intValue = maxOf(0, postCount.intValue - 1)
                }
            }
        }
    }

    /** Loads the user's posts again, e.g. after an upload finished. */
    suspend fun syncUserProfile(profile: UserProfile?, isPull: Boolean) {
        if (profile == null) return
        loadStudioData(StudioItem.POST.ordinal, isPull)
        unfinishedCount.intValue = 0
    }

    /** The studio head's counts; following and followers are the sizes of the cached id maps. */
    inner class UserInfo {
        val userId: String get() = BaseLoginPresenter.loadCachedProfile()?.userServerId ?: ""
        val followingCount: Long get() = mUserFollowingIdMap.size.toLong()
        val followersCount: Long get() = mUserFollowerIdMap.size.toLong()
        var loveCount by mutableLongStateOf(0L)
        val followingShowRed = mutableStateOf(false)
        val followerShowRed = mutableStateOf(false)
        val loveShowRed = mutableStateOf(false)
    }

    /**
     * Calls the observer (or the view model's own refresh when it is null) each time the owner
     * resumes, until clear().
     */
    class EventSource(private val onEvent: () -> Unit) : DefaultLifecycleObserver {
        private var owner: LifecycleOwner? = null
        private var observer: (() -> Unit)? = null

        fun observe(owner: LifecycleOwner, observer: (() -> Unit)?) {
            clear()
            this.owner = owner
            this.observer = observer ?: onEvent
            owner.lifecycle.addObserver(this)
        }

        override fun onResume(owner: LifecycleOwner) {
            observer?.invoke()
        }

        fun clear() {
            owner?.lifecycle?.removeObserver(this)
            owner = null
            observer = null
        }
    }

    companion object {
        const val TAG = "CreateViewModel"
        const val MOST_LIKE_ALL_KEY = "most_like_all"
        const val MOST_LIKE_WEEK_KEY = "most_like_week"
        const val MOST_LIKE_MONTH_KEY = "most_like_month"

        private val publishedPosts = mutableIntStateOf(0)

        /** A post was published (NewPostActivity); the Create tab shows and reloads the user's posts. */
        @JvmStatic
        fun onPostPublished() {
            publishedPosts.intValue++
        }

        /**
         * What shows a community post's picture: its local copy (DataFiles.resolveLocalPath) when
         * that file exists, else the URL itself (loaded from the network). "#" marks are dropped
         * for the local lookup.
         */
        @JvmStatic
        fun diyPicUrlToLocalPicPath(url: String?): State<String> {
            val netUrl = url ?: ""
            val clean = netUrl.replace("#", "")
            val local = if (DataFiles.isRemoteUrl(clean)) DataFiles.resolveLocalPath(clean) else clean
            return mutableStateOf(if (local.isNotEmpty() && File(local).exists()) local else netUrl)
        }

        /** A followed user's posts must show at once, so the cached follow feed is fetched again. */
        @JvmStatic
        fun onUserFollowed() {
            DataBaseManager.getInstance().userCommunityProperty.followRequestTime = 0
        }
    }
}
