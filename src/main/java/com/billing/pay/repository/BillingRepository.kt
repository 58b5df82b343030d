/*
 * Rejects any RepositoryConfig whose database name equals the shared default constant.
 */
package com.billing.pay.repository

import strings.StringDecoder

@JvmField
val RepositoryConfig_Default_Db_name = StringDecoder.decrypt(byteArrayOf(), byteArrayOf())

/**
 * Throws IllegalArgumentException when dbName matches the default, so callers must set their own
 * name.
 */
internal fun RepositoryConfig.verifyDbName(){
    if (dbName == RepositoryConfig_Default_Db_name){
        throw IllegalArgumentException(StringDecoder.decrypt(byteArrayOf(), byteArrayOf()))
    }
}
