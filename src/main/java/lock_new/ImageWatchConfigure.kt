/*
 * Renders the body of a lock dialog in Compose that offers to unlock a picture by watching an ad.
 * When ads can be shown and the user is not premium, it adds a second button that closes the
 * dialog, logs an analytics event and opens the premium screen. ComposeConfigureDialog passes
 * onWatchClick and onCloseClick into Content, which only attaches them to clickable elements. The
 * preview image, the loading text and the premium button label come from open members, so
 * subclasses can replace them. Both buttons are drawn by watchButton, and the caller's modifier
 * supplies the click handling or background.
 */
package lock_new

import com.no.color.R
import analytics.AnalyticsPicManager
import app.adsmanager.CommonAdUmManager
import app.lock.ComposeConfigureDialog
import app.navigation.ActivityStack
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melritor.ui.compose_activity.premium.PremiumActivityAutoBundle
import jl.ComposeBitmap as composeBitmap
import com.obdatra.app.lib.promote.Analytics
import modifiers.rounded
import ui.dialog.AppFonts
import ui.dialog.LocalPixColors
import ui.dialog.SpacerHeight
import ui.dialog.SpacerWidth
import ui.dialog.clickableScale
import com.gardebex.ad_common.compose_base.GlobalAppTheme.colors
import ui.dialog.onClick
import ui.dialog.pixColors

/**
 * imagePath is used in two places: showImageContent draws the preview from it, and the premium
 * click uses it to pick the analytics category.
 */
open class ImageWatchConfigure(private val imagePath: String) : ComposeConfigureDialog() {
    private val enabled = true

    /**
     * Returns the private constant enabled, so this class always reports that watching an ad is
     * allowed.
     */
    override fun allowsWatchAd(): Boolean = enabled

    /**
     * Open resource ids that default to the pic strings; subclasses can override them to change
     * the premium label and the loading line.
     */
    open val unlockAllPicsRes: Int
        get() = R.string.unlock_all_pics

    open val jigsawLoadingRes: Int
        get() = R.string.jigsaw_loading_ad

