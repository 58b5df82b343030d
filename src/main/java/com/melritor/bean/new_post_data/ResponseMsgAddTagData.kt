/*
 * Immutable pair of an integer type and a tag name, compared by value.
 */
package com.melritor.bean.new_post_data

data class ResponseMsgAddTagData(
    val type: Int,
    val tagName: String
)
