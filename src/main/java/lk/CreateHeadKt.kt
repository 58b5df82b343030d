/*
 * Builds the header of the create screen: a two-tab row that drives a shared pager between
 * community and studio, a notice button with an unread dot, and below them either a search pill or
 * the studio user card, chosen from the pager's current page. The pager and its coroutine scope
 * come from LocalCreateState, so tab selection follows the pager rather than any local flag. The
 * studio card reads name, head, index and VIP state from CreateViewModel, and sends taps to the
 * login page when no profile is cached, otherwise to rename or DIY flows. Head images pass through
 * resolveHeadUrl before Glide loads them, and AutoResizeText shrinks its font until one line fits.
 */
package lk

import com.melritor.ui.activity.DiyActivity as DiyCanvasActivity
import com.no.color.R
import android.content.Context
import android.content.Intent
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.viewmodel.compose.viewModel

import app.listeners2.LocalViewModelFactory
import app.listeners2.asFragmentActivity
import com.melritor.tools.kotlin_tool.HeadImageTransformation as HeadTransformation
import app.resources.PremiumUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.melritor.mvp.presenter.BaseLoginPresenter
import com.melritor.ui.compose_dialog.showReNameDialog as showReNameDialogContent
import com.melritor.ui.fragment.MineFragment
import com.melritor.viewModel.CreateViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import ui.diyselect.DiySelectDialog

import androidx.compose.material.Tab

import ui.dialog.AppFonts
import ui.dialog.LocalPixColors
import ui.dialog.SpacerHeight
import ui.dialog.SpacerWidth
import ui.dialog.clickableScale
import com.gardebex.ad_common.compose_base.GlobalAppTheme.colors
import com.gardebex.ad_common.compose_base.GlobalAppTheme.colors3
import ui.dialog.onClick

import app.model.LocalCreateState

import zi.GlideImageFromResource
import zi.GlideImageWithPlaceholder

/**
 * Held at file level so the same function reference reaches onClick on every recomposition.
 */
private val communitySearchAction: () -> Unit = CommunitySearchClick

/**
 * The first padding sits outside the clip and background, so it acts as a 14dp margin. The second
 * padding is inside the pill, and the click modifier wraps the whole pill, padding included.
 */
@Composable
fun CommunitySearch() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 14.dp)
            .clip(CircleShape)
            .background(LocalPixColors.current.background)
            .padding(horizontal = 10.dp, vertical = 7.dp)
            .onClick(onClick = communitySearchAction),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painterResource(R.drawable.create_search),
            null,
            // The height is fixed and the width follows the image, so the search word is not squeezed.
            Modifier
                .height(22.dp)
        )
    }
}

/**
 * Within one ViewModelStoreOwner this default and the one in StudioUserInfo resolve to the same
 * CreateViewModel instance, so the unread count and the user card share one state. The top padding
 * comes from the shared create state, not from this composable.
 */
