/*
 * One search entry: the query text and its time, result lists for posts and for users, and a
 * separate observable load status for each list, both starting uninitialised.
 */
package com.melritor.viewModel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.melritor.dao.table.CommunityUser
import com.melritor.dao.table.PostBean

data class SearchTag(
    var searchTime: Long,
    val searchTag: String,
    val picData: MutableList<PostBean> = mutableListOf(),
    val userData: MutableList<CommunityUser> = mutableListOf(),
    val loadPicStatus : MutableState<DataLoadStatus> = mutableStateOf(DataLoadStatus.UN_INIT),
    val loadUserStatus : MutableState<DataLoadStatus> = mutableStateOf(DataLoadStatus.UN_INIT)
)
