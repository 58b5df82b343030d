package ui.dialog

/**
 * No-op callback: invoking it does nothing and returns Unit.
 */
internal object BaseDialogKtShowDialog1 : Function0<Unit> {
  override fun invoke() {
    return
  }
}