@Composable
fun CreateHead(model: CreateViewModel = viewModel(factory = LocalViewModelFactory.current)){
    val context = LocalContext.current
    val createState = LocalCreateState.current
    val pagerState = createState.communityAndStudioPageState
    val scope = createState.scope
    Column(
        Modifier.padding(top = createState.initialOffset),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The tab row is centred at 65% of the width, and the notice button is laid over the same
        // 56dp box at its end, so the two share one strip without a Row.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The selected index is read from the pager, so swiping the pager also changes the
            // highlighted tab. The indicator and divider are empty, so the selected tab shows only
            // by its medium font.
            TabRow(
                selectedTabIndex = pagerState.currentPage,
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth(0.65f)
                    .align(Alignment.Center),
                backgroundColor = Color.Transparent,
                indicator = {},
                divider = {},
                tabs = {
                    CreateItemTab(R.string.community, pagerState, CreateItem.COMMUNITY, Modifier
                        .fillMaxWidth(0.5f)
                        .fillMaxHeight(), scope, false) {
                    }
                    // Each child of a TabRow takes an equal share: a spacer here made a third, empty tab, and
                    // squeezed the titles into a third of the row each.
                    CreateItemTab(R.string.studio, pagerState, CreateItem.STUDIO, Modifier
                        .fillMaxWidth(1f)
                        .fillMaxHeight(), scope, false) {
                    }
                })
            // asFragmentActivity can give null, and a destroyed activity must not start another
            // one, so either case drops the tap.
            Box(
                modifier = Modifier.align(Alignment.CenterEnd).onClick {
                    val activity = context.asFragmentActivity() ?: return@onClick
                    if (activity.isDestroyed) {
                        return@onClick
                    }
                    activity.startActivity(Intent(activity, com.melritor.ui.compose_activity.MessageNoticeActivity::class.java))
                },
                contentAlignment = Alignment.TopStart){
                Image(painterResource(R.drawable.create_item_notice), null, Modifier
                    .padding(end = 12.dp)
                    .size(48.dp))
                // The red dot appears only for a positive count. Its start and top padding place
                // it near the upper left of the 48dp bell area.
                if(model.unreadMessageCount.intValue > 0){
                    Box(Modifier
                        .padding(start = 15.dp, top = 10.dp)
                        .size(5.dp).clip(CircleShape).background(Color(0xffF0465A))
                    )
                }
            }
        }
        // CreateItem ordinals must match the pager's page indices. Any other page index leaves the
        // area below the tabs empty.
        when (pagerState.currentPage) {
            CreateItem.COMMUNITY.ordinal -> {
                CommunitySearch()
            }
            CreateItem.STUDIO.ordinal -> {
                StudioUserInfo()
            }
        }
    }
}
/**
 * A no-op used by the resource overload when the caller passes a null onClick.
 */
val createItemTabAction: () -> Unit = {  }
/**
 * Resolves the title resource, then defers to the String overload, so both overloads share the
 * same click and scroll behaviour.
 */
@Composable
fun CreateItemTab(textRes: Int,
                  state: PagerState,
                  targetStatus : CreateItem,
                  imageModifier: Modifier,
                  scope: CoroutineScope,
                  initialFlag: Boolean,
                  onClick: (() -> Unit)?){
    CreateItemTab(stringResource(textRes), state, targetStatus, imageModifier, scope, initialFlag, onClick ?: createItemTabAction)
}
@Composable
fun CreateItemTab(text: String,
              state: PagerState,
              targetStatus : CreateItem,
              imageModifier: Modifier,
              scope: CoroutineScope,
              initialFlag: Boolean,
              onClick: () -> Unit){
    // Recomputed on every recomposition from the pager, which makes the pager the single source of
    // selection.
    val selected = state.currentPage == targetStatus.ordinal
    val flagState = remember{
        mutableStateOf(initialFlag)
    }
    // The caller's callback runs synchronously first, then the scroll is launched in the shared
    // scope. An offset fraction of 0 lands exactly on the target page. Tapping the tab that is
    // already selected still runs the callback and scrolls to the same page.
    val clickAction: () -> Unit = {
        onClick.invoke()
        scope.launch {
            state.animateScrollToPage(targetStatus.ordinal, 0.0f)
        }
    }
    // Keyed on flagState so the same callback instance is reused across recompositions. It only
    // ever writes false, and only when the layout coordinates report that they are detached.
    val visibilityTracker: (LayoutCoordinates) -> Unit = remember(flagState) {
        { coordinates ->
            if (!coordinates.isAttached) {
                flagState.value = false
            }
        }
    }

    Tab(
        selected = selected, onClick = clickAction,
        modifier = Modifier.onGloballyPositioned(visibilityTracker),) {
        Box(imageModifier, contentAlignment = Alignment.Center) {
            // One line, as wide as the word: the tab's box is narrower than "Community".
            Text(text = text, fontSize = 16.sp, fontFamily = if (selected) AppFonts.rubikMedium else AppFonts.rubikRegular,
                maxLines = 1, softWrap = false, modifier = Modifier.wrapContentWidth(unbounded = true))
        }
    }
}

/**
 * With no cached profile, the tap logs a login popup event and opens the login page tagged with
 * "community" and "studio". With a profile, it opens the rename dialog bound to the view model. If
 * no FragmentActivity can be found, the tap does nothing.
 */
