/*
 * Calls onSelected with InstallApp.FindCat when it is not null; a null callback makes invoking do
 * nothing.
 */
package pelsatia

import app.billing2.`ConstantKt$InnerInstallAppState$InstallApp` as InstallApp

class FindCatSelected(
    private val onSelected: Function1<InstallApp, Unit>?,
) : Function0<Unit> {
    override fun invoke() {
        onSelected?.invoke(InstallApp.FindCat)
    }
}
