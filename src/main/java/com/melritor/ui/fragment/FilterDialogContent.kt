/*
 * Draws the year filter as a full-screen box, where a tap anywhere dismisses, holding a column of
 * rows pinned to the top-end corner by the given offsets. The rows are an "all" label followed by
 * each key of the fragment's year map. Tapping a row does several things: it stores its index in
 * the fragment's selectedIndex, writes its title into the filter text and reloads the adapter with
 * either every year or just that year. It then expands all groups, logs the choice and finally
 * calls onDismiss.
 */
package com.melritor.ui.fragment

import com.no.color.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melritor.databinding.FragmentHomeMonthlyBinding
import ui.dialog.adaptiveDp
import ui.dialog.onClick as appClickable
import app.factory.ChallengeListModule
import com.obdatra.app.lib.promote.Analytics
@Composable
fun filterDialogContent(
    onDismiss: () -> Unit,
    topOffset: Int,
    endPadding: Int,
    fragment: HomeMonthlyFragment,
    binding: FragmentHomeMonthlyBinding
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .appClickable { onDismiss() }
    ) {
        Column(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = adaptiveDp(9.dp) + topOffset.dp, end = (endPadding).dp)
                .clip(RoundedCornerShape(adaptiveDp(10.dp)))
                .width(adaptiveDp(160.dp))
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A linked set keeps insertion order, so "all" is always index 0 and the years follow
            // in the map's key order; these indices are what selectedIndex stores.
            val titles = linkedSetOf<String>(stringResource(id = R.string.all))
            titles.addAll(fragment.mYearChallengeMap.keys)
            titles.forEachIndexed { index, title ->
                fragment.FilterItem(fragment.selectedIndex.value == index, title) {
                    fragment.selectedIndex.value = index
                    binding.tvFilter.text = title
                    // Index 0 is the "all" row, which restores every year group rather than
                    // filtering.
                    if (index == 0) {
                        // 直接展开所有item
                        fragment.getAdapter().setNewData(ChallengeListModule.toList(fragment.mYearChallengeMap))
                        fragment.getAdapter().expandAll()
                        binding.tvFilter.setText(R.string.all)
                        Analytics.logEvent(
                            "monthChallenge_tab_year",
                            "all"
                        )
                    } else {
                        binding.tvFilter.text = title
                        Analytics.logEvent("monthChallenge_tab_year", title)
                        // filterKeys keeps only the tapped year's entry, so the list shows a
                        // single year group.
                        fragment.getAdapter().setNewData(ChallengeListModule.toList(fragment.mYearChallengeMap.filterKeys { it == title }))
                        fragment.getAdapter().expandAll()
                    }
                    // Runs after the data change, so the arrow reset and dialog close come last on
                    // every selection.
                    onDismiss()
                }
            }
        }
    }
}
