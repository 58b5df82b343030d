/*
 * Renders the create screen. When the user is logged in, it reads the shared create state from a
 * composition local, starts effects tied to page changes and refresh counts, and stacks several
 * layers inside one Box: a header image, a nested scroll view with the pager as overlay, a post
 * button, an optional post-type dialog and floating refresh buttons. Otherwise it shows a centered
 * loading image and text. The fragment and offset passed to the constructor go on to the pager
 * content and to the action objects, which handle the clicks.
 */
package com.melritor.ui.compose_fragment

import com.no.color.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.LocalCreateState
import ui.dialog.AppFonts
import ui.dialog.LocalPix3Colors
import ui.dialog.LocalPixColors
import ui.dialog.SpacerHeight
import ui.dialog.SpacerWeightColumn
import kk.PostSelectTypeDialog
import lk.CreateHead
import lk.CreatePostContent
import lk.FloatButtonContent
import zi.VerticalNestedScrollView

class MainComposeContent(
    private val fragment: NewCreateFragment,
    private val offset: Float,
) {
    @Composable
    fun Content(isUserLoggedIn: Boolean) {
        if (isUserLoggedIn) {
            val createState = LocalCreateState.current
            val pageState = createState.communityAndStudioPageState
            val page = pageState.currentPage
            val pageCommunity = createState.communityPageState.currentPage
            val pageHot = createState.mostLikePageState.currentPage

            // The effect restarts whenever the current page of communityAndStudioPageState
            // changes, so saveCommunityItemIndex runs once on first composition and again after
            // each page switch.
            LaunchedEffect(key1 = page) {
                saveCommunityItemIndex(page)
            }

            // Re-runs whenever the view model bumps its refresh counter
            fragment.viewModel?.let { viewModel ->
                LaunchedEffect(key1 = viewModel.refreshCount.intValue) {
                    // This also runs once on first composition for the initial counter value, not
                    // only after a bump; when viewModel is null, no effect is launched at all.
                    scrollAndSyncStudio(viewModel, createState)
                }
            }

            val bg = LocalPix3Colors.current.background
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(bg),
                contentAlignment = Alignment.TopStart,
            ) {
                // Being the first child of the Box, the image is drawn beneath everything that
                // follows; Crop fills the full width while keeping its aspect ratio.
                Image(
                    painter = painterResource(id = R.drawable.create_head_bg),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.Crop
                )

                val state = createState.nestedScrollViewState
                // The same state object is read below through offsetValue, so the post button
                // reacts to how far this view has scrolled.
                VerticalNestedScrollView(
                    state = state,
                    content = { CreateHead() },
                    overlay = { NewCreatePagerContent(createState, fragment, offset).invoke() }
                )

                val context = LocalContext.current
                // With no remember keys, the flag survives recomposition but starts again at false
                // if this logged-in branch leaves composition and returns.
                val showBottomDialog = remember {
                    mutableStateOf(false)
                }

                // The first argument is false only while offsetValue is exactly 0f, that is,
                // before the nested scroll has moved.
                CreatePostContent(
                    state.offsetValue != 0f,
                    PublishClickAction(fragment, context, showBottomDialog)
                )

                if (showBottomDialog.value) {
                    // Keyed on the state object, the dismiss action is built once for that flag
                    // rather than on every recomposition.
                    val onDismiss = remember(showBottomDialog) {
                        DismissPublishDialogAction(showBottomDialog)
                    }
                    // The dialog exists in composition only while the flag is true; three of the
                    // four option actions also receive the fragment.
                    PostSelectTypeDialog(
                        onDismiss = onDismiss,
                        OpenGalleryAction(context, fragment),
                        OpenCameraAction(context, fragment),
                        OpenCanvasAction(context),
                        OpenMelraNixAction(context, fragment)
                    )
                }
                // The page indexes read above are passed as plain values, so a page change
                // triggers recomposition and a new action with the updated numbers.
                FloatButtonContent(
                    CommunityRefreshAction(fragment, pageCommunity, pageHot),
                    StudioPostRefreshAction(fragment, createState),
                    StudioLikeRefreshAction(fragment, createState)
                )
            }
        } else {
            // Loading placeholder shown until the content can be displayed
            val bg = LocalPixColors.current.background
            // Equal weight-1f spacers above and below center the image and text vertically within
            // the full height.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(bg),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                SpacerWeightColumn(weight = 1f)
                Image(
                    painter = painterResource(id = R.drawable.hidden_loading),
                    contentDescription = null,
                    modifier = Modifier.size(221.dp, 185.dp)
                )
                SpacerHeight(height = 10)
                Text(
                    text = stringResource(id = R.string.hidden_loading),
                    color = Color(0xFF9A9A9A),
                    fontSize = 18.sp,
                    fontFamily = AppFonts.rubikRegular
                )
                SpacerWeightColumn(weight = 1f)
            }
        }
    }
}
