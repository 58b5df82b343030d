/*
 * Draws a full-screen dimmed overlay that points the user to a back-home button near the top end
 * of the screen. The button is placed first. The arrow, speech bubble and looping Lottie hand are
 * then each constrained to the button or to each other, so moving the button moves the whole
 * group. Tapping the button writes 0 into the shared guideStep state and then asks ActivityStack
 * to close every activity except MainActivity.
 */
package ek

import com.no.color.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import modifiers.roundCorner
import ui.dialog.AppFonts
import ui.dialog.onClick
import app.navigation.ActivityStack
import com.melritor.ui.compose_activity.community_detail_activity.CommunityPicDetailActivity
import com.melritor.ui.activity.MainActivity

@Composable
fun DetailHomeGuide(statusBarHeight: Dp) {
    // The translucent black scrim covers the whole screen behind the guide elements.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0x99000000))
    ) {
        // These four references form a chain: bubble to arrow, arrow to button, animation to
        // button.
        val (refAchievement, refArraw, bubbleRef, refGuide) = createRefs()
        Image(
            painterResource(R.drawable.community_back_home),
            null,
            modifier = Modifier
                .constrainAs(refAchievement) {
                    // The margin simplifies to statusBarHeight + 8dp; a 24dp status bar gives a
                    // 32dp top margin.
                    top.linkTo(parent.top, margin = 56.dp + statusBarHeight - 48.dp)
                    end.linkTo(parent.end, margin = 14.dp)
                }
                .size(48.dp)
                .onClick {
                    // guideStep is reset before the stack is cleared, so any observer of that
                    // shared state sees 0 even after this screen's activity finishes.
                    CommunityPicDetailActivity.guideStep.intValue = 0
                    // The class name passed here is the one activity that ActivityStack is asked
                    // to keep open.
                    ActivityStack.Holder.INSTANCE.finishActivitiesExcept(MainActivity::class.java.name)
                }
        )
        Image(
            painterResource(R.drawable.community_guide_right),
            null,
            modifier = Modifier
                .size(31.dp, 8.dp)
                .constrainAs(refArraw) {
                    centerVerticallyTo(refAchievement)
                    // The arrow sits 4dp left of the button and is centered vertically on it.
                    end.linkTo(refAchievement.start, margin = 4.dp)
                }
        )
        Box(
            modifier = Modifier
                .constrainAs(bubbleRef) {
                    centerVerticallyTo(refArraw)
                    // With a zero margin, the bubble touches the arrow's left tip.
                    end.linkTo(refArraw.start, margin = 0.dp)
                }
                .width(160.dp)
                .wrapContentHeight()
                .roundCorner(8.dp)
                .background(Color(0xFF6B8CFF))
                .padding(horizontal = 10.dp, vertical = 6.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                stringResource(R.string.back_home_guide),
                color = Color.White,
                fontSize = 13.sp,
                fontFamily = AppFonts.rubikRegular,
                textAlign = TextAlign.Center
            )
        }
        // The composition is null until the asset loads, and LottieAnimation draws nothing while
        // it is null.
        val composition by rememberLottieComposition(
            LottieCompositionSpec.Asset("community_guide/detail/data.json"),
            imageAssetsFolder = "community_guide/detail/images"
        )
        // IterateForever makes the progress loop for as long as this overlay stays composed.
        val progress by animateLottieCompositionAsState(
            composition = composition,
            iterations = LottieConstants.IterateForever
        )
        LottieAnimation(
            composition = composition,
            progress = { progress },
            modifier = Modifier
                .size(83.dp, 73.dp)
                .constrainAs(refGuide) {
                    end.linkTo(refAchievement.end, margin = 20.dp)
                    // A 34dp offset on a 48dp button makes the animation overlap the button's
                    // lower 14dp.
                    top.linkTo(refAchievement.top, margin = 34.dp)
                }
                .rotate(180f),
        )
    }
}
