/*
 * Starts a pull-style refresh of the view model's data.
 */
package com.melritor.ui.compose_fragment

import com.melritor.viewModel.CreateViewModel

internal suspend fun dataRefreshStep(viewModel: CreateViewModel) {
    viewModel.refreshData(isPull = true)
}
