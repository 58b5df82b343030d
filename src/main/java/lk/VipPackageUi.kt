/*
 * Draws a square, rounded VIP tile built from stacked decorative drawables, a package thumbnail
 * and an optional "New" badge, and opens VipPackageActivity when tapped. The package counts as new
 * when its updateDateTime is later than the caller's referenceTime. That one test both shows the
 * badge and, on tap, reports the package time through onNewClick. If the caller stores that time
 * and passes it back as referenceTime, the badge disappears on the next recomposition.
 */
package lk

import com.no.color.R
import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.analytics.BackgroundStyle
import zi.GlideImageWithPlaceholder
import app.listeners2.asFragmentActivity
import com.melritor.bean.vip_data.VipData
import com.melritor.ui.compose_activity.VipPackageActivity
import ui.dialog.AppFonts
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import ui.dialog.onClick

@Composable
fun VipHeadPackage(
    modifier: Modifier,
    contentModifier: Modifier,
    vipPackage: VipData.VipPackage?,
    referenceTime: Long,
    onAnalyticsClick: () -> Unit,
    onNewClick: (Long) -> Unit,
) {
    // The context is read here during composition because the click lambda runs later, outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current
    // The tile always uses the light theme, whatever the system setting.
    GlobalAppTheme(darkTheme = false) {
        // aspectRatio(1f) makes the tile square within the width that modifier gives. A tap runs
        // analytics, then navigation, then the new check. A null package gives time 0, so
        // onNewClick then fires only for a negative referenceTime. For example, with
        // updateDateTime 1700 and referenceTime 1500, onNewClick receives 1700.
        Box(
            modifier = BackgroundStyle.roundedBackground(
                cornerRadius = 10.dp,
                modifier = modifier.aspectRatio(1f),
                clipMainColor = Color(0xFFFFD471)
            ).onClick(
                onClick = {
                    onAnalyticsClick()
                    context.asFragmentActivity()?.apply {
                        // This runs only when the context resolves to a fragment activity.
                        // Otherwise navigation is skipped, but analytics and onNewClick still run.
                        startActivity(Intent(this, VipPackageActivity::class.java))
                    }
                    val time = vipPackage?.updateDateTime ?: 0L
                    if (time > referenceTime) {
                        // 有新的，回调标记时间
                        onNewClick(time)
                    }
                }),
            contentAlignment = Alignment.TopStart
        ) {
            // 顶部绘制一个右上角的背景
            Image(
                painterResource(R.drawable.vip_head_item_bg_logo),
                null,
                modifier = Modifier
                    .size(36.dp)
                    .align(Alignment.TopEnd),
            )

            // 再绘制一个顶部居中的背景
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
                Image(
                    painterResource(R.drawable.vip_head_item_bg_top),
                    null,
                    modifier = Modifier
                        .padding(top = 3.dp)
                        .size(114.dp, 28.dp),
                )

                // contentModifier sizes the board area. The board image fills it, and the
                // thumbnail is inset 3dp so the board's edge shows as a frame around it.
                Box(modifier = contentModifier, contentAlignment = Alignment.TopStart) {
                    Image(
                        painterResource(R.drawable.vip_head_item_bg_board),
                        null,
                        modifier = Modifier.fillMaxSize(),
                    )
                    // Without a package only the empty board is drawn, with no thumbnail and no
                    // badge.
                    if (vipPackage != null) {
                        GlideImageWithPlaceholder(
                            data = vipPackage.thumb,
                            modifier = Modifier
                                .padding(3.dp)
                                .fillMaxSize(),
                        )

                        // 判断是否是个新的package
                        if (vipPackage.updateDateTime > referenceTime) {
                            // The test is strictly greater, so a package whose time equals
                            // referenceTime counts as seen. The badge is drawn after the thumbnail
                            // so it sits on top. The outer padding offsets the pill by 12dp and
                            // 10dp, and the inner padding widens it by 2dp on each side.
                            Text(
                                text = "New",
                                modifier = Modifier
                                    .padding(start = 12.dp, top = 10.dp)
                                    .background(
                                        color = Color(0xFFFB4C6F),
                                        shape = CircleShape
                                    )
                                    .padding(horizontal = 2.dp),
                                color = Color.White,
                                fontSize = 10.sp,
                                fontFamily = AppFonts.rubikMedium
                            )
                        }
                    }
                }
            }
        }
    }
}