@Composable
fun ShowUserName(context: Context, viewModel: CreateViewModel){
    Row(Modifier.wrapContentWidth().onClick{
        val activity = context.asFragmentActivity() ?: return@onClick
        if (BaseLoginPresenter.loadCachedProfile() == null) {
            analytics.UiEvents.reportLoginPopup("studio")
            MineFragment.openLoginPage(activity, "community", "studio")
        } else {
            app.util3.DebugLog.d("devlog" , "")
            showReNameDialogContent(activity, CreateHeadUserNameEdit(viewModel))
        }
    }, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start){
        // The name is capped at 280dp so a long name cannot push the edit icon off the row.
        Text(text = viewModel.userName.value, modifier = Modifier.widthIn(max = 280.dp), color = LocalPixColors.current.titleText, fontSize = 16.sp, fontFamily = AppFonts.rubikMedium, textAlign = TextAlign.Center )
        SpacerWidth(8)
        Image(painterResource(R.drawable.studio_name_edit), contentDescription = null, modifier = Modifier.height(20.dp))
    }
}

/**
 * Opens the DIY canvas only when the context resolves to a FragmentActivity; otherwise the click
 * does nothing.
 */
val studioDiyClick : (Context) -> Unit = {  context ->
    context.asFragmentActivity()?.let {
        it.startActivity(Intent(it, DiyCanvasActivity::class.java))
    }
}
/**
 * Each call builds a new lambda. The expression body yields () -> Unit because the block ends with
 * Unit.
 */
fun studioDialogAction1(context: Context, model: CreateViewModel) = {
    // The avatar picker (preset heads, gallery); a picked head is stored and shown by the view model.
    app.create.StudioUserInfoAvatarAction(context, model).invoke()
    Unit
}

/**
 * Starts the same DIY canvas activity as studioDiyClick.
 */
fun studioDialogAction2(context: Context, model: CreateViewModel): () -> Unit = {
    context.asFragmentActivity()?.let {
        it.startActivity(Intent(it, DiyCanvasActivity::class.java))
    }
}
/**
 * Same target as studioDialogAction2; the dialog's third action also starts the DIY canvas.
 */
fun studioDialogAction3(context: Context, model: CreateViewModel): () -> Unit = {
    context.asFragmentActivity()?.let {
        it.startActivity(Intent(it, DiyCanvasActivity::class.java))
    }
}
/**
 * Clearing the flag removes DiySelectDialog on the next recomposition, because the dialog is only
 * composed while the flag is true.
 */
fun studioDialogDismiss(showDialog: MutableState<Boolean>): () -> Unit = {
    showDialog.value = false
}

/**
 * Acts only when no profile is cached: it logs the popup event and opens login. With a cached
 * profile this click does nothing here.
 */
fun studioHeadClick(context: Context, viewModel: CreateViewModel): () -> Unit = {
    context.asFragmentActivity()?.let { activity ->
        if(BaseLoginPresenter.loadCachedProfile() == null){
            analytics.UiEvents.reportLoginPopup("studio")
            MineFragment.openLoginPage(activity,"community", "studio")
        }
    }
}

/**
 * The card and the head are stacked in one Box. The card starts 24dp down and the 62dp head is
 * pinned to the top centre, so the head covers the first 38dp of the card. SpacerHeight(46) then
 * puts the name at 24 + 46 = 70dp, which is 8dp below the head's bottom edge at 62dp. Changing the
 * head size, the top padding or the spacer breaks this overlap.
 */
