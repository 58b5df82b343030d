/*
 * Stores every argument of a GetMore call so that GetMore can be called later through a lambda
 * taking a Composer and an Int. On invoke it passes the stored values plus the caller's Composer
 * to GetMore. The changedValue argument is ignored; the stored changed flags are used instead.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package pelsatia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.billing2.`ConstantKt$InnerInstallAppState$InstallApp` as InstallApp

class GetMoreContent(
    private val onFirstAction: Function0<Unit>,
    private val onSecondAction: Function0<Unit>,
    private val rows: Int,
    private val columns: Int,
    private val spacing: Int,
    private val padding: Int,
    private val iconSize: Int,
    private val onFirstApp: Function1<InstallApp, Unit>,
    private val onSecondApp: Function1<InstallApp, Unit>,
    private val onThirdApp: Function1<InstallApp, Unit>,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composerValue: Composer, changedValue: Int) {
        // Argument order must follow GetMore's parameters; rows, columns, spacing, padding and
        // iconSize are all Int, so swapping two would still compile. changed or 1 forces the
        // lowest bit on, e.g. 6 becomes 7.
        GetMore(
            onFirstAction,
            onSecondAction,
            rows,
            columns,
            spacing,
            padding,
            iconSize,
            onFirstApp,
            onSecondApp,
            onThirdApp,
            composerValue,
            updateChangedFlags(changed or 1),
        )
    }
}
