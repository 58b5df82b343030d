/*
 * User-id predicate that is true only when the view model's luminary map holds that id with
 * userType 1.
 */
package lk

import com.melritor.viewModel.CreateViewModel

internal class LuminaryUserFilter(private val viewModel: CreateViewModel) : (String) -> Boolean {
    override fun invoke(userId: String): Boolean {
        // An unknown id yields null, which is not equal to 1, so the result is false.
        val r = (if (viewModel.mUserLuminaryMap[userId]?.userType == 1) true else false)
        return r
    }
}
