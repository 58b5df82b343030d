/*
 * Renders a community post card: a square image, the post's first tag, and an author row with a
 * like control, all inside a rounded column with a fixed aspect ratio. A post counts as the
 * viewer's own when its creator id matches the cached login profile. Own posts show the raw post
 * url and, when countState reports 1 or 3, a dark overlay that hides the like control and opens a
 * confirm dialog; confirming passes the post to onRemove. ImageLoveCountLayout picks one of four
 * Lottie assets, gets its trigger, composition and progress from LikeLottieAnimation, and reports
 * the toggle when playback reaches the end. Tapping the like icon needs a cached profile; without
 * one it logs a login-popup event and opens the login page instead.
 */
package lk

import com.no.color.R
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog

import app.resources.PremiumUtils
import analytics.UiEvents

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.melritor.dao.table.PostBean
import com.melritor.mvp.presenter.BaseLoginPresenter
import com.melritor.ui.compose_activity.user_info.UserInfoActivityAutoBundle
import com.melritor.ui.fragment.MineFragment
import com.melritor.viewModel.CreateViewModel

import app.adsmanager.CommonAdUmManager

import ui.dialog.AppFonts
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import ui.dialog.SpacerHeight
import ui.dialog.SpacerWeightColumn
import ui.dialog.SpacerWeightRow
import ui.dialog.SpacerWidth
import ui.dialog.clickableScale
import ui.dialog.getColors as currentColors
import ui.dialog.themeColors

import app.util3.NightModeUtil

import bitmap.ComposeBitmap

import kk.TextCancelAndConfirmDialog

import app.listeners2.asFragmentActivity as findActivity
import app.adsmanager.AdTag

/**
 * Post card for a grid. Card height is width / 0.73, so a 146dp-wide card is 200dp tall. The top
 * box is square, 146dp here. The remaining 54dp goes to the tag text and author row, and three
 * weighted spacers in a 7:10:10 ratio share whatever height is left. The like control reports
 * through onCountChanged: 2 when the post was liked before the tap, 1 when it was not.
 */
