/*
 * Manages the tag library, tag history and publishing steps for a new post. tagLibrary and
 * historyTags are filled lazily and shared by every suspend method here. requestInitData fills
 * both lists, and searchTagList builds suggestions from them. addTag splits submitted tags into
 * accepted and filtered ones and removes accepted tags from history, while publishPost stores the
 * published tags in the history database. A null model is reported as a network error.
 */
package com.melritor.mvp.kt_presenter

import app.resources.PremiumUtils as AppContext
import com.melritor.base.BaseLoadingPresenter
import com.melritor.bean.new_post_data.ResponseMsgAddTagData
import com.melritor.bean.new_post_data.ResponseMsgPublishPostData as ResponseCreatePostData
import com.melritor.dao.data.DataBaseManager
import com.melritor.dao.table.TagBean
import com.melritor.mvp.kt_model.NewPostModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.media.PreferenceUtils
import java.util.Calendar
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.max

class NewPostPresenter(model: NewPostModel) : BaseLoadingPresenter<NewPostModel, Any>(model) {
    /**
     * Copy-on-write lists let the loops in addTag and collectMatchingTags run while other
     * coroutines add or remove items. Once tagLibrary is non-empty, getLocalTagLibrary and
     * searchTagList reuse it without reloading.
     */
    val tagLibrary = CopyOnWriteArrayList<TagBean>()
    val historyTags = CopyOnWriteArrayList<TagBean>()
    enum class RequestCode{
        Success,
        NetworkError
    }

    /**
     * Returns (code, filtered names, accepted names). On a failed code both lists are empty. The
     * cast of result.second is unchecked and is only made on Success.
     */
    suspend fun addTag(addTagInfo: ArrayList<String>): Triple<RequestCode, List<String>, List<String>> {
        val result = model?.addTag(addTagInfo) ?: return  Triple(RequestCode.NetworkError, emptyList(),
            emptyList() )
        //需要提交过去的tag（用于本地历史数据库的删除工作）
        val commitTag = ArrayList<String>()
        //提示用户过滤掉tag
        val filteredTagList = ArrayList<String>()
        if( result.first == RequestCode.Success) {
            (result.second as List<ResponseMsgAddTagData>).forEach {
                if(it.type != 1) { //审核通过
                    // Removing from a CopyOnWriteArrayList inside this loop is allowed because the
                    // iterator works on a snapshot. The break removes at most one entry per
                    // accepted tag. Example: history [a, b] with "b" accepted deletes b from both
                    // the database and the list, and commitTag becomes [b].
                    for (t in historyTags) {
                        if(t.tagName == it.tagName) {
                            //从历史tag库中过滤需要的tag
                            val bean = TagBean.createHistoryTagBean(t.tagName,0)
                            DataBaseManager.getInstance().deleteTagBeanHistory(bean)
                            historyTags.remove(t)
                            break
                        }
                    }
                    // Every accepted tag is committed, whether or not it was in history.
                    commitTag.add(it.tagName)
                }else{
                    filteredTagList.add(it.tagName)
                }
            }
        }
        return Triple(result.first, filteredTagList, commitTag)
    }
    /** Loads what the tag dialog offers: the tag library (network or cache) and the tag history. */
    suspend fun requestInitData() {
        getLocalTagLibrary()
        getHistoryTagList()
    }

