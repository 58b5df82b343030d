package com.melritor.ui.compose_activity.community_detail_activity

/**
 * The extras of one community post that open its detail page; openPostDetail fills them and puts
 * each under its own name.
 */
class CommunityPicDetailActivityAutoBundle {
    @JvmField var nickName: String? = null
    @JvmField var headUrl: String? = null
    @JvmField var userId: String? = null
    @JvmField var createTime: String? = null
    @JvmField var postId: String? = null
    @JvmField var postUrl: String? = null
    @JvmField var followCount: Long = 0
    @JvmField var imageType: Int = 0
    @JvmField var tagName: ArrayList<String> = ArrayList()
}
