/*
 * Builds the search screen's top bar and its recent-search panel, all reading and writing a
 * SearchViewModel: SearchFor and SearchHead get it from viewModel() with LocalViewModelFactory,
 * and SearchRecentContent takes it as a parameter. SearchHead wraps the SearchFor input pill and
 * uses the hasSubmitted flag to choose between a back arrow and a Cancel label. Focusing the field
 * sets searchLoading and hasSubmitted to false. Cancel after a search sets both to true, and the
 * true searchLoading then makes SearchFor clear focus. The IME search key and a tap on a recent
 * tag both go through submitSearch.
 */
package com.melritor.ui.compose_activity.community_search

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewmodel.compose.viewModel
import com.no.color.R
import com.melritor.viewModel.SearchViewModel
import ui.dialog.AppFonts
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import ui.dialog.SpacerWeightRow
import ui.dialog.SpacerWidth
import ui.dialog.onClick
import kk.TextCancelAndConfirmDialog
import app.listeners2.LocalViewModelFactory
import app.listeners2.asFragmentActivity
import kotlinx.coroutines.delay
import zi.PullTagLayout

@Composable
fun RowScope.SearchFor(onSearchSubmitted: () -> Unit) {
  // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so under the same
  // owner this field and SearchHead share one searchText and set of flags.
  val myViewModel: SearchViewModel = viewModel(factory = LocalViewModelFactory.current)
  val keyboardController = LocalSoftwareKeyboardController.current
  val focusManager = LocalFocusManager.current
  val focusRequester = remember { FocusRequester() }
  // Keyed on searchLoading, so it reruns on each change, but only a change to true clears focus;
  // this is how Cancel in SearchHead takes focus out of the field while the text stays as it is.
  LaunchedEffect(myViewModel.searchLoading.value) {
    if (myViewModel.searchLoading.value) {
      focusManager.clearFocus()
    }
  }

  // 搜索框自动获取焦点，延迟后拉起键盘
  LaunchedEffect(focusRequester) {
    // Keyed on a remembered FocusRequester, so this runs once when first composed; show() waits
    // 800 ms after the focus request and is skipped if there is no keyboard controller.
    focusRequester.requestFocus()
    delay(800L)
    keyboardController?.show()
  }
  // Used only to pick the border colour; it is updated from onFocusChanged below.
  val isFocused = remember { mutableStateOf(false) }

  Row(
    modifier = Modifier
      .weight(1f)
      .clip(CircleShape)
      .background(GlobalAppTheme.colors.searchBackground)
      .border(0.67.dp, if (isFocused.value) GlobalAppTheme.colors3.focusedBorderColor else GlobalAppTheme.colors3.unfocusedBorderColor, CircleShape)
      .padding(horizontal = 10.dp, vertical = 8.dp),
    verticalAlignment = Alignment.CenterVertically
  ) {
    Image(
      painter = painterResource(id = R.drawable.create_search_logo),
      contentDescription = null,
      modifier = Modifier.size(20.dp)
    )

    SpacerWidth(width = 6)

    // Text and selection live in the view model's searchText, so other composables can write into
    // the field, such as the clear icon and the recent tags.
    BasicTextField(
      value = myViewModel.searchText.value,
      onValueChange = { newText ->
        myViewModel.searchText.value = newText
      },
      modifier = Modifier
        .weight(1f)
        .focusRequester(focusRequester)
        .onFocusChanged { focusState ->
          isFocused.value = focusState.isFocused
          // 获得焦点时回到输入态
          if (isFocused.value) {
            // Runs on every gain of focus, including the one from requestFocus at start. Losing
            // focus, as after clearFocus, only updates isFocused.
            onSearchSubmitted.invoke()
          }
        },
      textStyle = TextStyle(color = GlobalAppTheme.colors.textColor),
      keyboardOptions = KeyboardOptions.Default.copy(
        imeAction = ImeAction.Search,
      ),
      keyboardActions = KeyboardActions(
        onSearch = {
          // 收起键盘并触发查询
          keyboardController?.hide()
          myViewModel.submitSearch(myViewModel.searchText.value.text)
        }
      ),
      singleLine = true,
      cursorBrush = Brush.verticalGradient(listOf(Color(0xFF6B8CFF), Color(0xFF6B8CFF))),
      decorationBox = { innerTextField ->
        Box(contentAlignment = Alignment.TopStart) {
          // The hint is drawn only while the text is empty; innerTextField is drawn after it in
          // the same Box, so the cursor sits over the hint.
          if (myViewModel.searchText.value.text.isEmpty()) {
            Text(
              text = stringResource(id = R.string.search_hint),
              color = GlobalAppTheme.colors3.hintColor,
              fontSize = 14.sp,
              fontFamily = AppFonts.rubikRegular,
            )
          }
          innerTextField()
        }
      }
    )

    // Shown only when there is text. Tapping it sets an empty TextFieldValue, which also resets
    // the selection, hides this icon and brings the hint back.
    if (myViewModel.searchText.value.text.isNotEmpty()) {
      Image(
        painter = painterResource(id = R.drawable.create_search_clear),
        contentDescription = null,
        modifier = Modifier
          .size(20.dp)
          .onClick {
            myViewModel.searchText.value = TextFieldValue()
          }
      )
    }
  }
}

