package com.melritor.viewModel

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.cache2.Cache2
import app.data.SseListener
import app.listeners.PhotoPickerHelper
import app.task2.UserTaskManager
import com.melritor.base.BaseViewModel
import app.resources.PremiumUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import melranix.MelraNixTaskRepository
import okhttp3.sse.EventSource
import org.json.JSONObject
import java.io.File
import java.net.URL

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
    val failed = mutableStateOf(false)
    /** The local copy of the latest generated picture. */
    val picture = mutableStateOf<String?>(null)

    class MelraNixItem(val style: String)

    fun submitText(text: String, item: MelraNixItem) = submit { taskRepository.submitText2image(text, item) }

    fun submitPhoto(imgUrl: String, item: MelraNixItem) = submit { taskRepository.submitImg2img(imgUrl, item) }

    private fun submit(call: suspend () -> String?) {
        viewModelScope.launch {
            setLoading(true)
            failed.value = false
            val promptId = try {
                call()
            } catch (e: Exception) {
                null
            }
            setLoading(false)
            if (promptId == null) {
                failed.value = true
                return@launch
            }
            results.add(promptId)
            MelraNixTaskRepository.startSseTask(promptId, object : SseListener() {
                override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
                    viewModelScope.launch {
                        results.add(data)
                        savePicture(promptId, data)?.let { picture.value = it }
                    }
                }

                override fun onClosed(eventSource: EventSource) {}

                override fun onFailure(eventSource: EventSource) {}

                override fun onReconnect() {}
            })
        }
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
