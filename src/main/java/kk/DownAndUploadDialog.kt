/*
 * Shows a modal success dialog whose title and footer depend on whether isUpload is true. The
 * dialog lists three RowItem rows and ends with an OK button that dismisses it and a line
 * formatted with remainingCount. The dialog content is a lambda passed to showComposeDialog, and
 * that lambda's receiver is what the button uses to dismiss it.
 */
package kk

import com.no.color.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melritor.ui.activity.LoginTransferActivity
import ui.dialog.AppFonts
import ui.dialog.SpacerHeight
import ui.dialog.SpacerWidth
import ui.dialog.dismissComposeDialog
import ui.dialog.gradientDialogButton
import ui.dialog.showDialog as showComposeDialog
import modifiers.clipRounded
import util.FileNameBuilder

/**
 * Lays out one list row: icon on the left, label in the middle and the backup_finish image on the
 * right, with 34dp padding on each side; icon is a drawable resource id passed to painterResource.
 */
@Composable
fun RowItem(text: String, icon: Int) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 34.dp),
        verticalAlignment = Alignment.CenterVertically
        , horizontalArrangement = Arrangement.Start
    ) {
        // left icon
        Image(painterResource(icon), contentDescription = null, modifier = Modifier.size(22.dp))

        // Width of 14, matching the 14dp gap in the other spacings.
        SpacerWidth(14)

        // middle text
        Text(
            text = text,
            modifier = Modifier
                .weight(1f),
            color = Color(0xff3c3c3c),
            fontSize = 14.sp,
            fontFamily = AppFonts.rubikRegular,
            textAlign = TextAlign.Start
        )

        // right icon
        Image(
            painterResource(R.drawable.backup_finish),
            contentDescription = null,
            modifier = Modifier.size(22.dp)
        )
    }
}

/**
 * An extension on LoginTransferActivity; packageSize feeds only the first row's text, while
 * remainingCount is formatted into the footer.
 */
fun LoginTransferActivity.showUploadOrDownLoadSuccessDialog(
    packageSize: Long,
    isUpload: Boolean,
    remainingCount: Int
) {
    showComposeDialog {
        Column(
            modifier = Modifier
                .fillMaxWidth(0.744f)
                .wrapContentHeight()
                .clipRounded(10f)
                .background(Color(0xffffffff))
                .padding(vertical = 24.dp)
            ,
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = if (isUpload) stringResource(R.string.backup_upload_succ) else stringResource(R.string.backup_download_succ),
                color = Color(0xff3c3c3c),
                fontSize = 18.sp,
                fontFamily = AppFonts.rubikMedium,
            )

            SpacerHeight(27)

            // The first row's text comes from FileNameBuilder.build, given packageSize, the label
            // and a fresh StringBuilder on each composition.
            RowItem(
                FileNameBuilder.build(
                    packageSize,
                    stringResource(R.string.backup_pics),
                    StringBuilder()
                ), R.drawable.backup_pic
            )
            SpacerHeight(12)
            // The second and third rows show fixed labels.
            RowItem(stringResource(R.string.backup_tools), R.drawable.backup_tool)
            SpacerHeight(12)
            RowItem(stringResource(R.string.backup_achievement), R.drawable.backup_achive)

            SpacerHeight(26)

            gradientDialogButton(
                text = stringResource(R.string.ok),
                startColor = Color(0xff6b8cff),
                textColor = Color(0xffffffff),
                textSize = 14.sp,
                widthFraction = 0.851f,
                aspectRatio = 5.7f
            ) {
                // The qualified this refers to the showComposeDialog lambda's receiver rather than
                // the enclosing Column scope.
                this@showComposeDialog.dismissComposeDialog()
            }

            SpacerHeight(12)

            // The string resource is formatted with remainingCount, and maxLines = 2 limits how
            // far a long translation can wrap.
            Text(
                text = if (isUpload) stringResource(
                    R.string.backup_uploads_remaining,
                    remainingCount
                ) else stringResource(R.string.backup_downloads_remaining, remainingCount),
                modifier = Modifier.padding(horizontal = 10.dp),
                color = Color(0xff8f8f8f),
                fontSize = 14.sp,
                fontFamily = AppFonts.rubikRegular,
                maxLines = 2,
            )
        }
    }
}
