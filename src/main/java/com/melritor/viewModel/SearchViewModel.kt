/*
 * Keeps the search screen's state: a history of past search words restored from a folder of
 * per-word cache directories, the word in progress, and flags the UI observes. submitSearch picks
 * or creates a SearchTag and stores it in currentTag. loadSearch then reads that tag and serves
 * post or user results from cached JSON files when they exist; otherwise it calls the community
 * API under a request quota kept in the database. Successful network results are cached to disk
 * and add the tag to both history lists, while deleteHistory wipes the folder and both lists. The
 * coroutines here change the lists on Dispatchers.Main and do file and network work on
 * Dispatchers.IO.
 */
package com.melritor.viewModel

import com.no.color.R
import android.accounts.NetworkErrorException
import android.widget.Toast
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import app.api.CommunityApi
import app.model.DataLoadStatus
import app.model.SearchTag
import app.resources.PremiumUtils
import app.time.Clock
import app.ui.click.TaggedLogger
import app.util3.DateUtils
import app.util3.DebugLog
import app.util3.FileUtils
import app.util3.InviteCodeUtils
import app.util3.SearchFileNames
import app.view.FileDeleter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.melritor.dao.data.DataBaseManager
import com.melritor.dao.table.CommunityUser
import com.melritor.dao.table.PostBean
import com.melritor.http.RequestSigner
import java.io.File
import java.net.URLEncoder

class SearchViewModel : BaseFollowViewModel() {
    /**
     * Root of the history: each child's name is parsed as a SearchTag at startup, and its pic and
     * user files hold the cached JSON results.
     */
    private val searchDir = PremiumUtils.application.filesDir.absolutePath + File.separator + "search"
    val searchText = mutableStateOf(TextFieldValue())

    lateinit var likeOrUnLike: PostLikeOrUnLike

    // 用于暂存搜索结果和状态
    internal val searchTags = ArrayList<SearchTag>()
    /**
     * Set by submitSearch and never cleared in this class, unlike hasSubmitted, which the quota
     * branch of loadSearch resets to false.
     */
    var searchSubmitted: Boolean = false
    /**
     * Observable list the UI shows; init fills it with at most the eight newest tags from
     * searchTags, but later successful loads append to it past that count.
     */
    val searchResults = mutableStateListOf<SearchTag>()
    val hasSubmitted = mutableStateOf<Boolean>(false)
    val searchLoading = mutableStateOf<Boolean>(false)
    /**
     * Starts as a tag with time -1 and an empty word; loadSearch reads whatever this holds when it
     * starts, so submitSearch must run first.
     */
    val currentTag = mutableStateOf(SearchTag(-1L,""))

    // 初始化时加载搜索历史
    init {
        // The disk listing runs on IO into a local list, which only reaches searchTags and
        // searchResults inside the Main block.
        viewModelScope.launch(Dispatchers.IO) {
            DebugLog.logWithTag("zjx", "searchDir is $searchDir")
            val dir = File(searchDir)
            if (!dir.exists()) { dir.mkdirs() }
            val loaded = ArrayList<SearchTag>()
            dir.listFiles()?.forEach { file ->
                // 文件名格式为 "时间_搜索词"，解析失败时记录一个空的搜索词
                val searchTag = try {
                    val tag = file.name.split("_")
                    SearchTag(tag[0].toLong(), tag[1], mutableListOf(), mutableListOf(), mutableStateOf(DataLoadStatus.UN_INIT), mutableStateOf(DataLoadStatus.UN_INIT))
                } catch (e: Exception) {
                    DebugLog.logException("zjx", "$file to SearchTag error ", e)
                    // A malformed name still yields an entry, with time -1 and an empty word, so
                    // the newest-first sort puts it at the end of history.
                    SearchTag(-1L, "")
                }
                loaded.add(searchTag)
            }
            withContext(Dispatchers.Main) {
                searchTags.addAll(loaded)
                if (searchTags.size > 1) {
                    // Negating compareTo sorts newest first; e.g. times 300, 100, 200 become 300,
                    // 200, 100.
                    searchTags.sortWith { v, v2 ->
                        -v.searchTime.compareTo(v2.searchTime)
                    }
                }
                // Only indices 0..7 are shown; with 12 entries, searchResults gets 8 while
                // searchTags keeps all 12.
                if (searchTags.size >= 8) {
                    searchResults.addAll(searchTags.slice(0..7))
                } else {
                    searchResults.addAll(searchTags)
                }
            }
        }
    }

