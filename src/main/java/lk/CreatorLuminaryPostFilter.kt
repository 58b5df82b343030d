/*
 * Post predicate that is true when the post's creator has a luminary map entry with userType 1.
 */
package lk

import com.melritor.dao.table.PostBean
import com.melritor.viewModel.CreateViewModel

internal class CreatorLuminaryPostFilter(private val viewModel: CreateViewModel) : (PostBean) -> Boolean {
    override fun invoke(post: PostBean): Boolean {
        // The creatorId becomes a String key; a missing entry gives null, which is not 1, so the
        // result is false.
        return viewModel.mUserLuminaryMap[post.creatorId.toString()]?.userType == 1
    }
}
