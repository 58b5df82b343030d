/*
 * Builds the pieces of a community post's detail page with Compose: a header with back, avatar,
 * author name, time, follow and more buttons, a square post image with an optional overlay tag, a
 * list of clickable tags, a like and color-it row, and bottom sheets for reporting, unpublishing
 * and unfollowing. Each piece gets a CommunityDetailViewModel through viewModel with the factory
 * from LocalViewModelFactory, so pieces under the same owner share one instance and read post data
 * from its postBean. The sheets use remembered boolean or string state that moves from sheet to
 * confirmation dialog to outcome, and work on the server runs in a coroutine from
 * rememberCoroutineScope. A like tap updates the local liked flag and count at once, while the
 * server call runs on its own.
 */
package ek

import com.no.color.R
import app.adsmanager.CommonAdUmManager
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewmodel.compose.viewModel
import bitmap.ComposeBitmap as BitmapImage
import com.melritor.bean.notification_data.NotificationMsgData
import com.melritor.ui.compose_dialog.CommonFullDialog
import com.melritor.viewModel.CommunityDetailViewModel
import com.melritor.viewModel.CreateViewModel
import com.melritor.viewModel.PostLikeOrUnLike.CountFormatter as LikeOrUnLike
import lk.OriginalTag as ForYouTopTag
import lk.ImageLoveCountLayout
import head.createHeadModel
import ui.dialog.AppFonts
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import ui.dialog.SpacerHeight
import ui.dialog.SpacerWeightRow
import ui.dialog.SpacerWidth
import ui.dialog.onClick
import kk.ReportSuccessContent as ReportSuccessDialog
import kk.TextCancelAndConfirmDialog
import app.listeners2.LocalViewModelFactory
import com.melritor.utils.kotlin_utils.formatTimestampToMsg as timeFormat
import pages.FollowButton as UserFollowButton
import com.lxj.xpopup.enums.PopupAnimation
import app.util3.DateUtils
import app.adsmanager.AdTag
import app.billing2.ToastUtils
import app.listeners2.asFragmentActivity
import kotlinx.coroutines.launch
import zi.GlideImageFromResource
import zi.PullTagLayout

/**
 * Lays out one 56dp row: back icon, avatar, name and time column, a weighted spacer, then the
 * follow button and more icon. The name shown comes from model.postBean.nickName, while userName
 * is used only in the unfollow sheet.
 */
