/*
 * Picks one of two callbacks by the stored selection and hands the chosen one
 * InstallApp.PaintBook.
 */
package pelsatia

import app.billing2.`ConstantKt$InnerInstallAppState$InstallApp` as InstallApp

class PaintBookSelection(
    private val selection: Int,
    private val onMatch: Function1<InstallApp, Unit>,
    private val onOther: Function1<InstallApp, Unit>,
) : Function0<Unit> {
    override fun invoke() {
        // Only a selection of exactly 2 picks onMatch; 0, 1, 3 or negative values all fall to
        // onOther.
        val callback = when (selection) {
            2 -> onMatch
            else -> onOther
        }
        callback(InstallApp.PaintBook)
    }
}
