/*
 * Shows a modal thumbnail preview of an artwork with buttons to color, share, reset and delete it,
 * plus an optional community-share button. ArtworkThumbDialog picks the jigsaw layout or the
 * common layout from the artwork's runtime type. It turns the reset and delete buttons into two
 * remembered flags, and each flag brings up a confirmation dialog. While either flag is set, the
 * thumbnail dialog leaves composition. Both layouts size their images from the pixel width of a
 * full-width spacer, converted to dp, and build their action rows from ArtWorkToolLayout.
 */
package kk

import com.no.color.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import bitmaptool.bitmapView
import com.melritor.dao.bean.ArtWork
import com.melritor.dao.bean.DiyJigsawArtWork
import com.melritor.dao.data.DataBaseManager
import ui.dialog.AppFonts
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import ui.dialog.SpacerHeight
import ui.dialog.getColors
import ui.dialog.getColors3
import ui.dialog.gradientDialogButton
import ui.dialog.onClick
import modifiers.clip
import app.util3.FileUtils

/**
 * Entry point. The thumbnail dialog is composed only while the artwork has a non-empty path and
 * neither confirmation flag is set. The user's real reset and delete callbacks go only to the
 * confirmation dialogs.
 */
@Composable
fun ArtworkThumbDialog(
    artWork: ArtWork,
    dismiss: () -> Unit,
    color: (ArtWork) -> Unit,
    share: (ArtWork) -> Unit,
    reset: (ArtWork) -> Unit,
    delete: (ArtWork) -> Unit,
    showCommuShare: Boolean
) {
    // Set by the delete button; shows the deleteDialogV2 confirmation below.
    val showMenuDialog = remember { mutableStateOf(false) }
    // Set by the reset button; shows the deleteDialog confirmation, which receives the reset
    // callback.
    val showMenuDeleteDialog = remember { mutableStateOf(false) }

    // With an empty path and no flag set, nothing is composed at all. Setting either flag replaces
    // the thumbnail dialog with a confirmation dialog instead of stacking them.
    if (artWork.path.isNotEmpty() && !showMenuDeleteDialog.value && !showMenuDialog.value) {
        // Reset and delete only open a confirmation dialog here
        if (artWork is DiyJigsawArtWork) {
            diyJigsawArtworkThumbDialog(
                dismiss = dismiss,
                artIcon = artWork,
                color = color,
                share = share,
                reset = { showMenuDeleteDialog.value = true },
                delete = { showMenuDialog.value = true },
                showCommuShare = showCommuShare
            )
        } else {
            commonArtworkThumbDialog(
                dismiss = dismiss,
                artIcon = artWork,
                color = color,
                share = share,
                reset = { showMenuDeleteDialog.value = true },
                delete = { showMenuDialog.value = true },
                showCommuShare = showCommuShare
            )
        }
    }

    if (showMenuDeleteDialog.value) {
        // Both the outside/back dismissal and the inner dismiss clear the flag first, then call
        // the caller's dismiss.
        Dialog(onDismissRequest = {
            showMenuDeleteDialog.value = false
            dismiss()
        }) {
            // Receives the caller's reset callback unchanged.
            deleteDialog(dismiss = {
                showMenuDeleteDialog.value = false
                dismiss()
            }, reset = reset, artIcon = artWork)
        }
    }

    if (showMenuDialog.value) {
        // Same pattern as the reset confirmation, but for delete.
        Dialog(onDismissRequest = {
            showMenuDialog.value = false
            dismiss()
        }) {
            // Receives the caller's delete callback unchanged.
            deleteDialogV2(dismiss = {
                showMenuDialog.value = false
                dismiss()
            }, delete = delete, artIcon = artWork)
        }
    }
}

/**
 * RowScope receiver makes weight available, so flex items share the row's width equally. With flex
 * false the item takes only its natural width. A disabled item is drawn at half opacity and still
 * takes clicks, but the action is not called.
 */
