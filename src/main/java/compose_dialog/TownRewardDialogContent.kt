/*
 * Builds the Compose body of a reward dialog for TownActivity: header gift artwork, a rounded
 * panel with title, subtitle, up to five reward tiles and a collect button. The caller constructs
 * it with the callback host, texts, item list and highlight flag, then invokes it with the
 * ComposeView that hosts the dialog. Everything is stacked in one top-centred Box, so later
 * children paint over earlier ones: backdrop art, then the panel, then the foreground logo.
 * Tapping collect closes the dialog. When the host reports value 100, it also starts the reveal
 * animation on each ready person view in the town container, first loading coordinates off the
 * main thread if they are missing.
 */
package compose_dialog

import com.no.color.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.callbacks2.ErrorToFalseFunction
import app.listeners.ObservableDataLoader
import app.listeners.SearchSubscriber
import app.town2.RewardConsumer
import app.town2.TownRevealView
import app.util3.bindActivityEvent
import app.util3.isNotEmpty
import com.melritor.ui.activity.TownActivity
import com.trello.rxlifecycle2.android.ActivityEvent
import compose_dialog.RewardAllDialog.Companion.RewardItem
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import modifiers.roundedCorners
import ui.dialog.AppFonts
import ui.dialog.SpacerHeight
import ui.dialog.SpacerWidth
import ui.dialog.dismissComposeDialog
import ui.dialog.getColors
import ui.dialog.onClick

/**
 * Holds only constructor data; items is read by index and never changed, and its size picks which
 * tile layout is drawn.
 */
