/*
 * Composable wrapper that just renders the supplied infoContent slot, adding no layout or state.
 */
package lk

import androidx.compose.runtime.Composable

@Composable
internal fun CommunityPageContent(infoContent: @Composable (() -> Unit)) {
    infoContent()
}
