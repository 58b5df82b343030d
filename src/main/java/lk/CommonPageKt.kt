/*
 * Builds the placeholder screens shown for empty lists, failed network loads and an empty post
 * list. Most of them share one layout: a full-size box holding a top-centred column whose height
 * comes from statusModifier, with an image and text between two SpacerWeightColumn(1f) calls. When
 * a NestedScrollViewState is given, that height follows the draggable header, so the content sits
 * in the visible area under it. emptyPostPage is the only interactive page. Its tile checks login,
 * counts unpublished works and then either opens a login page, starts the post-select activity or
 * shows a type-select dialog held in local state.
 */
package lk

import com.no.color.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.melritor.ui.view.CommonUtils as AmFaHelper
import zi.dashedBorder
import com.melritor.compoent.NestedScrollViewState
import com.melritor.mvp.presenter.BaseLoginPresenter
import com.melritor.ui.compose_activity.NewPostSelectActivityAutoBundle
import com.melritor.ui.compose_activity.ai_design.MelraNixActivity
import com.melritor.ui.fragment.CreateFragment
import com.melritor.ui.fragment.MineFragment
import com.melritor.viewModel.CreateViewModel
import kk.PostSelectTypeDialog
import analytics.UiEvents
import app.util3.DebugLog
import modifiers.ModifierUtils
import ui.dialog.AppFonts
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import ui.dialog.SpacerHeight
import ui.dialog.SpacerWeightColumn
import ui.dialog.clickableWithoutRipple
import app.listeners2.LocalViewModelFactory
import app.listeners2.asFragmentActivity

@Composable
internal fun statusModifier(mNestedScrollState : NestedScrollViewState?, topOffset: Float) : Modifier {
    return if(mNestedScrollState != null){
        // The density is needed to turn the pixel values held by the scroll state into dp.
        val density = LocalDensity.current
        // Height left under the dragged header, less 48dp and the top offset
        Modifier
            .fillMaxWidth()
            .height(
                ((with(density){(mNestedScrollState.screenHeight -
                        mNestedScrollState.dragCount.intValue).toDp() -
                        48.dp})
                    .value - topOffset).dp
            )
    }else{
        Modifier
            .fillMaxWidth()
            .fillMaxHeight()
    }
}


@Composable
internal fun emptyPage(
    imageId: Int,
    stringId: Int,
    mNestedScrollState: NestedScrollViewState?,
    topOffset: Float,
    needSpace : Boolean,
    imageWidth: Dp = 250.dp,
    imageHeight: Dp = 130.dp,
    contentFontSize: TextUnit = 14.sp,
    contentColor: Color = Color(0xffaeb4bf)
) {
    // The sizing is read before the layout so that the weighted spacers below have a bounded
    // height to share.
    val columnModifier = statusModifier(mNestedScrollState, topOffset)
    Box(
        Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = columnModifier.
                align(Alignment.TopCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This spacer and the one at the end sit on either side of the image and text, so
            // those are placed between them in the sized column.
            SpacerWeightColumn(1f)
            Image(
                painter = painterResource(id = imageId),
                contentDescription = null,
                modifier = Modifier.size(imageWidth, imageHeight)
            )

            // The gap is optional because some wrappers set the text directly under the image.
            // noLikeEmptyPage passes false, while the follow and picture pages pass true.
            if(needSpace) {
                SpacerHeight(14)
            }

            Text(
                stringResource(id = stringId),
                modifier = Modifier.padding(horizontal = 20.dp),
                textAlign = TextAlign.Center,
                fontSize = contentFontSize,
                color = contentColor,
                fontFamily = AppFonts.rubikRegular,
            )
            SpacerWeightColumn(1f)
        }
    }
}

@Composable
fun noNewPics(paddingTop: Dp = 12.dp,paddingBottom: Dp = 12.dp) {
    // Keying the effect on Unit makes the log run once each time this enters the composition, not
    // on every recomposition.
    LaunchedEffect(Unit) {
        DebugLog.logWithTag("dev", "=====NoNewPics ===============================")
    }

    Box(
        Modifier
            .fillMaxWidth()
            .padding(top = paddingTop,bottom = paddingBottom),
        contentAlignment = Alignment.Center
    ) {
        // The resource text is framed by literal dashes on both sides.
        Text(
            "-" + stringResource(id = R.string.create_no_new_pic) + "-",
            color = GlobalAppTheme.colors3.textSecondary,
            fontFamily = AppFonts.rubikRegular,
            fontSize = 12.sp,
        )
    }
}

