/*
 * Suspend function with an empty body that returns immediately without doing anything.
 */
package lk

internal suspend fun emptyCommunityAction() {
}
