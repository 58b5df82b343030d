/*
 * Post paging state, defaulting to a Compose snapshot list, tagged with an integer type.
 */
package com.melritor.viewModel

import androidx.compose.runtime.mutableStateListOf
import com.melritor.dao.table.PostBean

class CreatePostState(
    postData : MutableList<PostBean> = mutableStateListOf(),
    val type: Int
) : PageIndex<PostBean>(data = postData)