@Composable
fun CommunityImageItem(
    bean: PostBean, onClick: () -> Unit,
    isOwner: Boolean,
    liked: Boolean,
    backgroundColor: Color = GlobalAppTheme.colors3.bottomNav,
    count: String,
    showLike: Boolean,
    countState: ((PostBean) -> MutableState<Int>?)?,
    onRemove: ((PostBean) -> Unit)?,
    fillColor: Color,
    avatarColor: Color = GlobalAppTheme.colors3.accent,
    onCountChanged: (Int) -> Unit,
    isMine: ((PostBean) -> Boolean)?
) {
    val context = LocalContext.current
    // Keyed on both the post and the current countState value, so a changed state for the same
    // post rebuilds this flag at true. The overlay branch below can then clear it again.
    val isPublic = remember(bean, countState?.invoke(bean)?.value) {
        mutableStateOf(true)
    }
    // Unkeyed, so an open dialog stays open across recompositions until a dismiss, cancel or
    // confirm sets it back to false.
    val showDialog = remember {
        mutableStateOf(false)
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(0.73f)
            .clip(RoundedCornerShape(10.dp))
            .background(fillColor)
    ) {
        // The tap area covers the whole square image. Padding comes after clip, so the 3dp inset
        // sits inside the clipped area, around the bitmap.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .clickableScale { onClick() }
                .clip(RoundedCornerShape(7.dp))
                .padding(3.dp)
        ) {
            // With no cached profile, or with a different creator id, the post takes the else
            // branch and gets no review overlay. creatorId is compared as a string against
            // userServerId.
            val userInfo = BaseLoginPresenter.loadCachedProfile()
            if (userInfo != null && bean.creatorId.toString() == userInfo.userServerId) {
                // Own post: original url, with a review overlay while it is pending
                ComposeBitmap(
                    bean.postUrl,
                    Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(7.dp))
                        .background(themeColors().imageBg),
                    showLike,
                    true
                )
                // countState may be null, or may return null for this post; either way no overlay
                // is drawn and the like control stays visible.
                val imageState = countState?.invoke(bean)
                if (imageState != null) {
                    if (imageState.value == 1 || imageState.value == 3) {
                        // Written during composition and never set back to true here. A new post
                        // or state value makes the remember above start again from true.
                        isPublic.value = false
                        // Semi-transparent black layer over the image. Its own clickableScale
                        // opens the unpublish dialog instead of passing the tap on to onClick.
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .clickableScale { showDialog.value = true }
                                .clip(RoundedCornerShape(7.dp))
                                .background(Color(0x80000000)),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Equal weights above and below centre the label and the pill-shaped
                            // button vertically.
                            SpacerWeightColumn(1f)
                            Text(
                                stringResource(id = R.string.community_under_review),
                                color = currentColors().imageTextColor,
                                fontSize = 14.sp,
                                fontFamily = AppFonts.poppinsRegular
                            )
                            SpacerHeight(14)
                            Text(
                                modifier = Modifier
                                    .clip(CircleShape)
                                    .background(currentColors().lineColor)
                                    .padding(horizontal = 10.dp, vertical = 7.dp),
                                text = stringResource(id = R.string.community_unpublish),
                                color = currentColors().imageTextColor,
                                fontFamily = AppFonts.poppinsRegular
                            )
                            SpacerWeightColumn(1f)
                        }
                    }

                }
            } else {
                // Posts from other users are not shown with bean.postUrl directly. Instead,
                // bean.postUrl goes through CreateViewModel.diyPicUrlToLocalPicPath, and the value
                // it returns is shown.
                ComposeBitmap(
                    CreateViewModel.diyPicUrlToLocalPicPath(bean.postUrl).value,
                    Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(7.dp))
                        .background(GlobalAppTheme.colors.imageBg),
                    showLike
                )
            }
            // Badges are drawn after the bitmap, so they appear on top of it. imageType 1 gets the
            // original badge and 3 gets the ad tag; any other value draws nothing.
            when (bean.imageType) {
                1 -> {
                    OriginalTag()
                }

                3 -> {
                    CommonAdUmManager.instance.AdTag()
                }
            }
        }

        SpacerWeightColumn(7f)

        // Only the first tag is shown. For example, ["cats", "dogs"] gives "# cats". A null or
        // empty list gives an empty string, and the Text still keeps its line.
        val titleStr = bean.tagName?.getOrNull(0)?.let { "# $it" } ?: ""
        Text(
            text = titleStr,
            color = themeColors().searchLoadTextColor,
            fontSize = 13.sp,
            fontFamily = AppFonts.poppinsRegular,
            modifier = Modifier.padding(start = 6.dp)
        )
        SpacerWeightColumn(10f)
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A null isMine callback counts as not editable. Editable posts get a highlighted
            // avatar and a pink name.
            val editable = isMine?.invoke(bean) ?: false
            SpacerWidth(6)
            HeadImage(
                modifier = Modifier.size(20.dp),
                url = bean.avatar!!,
                defaultBg = avatarColor,
                onClick = {
                    if (isOwner) {
                        // Avatar taps open the creator's profile only when isOwner is set. If the
                        // context does not resolve to an activity, the tap does nothing. The name
                        // text below repeats the same navigation.
                        context.findActivity()?.let {
                            val bundle = UserInfoActivityAutoBundle()
                            bundle.userId = bean.creatorId.toString()
                            bundle.start(it)
                        }
                    }
                },
                highlight = editable,
                showBorder = false,
                borderWidth = 1.dp
            )
            SpacerWidth(4)
            // Names longer than six characters are cut to six plus an ellipsis. "Abcdefgh" becomes
            // "Abcdef...", while a six-character name is left whole.
            val name =
                if (bean.nickName.length > 6) bean.nickName.take(6) + "..." else bean.nickName
            Text(
                modifier = Modifier
                    .clickableScale {
                        if (isOwner) {
                            context.findActivity()?.let {
                                val bundle = UserInfoActivityAutoBundle()
                                bundle.userId = bean.creatorId.toString()
                                bundle.start(it)
                            }
                        }
                    },
                text = name,
                color = if (!editable) themeColors().searchLoadTextColor else Color(0xFFFF5475),
                fontSize = 12.sp,
                fontFamily = AppFonts.rubikRegular,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            SpacerWeightRow(1f)

            // Hidden while the review overlay is showing. In that case isPublic was set to false
            // earlier in this same composition pass, because the image box is composed before this
            // row.
            if (isPublic.value) {
                SpacerWidth(4)
                ImageLoveCountLayout(liked = liked, textColor = backgroundColor, count = count, isDetail = false, onToggle = {
                    onCountChanged(if (it) 2 else 1)
                })
                SpacerWidth(6)
            }
        }
        SpacerWeightColumn(10f)
    }

    // The dialog sits outside the card column, so it does not take part in the card's layout.
    // Cancel and outside dismiss only close it. Confirm also hands the post to onRemove, if one
    // was given.
    if (showDialog.value) {
        Dialog(onDismissRequest = {
            showDialog.value = false
        }) {
            TextCancelAndConfirmDialog(
                title = R.string.sure_to_cancel_publishing,
                titleColor = themeColors().searchLoadTextColor,
                cancelText = R.string.cancel,
                cancelTextColor = themeColors().dialogCancelText,
                cancelBackgroundColor = themeColors().dialogCancelBg,
                onCancel = {
                    showDialog.value = false
                },
                confirmText = R.string.backup_confirm,
                confirmTextColor = themeColors().accent,
                confirmBackgroundColor = themeColors().dialogButtonBg,
                onConfirm = {
                    showDialog.value = false
                    onRemove?.invoke(bean)
                }
            )
        }
    }
}