@Composable
internal fun SearchHead() {
  val myViewModel: SearchViewModel = viewModel(factory = LocalViewModelFactory.current)
  val context = LocalContext.current
  Row(
    modifier = Modifier
      .padding(
        start = 4.dp,
        end = 14.dp,
      )
      .fillMaxWidth()
      .height(56.dp),
    verticalAlignment = Alignment.CenterVertically
  ) {
    // When a search has been submitted, a 48 dp back arrow leads the row with a spacer of width 7.
    // Otherwise the row has only a spacer of width 10, and Cancel is shown at the end instead.
    if (myViewModel.hasSubmitted.value) {
      Image(
        painter = painterResource(id = R.drawable.setting_arrow_back),
        contentDescription = null,
        modifier = Modifier
          .size(48.dp)
          .onClick {
            // 头部返回：直接退出搜索界面
            context.asFragmentActivity()?.finish()
          }
      )
      SpacerWidth(width = 7)
    } else {
      SpacerWidth(width = 10)
    }
    // Getting focus again puts the header back into input mode: with both flags false, the back
    // arrow hides and Cancel shows.
    SearchFor {
      myViewModel.searchLoading.value = false
      myViewModel.hasSubmitted.value = false
    }
    // 已提交搜索时不显示 Cancel
    if (!myViewModel.hasSubmitted.value) {
      SpacerWidth(width = 16)
      Text(
        text = stringResource(id = R.string.cancel),
        color = GlobalAppTheme.colors2.lockTitleColor,
        fontSize = 14.sp,
        fontFamily = AppFonts.rubikRegular,
        modifier = Modifier
          .onClick {
            // The keyboard is hidden only when the activity exists and has a focused view, since
            // hideSoftInputFromWindow needs that view's window token.
            val activity = context.asFragmentActivity()
            if (activity != null) {
              val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
              if (imm.isActive && activity.currentFocus != null) {
                imm.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
              }
            }

            // searchSubmitted, read without .value, decides what Cancel does. After a search it
            // returns to the results state by setting both flags true, which hides Cancel, shows
            // the back arrow and clears the field's focus through the effect in SearchFor. Before
            // any search it closes the activity.
            if (myViewModel.searchSubmitted) {
              myViewModel.searchLoading.value = true
              myViewModel.hasSubmitted.value = true
            } else {
              context.asFragmentActivity()?.finish()
            }
          },
      )
    }
  }
}

/**
 * tag 列表
 */
@Composable
fun SearchRecentContent(
  myViewModel: SearchViewModel,
  onClick: () -> Unit,
) {
  // Dialog visibility is local state, set by the delete icon and cleared by every dialog exit
  // path.
  val showDeleteDialog = remember { mutableStateOf(false) }
  Column(
    modifier = Modifier
      .fillMaxSize(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // The row is 40 dp tall and padded only at the sides, so the delete icon's fillMaxHeight with
    // aspectRatio(1f) makes it a 40 by 40 dp square.
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .height(40.dp)
        .padding(
          start = 14.dp,
          end = 4.dp
        ),
      verticalAlignment = Alignment.CenterVertically
    ) {
      Text(
        text = stringResource(id = R.string.search_recent),
        color = GlobalAppTheme.colors.textColor,
        fontSize = 14.sp,
        fontFamily = AppFonts.rubikRegular,
      )
      SpacerWeightRow(weight = 1f)
      Image(
        painter = painterResource(id = R.drawable.create_search_delete),
        contentDescription = null,
        modifier = Modifier
          .fillMaxHeight()
          .aspectRatio(1f)
          .onClick { showDeleteDialog.value = true }
      )
    }
    // One pill per item of searchResults. The background comes before the padding, so the rounded
    // fill also covers the 10 by 5 dp inset around the text.
    PullTagLayout(
      dataList = myViewModel.searchResults,
      modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 14.dp),
    ) {
      Text(
        text = it.searchTag,
        modifier = Modifier
          .background(color = GlobalAppTheme.colors3.tagBgColor, shape = CircleShape)
          .padding(horizontal = 10.dp, vertical = 5.dp)
          .wrapContentSize()
          .onClick {
            // Writing the tag into searchText before submitting keeps the field showing the
            // searched term. onClick runs last so the caller can react after the search starts.
            myViewModel.searchText.value = TextFieldValue(it.searchTag)
            myViewModel.submitSearch(it.searchTag)
            onClick()
          },
        color = GlobalAppTheme.colors.textColor,
        fontSize = 13.sp,
        fontFamily = AppFonts.rubikRegular,
      )
    }
  }

  // The dialog sits outside the Column. Dismissing it or pressing cancel only hides it; confirm
  // hides it first and then calls deleteHistory.
  if (showDeleteDialog.value) {
    Dialog(onDismissRequest = { showDeleteDialog.value = false }) {
      TextCancelAndConfirmDialog(
        title = R.string.search_delete,
        titleColor = GlobalAppTheme.colors.textColor,
        cancelText = R.string.cancel,
        cancelTextColor = GlobalAppTheme.colors.cancelTextColor,
        cancelBackgroundColor = GlobalAppTheme.colors.cancelBgColor,
        onCancel = { showDeleteDialog.value = false },
        confirmText = R.string.delete,
        confirmTextColor = GlobalAppTheme.colors.deleteTextColor,
        confirmBackgroundColor = GlobalAppTheme.colors.deleteBgColor,
        onConfirm = {
          showDeleteDialog.value = false
          myViewModel.deleteHistory()
        },
      )
    }
  }
}