/**
 * Unlike the other wrappers, this one takes the message resource from the caller and accepts a
 * null state, which gives the fill-parent layout.
 */
@Composable
internal fun noFollowEmptyPage(mNestedScrollState : NestedScrollViewState?, res: Int, topOffset: Float) {
    emptyPage(R.drawable.error_empty_follow_logo,res,mNestedScrollState,topOffset,true)
}

/**
 * Fixed picture and message, with the 14-unit gap under the image.
 */
@Composable
internal fun noPicEmptyPage(state : NestedScrollViewState, topOffset: Float) {
    emptyPage(R.drawable.error_empty_pic_logo,R.string.most_like_empty,state,topOffset,true)
}

/**
 * Fixed picture and message, with no gap under the image.
 */
@Composable
internal fun noLikeEmptyPage(state : NestedScrollViewState, topOffset: Float){
    emptyPage(R.drawable.error_empty_like,R.string.create_like_empty,state,topOffset,false)
}

/**
 * By default there is no scroll state, so the page fills its parent, and onRefresh does nothing.
 * Callers that want the reload button to act must pass their own callback.
 */
@Composable
internal fun errorNetWorkPage(mNestedScrollState : NestedScrollViewState? = null, topOffset: Float, onRefresh: () -> Unit = {}, hasChange : Boolean = true) {
    val columnModifier = statusModifier(mNestedScrollState, topOffset)
    Box(
        Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = columnModifier.
                align(Alignment.TopCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            SpacerWeightColumn(1f)
            Image(
                painter = painterResource(id = R.drawable.error_network_logo),
                contentDescription = null,
                modifier = Modifier.size(180.dp, 114.dp)
            )

            SpacerHeight(30)

            Text(
                stringResource(R.string.community_net_error),
                modifier = Modifier.padding(horizontal = 20.dp),
                fontFamily = AppFonts.rubikRegular,
                color = GlobalAppTheme.colors3.textSecondary,
                fontSize = 14.sp
            )

            // When hasChange is false, only the image and message are shown, with no gap and no
            // reload button.
            if(hasChange){
                SpacerHeight(14)

                // Clip comes first so that both the click area and the background fill are
                // circular. Padding comes after background, so it pads inside the coloured pill.
                Box(modifier = Modifier
                    .clip(CircleShape)
                    .clickableWithoutRipple(onRefresh)
                    .background(GlobalAppTheme.colors3.buttonBackground)
                    .padding(horizontal = 22.dp, vertical = 6.dp),
                    contentAlignment = Alignment.Center
                ){
                    Text(
                        stringResource(R.string.network_reload),
                        fontFamily = AppFonts.rubikRegular,
                        color = GlobalAppTheme.colors.buttonText,
                        fontSize = 14.sp
                    )
                }
            }

            SpacerWeightColumn(1f)
        }
    }
}

