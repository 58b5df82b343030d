/*
 * On click, copies userServerId as plain text to the system clipboard and confirms with a long
 * toast shown on the settings activity.
 */
package app.share

import com.no.color.R
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import com.melritor.ui.kt_activity.SettingActivity

class CopyUserIdClickListener(
    val activity: SettingActivity,
    val userServerId: String?,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // 复制到剪贴板
        val clipboard =
            activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The label userServerId only describes the clip; the pasted text is the id value itself.
        val clipData = ClipData.newPlainText("userServerId", userServerId)
        clipboard.setPrimaryClip(clipData)
        // 提示复制成功
        Toast.makeText(activity, R.string.fission_success, Toast.LENGTH_LONG).show()
    }
}