@Composable
fun RowScope.ArtWorkToolLayout(
    iconRes: Int,
    text: Int,
    isEnable: Boolean = true,
    flex: Boolean = true,
    action: () -> Unit
) {
    // The weight is applied only when flex is true. Otherwise the modifier chain continues
    // unchanged.
    Column(
        modifier = Modifier
            .run { if (flex) weight(1f) else this }
            .alpha(if (isEnable) 1f else 0.5f)
            .wrapContentHeight()
            .onClick { if (isEnable) action() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon is decorative (no content description) and fixed at 34dp.
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(34.dp)
        )
        SpacerHeight(4)
        // The label is kept to one line and ellipsized so narrow weighted columns stay the same
        // height.
        Text(
            text = stringResource(text),
            color = GlobalAppTheme.colors3.secondaryText,
            fontSize = 13.sp,
            fontFamily = AppFonts.rubikRegular,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * Layout for non-jigsaw artworks. It shows one capped thumbnail and a row of up to four actions.
 * Its color, share, reset and delete buttons call their callbacks without calling dismiss first.
 */
@Composable
fun commonArtworkThumbDialog(
    dismiss: () -> Unit,
    artIcon: ArtWork,
    color: (ArtWork) -> Unit,
    share: (ArtWork) -> Unit,
    reset: (ArtWork) -> Unit,
    delete: (ArtWork) -> Unit,
    showCommuShare: Boolean
) {
    // Back press and outside taps are disabled and onDismissRequest is empty, so only the close
    // icon or the action callbacks can close it.
    Dialog(
        onDismissRequest = { },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
    ) {
        val context = LocalContext.current
        // Starts at 0, so the first frame draws a 0dp image. onSizeChanged then writes the real
        // width, which triggers recomposition at full size.
        val mainThumbMaxWidth = remember { mutableIntStateOf(0) }

        Box(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .clip(10f)
                .background(getColors().dialogBackground),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // Its measured width is the dialog content width in pixels.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(30.dp)
                        .onSizeChanged {
                            mainThumbMaxWidth.intValue = it.width
                        }
                )

                SpacerHeight(15)

                // Pixels are converted to dp and rounded to the nearest integer. For example,
                // 900px at density 3 gives 900 / 3 + 0.5 = 300.5, which truncates to 300dp.
                val mainThumbSize = (mainThumbMaxWidth.intValue * 1 / context.resources.displayMetrics.density + 0.5f).toInt().dp
                // Caps the square thumbnail at 280dp. The 300dp example becomes 280dp, while a
                // 250dp width stays 250dp.
                val originWidth =  if (mainThumbSize < 280.dp) {
                    mainThumbSize
                } else {
                    280.dp
                }

                // The painter comes from the artwork path and finished flag. The image is square
                // and centered with rounded corners.
                Image(
                    painter = loadBitmap(artIcon.path, artIcon.isFinished),
                    contentDescription = null,
                    modifier = Modifier
                        .size(originWidth)
                        .align(Alignment.CenterHorizontally)
                        .clip(10f)
                )

                SpacerHeight(30)


                // Unfinished: color, reset and delete, each weighted, with reset and delete
                // dimmed. Finished: color, share and reset are weighted, and delete takes its
                // natural width.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    ArtWorkToolLayout(
                        iconRes = R.drawable.create_artwork_color,
                        text = R.string.color_fill,
                        flex = true
                    ) {
                        color(artIcon)
                    }

                    // Share appears only for finished artworks.
                    if (artIcon.isFinished) {
                        ArtWorkToolLayout(
                            iconRes = R.drawable.create_artwork_share,
                            text = R.string.share,
                            flex = true
                        ) {
                            share(artIcon)
                        }
                    }

                    // Stays visible but is inactive until the artwork is finished.
                    ArtWorkToolLayout(
                        iconRes = R.drawable.create_artwork_reset,
                        text = R.string.reset,
                        flex = true,
                        isEnable = artIcon.isFinished
                    ) {
                        reset(artIcon)
                    }

                    // The flex value is the inverse of isFinished, so a finished artwork's delete
                    // button is not weighted. Delete is enabled only for finished artworks.
                    ArtWorkToolLayout(
                        iconRes = R.drawable.create_artwork_delete,
                        text = R.string.delete,
                        flex = !artIcon.isFinished,
                        isEnable = artIcon.isFinished
                    ) {
                        delete(artIcon)
                    }
                }
                // Optional community share. It calls dismiss first, then hands the context and
                // artwork to shareToCommunity.
                if(showCommuShare){
                    // Context is read in this composition so the click lambda can capture it.
                    val shareContext = LocalContext.current
                    SpacerHeight(15)
                    gradientDialogButton(
                        text = stringResource(R.string.color_community_share),
                        inColor = getColors().buttonGradientStart,
                        outColor = getColors3().buttonGradientEnd,
                        fontSize = 14.sp,
                        widthFraction = 0.814f,
                        height = 5.181f
                    ){
                        dismiss()
                        shareToCommunity(shareContext, artIcon)
                    }
                }
                Spacer(modifier = Modifier.height(20.dp))

            }

            // Drawn after the Column inside the Box, so the close icon sits on top of the content
            // at the top-right corner.
            Image(
                painter = painterResource(R.drawable.create_close),
                contentDescription = null,
                modifier = Modifier
                    .size(40.dp)
                    .align(Alignment.TopEnd)
                    .onClick {
                        dismiss()
                    }
            )
        }
    }
}

/**
 * Layout for jigsaw artworks. A finished artwork shows one image. An unfinished one shows a
 * five-page pager with dot indicators, and the action row depends on the current page. Color and
 * share call dismiss before their callbacks; reset and delete do not.
 */