@Composable
fun emptyPostPage() {
    val density = LocalDensity.current
    // The border width and dash length are rounded to whole pixels here and then passed to
    // dashedBorder as floats.
    val borderWidth = with(density){2.dp.roundToPx()}
    val dashWidth = with(density){10.dp.roundToPx()}
    val factory = LocalViewModelFactory.current
    val createViewModel: CreateViewModel = viewModel(factory = factory)
    // The flag that shows the type-select dialog. It is remembered across recompositions and set
    // only by the tile's click handler.
    var mShowNewPublishDialog = remember { mutableStateOf(false) }
    val mContext = LocalContext.current

    Box(
        Modifier
            .fillMaxSize()
            .padding(top = 14.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The tile is a square. Its width is half of what remains after 14dp padding on each side.
        // For example, a 360dp parent leaves 332dp, which gives a 166dp by 166dp tile.
        Box(modifier = ModifierUtils.roundCorner(
            Modifier
                .padding(horizontal = 14.dp)
                .fillMaxWidth(0.5f)
                .aspectRatio(1f),10f).background(color = Color(0x1a6b8cff)).dashedBorder(Color(0xff6b8cff),borderWidth.toFloat(),dashWidth.toFloat())
            .clickableWithoutRipple {
                AmFaHelper.logEvent("com_publish_button", "studio_post")

                // With no cached profile, the user is sent to the login page and no work lists are
                // examined.
                if (BaseLoginPresenter.loadCachedProfile() == null) {
                    UiEvents.reportLoginPopup("com_publish")
                    // Activity starts only happen when the context resolves to a FragmentActivity.
                    // When it resolves to null, the click does nothing further.
                    mContext.asFragmentActivity()?.let {
                        MineFragment.openLoginPage(it,"community","com_publish")
                    }
                } else {
                    // Works whose path is already a key in pathMap are excluded. Only the rest
                    // count as canvases or drafts that could still be posted.
                    val canvas = createViewModel.inProgressList.filter {!createViewModel.pathMap.containsKey(it.path) }
                    val drafts = createViewModel.completedList.filter {!createViewModel.pathMap.containsKey(it.path)}

                    // With no remaining works or drafts the type-select dialog opens in place and no
                    // activity starts.
                    if(canvas.isEmpty() && drafts.isEmpty()) {
                        AmFaHelper.logEvent("publish_user_attr", "new")
                        mShowNewPublishDialog.value = true
                    }else {
                        // Any draft counts as "comp", even if canvases also remain. "inProgress"
                        // is logged only when there are canvases and no drafts.
                        if (canvas.isNotEmpty() && drafts.isEmpty()) {
                            AmFaHelper.logEvent("publish_user_attr", "inProgress")
                        } else if (drafts.isNotEmpty()) {
                            AmFaHelper.logEvent("publish_user_attr", "comp")
                        }
                        mContext.asFragmentActivity()?.let {
                            // The post-select activity is always opened at pager position 0.
                            NewPostSelectActivityAutoBundle().apply {
                                newPostPagerPosition = 0
                            }.start(it)
                        }
                    }
                }
            },
            contentAlignment = Alignment.Center
        ){
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = R.drawable.create_post_add),
                    contentDescription = null,
                    modifier = Modifier.size(28.dp)
                )

                SpacerHeight(13)

                Text(
                    text = stringResource(id = R.string.create_post_empty),
                    modifier = Modifier.padding(horizontal = 2.dp),
                    color = Color(0xff6b8cff),
                    fontSize = 14.sp,
                    fontFamily = AppFonts.rubikMedium,
                    textAlign = TextAlign.Center
                )
            }
        }
    }

    // The dialog is only composed while the flag is true. The first callback clears the flag; the
    // other four do not change it here.
    if(mShowNewPublishDialog.value){
        // The callbacks are passed by position: dismiss, gallery, camera, canvas, and a fifth that
        // starts MelraNixActivity with 2. Each action except dismiss needs the context to resolve
        // to a FragmentActivity.
        PostSelectTypeDialog({
            mShowNewPublishDialog.value = false
        },{
            AmFaHelper.logEvent("publish_new_click","gallery")
            mContext.asFragmentActivity()?.let {
                createViewModel.openGallery(it)
            }
        },{
            AmFaHelper.logEvent("publish_new_click","camera")
            mContext.asFragmentActivity()?.let {
                createViewModel.openCamera(it)
            }
        },{
            AmFaHelper.logEvent("publish_new_click","canvas")
            mContext.asFragmentActivity()?.let {
                CreateFragment.openCanvas(it)
            }
        },{
            mContext.asFragmentActivity()?.let {
                MelraNixActivity.Companion.start(it,2)
            }
        })
    }
}

@Composable
fun emptyDiyPage(modifier: Modifier ) {
    Box(
    Modifier
        .fillMaxSize(),
    contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = modifier.align(Alignment.TopCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            SpacerWeightColumn(1f)
            Image(
                painter = painterResource(id = R.drawable.create_diy_empty),
                contentDescription = null,
                modifier = Modifier.size(140.dp)
            )

            SpacerHeight(10)

            Text(
                stringResource(id = R.string.create_diy_empty),
                modifier = Modifier.padding(horizontal = 50.dp),
                textAlign = TextAlign.Center,
                fontSize = 13.sp,
                fontFamily = AppFonts.rubikRegular,
                color = Color(0xff8f8f8f)
            )
            SpacerWeightColumn(1f)
        }
    }

}

@Composable
internal fun emptyDiyPageSized(state : NestedScrollViewState, topOffset: Float) {
    val density = LocalDensity.current
    emptyDiyPage(
        Modifier
            .fillMaxWidth()
            .height(
                ((with(density){(state.screenHeight -
                        state.dragCount.intValue).toDp() -
                        48.dp})
                    .value - topOffset).dp
            )
    )
}
