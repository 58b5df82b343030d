/*
 * Draws only the part of the node's content that lies in a page-wide vertical band starting at
 * offsetState's x value. The outer clip keeps drawing inside the node's bounds, and the inner
 * Intersect clip narrows that to the band. PremiumTitleTabClip removes exactly this band.
 */
package com.melritor.ui.compose_activity.premium

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect

private class PremiumTitleTabIntersectClip(
    private val offsetState: State<Int>,
    private val pageWidth: Float
) : Function1<ContentDrawScope, Unit> {
    override fun invoke(drawScope: ContentDrawScope) {
        // With offset 500 and pageWidth 400, only x 500 to 900 is drawn; any part of the band past
        // the node's width is already clipped away by the outer rect.
        val VISIBLE_REGION_LEFT = offsetState.value.toFloat()
        val VISIBLE_REGION_RIGHT = VISIBLE_REGION_LEFT + pageWidth
        drawScope.clipRect(
            left = 0f,
            top = 0f,
            right = drawScope.size.width,
            bottom = drawScope.size.height,
            clipOp = ClipOp.Intersect
        ) {
            // Keep only the tab's region of the drawn content
            drawScope.clipRect(
                left = VISIBLE_REGION_LEFT,
                top = 0f,
                right = VISIBLE_REGION_RIGHT,
                bottom = drawScope.size.height,
                clipOp = ClipOp.Intersect
            ) {
                drawScope.drawContent()
            }
        }
    }
}
