/*
 * Holds an endpoint, bucket name, access key pair and folder name, which Gson fills from the JSON
 * keys named in the annotations.
 */
package com.gardebex.ad_common.bean

import com.google.gson.annotations.SerializedName as MemberAlias

data class AIBucketConfig(
    @MemberAlias("Endpoint")
    val endpoint: String = "",
    @MemberAlias("bucketName")
    val bucketName: String = "miaomiaomiao_miao_miao",
    @MemberAlias("AccessKeyID")
    val accessKeyID: String = "",
    @MemberAlias("AccessKeyPassword")
    val accessKeyPassword: String = "",
    @MemberAlias("folder")
    val folder: String ="pix-ai"
)