@Composable
fun StudioUserInfo(model: CreateViewModel = viewModel(factory = LocalViewModelFactory.current)){
    // Local to this composable, so the DIY dialog's open state does not survive leaving the studio
    // page.
    val showDialog = remember { mutableStateOf(false) }
    val context = LocalContext.current
        Box(
            Modifier.padding(bottom = 6.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .padding(start = 10.dp, end = 10.dp, top = 24.dp)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clip(RoundedCornerShape(10.dp))
                    .background(colors.background)
            ) {
                SpacerHeight(46)
                ShowUserName(context, model)
                ConstraintLayout(Modifier.wrapContentHeight()) {
                    // The single reference centres the counts row horizontally at the top of the
                    // constraint parent. The three counts are fixed "0" strings.
                    val followRow = createRef()
                    Row(
                        Modifier
                            .constrainAs(followRow) {
                                top.linkTo(parent.top)
                                centerHorizontallyTo(parent)
                            }
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // UserFollowInfo weights each column at 1f, so the three labels split the
                        // row into equal thirds.
                        UserFollowInfo("0", R.string.followings)
                        UserFollowInfo("0", R.string.fans)
                        UserFollowInfo("0", R.string.like)
                    }
                }
                SpacerHeight(17)
                Row(Modifier
                    .padding(start = 20.dp, end = 20.dp)
                    .fillMaxWidth()
                    .height(45.dp), verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start){
                    // The create button opens the DIY import dialog
                    val createClick = remember(showDialog) { { showDialog.value = true } }
                    // Width is 56.25% of the row. The click scale is applied before the clip, so
                    // the touch area is the full rectangle, not only the pill.
                    Box(Modifier
                        .fillMaxWidth(0.5625f)
                        .fillMaxHeight()
                        .clickableScale(createClick)
                        .clip(CircleShape)
                        .background(colors.accent), contentAlignment = Alignment.Center){
                        Text(stringResource(R.string.create), color = colors.primaryText, fontSize = 14.sp, fontFamily = AppFonts.rubikMedium)
                    }
                    SpacerWidth(20)
                    Box(Modifier
                        .fillMaxWidth(2.5f)
                        .fillMaxHeight()
                        .clickableScale {
                            studioDiyClick(context)
                        }
                        .clip(CircleShape)
                        .border(width = 1.dp, color = colors.accent, shape = CircleShape), contentAlignment = Alignment.TopStart){
                        Text(stringResource(R.string.diy_canvas), modifier = Modifier.align(Alignment.Center), color = colors.accent, fontSize = 14.sp, fontFamily = AppFonts.rubikMedium)
                    }
                }
                SpacerHeight(18)
            }
            // Aligned to the Box's top centre, which lets the head rise above the card's 24dp top
            // padding.
            val modifier = Modifier.size(62.dp).align(Alignment.TopCenter)
            // The VIP flag selects the gradient ring and origin logo. The view model's index picks
            // which Glide loader UserHeadInfo uses.
            UserHeadInfo(modifier, model.headUrl.value, colors3.surface,
                action = studioHeadClick(context, model), index = model.index.intValue, circular = true, gradientBackground = model.isVip.value)
        }
    // Composed only while showDialog is true. The action lambdas are rebuilt on each
    // recomposition, but the dismiss lambda is remembered per showDialog.
    if (showDialog.value) {
        DiySelectDialog(action1 = studioDialogAction1(context, model), action2 = studioDialogAction2(context, model), action3 = studioDialogAction3(context, model), dismissDialog = remember(showDialog) { studioDialogDismiss(showDialog) })
    }
}

val userFollowInfoAction: (Boolean) -> Unit = {}
@Composable
fun RowScope.UserFollowInfo(text: String, index: Int, follow: Boolean = false,  onFollowChange: (Boolean) -> Unit = userFollowInfoAction){
    Column(modifier = Modifier
        .weight(1f)
        .onClick(onClick = remember(onFollowChange, follow) { { onFollowChange(follow) } })
        , verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally){
        Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
            Text(text, color = colors.titleText , fontFamily = AppFonts.rubikMedium, fontSize = 14.sp)
            // The red dot marks the count only when follow is true.
            if(follow){
                Box(Modifier
                    .size(5.dp)
                    .clip(CircleShape)
                    .background(Color(0xffF0465A)))
            }
        }
        Text(stringResource(index), color = colors.subText, fontFamily = AppFonts.rubikRegular, fontSize = 13.sp)
    }
}

/**
 * The ring comes from nested layers: localModifier clips to a circle and fills it with a gradient
 * (VIP) or the theme background, then the padding insets it, then backgroundColor fills the inner
 * circle under the image. The ring's thickness equals padding. For example, a 62dp head with the
 * default 2dp padding shows a 58dp image inside a 2dp ring.
 */