@Composable
fun headerContent(
    userId: String,
    userName: String,
    onBackClickListener: () -> Unit,
    onMoreClickListener: () -> Unit,
    onHeaderClickListener: () -> Unit,
    isSelf: Boolean,
    isLuminary: Boolean,
    model: CommunityDetailViewModel = viewModel(factory = LocalViewModelFactory.current)
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = com.no.color.R.drawable.setting_arrow_back),
            contentDescription = null,
            modifier = Modifier
                .size(48.dp)
                .onClick {
                    onBackClickListener.invoke()
                }
        )
        // The outer Box lets the badge be aligned to the avatar's top-end corner, drawn over the
        // clipped circle.
        Box {
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape)
                    .run {
                        if (isLuminary)
                            this.border(
                                1.dp,
                                Brush.linearGradient(
                                    colors = listOf(
                                        Color(0xFFFF2FB0),
                                        Color(0xFFFF7C36)
                                    )
                                ),
                                CircleShape
                            )
                        else
                            this
                    }
            ) {
                // The avatar model is built from the post's avatar field, and the default head
                // drawable is given as the placeholder; tapping the avatar calls the same header
                // listener as tapping the name.
                GlideImageFromResource(
                    model = createHeadModel(model.postBean.avatar),
                    modifier = Modifier
                        .clip(CircleShape)
                        .onClick {
                            onHeaderClickListener.invoke()
                        },
                    placeholder = R.drawable.my_artwork_default_head
                )
            }
            if (isLuminary) {
                // The offset moves the 16dp badge 1dp right and 2dp up, so it sits slightly
                // outside the avatar's corner.
                Image(
                    painter = painterResource(id = R.drawable.origin_logo),
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp)
                        .align(Alignment.TopEnd)
                        .offset(1.dp, (-2).dp)
                )
            }
        }
        SpacerWidth(width = 10)
        Column(
            modifier = Modifier
                .onClick {
                    onHeaderClickListener.invoke()
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = model.postBean.nickName,
                color = GlobalAppTheme.colors.primaryText,
                fontSize = 14.sp,
                fontFamily = AppFonts.rubikMedium
            )
            SpacerHeight(height = 4)
            Text(
                text = DateUtils.parseUtcTimestamp(model.postBean.createdTime).timeFormat(false),
                color = GlobalAppTheme.colors.secondaryText,
                fontSize = 12.sp,
                fontFamily = AppFonts.rubikRegular
            )
        }
        // The weight-1 spacer takes all free width, pushing the follow button and more icon to the
        // row's end.
        SpacerWeightRow(weight = 1f)

        // The follow button is hidden for the user's own post. Status comes from the two id maps:
        // in both maps gives Friend, in the following map only gives Following, and absent from
        // the following map gives None, whatever the follower map holds.
        if (!isSelf) {
            val followStatus = if (model.mUserFollowingIdMap.containsKey(userId)) {
                if (model.mUserFollowerIdMap.containsKey(userId))
                    NotificationMsgData.UserFollowStatus.Friend
                else
                    NotificationMsgData.UserFollowStatus.Following
            } else
                NotificationMsgData.UserFollowStatus.None

            // "-999" means no unfollow confirmation is pending
            val unFollowState = remember {
                mutableStateOf("-999")
            }
            UserFollowButton(
                followStatus,
                onClick = {
                    if (followStatus == NotificationMsgData.UserFollowStatus.None) {
                        // A tap with status None follows at once with action 1; any other status
                        // only stores userId in unFollowState, which opens the confirmation sheet
                        // instead of unfollowing directly.
                        model.followOrUnfollowUser(1, userId, "detail")
                    } else {
                        unFollowState.value = userId
                    }
                }
            )
            // The state holds the id that opened the sheet; the sheet itself shows the user's name.
            val unFollowDialog = unFollowState.value

            // The sheet shows whenever the state holds anything but the sentinel, so resetting it
            // to the sentinel is what closes it.
            val showDialog = unFollowState.value != "-999"

            // Confirming unfollows with action 2; the sheet's unfollow callback then calls
            // onDismiss, which resets the state and closes the sheet.
            followBottomSheetDialog(
                userName = userName,
                showDialog = showDialog,
                onDismiss = {
                    unFollowState.value = "-999"
                },
                onConfirmClick = {
                    model.followOrUnfollowUser(2, userId, "detail")
                }
            )
        }
        // The more icon is shown for every post, own or not; what it opens is left to
        // onMoreClickListener.
        Image(
            painter = painterResource(id = R.drawable.community_detail_more),
            contentDescription = null,
            modifier = Modifier
                .size(48.dp)
                .onClick {
                    onMoreClickListener.invoke()
                }
        )
    }
}

/**
 * Draws the post image in a square box, since aspectRatio(1f) makes the height equal the full
 * width. The random value picks an overlay: 1 gives the original tag at zero offset, 3 gives the
 * ad tag, and any other value gives none.
 */
@Composable
fun imageContent(
    model: CommunityDetailViewModel = viewModel(factory = LocalViewModelFactory.current),
    isCurrentUser: Boolean,
    random: Int
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1f),
    ) {
        if (isCurrentUser) {
            // For the current user the stored postUrl is drawn directly with the last flag set to
            // true; for others the URL is first mapped through diyPicUrlToLocalPicPath and its
            // value is drawn with fromCommunity set.
            BitmapImage(
                model.postBean.postUrl,
                Modifier.fillMaxSize(),
                model.darkMode,
                true
            )
        } else {
            BitmapImage(
                CreateViewModel.diyPicUrlToLocalPicPath(model.postBean.postUrl).value,
                Modifier.fillMaxSize(),
                model.darkMode,
                fromCommunity = true
            )
        }
        // A when with no else branch is fine here because it only emits UI and returns nothing.
        when (random) {
            1 -> {
                ForYouTopTag(0.dp, 0.dp)
            }

            3 -> {
                CommonAdUmManager.instance.AdTag()
            }
        }
    }
}

