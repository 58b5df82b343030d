/*
 * Backs a community post detail screen: it deletes or reports the post, loads "more like this"
 * posts and filters them by a blacklist, checks whether the post's picture is finished locally,
 * and prepares a four-piece jigsaw before opening the coloring screen. Every method reads
 * postBean, so postBean must be assigned first. loadMorePicsData fills allPosts and displayPosts
 * on the main thread and then flips blackListTrigger. While fillerMoreLikeBlackList is being
 * collected, it rebuilds displayPosts from allPosts whenever that trigger flips or the blacklist
 * size changes. delPost and reportPost build, sign and send their requests the same way, and each
 * returns true only when the server answers with success and code "1".
 */
package com.melritor.viewModel

import android.accounts.NetworkErrorException
import android.graphics.BitmapFactory
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.viewModelScope
import app.api.CommunityApi
import app.resources.PremiumUtils
import com.google.gson.Gson
import com.telbelix.vick.integration.EventBusManager
import com.melritor.dao.bean.DiyJigsawArtWork
import com.melritor.dao.data.DataBaseManager
import com.melritor.dao.table.PostBean
import com.melritor.http.RequestSigner
import com.melritor.mvp.presenter.NewColorPresenterAutoBundle
import com.melritor.mvp.presenter.BaseLoginPresenter
import com.melritor.ui.compose_activity.community_detail_activity.CommunityPicDetailActivity
import com.melritor.ui.activity.JigsawShareActivityAutoBundle
import com.gardebex.free_diy.view.LogUtil.postEvent
import imaging.ImageUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import app.common.PreferenceHelpersKt.putBoolean
import app.util3.DebugLog
import app.util3.InviteCodeUtils

class CommunityDetailViewModel: BaseFollowViewModel() {
    /**
     * Compares b to a so that higher favoritesCount comes first; for example, counts 3, 10, 7 sort
     * to 10, 7, 3.
     */
    private class FavoritesDescComparator : Comparator<PostBean> {
        override fun compare(a: PostBean, b: PostBean): Int =
            compareValues(b.favoritesCount, a.favoritesCount)
    }
    /**
     * Gives the same descending order as FavoritesDescComparator; it sorts server results, while
     * the other sorts the local fallback list.
     */
    private class FavoritesDescComparatorAlt : Comparator<PostBean> {
        override fun compare(a: PostBean, b: PostBean): Int =
            compareValues(b.favoritesCount, a.favoritesCount)
    }

    /**
     * Reading this before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var postBean: PostBean

    lateinit var likeOrUnLike: PostLikeOrUnLike
    val tagList = mutableStateListOf<String>()
    // More like this posts, without blacklisted creators
    val displayPosts = mutableStateListOf<PostBean>()
    /**
     * Unfiltered list kept so the blacklist filter can run again, letting posts from creators
     * removed from the blacklist reappear.
     */
    private val allPosts = ArrayList<PostBean>()
    // combined with the blacklist size to re-run the blacklist filter
    private val blackListTrigger = MutableStateFlow(true)
    /**
     * Guards loadPicIsFinished against starting a second check.
     */
    private var loadPicJob: Job? = null

    /**
     * Written from the IO coroutine in loadPicIsFinished and read by the UI.
     */
    val isPicFinished = mutableStateOf(false)

    /**
     * Returns true only after the server confirms the deletion and the local published record for
     * this postId has been removed.
     */
    suspend fun delPost(): Boolean {
        setLoading(true)
        var flag = false
        runCatchingActionWithLogin(15) { profile ->
            val api = retrofitManager.getService(CommunityApi::class.java)
            val baseParam = mutableMapOf(
                "userId" to profile.userServerId,
                "postId" to postBean.postId
            )
            // signRequest returns a pair: first is used as the request body and second as a
            // mutable map passed alongside it.
            val postParam = RequestSigner.signRequest(
                profile.salt,
                2,
                profile.userServerId,
                baseParam
            )
            val requestBody = postParam.first
            val signMap = postParam.second
            // userId is written into the signed map after signing.
            signMap["userId"] = profile.userServerId
            val response = api.delPost(requestBody, signMap)
            if (response.success && response.code == "1") {
                //删除
                DataBaseManager.getInstance().deletePublishCommunityArtWork(postBean.postId.toString())
                // Sends a "post_publish" event through the event bus so subscribers can react to
                // the removal.
                postEvent("post_publish", null, EventBusManager.getInstance())
                flag = true
                // Leaves the block early so the throw below runs only for an unsuccessful
                // response.
                return@runCatchingActionWithLogin
            }
            throw NetworkErrorException("morePicsLikeThis error ${response.code}:${response.message}")
        }
        setLoading(false)
        return flag
    }


