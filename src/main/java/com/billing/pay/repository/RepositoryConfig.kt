/*
 * Holds the repository's database name, which verifyDbName checks against the default.
 */
package com.billing.pay.repository

import strings.StringDecoder

data class RepositoryConfig (
    //数据库名称
    val dbName: String = StringDecoder.decrypt(byteArrayOf(), byteArrayOf()),
)
