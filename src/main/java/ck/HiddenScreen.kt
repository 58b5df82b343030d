package ck

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.no.color.R
import ui.dialog.AppFonts
import ui.dialog.getColors
import ui.dialog.onClick

/** The hidden pictures: a head, then the grid (or an empty note); a tapped picture opens a dialog to show it again. */
@Composable
internal fun HiddenScreen(items: List<String>, onSelect: (String) -> Unit) {
    HiddenScreenContent(items, onSelect)()
}

/** Back button and title. */
@Composable
internal fun HiddenHead(modifier: Modifier) {
    val context = LocalContext.current
    Row(modifier = modifier.fillMaxWidth().height(56.dp), verticalAlignment = Alignment.CenterVertically) {
        Image(
            painter = painterResource(R.drawable.btn_back),
            contentDescription = null,
            modifier = Modifier.size(48.dp).padding(4.dp).onClick(onClick = HiddenHeadCloseAction(context))
        )
        Text(
            text = stringResource(R.string.collect_hidden_title),
            color = getColors().titleText,
            fontSize = 18.sp,
            fontFamily = AppFonts.rubikMedium
        )
    }
}

/** Shown when nothing is hidden. */
@Composable
internal fun HiddenEmptyUi(modifier: Modifier) {
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(
            text = stringResource(R.string.collect_hidden_detail),
            color = getColors().secondaryText,
            fontSize = 14.sp,
            fontFamily = AppFonts.rubikRegular,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(horizontal = 32.dp)
        )
    }
}

/** Three thumbnails a row. */
@Composable
internal fun HiddenListView(items: List<String>, modifier: Modifier, onClick: (String) -> Unit) {
    LazyVerticalGrid(columns = GridCells.Fixed(3), modifier = modifier.fillMaxSize(), content = HiddenListViewGridContent(items, onClick))
}

/** The dialog for the picture at path; nothing is shown while path is null. */
@Composable
internal fun HiddenPathDialog(path: String?, onDismiss: () -> Unit, onSelect: (String) -> Unit) {
    if (path == null) return
    Dialog(onDismissRequest = HiddenPathDialogDismissRequest(onDismiss)) {
        HiddenPathDialogContent(path, HiddenPathDialogContentDismiss(onDismiss), onSelect)()
    }
}
