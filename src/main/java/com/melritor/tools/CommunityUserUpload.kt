/*
 * Turns a server list of follow-id entries into database rows and returns what the database then
 * holds for the given type. Entries of type 1 go into a follower list and type 2 into a block
 * list, and any other type is dropped. Each row is given the current user table name and the
 * caller's type, then both lists are written in one insert call and read back.
 */
package com.melritor.tools

import com.melritor.bean.ResponseMsg
import com.melritor.bean.community_data.FollowIdType
import com.melritor.bean.community_data.UserFollowIdList
import com.melritor.dao.data.DataBaseManager
import com.melritor.dao.table.UserFollowIdBean

fun getUseFollowId(dataBaseManager: DataBaseManager, userFollowIdBeanResponseMsg: ResponseMsg<UserFollowIdList>, type: Int): List<UserFollowIdBean> {
    // Runs before any rows are built or inserted.
    dataBaseManager.saveUserCommunityProperty()
    val followers = arrayListOf<UserFollowIdBean>()
    val blocks = arrayListOf<UserFollowIdBean>()
    val userFollowIds: List<FollowIdType> = userFollowIdBeanResponseMsg.data.list
    userFollowIds.forEach {
        if (it.type == 1) {
            val userFollowIdBean = UserFollowIdBean()
            userFollowIdBean.userId = it.userId
            userFollowIdBean.dataBaseName = dataBaseManager.getUserTableName()
            // The row stores the caller's type, not the entry's 1 or 2, so followers and blocks
            // are kept apart only by which list is passed to the insert.
            userFollowIdBean.type = type
            followers.add(userFollowIdBean)
        }else if (it.type == 2) {
            val userFollowIdBean = UserFollowIdBean()
            userFollowIdBean.userId = it.userId
            userFollowIdBean.dataBaseName = dataBaseManager.getUserTableName()
            userFollowIdBean.type = type
            blocks.add(userFollowIdBean)
        }
    }
    dataBaseManager.insertUserFollowId(followers, blocks, type)
    // Returns the stored rows for this type, not the lists built above.
    return dataBaseManager.loadUserFollowId(type)
}
