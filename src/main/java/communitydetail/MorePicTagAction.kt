/*
 * Calls the tag-page callback with the tag name fixed at construction.
 */
package communitydetail

class MorePicTagAction(private val onShowTagPage: (String) -> Unit, private val tagName: String) : () -> Unit {
    override fun invoke() = onShowTagPage(tagName)
}
