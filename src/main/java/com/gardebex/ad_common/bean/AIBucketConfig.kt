package com.gardebex.ad_common.bean

import alias.MemberAlias

/**
 * Every field has a default, so it builds with no arguments; folder defaults to "pix-ai".
 */
data class AIBucketConfig(
    @MemberAlias("Endpoint")
    val Endpoint: String = "",
    @MemberAlias("bucketName")
    val bucketName: String = "miaomiaomiao_miao_miao",
    @MemberAlias("AccessKeyID")
    val AccessKeyID: String = "",
    @MemberAlias("AccessKeyPassword")
    val AccessKeyPassword: String = "",
    @MemberAlias("folder")
    val folder: String ="pix-ai"
)