@Composable
fun diyJigsawArtworkThumbDialog(
    dismiss: () -> Unit,
    artIcon: DiyJigsawArtWork,
    color: (ArtWork) -> Unit,
    share: (ArtWork) -> Unit,
    reset: (ArtWork) -> Unit,
    delete: (ArtWork) -> Unit,
    showCommuShare: Boolean
) {
    // Read outside the Dialog here. It is used for density conversion and file checks.
    val context = LocalContext.current
    // Same non-dismissable settings as the common layout, so closing goes only through the close
    // icon or actions.
    Dialog(
        onDismissRequest = { },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
    ) {
        // Measured pixel width. It is 0 on the first frame, so every size below starts at 0dp.
        val mainThumbMaxWidth = remember { mutableIntStateOf(0) }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clip(10f)
                .background(getColors().dialogBackground),
            contentAlignment = Alignment.TopStart
        ) {
            // The page count is fixed at 5. Reading currentPage here recomposes the whole Box on
            // every page change, which updates the action row.
            val pagerState =
                rememberPagerState(0, initialPageOffsetFraction = 0f, pageCount = { 5 })
            val curPage = pagerState.currentPage

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // Measures the available width; the thumbnail sizes derive from it
                Spacer(
                    modifier = Modifier
                        .height(30.dp)
                        .fillMaxWidth()
                        .onSizeChanged {
                            mainThumbMaxWidth.intValue = it.width
                        }
                )

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                ) {
                    // A finished jigsaw shows one square image at 57.8% of the width. For example,
                    // 1000px at density 2.5 gives 578 / 2.5 + 0.5 = 231.7, which truncates to
                    // 231dp.
                    if (artIcon.isFinished) {
                        val dpSize =
                            (mainThumbMaxWidth.intValue * 0.578f / context.resources.displayMetrics.density + 0.5f).toInt()
                                .dp
                        Box(
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .size(dpSize)
                                .clip(10f)
                        ) {
                            // bitmapView takes the path, the finished flag, the modifier and a
                            // final false argument.
                            bitmapView(
                                artIcon.path,
                                artIcon.isFinished,
                                Modifier
                                    .fillMaxSize()
                                    .clip(10f)
                                    .background(getColors().dialogBackground),
                                false
                            )
                        }
                        // Small gap between the image and the action row.
                        Spacer(modifier = Modifier.height(4.dp))
                    } else {
                        // Each side gets 21.1% of the width as padding, and the pager height is
                        // 57.8%. Because 0.211 + 0.211 + 0.578 = 1, each page comes out about
                        // square. With 1000px at density 2.5, the padding is 84dp per side and the
                        // height is 231dp, while the neighbouring pages show in the padding.
                        val pageSize =
                            (mainThumbMaxWidth.intValue * 0.211f / context.resources.displayMetrics.density + 0.5f).toInt()
                                .dp
                        // Each page shows the image path returned for its index, always drawn with
                        // the finished flag false. transformCenter receives the pager scope, the
                        // settled current page, this page's index and the measured width.
                        HorizontalPager(
                            state = pagerState,
                            modifier = Modifier
                                .fillMaxWidth()
                                .height((mainThumbMaxWidth.intValue * 0.578f / context.resources.displayMetrics.density + 0.5f).toInt().dp),
                            contentPadding = PaddingValues(horizontal = pageSize)
                        ) { index ->
                            bitmapView(
                                artIcon.getPathByIndex(index),
                                false,
                                Modifier
                                    .fillMaxSize()
                                    .align(Alignment.CenterHorizontally)
                                    .clip(10f)
                                    .background(getColors().dialogBackground)
                                    .align(Alignment.CenterHorizontally)
                                    .transformCenter(
                                        this,
                                        curPage,
                                        context,
                                        index,
                                        mainThumbMaxWidth.intValue
                                    ),
                                false
                            )
                        }
                        // Gap between the pager and its dot indicators.
                        Spacer(modifier = Modifier.height(4.dp))

                        // One 6dp circular dot per page, each padded 8dp horizontally, in a
                        // 40dp-tall centered row.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .align(Alignment.CenterHorizontally)
                                .height(40.dp), horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Both branches pass the pager's current page to updateCurrentPic. The
                            // artwork's current picture is therefore set from the page while this
                            // row composes, before any button in the row below can be clicked.
                            repeat(pagerState.pageCount) { index ->
                                if (index == pagerState.currentPage){
                                    artIcon.updateCurrentPic(pagerState.currentPage)
                                } else {
                                    artIcon.updateCurrentPic(pagerState.currentPage)
                                }
                                // The current page's dot uses the selected indicator color; every
                                // other dot uses the unselected one.
                                val color =
                                    if (index == pagerState.currentPage) GlobalAppTheme.colors.indicatorSelected else GlobalAppTheme.colors.indicatorUnselected
                                Box(
                                    modifier = Modifier
                                        .padding(horizontal = 8.dp)
                                        .run {
                                            size(6.dp)
                                        }
                                        .background(color, shape = CircleShape)
                                )
                            }
                        }
                    }
                }

                // Vertical gap between the preview area and the action row.
                SpacerHeight(10)

                // Piece pages (1 to 4) and finished artworks spread their items apart. The
                // unfinished overview page spaces its two unweighted items evenly.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = if ((curPage in 1..4) || artIcon.isFinished) {
                        Arrangement.SpaceBetween
                    } else {
                        Arrangement.SpaceEvenly
                    }
                ) {
                    // Pages 1 to 4 show the single pieces of the jigsaw
                    if (curPage in 1..4) {
                        // Pager page 1 maps to piece index 0, so pages 1 to 4 cover indices 0 to 3
                        // of the small paths derived from the big path.
                        val path = DiyJigsawArtWork.getSmallPathByBigPath(
                            artIcon.path,
                            pagerState.currentPage.minus(1)
                        )
                        // Whether this piece has a saved file, looked up through the saved-artwork
                        // name the database gives for the piece path.
                        val hasSavedFile = FileUtils.hasFileContent(
                            context,
                            DataBaseManager.getInstance().getSavedArtworkName(path)
                        )


                        // Gets the whole jigsaw artwork, not the piece path. The chosen piece
                        // travels with the artwork through updateCurrentPic.
                        ArtWorkToolLayout(
                            iconRes = R.drawable.create_artwork_color,
                            text = R.string.color_fill,
                        ) {
                            dismiss()
                            // Called after dismiss.
                            color(artIcon)
                        }

                        // Share needs both a saved file and a finished record in the database for
                        // this piece.
                        ArtWorkToolLayout(
                            iconRes = R.drawable.create_artwork_share,
                            text = R.string.share,
                            isEnable = hasSavedFile && DataBaseManager.getInstance().isArtworkFinished(path)
                        ) {
                            dismiss()
                            // Called after dismiss.
                            share(artIcon)
                        }

                        // Enabled only when the piece has a saved file. No dismiss is called here.
                        // Under ArtworkThumbDialog, reset sets a flag that removes this dialog
                        // anyway.
                        ArtWorkToolLayout(
                            iconRes = R.drawable.create_artwork_reset,
                            text = R.string.reset,
                            isEnable = hasSavedFile
                        ) {
                            reset(artIcon)
                        }

                    } else {
                        // Reached on page 0, or whenever the artwork is finished. Its pager is not
                        // composed then, so the state stays at its initial page 0 unless it was
                        // scrolled earlier.
                        if (artIcon.isFinished) {
                            // Only finished jigsaws offer a whole-artwork share here.
                            ArtWorkToolLayout(
                                iconRes = R.drawable.create_artwork_share,
                                text = R.string.share
                            ) {
                                dismiss()
                                share(artIcon)
                            }
                        }

                        // Weighted only when finished, alongside share. When unfinished, reset and
                        // delete keep their natural widths and SpaceEvenly positions them.
                        ArtWorkToolLayout(
                            iconRes = R.drawable.create_artwork_reset,
                            text = R.string.reset,
                            flex = artIcon.isFinished
                        ) {
                            // No dismiss is called here, unlike share.
                            reset(artIcon)
                        }

                        // Uses the same flex rule as reset. Delete is never disabled in this
                        // layout.
                        ArtWorkToolLayout(
                            iconRes = R.drawable.create_artwork_delete,
                            text = R.string.delete,
                            flex = artIcon.isFinished
                        ) {
                            // Passes the whole jigsaw artwork, not a single piece.
                            delete(artIcon)
                        }

                    }
                }

                // Same community-share button as in the common layout. It dismisses first, then
                // shares with the captured context.
                if (showCommuShare) {
                    // Captured during composition for use in the click lambda.
                    val shareContext = LocalContext.current
                    SpacerHeight(15)
                    gradientDialogButton(
                        text = stringResource(R.string.color_community_share),
                        inColor = getColors().buttonGradientStart,
                        outColor = getColors3().buttonGradientEnd,
                        fontSize = 14.sp,
                        widthFraction = 0.814f,
                        height = 5.181f
                    ) {
                        dismiss()
                        shareToCommunity(shareContext, artIcon)
                    }
                }
                // Bottom padding below the last control.
                Spacer(modifier = Modifier.height(20.dp))

            }

            // Overlaid at the top-right corner of the Box, above the content. It is the only close
            // control, since back press and outside taps are disabled.
            Image(
                painter = painterResource(R.drawable.create_close),
                contentDescription = null,
                modifier = Modifier
                    .size(40.dp)
                    .align(Alignment.TopEnd)
                    .onClick {
                        dismiss()
                    }
            )
        }
    }
}
