package com.melritor.ui.kt_activity

import android.view.View

/** Puts a dialog button's click action ([listener]: dismiss, or dismiss and act) on [view]. */
fun showDismissClick(listener: View.OnClickListener, view: View) {
    view.setOnClickListener(listener)
}
