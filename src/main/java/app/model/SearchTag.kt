/*
 * Holds one search term, its time and two result sets, posts and users, each with its own
 * Compose-observable load status so the two loads can progress separately.
 */
package app.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.melritor.dao.table.CommunityUser
import com.melritor.dao.table.PostBean

data class SearchTag(
    var searchTime: Long,
    val searchTag: String,
    val picData:MutableList<PostBean>,
    val userData: MutableList<CommunityUser>,
    val loadPicStatus: MutableState<DataLoadStatus>,
    val loadUserStatus: MutableState<DataLoadStatus>
){

    /**
     * Starts both result lists empty and both statuses at UN_INIT.
     */
    constructor(
        searchTime: Long,
        searchTag: String
    ):this(
        searchTime = searchTime,
        searchTag = searchTag,
        picData = mutableListOf(),
        userData = mutableListOf(),
        loadPicStatus = mutableStateOf(DataLoadStatus.UN_INIT),
        loadUserStatus = mutableStateOf(DataLoadStatus.UN_INIT)
        )
}
