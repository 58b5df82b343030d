package com.gardebex.ad_common.bean

import alias.MemberAlias

/**
 * aiConfig stays null when not supplied; other fields fall back to the defaults shown.
 */
data class BucketConfig(
    @MemberAlias("Endpoint")
    val Endpoint: String = "",
    @MemberAlias("bucketName")
    val bucketName: String = "miaomiaomiao_miao_miao",
    @MemberAlias("AccessKeyID")
    val AccessKeyID: String = "",
    @MemberAlias("AccessKeyPassword")
    val AccessKeyPassword: String = "",
    @MemberAlias("aiConfig")
    val aiConfig: AIBucketConfig? = null
)