    // 删除搜索历史文件
    fun deleteHistory() {
        // Files are deleted on IO before the lists are cleared on Main, so nothing remains for
        // init to restore on the next start.
        viewModelScope.launch(Dispatchers.IO) {
            val dir = File(searchDir)
            FileDeleter.deleteFiles(dir)
            withContext(Dispatchers.Main) {
                searchResults.clear()
                searchTags.clear()
            }
        }
    }

    // 核心搜索逻辑，直接拿 currentTag
    suspend fun loadSearch(type: Int) {
        // Type 0 loads posts into picData and type 1 loads users into userData; each type sets
        // only its own status field, which the UI can watch to end loading.
        DebugLog.logWithTag("zjx", "loadSearch start")
        withContext(Dispatchers.IO) {
            // Captured once, so a submit made while this call runs does not redirect the results
            // or the error status to the newer tag.
            val searchTag = currentTag.value
            try {
                val fileName = SearchFileNames.buildFileName(searchTag)
                val searchTagDir = File(searchDir, fileName)
                val musicDir = File(searchTagDir, "pic")
                val userFile = File(searchTagDir, "user")
                // 检查是否有缓存文件
                when (type) {
                    0 -> {
                        // A post cache hit needs both the tag directory and its pic file;
                        // otherwise control falls through to the quota check and the network
                        // request.
                        if (searchTagDir.exists() && musicDir.exists()) {
                            val json = FileUtils.readFileToString(musicDir)
                            val data: ArrayList<PostBean>? = Gson().fromJson(json, object : TypeToken<ArrayList<PostBean>>() {}.type)
                            // An empty or null parse leaves the earlier picData as it was but
                            // still counts as a cache hit.
                            if (!data.isNullOrEmpty()) {
                                searchTag.picData.clear()
                                searchTag.picData.addAll(data)
                            }
                            searchTag.searchTime = System.currentTimeMillis()
                            // The directory is renamed to the name rebuilt after searchTime is
                            // refreshed, so the time init parses at the next start reflects this
                            // latest use.
                            val newFileName = SearchFileNames.buildFileName(searchTag)
                            searchTagDir.renameTo(File(searchDir, newFileName))
                            searchTag.loadPicStatus.value = DataLoadStatus.SUCCESS
                            DebugLog.logWithTag("zjx", "loadSearch pic from Local ${searchTagDir.absolutePath}")
                            return@withContext
                        }
                    }
                    1 -> {
                        if (searchTagDir.exists()) {
                            DebugLog.logWithTag("zjx", "loadSearch user from Local ${searchTagDir.absolutePath}")
                            // Unlike the post branch, a user cache hit neither refreshes
                            // searchTime nor renames the directory.
                            if (userFile.exists()) {
                                val json = FileUtils.readFileToString(userFile)
                                val data: ArrayList<CommunityUser>? = Gson().fromJson(json, object : TypeToken<ArrayList<CommunityUser>>() {}.type)
                                if (!data.isNullOrEmpty()) {
                                    searchTag.userData.clear()
                                    searchTag.userData.addAll(data)
                                }
                                searchTag.loadUserStatus.value = DataLoadStatus.SUCCESS
                                return@withContext
                            }
                        }
                    }
                }
                val nowTime = Clock.getInstance().currentTimeMillis()
                val communityProperty = DataBaseManager.getInstance().userCommunityProperty
                // sameDay is true when at least a day separates the stored request time from now;
                // that starts a new window in which the time resets and this request counts as 1.
                val sameDay = DateUtils.isAtLeastOneDayApart(communityProperty.searchRequestTime, nowTime)
                if (sameDay) {
                    communityProperty.searchRequestTime = nowTime
                    communityProperty.searchRequestCount = 1
                } else if (communityProperty.searchRequestCount >= MAX_SEARCH_REQUEST_COUNT) {
                    // Within a window, requests are refused once the count reaches 30; e.g. a
                    // count of 29 becomes 30 and the request proceeds, and the next call is
                    // refused until a day has passed.
                    DebugLog.logWithTag(
                        "zjx",
                        "loadSearch hit search limit: searchRequestCount=${communityProperty.searchRequestCount}, searchTag=${searchTag.searchTag}, type=$type"
                    )
                    withContext(Dispatchers.Main) {
                        Toast.makeText(PremiumUtils.application, R.string.search_has_reached_its_limit, Toast.LENGTH_LONG).show()
                    }
                    when (type) {
                        // The refused load is marked SUCCESS rather than NET_ERROR, which ends the
                        // loading state without showing a network failure and leaves the stored
                        // data as it was.
                        0 -> searchTag.loadPicStatus.value = DataLoadStatus.SUCCESS
                        1 -> searchTag.loadUserStatus.value = DataLoadStatus.SUCCESS
                    }
                    searchLoading.value = false
                    hasSubmitted.value = false
                    return@withContext
                } else {
                    communityProperty.searchRequestCount++
                }
                // The new time and count are saved before the request, so a request that later
                // fails still uses quota; cache hits return earlier and never reach this point.
                DataBaseManager.getInstance().saveUserCommunityProperty()

                runCatchingActionWithNoLogin(
                    12
                ) { profile ->
                    // URL 编码 searchTag 处理特殊字符
                    val encodeTag = URLEncoder.encode(searchTag.searchTag, "UTF-8")
                    DebugLog.logWithTag("zjx", "searchTag = ${searchTag.searchTag} , urlSearchTag = $encodeTag")
                    val service = retrofitManager.getService(CommunityApi::class.java)

                    // A missing profile sends userId "0", and the encoded word is sent as input.
                    val parameters = mapOf(
                        Pair("userId", profile?.userServerId ?: "0"),
                        Pair("input", encodeTag),
                        Pair("maxImageSize", 300)
                    )

                    // signRequest returns a pair: its first part is the first argument of the API
                    // call, and its second is a mutable map passed as the second argument.
                    val requestBody = RequestSigner.signRequest(
                        InviteCodeUtils.readPixPassword(
                            PremiumUtils.application
                        ), REQUEST_TYPE_SEARCH, profile?.userServerId, parameters
                    )
                    // userId is put into the signed map after signing as well, with the same "0"
                    // fallback.
                    requestBody.second["userId"] = profile?.userServerId ?: "0"
                    // Any type other than 0 or 1 returns here without a request, after the quota
                    // step has already counted it.
                    val result = when (type) {
                        0 -> service.searchPostsByTag(requestBody.first, requestBody.second)
                        1 -> service.searchUsersByName(requestBody.first, requestBody.second)
                        else -> return@runCatchingActionWithNoLogin
                    }
                    DebugLog.logWithTag("zjx", "loadSearch thread ${Thread.currentThread()}")
                    // 请求完成我们需要进行以下操作
                    if (type == 0) {
                        // Only success with code "1" is stored; code "5302" is handled as a
                        // server-side limit and any other result as a network error.
                        if (result.success && result.code == "1") {
                            searchTag.picData.clear()
                            searchTag.picData.addAll(result.data as List<PostBean>)
                            DebugLog.logWithTag("zjx", "loadSearch pic result: searchTag=${searchTag.searchTag}, count=${(result.data as List<PostBean>).size}")
                            // 设置为[加载成功]
                            searchTag.loadPicStatus.value = DataLoadStatus.SUCCESS
                            // The history lists change on Main. A tag already present, such as one
                            // that submitSearch moved to the front, is not added twice, and a new
                            // tag goes to the end of both lists.
                            withContext(Dispatchers.Main) {
                                if (!searchTags.contains(searchTag)) {
                                    searchTags.add(searchTag)
                                    searchResults.add(searchTag)
                                }
                            }
                            // The directory uses the name built at the start of this call, and the
                            // pic file receives the returned list as JSON.
                            if (!searchTagDir.exists()) {
                                searchTagDir.mkdirs()
                            }
                            val json = Gson().toJson(result.data)
                            FileUtils.writeString(musicDir, json)
                        } else if (result.code == "5302") {
                            TaggedLogger.logMessage("loadSearch pic server limit 5302: searchTag=", searchTag.searchTag, "zjx")
                            // As with the local quota, the server limit ends loading with SUCCESS
                            // and a toast and leaves picData unchanged.
                            searchTag.loadPicStatus.value = DataLoadStatus.SUCCESS
                            withContext(Dispatchers.Main) {
                                Toast.makeText(PremiumUtils.application, R.string.search_has_reached_its_limit, Toast.LENGTH_LONG).show()
                            }
                        } else {
                            searchTag.loadPicStatus.value = DataLoadStatus.NET_ERROR
                            // The throw lands in the catch below, which sets NET_ERROR on
                            // this searchTag again and logs the exception.
                            throw NetworkErrorException("loadSearch error ${result.code}:${result.message}")
                        }
                    } else {
                        if (result.success && result.code == "1") {
                            searchTag.userData.clear()
                            searchTag.userData.addAll(result.data as List<CommunityUser>)
                            DebugLog.logWithTag("zjx", "loadSearch user result: searchTag=${searchTag.searchTag}, count=${(result.data as List<CommunityUser>).size}")
                            searchTag.loadUserStatus.value = DataLoadStatus.SUCCESS
                            withContext(Dispatchers.Main) {
                                if (!searchTags.contains(searchTag)) {
                                    searchTags.add(searchTag)
                                    searchResults.add(searchTag)
                                }
                            }
                            if (!searchTagDir.exists()) {
                                searchTagDir.mkdirs()
                            }
                            val json = Gson().toJson(result.data)
                            // The user list goes into the user file, next to any cached pic file
                            // in the same tag directory.
                            FileUtils.writeString(userFile, json)
                        } else if (result.code == "5302") {
                            TaggedLogger.logMessage("loadSearch user server limit 5302: searchTag=", searchTag.searchTag, "zjx")
                            searchTag.loadUserStatus.value = DataLoadStatus.SUCCESS
                            withContext(Dispatchers.Main) {
                                Toast.makeText(PremiumUtils.application, R.string.search_has_reached_its_limit, Toast.LENGTH_LONG).show()
                            }
                        } else {
                            searchTag.loadUserStatus.value = DataLoadStatus.NET_ERROR
                            throw NetworkErrorException("searchUsersByName error ${result.code}:${result.message}")
                        }
                    }
                }
            } catch (e: Throwable) {
                // This marks the searchTag captured at the start, not currentTag at failure time.
                when (type) {
                    0 -> searchTag.loadPicStatus.value = DataLoadStatus.NET_ERROR
                    1 -> searchTag.loadUserStatus.value = DataLoadStatus.NET_ERROR
                }
                // Catching Throwable also covers read, parse and write failures in the cache
                // steps, so those also end in NET_ERROR for the captured tag.
                DebugLog.logException("zjx", "LoadSearch Error: ", e)
            }
        }
        DebugLog.logWithTag("zjx", "loadSearch end")
    }

