/*
 * Immutable holder for a single Long post id, compared by value.
 */
package com.melritor.bean.new_post_data

data class ResponseMsgPublishPostData(
    val postId: Long
)
