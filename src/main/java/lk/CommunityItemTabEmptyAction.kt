/*
 * Singleton no-argument callback whose invoke does nothing, usable wherever a placeholder action
 * is required.
 */
package lk

object CommunityItemTabEmptyAction : (() -> Unit) { override fun invoke() {} }
