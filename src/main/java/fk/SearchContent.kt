/*
 * Shows a full-screen loading state for a search: a spinning icon in a rounded tile above a
 * centered line naming the query. loadContent starts the view model's search for the given page,
 * keyed on the query text, and runs the clear callback once, while LoadCircle supplies the endless
 * rotation shown in the tile.
 */
package fk

import com.no.color.R
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melritor.viewModel.SearchViewModel

import ui.dialog.AppFonts
import ui.dialog.SpacerHeight
import ui.dialog.getColors3

import modifiers.roundCorner

@Composable
fun LoadCircle() {
    // The transition lasts only while this composable stays in composition, so the spin stops when
    // the loading screen is removed.
    val infTransition = rememberInfiniteTransition("loadCircle")
    // Linear easing over 1000 ms raises the angle steadily from 0 to 360 each second, and 0 looks
    // the same as 360, so the restart shows no jump.
    val loading = infTransition.animateFloat(
        initialValue = 0f, targetValue = 360f, animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000, delayMillis = 0, easing = LinearEasing)
        ), label = "loadCircle"
    )
    Image(
        painter = painterResource(R.drawable.search_loading),
        contentDescription = null,
        modifier = Modifier.rotate(degrees = loading.value)
    )
}

@Composable
fun loadContent(
    viewModel: SearchViewModel, msg: String, page: Int, clearCallBack: suspend () -> Unit
) {
    // A new msg cancels the running effect and calls loadSearch again, while recompositions with
    // the same text do not reload.
    LaunchedEffect(msg) {
        viewModel.loadSearch(page)
    }
    // The Unit key makes this run once per entry into composition, not again for each new msg.
    LaunchedEffect(Unit) {
        clearCallBack.invoke()
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(getColors3().searchBgColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SpacerHeight(118)
        // The 50 dp tile minus 10 dp padding per side leaves 30 dp for the spinner.
        Box(
            modifier = Modifier
                .size(50.dp)
                .roundCorner(10f)
                .background(color = Color(0x4DBBC1C8))
                .padding(10.dp), contentAlignment = Alignment.TopStart
        ) {
            LoadCircle()
        }
        SpacerHeight(8)
        Text(
            text = stringResource(R.string.search_for, "\"$msg\""),
            modifier = Modifier.padding(horizontal = 20.dp),
            color = getColors3().searchLoadTextColor,
            fontSize = 14.sp,
            fontFamily = AppFonts.rubikRegular,
            textAlign = TextAlign.Center
        )
    }
}