/**
 * Like icon plus count. The liked flag picks which animation plays: a liked post plays the un-like
 * asset, and an unliked post plays the like asset. isDetail chooses the larger detail assets, with
 * dark variants in night mode, and shifts the row 4dp left.
 */
@Composable
fun ImageLoveCountLayout(
    size: Dp = 28.dp,
    liked: Boolean,
    fontSize: TextUnit = 12.sp,
    textColor: Color,
    count: String,
    isDetail: Boolean,
    onToggle: (Boolean) -> Unit
) {
    val context = LocalContext.current
    val isNightMode = NightModeUtil.isNightMode(PremiumUtils.application)
    // Each of the four branches is its own call site, so each keeps its own remembered trigger.
    // When liked flips, the other branch takes over with a trigger that has not fired yet.
    val (action, composition, progress) = if (liked) {
        if (isDetail) {
            LikeLottieAnimation(
                lottieResName = if (isNightMode) "community_detail_like/un_like_dark.json" else "community_detail_like/un_like.json",
                animFolderName = "community_detail_like"
            )
        } else {
            LikeLottieAnimation(
                lottieResName = "community_like/un_like.json",
                animFolderName = "community_like"
            )
        }
    } else {
        if (isDetail) {
            LikeLottieAnimation(
                lottieResName = if (isNightMode) "community_detail_like/like_dark.json" else "community_detail_like/like.json",
                animFolderName = "community_detail_like"
            )
        } else {
            LikeLottieAnimation(
                lottieResName = "community_like/like.json",
                animFolderName = "community_like"
            )
        }
    }
    // Report the toggle once the animation has finished
    LaunchedEffect(key1 = progress) {
        if (progress == 1f) {
            onToggle(liked)
        }
    }
    Row(
        modifier = if (isDetail) Modifier.offset(x = (-4).dp) else Modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        LottieAnimation(
            composition = composition,
            progress = { progress },
            modifier = Modifier
                .size(size)
                .clickableScale {
                    // The cached profile is checked at tap time, not during composition.
                    // Signed-out users get the login flow and no animation.
                    if (BaseLoginPresenter.loadCachedProfile() != null) {
                        action.onAction()
                    } else {
                        UiEvents.reportLoginPopup("com_likePost")
                        context.findActivity()?.let {
                            MineFragment.openLoginPage(
                                it,
                                "community",
                                "com_likePost"
                            )
                        }
                    }
                }
                .offset(x = if (isDetail) 4.dp else 3.dp)
        )
        Text(
            text = count,
            color = textColor,
            fontSize = fontSize,
            fontFamily = AppFonts.rubikRegular
        )

    }
}

/**
 * Loads a Lottie asset, with images resolved from "<animFolderName>/images". It returns a callback
 * that starts playback, the composition, which is null until loaded, and the current progress. The
 * playing flag is remembered per call site and is only ever set to true here, so a given instance
 * plays once.
 */
@Composable
fun LikeLottieAnimation(
    lottieResName: String,
    animFolderName: String
): Triple<ActionCallback, LottieComposition?, Float> {
    val action = androidx.compose.runtime.remember { mutableStateOf(false) }
    val lc =
        rememberLottieComposition(
            LottieCompositionSpec.Asset(lottieResName),
            imageAssetsFolder = "$animFolderName/images"
        )
    // Progress only advances while the flag is true, starting from 0. Before the first tap the
    // animation stays on its first frame.
    val lottieAnimatable = animateLottieCompositionAsState(
        composition = lc.value,
        isPlaying = action.value
    )
    return Triple(object : ActionCallback {
        override fun onAction() {
            action.value = true
        }
    }, lc.value, lottieAnimatable.value)
}

/**
 * Small purple badge with a white outline, placed 4dp in from the top-start corner by default. The
 * border is drawn before the background, so the background paints over the border's inner half.
 */
@Composable
fun OriginalTag(top: Dp = 4.dp, start: Dp = 4.dp) {
    Box(
        modifier = Modifier
            .padding(start = start, top = top)
            .wrapContentWidth()
            .wrapContentHeight()
            .border(0.6.dp, Color(0xFFFFFFFF), RoundedCornerShape(4.dp))
            .background(Color(0xFFA181FF), RoundedCornerShape(4.dp))
            .padding(horizontal = 4.dp, vertical = 2.dp)
    ) {
        Text(
            text = stringResource(id = R.string.community_original),
            color = Color(0xFFFFFFFF),
            fontSize = 11.sp,
            fontFamily = AppFonts.rubikRegular
        )
    }
}
