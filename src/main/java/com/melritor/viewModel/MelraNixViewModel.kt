package com.melritor.viewModel

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.adsmanager.CommonAdUmManager
import app.adsmanager.UploadFileType
import app.cache2.Cache2
import app.data.SseClientManager
import app.data.SseListener
import app.listeners.PhotoPickerHelper
import app.task2.UserTaskManager
import app.time.Clock
import app.util3.DateUtils
import com.melritor.mvp.presenter.BaseLoginPresenter
import com.melritor.base.BaseViewModel
import app.resources.PremiumUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import melranix.MelraNixTaskRepository
import okhttp3.sse.EventSource
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.net.URL
import kotlin.coroutines.cancellation.CancellationException

/**
 * The AI design screen: submits a text prompt or a photo with a style through the task
 * repository, then follows the task's events; every prompt id and event it gets is listed, and
 * the picture an event names is saved for the screen to show and open for colouring.
 */
class MelraNixViewModel : BaseViewModel() {
    lateinit var taskRepository: MelraNixTaskRepository
    lateinit var photoPickerHelper: PhotoPickerHelper
    lateinit var cache: Cache2<*, *>
    lateinit var userTaskManager: UserTaskManager

    /** Prompt ids and task events, newest last. */
    val results = mutableStateListOf<String>()
    /** The message the screen shows over itself (MelraNixDialog, MelraNixCancelDialog). */
    val alert = mutableStateOf(Alert.None)
    /** True from a submit until its picture arrives or it is stopped; the loading overlay shows. */
    val generating = mutableStateOf(false)
    /** The local copy of the latest generated picture. */
    val picture = mutableStateOf<String?>(null)
    private var lastCall: (suspend () -> String?)? = null
    private var lastPromptId: String? = null

    enum class Alert { None, NoNetwork, NoNetworkStarted, ServerError }

    class MelraNixItem(val style: String)

    fun submitText(text: String, item: MelraNixItem) = submit { taskRepository.submitText2image(text, item) }

    /** Uploads the local picture as the AI upload does (UploadFileType.AI) and sends its url; no url is a server error. */
    fun submitPhoto(path: String, item: MelraNixItem) = submit {
        val url = CommonAdUmManager.getInstance().uploadFile(
            File(path), UploadFileType.AI,
            DateUtils.formatCompactDate(Clock.instance().currentTimeMillis()),
            BaseLoginPresenter.loadCachedProfile()?.userServerId ?: "0"
        )
        if (url.isBlank()) null else taskRepository.submitImg2img(url, item)
    }

    /** The last submit again (the server error's Try again). */
    fun retry() {
        lastCall?.let { submit(it) }
    }

    /** Follows the started task again after its connection failed (no network's Try again). */
    fun retryFollow() {
        alert.value = Alert.None
        lastPromptId?.let { follow(it) }
    }

    /** Stops the picture being made; later events of its task are ignored. */
    fun stop() {
        lastPromptId = null
        generating.value = false
        alert.value = Alert.None
        SseClientManager.close()
    }

    private fun submit(call: suspend () -> String?) {
        lastCall = call
        lastPromptId = null
        viewModelScope.launch {
            generating.value = true
            alert.value = Alert.None
            val promptId = try {
                call()
            } catch (e: IOException) {
                generating.value = false
                alert.value = Alert.NoNetwork
                return@launch
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            if (promptId == null) {
                generating.value = false
                alert.value = Alert.ServerError
                return@launch
            }
            results.add(promptId)
            lastPromptId = promptId
            follow(promptId)
        }
    }

    private fun follow(promptId: String) {
        MelraNixTaskRepository.startSseTask(promptId, object : SseListener() {
            override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
                viewModelScope.launch {
                    // Only the latest task's events count; a stopped one has none.
                    if (promptId != lastPromptId) return@launch
                    results.add(data)
                    val saved = savePicture(promptId, data)
                    if (saved != null && promptId == lastPromptId) {
                        picture.value = saved
                        generating.value = false
                    }
                }
            }

            override fun onClosed(eventSource: EventSource) {}

            override fun onFailure(eventSource: EventSource) {}

            override fun onReconnect() {
                viewModelScope.launch { if (generating.value) alert.value = Alert.NoNetworkStarted }
            }
        })
    }

    /** Saves the picture of a task event ({"promptId", "imageUrl"}) under files/ai; its path, or null without one. */
    private suspend fun savePicture(promptId: String, event: String): String? = withContext(Dispatchers.IO) {
        runCatching {
            val url = JSONObject(event).getString("imageUrl")
            val file = File(File(PremiumUtils.application.filesDir, "ai"), "ai_$promptId.png")
            file.parentFile?.mkdirs()
            URL(url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
            file.absolutePath
        }.getOrNull()
    }

    companion object {
        /** Local pictures made elsewhere (community jigsaw pieces) that the Photo page offers. */
        @JvmField
        val recentPaths = mutableStateListOf<String>()

        @JvmStatic
        fun recordMelraNixPath(path: String) {
            recentPaths.remove(path)
            recentPaths.add(path)
        }
    }
}