    /**
     * Runs on Dispatchers.IO and signs like delPost, but calls reportViolationPost and changes
     * nothing locally.
     */
    suspend fun reportPost(): Boolean = withContext(Dispatchers.IO) {
        setLoading(true)
        var flag = false
        runCatchingActionWithLogin(14) { profile ->
            val api = retrofitManager.getService(CommunityApi::class.java)
            val baseParam = mutableMapOf(
                "userId" to profile.userServerId,
                "postId" to postBean.postId
            )
            val postParam = RequestSigner.signRequest(
                profile.salt,
                2,
                profile.userServerId,
                baseParam
            )
            val requestBody = postParam.first
            val signMap = postParam.second
            signMap["userId"] = profile.userServerId
            val response = api.reportViolationPost(requestBody, signMap)
            if (response.success && response.code == "1") {
                flag = true
                return@runCatchingActionWithLogin
            }
            throw NetworkErrorException("morePicsLikeThis error ${response.code}:${response.message}")
        }
        setLoading(false)
        flag
    }

    /**
     * Fire-and-forget: runCatching absorbs any failure, including the exception thrown below, so
     * the lists keep their previous contents on error.
     */
    fun loadMorePicsData() {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                val cachedProfile = BaseLoginPresenter.loadCachedProfile()
                val api = retrofitManager.getService(CommunityApi::class.java)
                // A logged-out user is sent as userId "0".
                val mutableBase = mutableMapOf<String, Any?>(
                    "userId" to (if (cachedProfile == null) "0" else cachedProfile.userServerId),
                    "postId" to postBean.postId,
                    "maxImageSize" to 300
                )
                val gson = Gson()
                // The signature covers the JSON without tags; tags are added at the next step, so
                // the body that is sent holds one more field than the signed JSON.
                val baseParam = RequestSigner.signJsonRequest(
                    2,
                    gson.toJson(mutableBase),
                    InviteCodeUtils.readPixPassword(PremiumUtils.getContext()),
                    if (cachedProfile == null) "0" else cachedProfile.userServerId
                )
                mutableBase["tags"] = postBean.tagName
                val requestBody = gson.toJson(mutableBase).toRequestBody(
                    "application/json; charset=utf-8".toMediaTypeOrNull()
                )
                baseParam["userId"] = if (cachedProfile != null) cachedProfile.userServerId else "0"
                val response = api.morePicsLikeThis(requestBody, baseParam)
                if (!response.success || response.code != "1") {
                    throw NetworkErrorException("morePicsLikeThis error ${response.code}:${response.message}")
                }
                // An empty server result falls back to local daily data, queried with 50, 0 and
                // the blacklisted user ids; the !! throws on null, and runCatching absorbs that.
                val list = if (response.data.isEmpty()) {
                    DataBaseManager.getInstance().loadDailyForYouData(50,0,mBlackUserModel.blackUserMap.keys.toList())!!.sortedWith(
                        FavoritesDescComparator()
                    )
                } else {
                    response.data.sortedWith(
                        FavoritesDescComparatorAlt()
                    )
                }
                // Compose state lists are changed on the main thread.
                withContext(Dispatchers.Main) {
                    displayPosts.clear()
                    allPosts.clear()
                    allPosts.addAll(list)
                    // displayPosts briefly holds the unfiltered list until the collector in
                    // fillerMoreLikeBlackList filters it.
                    displayPosts.addAll(allPosts)
                    // The shown page filters the new list by the blacklist again.
                    blackListTrigger.value = !blackListTrigger.value
                }
            }
        }
    }

    /**
     * Suspends for as long as the caller's coroutine runs. combine emits once both sources have a
     * value, and a StateFlow emits its current value on collection, so the filter also runs right
     * after collection starts.
     */
    suspend fun fillerMoreLikeBlackList() {
        combine(
            snapshotFlow {
                // Read inside a snapshot, so a change of the blacklist size emits again
                mBlackUserModel.blackUserList.size
            }.distinctUntilChanged(),
            blackListTrigger
        ) { _, trigger ->
            trigger
        }.collect {
            // re-filter from the full list so items freed from blacklist can reappear
            val blackIds = mBlackUserModel.blackUserMap.keys
            // creatorId is turned into a String to match the String keys of blackUserMap.
            val filtered = allPosts.filter { !blackIds.contains(it.creatorId.toString()) }
            displayPosts.clear()
            displayPosts.addAll(filtered)
        }
    }


    /**
     * Launches the check only when no job exists yet or the previous one was cancelled; a job that
     * completed normally stops later calls from launching again.
     */
    fun loadPicIsFinished(){
        if (loadPicJob == null || loadPicJob!!.isCancelled){
            loadPicJob = viewModelScope.launch(Dispatchers.IO) {
                // Maps the post URL to a local path and removes every '#'; a path that looks like
                // an MD5 is then converted to a local path.
                var path =
                    (CreateViewModel.diyPicUrlToLocalPicPath(postBean.postUrl).value as String).replace("#", "")
                if (ImageUtils.isMD5(path)){
                    path = ImageUtils.convertNetUrlToLocalPath(path)
                }

                // Jigsaw posts are looked up under a key ending in "_DiyJigsaw" in the jigsaw
                // table; other posts are looked up as plain artworks.
                if (DiyJigsawArtWork.netUrlPicLocalIsDiyJigsaw(postBean.postUrl)) {
                    if (!path.contains("_DiyJigsaw")) {
                        path += "_DiyJigsaw"
                    }
                    isPicFinished.value = DataBaseManager.getInstance().isJigsawFinished(path)
                }
                else {
                    isPicFinished.value = DataBaseManager.getInstance().isArtworkFinished(path)
                }
            }
        }
    }

    /**
     * If the big image and its pieces already exist, it opens the first unfinished piece for
     * coloring, or the share screen when every piece is finished. Otherwise it cuts the downloaded
     * image into four pieces, saves them and opens the first piece.
     */
    suspend fun colorDiyJigsaw(
        width: Int,
        length: Long,
        bigImgPath: String,activity: CommunityPicDetailActivity
    ) {
        withContext(Dispatchers.IO){
            val localImgPath =
                ImageUtils.convertNetUrlToLocalPath(bigImgPath)
            // localImgPath!! throws if bigImgPath can't be converted.
            var localBigPath = DiyJigsawArtWork.getLocalBigPath(localImgPath!!)
            if (!localBigPath.contains("_DiyJigsaw")) {
                localBigPath += "_DiyJigsaw"
            }
            val localSmallPathList: List<String> =
                DiyJigsawArtWork.getAllSmallPathByBigPath(localBigPath);
            // A jigsaw already prepared on this device skips decoding and splitting.
            if (DiyJigsawArtWork.localFileAllExists(localBigPath)) {
                var jumToImgPath = "";
                // Stops at the first piece not marked finished; jumToImgPath stays empty when all
                // pieces are finished.
                for (imgPath in localSmallPathList) {
                    if (!DataBaseManager.getInstance().isArtworkFinished(imgPath)) {
                        //找到一张未完成
                        jumToImgPath = imgPath;
                        break;
                    }
                }
                // The preference flag is set before either screen is started.
                putBoolean(
                    PremiumUtils.getContext(),
                    "IsCommunityCreateDiyJigsaw",
                    true
                )
                withContext(Dispatchers.Main) {
                    // An empty path means every piece is finished, so the share screen opens with
                    // the big image path instead.
                    if (!jumToImgPath.isEmpty()) {
                        val bundle = NewColorPresenterAutoBundle()
                        bundle.fromCommunity = true
                        bundle.width = width
                        bundle.length = length.toString()
                        bundle.bigImgPath = bigImgPath
                        bundle.originalPath = jumToImgPath
                        bundle.startActivity(activity)
                    } else {
                        val bundle = JigsawShareActivityAutoBundle()
                        bundle.path = localBigPath
                        bundle.fromOtherCommunity = true
                        bundle.start(activity)
                    }
                }
            } else {
                var changeResult = false
                setLoading(true)
                //本地文件不存在
                val bitmap = BitmapFactory.decodeFile(localImgPath)!!;
                val bitmapS =
                    DiyJigsawArtWork.splitBitmapIntoFour(bitmap);
                if (bitmapS != null) {
                    //切图成功 保存大图和小图
                    DiyJigsawArtWork.saveBitmapToFile(bitmap, localBigPath);
                    // Needs localSmallPathList to hold at least four paths, one for each piece.
                    for (i in 0 until 4) {
                        DiyJigsawArtWork.saveBitmapToFile(
                            bitmapS[i],
                            localSmallPathList[i]
                        );
                    }
                    // Success is judged by checking the files on disk again, not by the save
                    // calls.
                    if (!DiyJigsawArtWork.localFileAllExists(localBigPath)) {
                        DebugLog.logWithTag("dbg", "colorDiyJigsaw Save Diy Image Error")
                    } else {
                        changeResult = true
                    }
                    // The pieces are recycled here once saved; the source bitmap is recycled
                    // afterwards in both branches.
                    for (bitmap in bitmapS) {
                        if (!bitmap.isRecycled) {
                            bitmap.recycle();
                        }
                    }
                } else {
                    DebugLog.logWithTag("dbg", "colorDiyJigsaw Save Diy Image Error")
                }
                if (!bitmap.isRecycled) {
                    bitmap.recycle();
                }
                setLoading(false)
                // Piece paths are passed to recordMelraNixPath only when saving succeeded and
                // width is 3.
                if (changeResult && width == 3) {
                    for (imgPath in localSmallPathList) {
                        MelraNixViewModel.recordMelraNixPath(
                            imgPath
                        );
                    }
                }
                // On success the coloring screen opens with the first piece,
                // localSmallPathList[0]; on failure only a log line is written and no screen
                // opens.
                withContext(Dispatchers.Main) {
                    if (changeResult) {
                        putBoolean(
                            PremiumUtils.getContext(),
                            "IsCommunityCreateDiyJigsaw",
                            true
                        )
                        val bundle = NewColorPresenterAutoBundle()
                        bundle.fromCommunity = true
                        bundle.width = width
                        bundle.length = length.toString()
                        bundle.bigImgPath = bigImgPath
                        bundle.originalPath = localSmallPathList[0]
                        bundle.startActivity(activity)
                    } else {
                        DebugLog.logWithTag("dbg", "colorDiyJigsaw Save Diy Image Error")
                    }
                }
            }
        }
    }
}