class TownRewardDialogContent(
    private val host: TownActivity.RewardCallback,
    private val title: String,
    private val subtitle: String,
    private val items: ArrayList<RewardEntry>,
    private val highlighted: Boolean
) {
    /**
     * Must be called from a composition; view is used only by the collect button, to dismiss the
     * dialog it belongs to.
     */
    @Composable
    operator fun invoke(view: ComposeView) {
        LaunchedEffect(Unit) { }

        // Takes 0.8666667 of the available width, so a 360dp window gives a 312dp dialog; the
        // fractions below are relative to this box.
        Box(
            modifier = Modifier
                .fillMaxWidth(0.8666667f)
                .wrapContentSize(),
            contentAlignment = Alignment.TopCenter
        ) {
            // Header backdrop, drawn first so it sits behind the panel; at 312dp it is 258dp wide
            // and 258 / 1.8832 ≈ 137dp tall.
            Image(
                painter = painterResource(id = R.drawable.dialog_challenge_reward_gift_logo_bg),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth(0.8269231f)
                    .aspectRatio(1.88321167883f)
            )

            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Transparent spacer with the header art's width but ratio 3, so at 258dp it
                // pushes the panel down 86dp, leaving the lower ≈51dp of the 137dp art over the
                // panel top.
                Spacer(modifier = Modifier
                    .fillMaxWidth(0.8269231f)
                    .aspectRatio(3f))

                // Panel height follows its content through wrapContentHeight, and clipToBounds
                // keeps the full-width mask image from drawing outside it.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .clipToBounds()
                        .roundedCorners(10)
                        .background(getColors().background),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Decorative mask at full panel width and height width / 2.4 (130dp in a 312dp
                    // panel), aligned top-left and drawn before the Column so the text lies on top
                    // of it.
                    Image(
                        painter = painterResource(id = R.drawable.dialog_challenge_month_reward_content_bg_gift_mask),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(2.4f)
                    )

                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Inner top gap of 258 / 6 = 43dp at a 312dp panel, keeping the title
                        // below the part of the header art that overlaps the panel.
                        Spacer(modifier = Modifier
                            .fillMaxWidth(0.8269231f)
                            .aspectRatio(6f))

                        Text(
                            text = title,
                            color = getColors().titleColor,
                            fontSize = 18.sp,
                            fontFamily = AppFonts.rubikMedium
                        )

                        SpacerHeight(7)

                        // A lineHeight of 19.6sp is 1.4 times the 14sp font, giving a subtitle
                        // that wraps to several lines fixed spacing.
                        Text(
                            text = subtitle,
                            color = getColors().subtitleColor,
                            fontSize = 14.sp,
                            fontFamily = AppFonts.rubikRegular,
                            lineHeight = 19.6.sp
                        )

                        SpacerHeight(22)

                        // Tile size shrinks as the count grows so each row stays narrow: two tiles
                        // take 60 + 30 + 60 = 150dp, three take 3 × 60 + 2 × 24 = 228dp, four take
                        // 4 × 50 + 3 × 10 = 230dp. Any other count, including an empty list or
                        // more than five, matches no branch and draws no tiles, though the 22dp
                        // and 26dp spacers around this block stay.
                        when (items.size) {
                            1 -> Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .wrapContentHeight(),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                RewardItem(item = items[0], width = 70.dp, height = 56.dp)
                            }

                            2 -> Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .wrapContentHeight(),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                RewardItem(item = items[0], width = 60.dp, height = 48.dp)
                                SpacerWidth(30)
                                RewardItem(item = items[1], width = 60.dp, height = 48.dp)
                            }

                            3 -> Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .wrapContentHeight(),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                RewardItem(item = items[0], width = 60.dp, height = 48.dp)
                                SpacerWidth(24)
                                RewardItem(item = items[1], width = 60.dp, height = 48.dp)
                                SpacerWidth(24)
                                RewardItem(item = items[2], width = 60.dp, height = 48.dp)
                            }

                            4 -> Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .wrapContentHeight(),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // Four tiles share one row only at the smaller 50 × 38dp size with
                                // 10dp gaps.
                                RewardItem(item = items[0], width = 50.dp, height = 38.dp)
                                SpacerWidth(10)
                                RewardItem(item = items[1], width = 50.dp, height = 38.dp)
                                SpacerWidth(10)
                                RewardItem(item = items[2], width = 50.dp, height = 38.dp)
                                SpacerWidth(10)
                                RewardItem(item = items[3], width = 50.dp, height = 38.dp)
                            }

                            // Five tiles are split three over two (rows 170dp and 110dp wide, each
                            // centred, 12dp apart), with items[3] and items[4] on the second row.
                            5 -> {
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .wrapContentHeight(),
                                    horizontalArrangement = Arrangement.Center,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    RewardItem(item = items[0], width = 50.dp, height = 38.dp)
                                    SpacerWidth(10)
                                    RewardItem(item = items[1], width = 50.dp, height = 38.dp)
                                    SpacerWidth(10)
                                    RewardItem(item = items[2], width = 50.dp, height = 38.dp)
                                }

                                SpacerHeight(12)

                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .wrapContentHeight(),
                                    horizontalArrangement = Arrangement.Center,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    RewardItem(item = items[3], width = 50.dp, height = 38.dp)
                                    SpacerWidth(10)
                                    RewardItem(item = items[4], width = 50.dp, height = 38.dp)
                                }
                            }
                        }

                        SpacerHeight(26)

                        // Collect button at 0.7051282 of the panel width and ratio 5, e.g. 220 ×
                        // 44dp in a 312dp panel; RoundedCornerShape(50) takes a percent, so both
                        // ends are fully round.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth(0.7051282f)
                                .aspectRatio(5f)
                                .background(
                                    brush = Brush.verticalGradient(
                                        colors = if (highlighted) {
                                            // The highlighted flag picks which of two
                                            // top-to-bottom colour pairs fills the button.
                                            listOf(Color(0xFFF3BE42), Color(0xFFF2A000))
                                        } else {
                                            listOf(Color(0xFFFFC745), Color(0xFFFFB200))
                                        }
                                    ),
                                    shape = RoundedCornerShape(50)
                                )
                                .onClick {
                                    // Dismissal comes first and is unconditional, so the dialog
                                    // closes even when no animation follows.
                                    view.dismissComposeDialog()
                                    val activity: TownActivity = host.activity
                                    // Only a host value of exactly 100 leads to the reveal; any
                                    // other value just closes the dialog.
                                    if (host.value == 100) {
                                        val binding = activity.binding
                                        if (binding != null) {
                                            // Every child is checked rather than stopping at the
                                            // first match, so each person view in the container
                                            // can be started.
                                            for (i in 0 until binding.townViewContainer.childCount) {
                                                val childAt = binding.townViewContainer.getChildAt(i)
                                                if (childAt is TownRevealView && childAt.getIsPersonView()) {
                                                    // A separate SearchSubscriber around host is built
                                                    // for each matching view before the readiness check
                                                    // and is passed to whichever start path runs.
                                                    val pixLoadingObserver = SearchSubscriber(host)
                                                    val revealBodyPartData = childAt.data
                                                    // Views with no data, or not yet personReady, are
                                                    // skipped and not retried from here.
                                                    if (revealBodyPartData != null && childAt.personReady) {
                                                        // Start right away when x and y are set, otherwise go through the observable chain first
                                                        if (isNotEmpty(revealBodyPartData.y) && isNotEmpty(
                                                                revealBodyPartData.x
                                                            )
                                                        ) {
                                                            childAt.startAnimation(pixLoadingObserver)
                                                        } else {
                                                            // The loader for this view is wrapped in an
                                                            // Observable and composed with bindActivityEvent for
                                                            // ActivityEvent.DESTROY, tying it to TownActivity's
                                                            // lifecycle. subscribeOn(Schedulers.io()) runs the
                                                            // loading off the main thread. onErrorResumeNext
                                                            // hands any upstream error to ErrorToFalseFunction
                                                            // rather than letting it reach the bare subscribe(),
                                                            // which has no error callback. observeOn(mainThread)
                                                            // comes before doOnNext, so RewardConsumer, given
                                                            // the view and subscriber, runs on the main thread.
                                                            // The Disposable returned by subscribe() is not
                                                            // kept.
                                                            Observable.create(
                                                                ObservableDataLoader(
                                                                    childAt,
                                                                    3
                                                                )
                                                            )
                                                                .compose(
                                                                    bindActivityEvent(
                                                                        activity,
                                                                        ActivityEvent.DESTROY
                                                                    )
                                                                )
                                                                .subscribeOn(Schedulers.io())
                                                                .onErrorResumeNext(
                                                                    ErrorToFalseFunction(1)
                                                                )
                                                                .observeOn(
                                                                    AndroidSchedulers.mainThread()
                                                                )
                                                                .doOnNext(
                                                                    RewardConsumer(
                                                                        childAt,
                                                                        pixLoadingObserver
                                                                    )
                                                                )
                                                                .subscribe()
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                },
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = stringResource(id = R.string.collect),
                                color = Color(0xFFFFFFFF),
                                fontSize = 14.sp,
                                fontFamily = AppFonts.rubikMedium
                            )
                        }

                        // Bottom padding below the button inside the panel.
                        SpacerHeight(20)
                    }
                }
            }

            // Foreground logo, drawn last with the same size and top-centre alignment as the
            // backdrop, so it covers the panel's top edge where the two overlap.
            Image(
                painter = painterResource(id = R.drawable.dialog_challenge_reward_gift_logo),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth(0.8269231f)
                    .aspectRatio(1.88321167883f)
            )
        }
    }
}
