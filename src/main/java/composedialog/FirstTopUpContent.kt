/*
 * Declares firstTopUpContent, a composable lambda whose empty body emits nothing.
 */
package composedialog

import androidx.compose.runtime.Composable

val firstTopUpContent: @Composable () -> Unit = {

}