@Composable
fun UserHeadInfo(modifier: Modifier, data : Any, backgroundColor: Color, action: () -> Unit = {}, index: Int = 0, circular : Boolean = false,
                 gradientBackground : Boolean , showOriginLogo : Boolean = true, padding : Dp = 2.dp, logoSize : Dp = 20.dp){
    // localModifier is built on the caller's modifier, so the inner circle gets the same size and
    // alignment as the outer Box.
    val localModifier = if(!gradientBackground) modifier.clip(CircleShape)
        .background(LocalPixColors.current.background) else modifier.clip(
        CircleShape
    )
        .background(Brush.linearGradient(listOf(Color(0xffFF2FB0), Color(0xffFF7C36))))

    val state = getHeadUrl(data)
    Box(modifier = modifier){
        Box(modifier = localModifier.padding(padding).background(backgroundColor, CircleShape).onClick(onClick = action), contentAlignment = Alignment.Center){
            // Index parity selects between two Glide wrappers: even uses a resource placeholder,
            // odd uses a Drawable. Both skip the memory and disk caches, so a changed head is
            // fetched again. Both circle-transform the resolved value.
            if(index % 2 == 0){
                GlideImageFromResource(
                    model = state,
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(
                            CircleShape
                        ),
                    placeholder = R.drawable.my_artwork_default_head,
                    requestOptions = RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).transform(HeadTransformation(state, circular))
                )
            }else{
                // Loaded through the application context rather than the composition's context.
                val drawable = AppCompatResources.getDrawable(PremiumUtils.application, R.drawable.my_artwork_default_head)

                GlideImageWithPlaceholder(
                    data = state,
                    modifier = Modifier.fillMaxSize().clip(
                        CircleShape
                    ),
                    placeholder = drawable,
                    options = RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).transform(HeadTransformation(state, circular))
                )
            }
        }
        // The logo needs both a VIP ring and showOriginLogo. It is pinned to the top end and
        // shifted 1dp right and 1dp up, and graphicsLayer(clip = false) lets that shift draw past
        // the Box bounds.
        if(gradientBackground && showOriginLogo){
            Image(painterResource(R.drawable.origin_logo), contentDescription = null, modifier = Modifier.size(logoSize).align(Alignment.TopEnd).offset(x = 1.dp, y = (-1).dp).graphicsLayer(clip = false))
        }
    }
}
/**
 * Only strings that start with none of "http", "file" or "com.no.color" are treated as resource
 * base names. For example, "cat" becomes a lookup of drawable "cat_login_head", and getIdentifier
 * returns 0 when no such drawable exists. "https" links pass through unchanged because they start
 * with "http". Non-string values, such as resource ids, also pass through unchanged.
 */
fun resolveHeadUrl(context: Context, data: Any): Any {
    return if(data is String && !data.startsWith("http") && !data.startsWith("file") && !data.startsWith(
            "com.no.color"
        )){
        context.resources.getIdentifier(data + "_login_head", "drawable", context.packageName)
    }else{
        data
    }
}
/**
 * A composable wrapper that exists only to supply LocalContext to resolveHeadUrl.
 */
@Composable
fun getHeadUrl(data: Any): Any {
    return resolveHeadUrl(LocalContext.current, data)
}
/**
 * Each layout pass that overflows lowers the size by 1sp, which recomposes and lays the text out
 * again until it fits or reaches minSize. Starting at 18 with a minimum of 12, overflow at 18 and
 * at 17 followed by a fit at 16 costs two extra passes.
 */
@Composable
fun AutoResizeText(
    text: String, // 要显示的文本
    fontSize: Float, // 初始字体大小
    minSize: Float, // 最小字体大小
    color: Color,
    fontFamily : FontFamily, modifier: Modifier
) {
    // Remembered without a key, so a new fontSize argument does not reset the size while this text
    // stays in composition.
    val fontSizeState = remember { mutableFloatStateOf(fontSize) } // 封装的 mutableStateOf
    val onTextLayout = remember(fontSizeState, minSize) {
        // 文本溢出时缩小字体
        { result: TextLayoutResult ->
            if (result.hasVisualOverflow && fontSizeState.floatValue > minSize) {
                // The coerce keeps a fractional step from going below minSize. For example, 12.5
                // with a minimum of 12 becomes 12, not 11.5.
                fontSizeState.floatValue = (fontSizeState.floatValue - 1f).coerceAtLeast(minSize)
            }
        }
    }
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSizeState.floatValue.sp, // 直接使用当前字体大小
        fontFamily = fontFamily,
        maxLines = 1,
        softWrap = false,
        onTextLayout = onTextLayout
    )
}
