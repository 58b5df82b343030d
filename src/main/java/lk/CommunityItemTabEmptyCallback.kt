/*
 * Singleton no-argument callback with an empty invoke, serving as a do-nothing placeholder.
 */
package lk

object CommunityItemTabEmptyCallback : (() -> Unit) { override fun invoke() {} }