    suspend fun getHistoryTagList(): Pair<RequestCode, List<TagBean>> {
        return withContext(Dispatchers.IO){
            // History is read from the database only while the list is empty. Rows added later by
            // publishPost therefore do not appear in this list.
            if (historyTags.isEmpty()) {
                historyTags.clear()
                historyTags.addAll( DataBaseManager.getInstance().getTagBeanHistoryAll().reversed())
            }
            // Returns the live list, so callers see later changes to it.
            Pair(RequestCode.Success, historyTags)
        }

    }
    suspend fun getLocalTagLibrary(): Pair<RequestCode, List<TagBean>> {

         if (tagLibrary.isNotEmpty()){
             return Pair(RequestCode.Success, tagLibrary)
         }
        //记录上一次拉去数据的时间
        val lastUpdatedTime = PreferenceUtils.getLong(AppContext.application, "LAST_UPDATED_TIME")
        // 本次获取数据的最后时间
        val curTime = System.currentTimeMillis()
        //数据库拿来的本地数据
        val cacheTagBeans =  DataBaseManager.getInstance().tagBeanNetworkAll
        // Today's refresh time is 04:00 local. A non-empty cache is used before it, or if the last
        // fetch came after it. Example: last fetch 03:50 and now 09:00, so fetch again; last fetch
        // 05:00, so use the cache. An empty cache always leads to a fetch.
        if (cacheTagBeans.isNotEmpty() && (curTime < RefreshTimeUtil.getDailyRefreshTime()
            || (lastUpdatedTime > RefreshTimeUtil.getDailyRefreshTime()))) {
            //离下一次刷新时间还很远 或者 今天已经刷新过
            tagLibrary.addAll(cacheTagBeans)
        } else {
            //到了每日的刷新时间，拉取最新数据
            val result = model?.getLocalTagLibrary()
            // On a null model, a network error or an empty response, the cache is kept. The stored
            // time is not updated, so the next load tries to fetch again.
            if (result == null || result.first == RequestCode.NetworkError || result.second.isEmpty()) {
                tagLibrary.addAll(cacheTagBeans)  //失败了，使用本地数据
            } else { //拉到了最新数据
                tagLibrary.clear()
                tagLibrary.addAll(result.second)
                PreferenceUtils.putLong( AppContext.application,"LAST_UPDATED_TIME", System.currentTimeMillis())
            }
        }
        // Both a failed fetch and an empty cache leave the library empty and give NetworkError.
        val result = if (tagLibrary.isNotEmpty())RequestCode.Success else RequestCode.NetworkError
        return Pair(result,tagLibrary)
    }
    enum class PostRequestCode{
        PostNetworkError,
        PostSuccess,
        PostIllegal,
        PostExceededNumber
    }
    suspend fun modifyPostTags(postId: Long, tagsName: List<String>?): PostRequestCode {
        // A null tag list is sent as an empty list.
        return model?.modifyPostTags(postId, tagsName.orEmpty().toMutableList())
            ?: PostRequestCode.PostNetworkError
    }
    suspend fun publishPost(tagsName: List<String>,  articleTitle: String, mode: Int, fromCategory: Int):Pair<PostRequestCode, ResponseCreatePostData?> {
        // A blank title returns before the model is called. isBlank also covers the empty case.
        if (articleTitle.isEmpty() || articleTitle.isBlank()) {
            return  Pair(PostRequestCode.PostNetworkError, null)
        }
        val data =  model?.publishPost(tagsName,  articleTitle, mode,fromCategory)
            ?: return  Pair(PostRequestCode.PostNetworkError, null)
        // Codes other than PostSuccess are passed through without data.
        if(data.first != PostRequestCode.PostSuccess) {
            return  Pair(data.first, null)
        }
        // A success without data is treated as a network error, and no history is saved.
        if (data.second == null) {
            return  Pair(PostRequestCode.PostNetworkError, null)
        }
        //说明发布的tag成功使用 存储起来
        DataBaseManager.getInstance().addTagBeanHistoryAll(tagsName.map { TagBean.createHistoryTagBean(it, 0) })
        return  Pair(data.first, data.second)
    }
    suspend fun searchTagList(newText: String): Pair<RequestCode,  List<TagBean>> {
        // Runs on the IO dispatcher. An empty library triggers a load first, and a failed load
        // returns NetworkError with no matches.
        return withContext(Dispatchers.IO) {
            if (tagLibrary.isNotEmpty()) {
                return@withContext Pair(RequestCode.Success, collectMatchingTags(newText))
            } else {
                val tagLibraryResult = getLocalTagLibrary()
                when (tagLibraryResult.first) {
                    RequestCode.Success -> {
                        return@withContext Pair(RequestCode.Success, collectMatchingTags(newText))
                    }

                    RequestCode.NetworkError -> {
                        return@withContext Pair(RequestCode.NetworkError, emptyList())
                    }

                }
            }
        }
    }

    /**
     * 从tagLibrary 中找到符合字符串规定的tag加入到临时集合
     * 但是排除没有文章使用过的tag
     */

    private fun  collectMatchingTags(inputText: String): ArrayList<TagBean> {
        // A LinkedHashSet keeps library order and drops duplicate matches.
        val tagBeansSet = LinkedHashSet<TagBean>()
        //构建自建tag
        val customTagBean = TagBean.createNetworkTagBean(inputText,-1)

        // A tag equal to the typed text copies its count onto customTagBean. Other tags that
        // contain the text are kept only if their count is above 0.
        tagLibrary.forEach { tagBean ->
            if (tagBean == customTagBean){
                customTagBean.usageCount =  tagBean.usageCount
            }else if (tagBean.contains(customTagBean) && tagBean.usageCount > 0) {
                tagBeansSet.add(tagBean)
            }
        }
        historyTags.forEach { tagBean ->
            if (tagBean == customTagBean){ //历史tag的使用次数没意义 使用最大表示已使用过
                // Example: typed text not in the library (-1) but present in history (0) gives 0.
                customTagBean.usageCount =  max( tagBean.usageCount, customTagBean.usageCount)
            }
        }
        val soredpublishTags = ArrayList<TagBean>()
        soredpublishTags.addAll(tagBeansSet.toList())
        // The typed text always comes first, so the result is never empty. A count of -1 marks a
        // tag found in neither list.
        soredpublishTags.add(0, customTagBean)
        return soredpublishTags
    }
    object RefreshTimeUtil {
        /**
         * Returns 04:00 of the current local day in epoch milliseconds. Example: at 01:00 this is
         * later than now, so getLocalTagLibrary keeps using a non-empty cache.
         */
        fun getDailyRefreshTime(): Long {
            //获取当前的每日拉去最新数据的时间
            val refreshHour = 4.coerceIn(0, 23)
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.HOUR_OF_DAY, refreshHour)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            return calendar.timeInMillis
        }
    }
}