/**
 * Shows a heading and then model.tagList laid out by PullTagLayout, each tag as a pill that passes
 * its own text to onTagClick.
 */
@Composable
fun morePicTagsContent(
    onTagClick: (String) -> Unit
) {
    val model =
        viewModel<CommunityDetailViewModel>(factory = LocalViewModelFactory.current)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(14.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.community_more_pics),
            color = GlobalAppTheme.colors.primaryText,
            fontSize = 15.sp,
            fontFamily = AppFonts.rubikMedium,
        )
        SpacerHeight(height = 10)
        PullTagLayout(
            model.tagList,
            Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
        ) { tag ->
            Text(
                text = tag,
                modifier = Modifier
                    .background(GlobalAppTheme.colors3.communityDetailItemBgColor, CircleShape)
                    .onClick {
                        onTagClick.invoke(tag)
                    }
                    .padding(horizontal = 10.dp, vertical = 5.dp)
                    .wrapContentSize(),
                color = Color(0xFF6B8CFF),
                fontSize = 13.sp,
                fontFamily = AppFonts.rubikRegular,
            )
        }
    }
}

/**
 * Lays out a 60dp row with the like heart and count on the left and, only when isSoft holds, an
 * accent pill button on the right. Both button labels call the same onClick, so the caller decides
 * whether it shares or starts coloring.
 */
@Composable
fun colorItContent(
    isSoft: Boolean,
    model: CommunityDetailViewModel = viewModel(factory = LocalViewModelFactory.current),
    onClick: () -> Unit
) {
    val scope = rememberCoroutineScope()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(end = 14.dp)
            .height(60.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val likeAction = model.likeOrUnLike
        // The liked state and favorite count are read from state holders in likeOrUnLike, so the
        // heart and number redraw when postLikeCountDb changes them; the count is shown through
        // formatCount as a Long.
        ImageLoveCountLayout(
            48.dp,
            likeAction.getLikedState(model.postBean.postId.toLong()).value,
            14.sp,
            GlobalAppTheme.colors.secondaryText,
            LikeOrUnLike.formatCount(
                likeAction.getFavoriteCountState(model.postBean).value.toLong()
            ),
            true
        ) {
            // The tap reads the liked state when it happens: not liked sends action 1 and adds one
            // locally, liked sends action 2 and takes one away. For example, a count of 5 not
            // liked becomes 6 liked right after the tap.
            if (!likeAction.getLikedState(model.postBean.postId.toLong()).value) {
                // The server call runs in the composition's coroutine scope, which is cancelled
                // when this row leaves composition, and the local update on the next line does not
                // wait for it.
                scope.launch { likeAction.likePostOrUnlikePost(1, model.postBean, model.postBean.postUrl) }
                model.postLikeCountDb(model.postBean, true)
            } else {
                scope.launch { likeAction.likePostOrUnlikePost(2, model.postBean, model.postBean.postUrl) }
                model.postLikeCountDb(model.postBean, false)
            }
        }
        SpacerWeightRow(weight = 1f)
        if (isSoft) {
            Row(
                modifier = Modifier
                    .background(GlobalAppTheme.colors.primary, CircleShape)
                    .padding(horizontal = 29.dp, vertical = 10.dp)
                    .onClick {
                        onClick.invoke()
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Once model.isPicFinished is true the button shows only the share label; before
                // that it shows the color icon, a 6dp gap and the color-it label.
                if (model.isPicFinished.value)
                    Text(
                        text = stringResource(id = R.string.share),
                        color = GlobalAppTheme.colors.onAccent,
                        fontSize = 14.sp,
                        fontFamily = AppFonts.rubikMedium,
                    )
                else {
                    Image(
                        painter = painterResource(id = R.drawable.community_color),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp)
                    )
                    SpacerWidth(width = 6)
                    Text(
                        text = stringResource(id = R.string.community_color_it),
                        color = GlobalAppTheme.colors.onAccent,
                        fontSize = 14.sp,
                        fontFamily = AppFonts.rubikMedium,
                    )
                }
            }
        }
    }
}

