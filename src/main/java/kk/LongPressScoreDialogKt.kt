/*
 * Shows a rating dialog through showDialog and hands the chosen score to onSubmit. The content
 * lambda runs with the dialog's view as receiver, and that view is kept so the submit button can
 * close it. The score lives in remembered int state that starts at 0 and is changed only by the
 * ScoreSelector callback. It is read only when submit is pressed, so onSubmit gets 0 if nothing
 * was picked.
 */
@file:JvmName("LongPressScoreDialogKt")
package kk

import com.no.color.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity

import com.melritor.ui.compose_dialog.RateStar as ScoreSelector

import modifiers.ModifierUtils

import ui.dialog.AppFonts
import ui.dialog.SpacerHeight
import ui.dialog.dismissComposeDialog
import ui.dialog.getColors
import ui.dialog.gradientDialogButton
import ui.dialog.showDialog

// Mostra o dialog de avaliação; ao enviar, fecha o dialog e passa a nota escolhida.
fun showLongPressScoreDialog(activity: FragmentActivity, onSubmit: (Int) -> Unit) {
    showDialog(activity) {
        // The receiver given by showDialog is captured here, and dismissComposeDialog later takes
        // it as the view to close.
        val view = this
        Column(
            ModifierUtils.roundedCorners(
                Modifier.fillMaxWidth(0.864f).wrapContentHeight(),
                10,
            ).background(getColors().scoreBackground),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            SpacerHeight(41)
            Text(
                stringResource(R.string.collect_score_title),
                color = getColors().secondaryText,
                fontSize = 19.sp,
                fontFamily = AppFonts.rubikMedium,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // remember keeps the score across recompositions. Without it, every recomposition
            // would reset the selection to 0.
            val score = remember { mutableIntStateOf(0) }
            val scoreModifier = Modifier.padding(start = 15.dp, top = 30.dp, end = 15.dp).fillMaxWidth()
            // Because the lambda is keyed on the score object, it is built once, and ScoreSelector
            // receives the same callback on each recomposition.
            val onScoreChange = remember(score) {
                { value: Int -> score.intValue = value }
            }
            ScoreSelector(score.intValue, scoreModifier, onScoreChange)
            SpacerHeight(38)
            Text(
                stringResource(R.string.collect_score_detail),
                color = getColors().secondaryText,
                fontSize = 14.sp,
                fontFamily = AppFonts.rubikRegular,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            SpacerHeight(25)
            // The label colour is opaque white (ARGB 0xFFFFFFFF).
            gradientDialogButton(
                stringResource(R.string.collect_submit),
                getColors().submitBrush,
                Color(0xFFFFFFFFL),
                19.sp,
            ) {
                dismissComposeDialog(view)
                // The state is read at click time, so the latest selection is sent even though
                // this lambda was created earlier.
                onSubmit(score.intValue)
            }
            SpacerHeight(26)
        }
    }
}