    // 提交搜索
    fun submitSearch(searchTag: String) {
        // An empty word changes nothing, not even the loading flag.
        if (searchTag.isEmpty()) return
        searchLoading.value = true

        var newTag: SearchTag
        // Lookup is by the word text, so searching a word again reuses its SearchTag along with
        // its loaded data and status.
        val findTag = searchTags.find { it.searchTag == searchTag }
        if (findTag != null) {
            searchTags.remove(findTag)
            searchTags.add(0, findTag)
            // The tag moves to the front of searchResults only if it was already shown there; a
            // tag beyond the shown eight stays out of that list.
            if (searchResults.remove(findTag)) {
                searchResults.add(0, findTag)
            }
            newTag = findTag
        } else {
            // A new tag is not added to either history list here; only a successful network load
            // in loadSearch adds it.
            newTag = SearchTag(System.currentTimeMillis(), searchTag)
        }
        // loadSearch reads this value when it starts, so it has to be called after this assignment
        // to search the new word.
        currentTag.value = newTag
        hasSubmitted.value = true
        searchSubmitted = true
    }

    companion object {
        /**
         * Requests allowed per window, counted in searchRequestCount by loadSearch.
         */
        private const val MAX_SEARCH_REQUEST_COUNT = 30
        /**
         * Passed to RequestSigner.signRequest with every search request.
         */
        private const val REQUEST_TYPE_SEARCH = 2
    }
}