/**
 * Runs a three-step report flow: the report sheet, then a confirmation dialog, then a success
 * dialog. The step flags are remembered, so they survive recomposition but reset when this
 * composable leaves composition.
 */
@Composable
fun reportBottomSheetDialog(
    showDialog: Boolean,
    onDismiss: () -> Unit,
) {
    val model =
        viewModel<CommunityDetailViewModel>(factory = LocalViewModelFactory.current)

    val checkConfirmDialog = remember {
        mutableStateOf(false)
    }

    val showSuccessDialog = remember {
        mutableStateOf(false)
    }

    val scope = rememberCoroutineScope()
    val context = (LocalContext.current)
    // The transparent full-size Box fills the sheet, so a tap outside the report content closes
    // it. onReport opens the confirmation without calling onDismiss, so the sheet stays shown
    // behind it.
    if (showDialog) {
        CommonFullDialog.Show(
            PopupAnimation.TranslateFromBottom,
            isDarkTheme = true,
            dismiss = { onDismiss.invoke() },
            content = {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .background(Color.Transparent)
                        .onClick {
                            onDismiss.invoke()
                        }
                ) {
                    CommunityReportingContent(
                        onContentDismiss = {
                            onDismiss.invoke()
                        },
                        onReport = {
                            checkConfirmDialog.value = true
                        }
                    )
                }
            },
        )
    }

    // Confirming shows the success dialog and closes the confirmation before reportPost is
    // launched, so success appears without waiting for the call's result.
    if (checkConfirmDialog.value) {
        Dialog(
            onDismissRequest = {
                checkConfirmDialog.value = false
            },
            content = {
                TextCancelAndConfirmDialog(
                    title = R.string.community_reporting_msg,
                    titleColor = GlobalAppTheme.colors.primaryText,
                    cancelText = R.string.cancel,
                    cancelTextColor = Color(0xFFF65454),
                    cancelBackgroundColor = GlobalAppTheme.colors3.cancelDialogBgColor,
                    onCancel = {
                        checkConfirmDialog.value = false
                    },
                    confirmText = R.string.backup_confirm,
                    confirmTextColor = Color(0xFFFFFFFF),
                    confirmBackgroundColor = Color(0xFFF65454),
                    onConfirm = {
                        showSuccessDialog.value = true
                        checkConfirmDialog.value = false
                        scope.launch { model.reportPost() }
                    }
                )
            })
    }

    // The success dialog closes from its own close button or from an outside dismissal, and both
    // only clear its flag.
    if (showSuccessDialog.value) {
        Dialog(
            onDismissRequest = {
                showSuccessDialog.value = false
            },
            content = {
                ReportSuccessDialog(onClose = {
                    showSuccessDialog.value = false
                })
            }
        )
    }
}

/**
 * Shows the owner's sheet with edit-tag and unpublish actions. Edit-tag only closes the sheet,
 * while unpublish closes it and opens a confirmation dialog.
 */
