/*
 * Singleton no-argument function whose invoke does nothing and returns Unit.
 */
package ui.dialog

internal object BaseDialogKtShowDialogDefaultDismiss : Function0<Unit> {
  override fun invoke() {
    return
  }
}
