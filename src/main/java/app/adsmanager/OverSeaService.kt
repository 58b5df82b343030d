package app.adsmanager

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import callbacks2.Controller
import java.io.File

/**
 * The Kotlin-only members of the UM and UI service (DataCopier extends this): composables and the
 * suspending upload, which Java declarations could not carry.
 */
interface OverSeaService {
    /**
     * The watermark drawn on AI pictures.
     */
    @Composable
    fun AiWatermark()

    /**
     * The policy dialog's accept button: marks the policy accepted, runs agreeAction and closes the
     * dialog.
     */
    @Composable
    fun policyRowButtonDialog(controller: Controller, composeView: ComposeView, agreeAction: () -> Unit)

    /**
     * Uploads the file to the storage bucket for its type and returns its url, or "" when it could
     * not be uploaded.
     */
    suspend fun uploadFile(file: File, fileType: UploadFileType, locationCode: String, suffix: String): String
}
