/*
 * User paging state, backed by a Compose snapshot list unless another list is passed.
 */
package com.melritor.viewModel

import androidx.compose.runtime.mutableStateListOf
import com.melritor.dao.table.CommunityUser

class CreateUserPostState(
    userData : MutableList<CommunityUser> = mutableStateListOf()
) : PageIndex<CommunityUser>(data = userData)