@Composable
fun editTagAndUnPublishBottomSheetDialog(showDialog: Boolean, onDismiss: () -> Unit) {
    val model =
        viewModel<CommunityDetailViewModel>(factory = LocalViewModelFactory.current)
    val scope = rememberCoroutineScope()

    val unPublishConfirmDialog = remember {
        mutableStateOf(false)
    }
    // As in the report sheet, the transparent full-size Box turns any tap outside the content into
    // a dismissal.
    if (showDialog) {
        CommonFullDialog.Show(
            PopupAnimation.TranslateFromBottom,
            isDarkTheme = true,
            dismiss = { onDismiss.invoke() },
            content = {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .background(Color.Transparent)
                        .onClick {
                            onDismiss.invoke()
                        }
                ) {
                    val context = LocalContext.current
                    CommunityEditTagAndPublishContent(
                        onContentDismiss = { onDismiss.invoke() },
                        onUnPublish = {
                            onDismiss.invoke()
                            unPublishConfirmDialog.value = true
                        },
                        onEditTag = { onDismiss.invoke() }
                    )
                }
            },
        )
    }

    // The confirmation closes itself before the delete is launched, so the dialog is gone while
    // delPost runs in the scope remembered by the outer composable, not by the dialog.
    if (unPublishConfirmDialog.value) {
        val context = LocalContext.current
        Dialog(
            onDismissRequest = { unPublishConfirmDialog.value = false },
            content = {
                TextCancelAndConfirmDialog(
                    title = R.string.community_unpublish_msg,
                    titleColor = GlobalAppTheme.colors.primaryText,
                    cancelText = R.string.cancel,
                    cancelTextColor = Color(0xFFF65454),
                    cancelBackgroundColor = GlobalAppTheme.colors3.cancelDialogBgColor,
                    onCancel = {
                        unPublishConfirmDialog.value = false
                    },
                    confirmText = R.string.community_unpublish,
                    confirmTextColor = Color(0xFFFFFFFF),
                    confirmBackgroundColor = Color(0xFFF65454),
                    onConfirm = {
                        unPublishConfirmDialog.value = false
                        scope.launch {
                            // The post is taken off the server; the page closes once it is gone.
                            if (!model.delPost())
                                // A false result from delPost leaves the page open and shows the
                                // connection-failed text as a short toast.
                                ToastUtils.showShortToast(context.asFragmentActivity(), context.getString(R.string.connect_failed))
                            else {
                                // The safe call skips finish when the context does not resolve to
                                // a FragmentActivity.
                                context.asFragmentActivity()?.finish()
                            }
                        }
                    }
                )
            })
    }
}

/**
 * Wraps the unfollow content in a bottom sheet that shows only while showDialog is true. A tap on
 * the transparent area around the content, or the sheet's own dismissal, calls onDismiss.
 */
@Composable
fun followBottomSheetDialog(
    userName: String,
    showDialog: Boolean,
    onDismiss: () -> Unit,
    onConfirmClick: () -> Unit,
) {
    if (showDialog) {
        CommonFullDialog.Show(
            PopupAnimation.TranslateFromBottom,
            isDarkTheme = true,
            dismiss = { onDismiss.invoke() },
            content = {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .background(Color.Transparent)
                        .onClick {
                            onDismiss.invoke()
                        }
                ) {
                    // The unfollow action calls onConfirmClick before onDismiss, so the request is
                    // made before the caller's state closes the sheet.
                    UnFollowContent(
                        nickName = userName,
                        onContentDismiss = { onDismiss.invoke() },
                        onUnFollow = {
                            onConfirmClick()
                            onDismiss()
                        }
                    )
                }
            },
        )
    }
}

/**
 * Lets colorItContent call postLikeCountDb on the view model by forwarding to the extension on its
 * likeOrUnLike object.
 */
private fun CommunityDetailViewModel.postLikeCountDb(post: com.melritor.dao.table.PostBean, liked: Boolean) =
    likeOrUnLike.postLikeCountDb(post, liked)

/**
 * A like tap shows at once: the liked mark and the count of the shown post change by one (never
 * below zero), and the post keeps the new count. The feeds' hearts (ik.postItemContentBase) use it too.
 */
fun com.melritor.viewModel.PostLikeOrUnLike.postLikeCountDb(post: com.melritor.dao.table.PostBean, liked: Boolean) {
    // The flag is set to the given value, not toggled, so two calls with liked true raise the
    // count by two.
    getLikedState(post.postId.toLong()).value = liked
    val count = getFavoriteCountState(post)
    // The count moves by one and is clamped at zero: 5 with liked true gives 6, while 0 with liked
    // false gives -1, which is clamped to 0.
    count.value = (count.value + if (liked) 1 else -1).coerceAtLeast(0L)
    // Writing the clamped value back into favoritesCount keeps the PostBean in step with the state
    // that the heart's count reads.
    post.favoritesCount = count.value
}
