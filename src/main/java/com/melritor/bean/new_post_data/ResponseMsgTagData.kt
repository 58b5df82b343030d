/*
 * Pairs a list of TagBean rows with a version string, compared by value.
 */
package com.melritor.bean.new_post_data

import com.melritor.dao.table.TagBean

data class ResponseMsgTagData(
    val tags: List<TagBean>,
    val version: String
)
