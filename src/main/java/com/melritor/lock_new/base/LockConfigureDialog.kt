/*
 * Two shared dialog configurations, one using a loading layout and one using an error layout, both
 * with a transparent background and 240 dp wide.
 */
package com.melritor.lock_new.base

import com.no.color.R

val GlobalLoadingDialogConfigure = DialogConfigure(
    layoutId = R.layout.dialog_ad_loading_new_layout,
    bgRes = android.R.color.transparent,
    widthDp = 240f
)

val GlobalErrorDialogConfigure = DialogConfigure(
    layoutId = R.layout.dialog_ad_error_new_layout,
    bgRes = android.R.color.transparent,
    widthDp = 240f
)
