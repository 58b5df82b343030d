package kk

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.no.color.R
import ui.dialog.AppFonts
import ui.dialog.dismissComposeDialog
import ui.dialog.onClick
import ui.dialog.showDialog

/**
 * The settings' "enter invitation code" dialog: a code field and an OK button. OK closes the
 * dialog and hands the trimmed code to onCode; with an empty field it does nothing.
 */
fun showEnterInvitedCode(activity: Activity, onCode: (String) -> Unit) {
    activity.showDialog(canceledOnTouchOutside = true) { EnterInvitedCodeContent(this, onCode) }
}

@Composable
internal fun EnterInvitedCodeContent(view: ComposeView, onCode: (String) -> Unit) {
    var code by remember { mutableStateOf("") }
    val textColor = Color(0xFF3C3C3C)
    Column(
        modifier = Modifier
            .fillMaxWidth(0.87f)
            .clip(RoundedCornerShape(14.dp))
            .background(Color.White)
            .padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(stringResource(R.string.fission_enter_code), color = textColor, fontSize = 18.sp, fontFamily = AppFonts.rubikMedium)
        Spacer(modifier = Modifier.height(16.dp))
        BasicTextField(
            value = code,
            onValueChange = { code = it },
            singleLine = true,
            textStyle = TextStyle(color = textColor, fontSize = 16.sp),
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, Color(0xFFD1BCFA), RoundedCornerShape(8.dp))
                .padding(12.dp)
        )
        Spacer(modifier = Modifier.height(20.dp))
        Text(
            stringResource(R.string.ok),
            color = Color.White,
            fontSize = 16.sp,
            fontFamily = AppFonts.rubikMedium,
            modifier = Modifier
                .clip(RoundedCornerShape(20.dp))
                .background(Color(0xFF8B5CF6))
                .padding(horizontal = 40.dp, vertical = 10.dp)
                .onClick {
                    val entered = code.trim()
                    if (entered.isNotEmpty()) {
                        dismissComposeDialog(view)
                        onCode(entered)
                    }
                }
        )
    }
}
