/*
 * Draws the warning dialog's content: a rounded column holding a one-line title, a two-line detail
 * text and a row with a cancel and a confirm button. invoke must run inside composition and
 * receive the dialog's own ComposeView, because both buttons pass that view to
 * dismissComposeDialog to close it. The cancel button runs onCancel when one was given and
 * otherwise only closes the dialog. The confirm button always closes the dialog first and then
 * runs onConfirm.
 */
package kk

import com.no.color.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import modifiers.ModifierUtils

import ui.dialog.AppFonts
import ui.dialog.dismissComposeDialog
import ui.dialog.getColors

// Conteúdo do dialog de aviso: título, texto e a Row com os botões cancelar/confirmar.
class HiddenDialogContent(
    private val onCancel: (() -> Unit)?,
    private val onConfirm: () -> Unit,
) {
    // Monta a Column do dialog inteiro (título, texto, Row de botões).
    @Composable
    operator fun invoke(view: ComposeView) {
        // The column takes 78% of the available width, and its height follows its children.
        // Colours are read from getColors() on each composition.
        Column(
            ModifierUtils.roundedCorners(
                Modifier.fillMaxWidth(0.78f).wrapContentHeight(),
                10,
            ).background(getColors().dialogBackground),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(Modifier.height(24.dp))
            Text(
                stringResource(R.string.collect_hidden_title),
                Modifier.padding(horizontal = 50.dp),
                getColors().primaryText,
                19.sp,
                fontFamily = AppFonts.rubikMedium,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Spacer(Modifier.height(12.dp))
            Text(
                stringResource(R.string.collect_hidden_detail),
                Modifier.padding(horizontal = 30.dp),
                getColors().primaryText,
                16.sp,
                fontFamily = AppFonts.rubikRegular,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            Spacer(Modifier.height(26.dp))
            Row(
                Modifier.padding(horizontal = 14.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Cancel uses the cancelStart and cancelEnd colour pair, and confirm uses the
                // confirm pair. Both use 14.sp text.
                DialogButton(
                    stringResource(R.string.cancel),
                    getColors().cancelStart,
                    getColors().cancelEnd,
                    14.sp,
                ) {
                    // onCancel is copied to a local so the null check and the call see the same
                    // value. When onCancel is given, this code does not dismiss the dialog, so
                    // closing it is left to that callback.
                    val cancel = onCancel
                    if (cancel != null) cancel() else dismissComposeDialog(view)
                }
                DialogButton(
                    stringResource(R.string.backup_confirm),
                    getColors().confirmStart,
                    getColors().confirmEnd,
                    14.sp,
                ) {
                    // Because the dialog is dismissed before onConfirm runs, it is already closed
                    // even if onConfirm throws.
                    dismissComposeDialog(view)
                    onConfirm()
                }
            }
            Spacer(Modifier.height(24.dp))
        }
    }
}
