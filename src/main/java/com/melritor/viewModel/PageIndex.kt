/*
 * Paging state with page size and index, the loaded items, an observable no-data flag and a total
 * count.
 */
package com.melritor.viewModel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

open class PageIndex<T>(
    var pageSize: Int = 10,
    var pageIndex: Int = 0,
    val data : MutableList<T>,
    val noData : MutableState<Boolean> = mutableStateOf(false),
    var totalSize : Int = 0
)
