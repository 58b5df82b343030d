/*
 * Holds an endpoint, bucket name and access key pair, plus an optional nested AIBucketConfig read
 * from "aiConfig" that stays null by default.
 */
package com.gardebex.ad_common.bean

import com.google.gson.annotations.SerializedName as MemberAlias

data class BucketConfig(
    @MemberAlias("Endpoint")
    val endpoint: String = "",
    @MemberAlias("bucketName")
    val bucketName: String = "miaomiaomiao_miao_miao",
    @MemberAlias("AccessKeyID")
    val accessKeyID: String = "",
    @MemberAlias("AccessKeyPassword")
    val accessKeyPassword: String = "",
    @MemberAlias("aiConfig")
    val aiConfig: AIBucketConfig? = null
)
