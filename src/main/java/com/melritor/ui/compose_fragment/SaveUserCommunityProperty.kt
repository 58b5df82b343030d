/*
 * Suspends while the DataBaseManager singleton saves the user community property.
 */
package com.melritor.ui.compose_fragment

import com.melritor.dao.data.DataBaseManager

suspend fun saveUserCommunityProperty() {
    DataBaseManager.getInstance().saveUserCommunityProperty()
}
