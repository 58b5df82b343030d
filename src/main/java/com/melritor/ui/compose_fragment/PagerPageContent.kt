/*
 * Draws one page of the create screen's pager: the community or studio content for the given page
 * index, with a pill-shaped toast over it while the fragment's view model reports progress. Both
 * are children of a single Box, so the toast column is stacked over the page content from the top
 * start. The toast sits a fixed 34 dp plus topInset below the top.
 */
package com.melritor.ui.compose_fragment

import com.no.color.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melritor.viewModel.CreateViewModel
import lk.CreateCommunityContent
import lk.CreateItem
import lk.CreateStudioContent
import ui.dialog.AppFonts

@Composable
fun PagerScope.PagerPageContent(
    page: Int,
    fragment: NewCreateFragment,
    topInset: Float
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Render content based on current pager page
        if (page == CreateItem.COMMUNITY.ordinal) {
            // A page index that matches neither item draws no content, so the box holds at most
            // the toast.
            CreateCommunityContent()
        } else if (page == CreateItem.STUDIO.ordinal) {
            CreateStudioContent()
        }
        // Show refresh toast
        val viewModel = fragment.viewModel as CreateViewModel?
        if (viewModel != null && viewModel.progressVisible.value) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // With a topInset of 24 the text starts 58 dp from the top, because the Float sum
                // is converted to Dp.
                Spacer(modifier = Modifier.height((34 + topInset).dp))
                Text(
                    modifier = Modifier
                        .wrapContentSize()
                        .clip(CircleShape)
                        .background(Color(0xCC000000))
                        .padding(horizontal = 10.dp, vertical = 6.dp),
                    text = stringResource(R.string.new_pics_toast),
                    color = Color(0xFFFFFFFF),
                    fontSize = 14.sp,
                    fontFamily = AppFonts.rubikRegular
                )
            }
        }
    }
}
