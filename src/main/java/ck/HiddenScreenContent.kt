/*
 * Lays out the screen in a full-size box. With no items it stacks HiddenEmptyUi and HiddenHead in
 * the same box; otherwise it puts HiddenHead above HiddenListView in a column. A clicked list path
 * is kept in remembered state and passed to HiddenPathDialog.
 */
package ck

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ui.dialog.getColors

internal class HiddenScreenContent(private val items: List<String>, private val onSelect: (String) -> Unit) {
    @Composable
    operator fun invoke() {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            when {
                // Both children are placed in the Box at the top start, so HiddenHead is drawn
                // over HiddenEmptyUi.
                items.isEmpty() -> {
                    HiddenEmptyUi(modifier = Modifier.background(color = getColors().background))
                    HiddenHead(modifier = Modifier.background(color = getColors().background))
                }
                else -> {
                    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                        HiddenHead(modifier = Modifier.background(color = getColors().background))
                        // The remembered state starts as null and lives only while this branch
                        // stays in composition.
                        val previewState = remember { mutableStateOf<String?>(null) }
                        HiddenListView(
                            items = items,
                            modifier = Modifier.background(color = getColors().listBackground),
                            onClick = { clickedPath -> previewState.value = clickedPath }
                        )
                        // The dialog gets the current selection; onDismiss clears it back to null.
                        HiddenPathDialog(path = previewState.value, onDismiss = { previewState.value = null }, onSelect = onSelect)
                    }
                }
            }
        }
    }
}
