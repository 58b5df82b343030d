/*
 * A shared lambda that does nothing, for notice actions needing no handling.
 */
package dj

internal val MessageNoticeEmptyAction: () -> Unit = {}
