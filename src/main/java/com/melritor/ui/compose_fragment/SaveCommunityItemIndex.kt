/*
 * Records the selected create tab index in the user's community properties and saves them on the
 * IO dispatcher, doing nothing when the index is unchanged.
 */
package com.melritor.ui.compose_fragment

import app.util3.DebugLog
import com.melritor.dao.data.DataBaseManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun CoroutineScope.saveCommunityItemIndex(index: Int) {
    val props = DataBaseManager.getInstance().userCommunityProperty
    // Comparing first avoids a database write when the same index is reported again.
    if (props.createItemIndex != index) {
        DebugLog.logWithTag("zjx", "saveUserCommunityProperty $index")
        DataBaseManager.getInstance().userCommunityProperty.createItemIndex = index
        // The in-memory value is set before this launch, so it is visible before the save
        // finishes.
        launch(Dispatchers.IO) {
            DataBaseManager.getInstance().saveUserCommunityProperty()
        }
    }
}
