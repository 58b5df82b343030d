package com.melritor.viewModel

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.cache2.Cache2
import app.data.SseListener
import app.listeners.PhotoPickerHelper
import app.task2.UserTaskManager
import com.melritor.base.BaseViewModel
import kotlinx.coroutines.launch
import melranix.MelraNixTaskRepository
import okhttp3.sse.EventSource

/**
 * The AI design screen: submits a text prompt or a photo with a style through the task
 * repository, then follows the task's events; every prompt id and event it gets is listed.
 */
class MelraNixViewModel : BaseViewModel() {
    lateinit var taskRepository: MelraNixTaskRepository
    lateinit var photoPickerHelper: PhotoPickerHelper
    lateinit var cache: Cache2<*, *>
    lateinit var userTaskManager: UserTaskManager

    /** Prompt ids and task events, newest last. */
    val results = mutableStateListOf<String>()
    val failed = mutableStateOf(false)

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
                    viewModelScope.launch { results.add(data) }
                }

                override fun onClosed(eventSource: EventSource) {}

                override fun onFailure(eventSource: EventSource) {}

                override fun onReconnect() {}
            })
        }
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