    @Composable
    override fun Content(onWatchClick: () -> Unit, onCloseClick: () -> Unit) {
        // The outer Box takes 86.7% of the available width. Because it is a Box, the logo drawn
        // after the Column is layered on top of the card instead of being stacked below it.
        Box(
            modifier = Modifier
                .fillMaxWidth(0.867f)
                .wrapContentHeight()
                .background(Color.Transparent),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The 48 dp close icon sits at the end of the column and only calls onCloseClick.
                Image(
                    painter = painterResource(id = R.drawable.rank_helper_close),
                    contentDescription = null,
                    modifier = Modifier
                        .size(48.dp)
                        .align(Alignment.End)
                        .onClick { onCloseClick() }
                )
                // The rounded clip and the 4 dp gradient border both use a 10 dp radius, so the
                // border follows the clipped card edge.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .rounded(10.dp)
                        .background(colors.cardBackground)
                        .border(
                            width = 4.dp,
                            brush = Brush.linearGradient(
                                listOf(
                                    colors.watchGradientStart,
                                    colors.watchGradientEnd
                                )
                            ),
                            shape = RoundedCornerShape(10.dp)
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The ad badge is drawn first in the card's top-left corner, so the centered
                    // Column that follows is drawn over it.
                    Image(
                        painter = painterResource(id = R.drawable.dialog_lock_tool_ad),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 4.dp, top = 4.dp)
                            .size(92.dp, 72.dp)
                    )
                    Column(
                        modifier = Modifier.align(Alignment.TopCenter),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The logo is 80 dp tall and the card starts below the 48 dp close icon,
                        // so the logo reaches 32 dp into the card. This top spacer pushes the
                        // preview down below that overlap.
                        SpacerHeight(50)
                        showImageContent()
                        SpacerHeight(18)
                        // Kept to one line with an ellipsis, so a long loading text cannot wrap
                        // and change the card height.
                        Text(
                            text = stringResource(id = jigsawLoadingRes),
                            color = pixColors.textPrimary,
                            fontSize = 14.sp,
                            fontFamily = AppFonts.rubikRegular,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        SpacerHeight(20)
                        // watch button
                        watchButton(
                            modifier = Modifier.clickableScale(onWatchClick),
                            textColor = colors.watchButtonBorder,
                            borderColor = colors.watchButtonBorder,
                            iconRes = R.drawable.dialog_lock_tool_bottom_ad,
                            textRes = R.string.jigsaw_watch,
                        )
                        // Checked again on each recomposition. The premium block is shown only
                        // when ads are allowed and the user is not premium.
                        if (CommonAdUmManager.instance.canShowAd() && !CommonAdUmManager.instance.isPremium()) {
                            SpacerHeight(6)
                            Box(
                                modifier = Modifier.clickableScale {
                                    // Closes the dialog before the analytics call and the premium
                                    // screen launch.
                                    onCloseClick()
                                    // The event is sent only when the resolved category is not
                                    // blank.
                                    val event = AnalyticsPicManager.resolveCategory(imagePath, false)
                                    if (!event.isBlank()) {
                                        Analytics.logEvent(
                                            "new_premium_enter",
                                            event
                                        )
                                    }
                                    // fromLock is set on the bundle before start, which launches
                                    // from whatever activity ActivityStack currently holds.
                                    PremiumActivityAutoBundle().apply {
                                        fromLock = true
                                    }.start(ActivityStack.Holder.INSTANCE.currentActivity)
                                },
                                contentAlignment = Alignment.TopStart
                            ) {
                                // The 8 dp spacer above the button leaves room for the TopEnd
                                // badge to sit over the button's top edge.
                                Column(
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start
                                ) {
                                    // premium button
                                    SpacerHeight(8)
                                    // The button's border is transparent, and its gradient
                                    // background is clipped to a circle through the caller
                                    // modifier.
                                    watchButton(
                                        modifier = Modifier
                                            .clip(CircleShape)
                                            .background(
                                                Brush.verticalGradient(
                                                    listOf(
                                                        colors.premiumGradientStart,
                                                        colors.premiumGradientEnd
                                                    )
                                                )
                                            ),
                                        textColor = colors.buttonTextColor,
                                        borderColor = Color.Transparent,
                                        iconRes = R.drawable.dialog_lock_tool_bottom_go,
                                        textRes = unlockAllPicsRes
                                    )
                                }
                                // The modifier order is clip, 1 dp border, 1 dp padding, then
                                // background. This keeps the gradient fill inside the border ring
                                // instead of painting over it.
                                Box(
                                    modifier = Modifier
                                        .size(62.dp, 20.dp)
                                        .clip(CircleShape)
                                        .border(1.dp, colors.badgeBorder, CircleShape)
                                        .padding(1.dp)
                                        .background(
                                            Brush.verticalGradient(
                                                listOf(
                                                    colors.badgeGradientStart,
                                                    colors.badgeGradientEnd
                                                )
                                            ),
                                            CircleShape
                                        )
                                        .align(Alignment.TopEnd),
                                    contentAlignment = Alignment.Center,
                                ) {
                                    Text(
                                        text = stringResource(id = R.string.popup_premium),
                                        color = colors.premiumTextColor,
                                        fontSize = 11.sp
                                    )
                                }
                            }
                        }
                        SpacerHeight(24)
                    }
                }
            }

            // Declared last, so it is drawn above the card and the close icon, centred at the top
            // of the outer Box.
            Image(
                painter = painterResource(id = R.drawable.daily_unlock_logo),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .width(88.dp)
                    .height(80.dp)
            )
        }
    }

    /**
     * The default draws the image at imagePath as a 122 dp rounded square over the theme's image
     * background. Subclasses override this to show other content.
     */
    @Composable
    open fun showImageContent() {
        // Reads the colours from the LocalPixColors composition local, not from the imported
        // global colors.
        val Colors = LocalPixColors.current
        composeBitmap(
            path = imagePath,
            modifier = Modifier
                .size(122.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(Colors.imageBackground)
        )
    }

    /**
     * Both dialog buttons are drawn here. Their size comes from the parent width: with a 300 dp
     * parent, 0.67 gives 201 dp of width, and the 4.773 aspect ratio gives about 42 dp of height.
     */
    @Composable
    fun watchButton(
        modifier: Modifier,
        textColor: Color,
        borderColor: Color,
        iconRes: Int,
        textRes: Int
    ) {
        // The size is set first, so the caller's clip, background or click applies to the final
        // button bounds. The border is added last, so it draws over the caller's background.
        Box(
            modifier = Modifier
                .fillMaxWidth(0.67f)
                .aspectRatio(4.773f)
                .then(modifier)
                .border(width = 2.dp, color = borderColor, shape = CircleShape),
            contentAlignment = Alignment.Center
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The fixed 24 dp slot keeps the text in the same position whatever the icon's own
                // size.
                Box(
                    modifier = Modifier.size(24.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(iconRes),
                        contentDescription = null
                    )
                }
                SpacerWidth(6)
                Text(
                    text = stringResource(textRes),
                    color = textColor,
                    fontSize = 14.sp,
                    fontFamily = AppFonts.rubikMedium
                )
            }
        }
    }
}
