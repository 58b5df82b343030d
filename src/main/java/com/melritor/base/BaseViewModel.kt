/*
 * Runs caller-supplied suspend blocks for subclasses inside runCatching, logs each outcome under
 * an id and records it as SUCCESS or NET_ERROR in a DataLoadStatus state that the caller passes
 * in. Most wrappers first read the cached profile from BaseLoginPresenter, and the Login variants
 * return early when there is none. The loading state acts as a guard: a non-forced call runs only
 * while its status is UN_INIT and nothing is loading. After a forced run whose block reports
 * content, progressVisible is shown for two seconds.
 */
package com.melritor.base

import com.no.color.R
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.model.DataLoadStatus
import app.model.DataLoadStatus.NET_ERROR
import app.model.DataLoadStatus.SUCCESS
import app.model.DataLoadStatus.UN_INIT
import app.resources.PremiumUtils as AppContext
import app.resources.PremiumUtils
import app.util3.DebugLog
import com.melritor.bean.upload_data.UserProfile
import com.melritor.mvp.presenter.BaseLoginPresenter
import java.net.ConnectException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

/**
 * Tag shared by every DebugLog call in this class.
 */
private const val TAG = "vmlog"

open class BaseViewModel : ViewModel() {
    /**
     * Compose state that the status-tracking wrappers set true around their block, and that
     * isLoading reads for the re-entry guard.
     */
    val loading = mutableStateOf(false)
    val isLoading: Boolean get() = loading.value
    // 2s success
    val progressVisible = mutableStateOf(false)

    /**
     * Runs the block with a cached profile that may be null. Any failure is only logged and never
     * rethrown, so the caller cannot tell the two outcomes apart.
     */
    suspend fun runCatchingActionWithNoLogin(
        id: Int,
        block: suspend (user: UserProfile?) -> Unit
    ) {
        val user = BaseLoginPresenter.loadCachedProfile()
        kotlin.runCatching {
            block(user)
        }.onFailure {
            DebugLog.d(TAG, "$id runCatchingActionWithShowToast $it")
        }.onSuccess {
            DebugLog.d(TAG, "$id runCatchingActionWithShowToast onSuccess")
        }
    }

    suspend fun runCatchingActionWithNoLogin(
        dataLoadStatus: MutableState<DataLoadStatus>,
        id: Int,
        force: Boolean,
        block: suspend (user: UserProfile?) -> Unit
    ) {
        // With force false, a status of SUCCESS or NET_ERROR returns at once, as does UN_INIT
        // while loading is true. With force true, both checks are skipped.
        if (!force && (dataLoadStatus.value != UN_INIT || isLoading)) {
            return
        }
        val user = BaseLoginPresenter.loadCachedProfile()
        // Set before the block runs so that an overlapping non-forced call sees isLoading and
        // returns.
        setLoading(true)
        kotlin.runCatching {
            block(user)
        }.onFailure {
            // Cancellation is rethrown so that it reaches the coroutine. Loading is cleared first
            // because the throw skips the final setLoading(false).
            if (it is CancellationException) {
                setLoading(false)
                throw it
            }
            DebugLog.e(TAG, "$id runCatchingActionWithLogin", it)
            // NET_ERROR makes later non-forced calls return early until the status is set back to
            // UN_INIT.
            dataLoadStatus.value = NET_ERROR
        }.onSuccess {
            DebugLog.d(TAG, "$id runCatchingActionWithLogin onSuccess")
            dataLoadStatus.value = SUCCESS
        }
        setLoading(false)
    }

    suspend fun runCatchingActionWithLogin(
        id: Int,
        block: suspend (user: UserProfile) -> Unit
    ) {
        // Without a cached profile the call returns before the block runs and logs nothing.
        val user = BaseLoginPresenter.loadCachedProfile() ?: return
        kotlin.runCatching {
            block(user)
        }.onFailure {
            DebugLog.d(TAG, "$id runCatchingActionWithShowToast $it")
        }.onSuccess {
            DebugLog.d(TAG, "$id runCatchingActionWithShowToast onSuccess")
        }
    }

    suspend fun runCatchingActionWithLogin(
        dataLoadStatus: MutableState<DataLoadStatus>,
        id: Int,
        toastOnError: Int,
        force: Boolean,
        block: suspend (user: UserProfile) -> Boolean,
    ) {
        if (!force && (dataLoadStatus.value != UN_INIT || isLoading)) {
            return
        }
        // This return comes before setLoading, so loading and the status keep their previous
        // values.
        val user = BaseLoginPresenter.loadCachedProfile() ?: return
        setLoading(true)
        kotlin.runCatching {
            block(user)
        }.onFailure {
            if (it is CancellationException) {
                setLoading(false)
                throw it
            }
            DebugLog.e(TAG, "$id runCatchingActionWithLoginShowToast ", it)
            // A ConnectException with toastOnError above zero shows a short toast and marks the
            // status SUCCESS. Any other failure, or the same exception with toastOnError at 0,
            // marks it NET_ERROR.
            dataLoadStatus.value = if (toastOnError > 0 && it is ConnectException) {
                Toast.makeText(PremiumUtils.application, R.string.jigsaw_ad_failed, Toast.LENGTH_SHORT).show()
                SUCCESS
            } else {
                NET_ERROR
            }
        }.onSuccess {
            DebugLog.d(TAG, "$id runCatchingActionWithLoginShowToast onSuccess")
            dataLoadStatus.value = SUCCESS
        }
        setLoading(false)
    }

    suspend fun runCatchingActionWithLoginShowToast(
        dataLoadStatus: MutableState<DataLoadStatus>,
        id: Int,
        toastOnError: Int,
        force: Boolean,
        block: suspend (user: UserProfile) -> Boolean,
    ) {
        if (!force && (dataLoadStatus.value != UN_INIT || isLoading)) {
            return
        }
        val user = BaseLoginPresenter.loadCachedProfile() ?: return
        setLoading(true)
        // Stays false when the block throws, which turns off the progress display below.
        var hasContent = false
        kotlin.runCatching {
            hasContent = block(user)
        }.onFailure {
            DebugLog.e(TAG, "$id runCatchingActionWithLoginShowToast ", it)
            dataLoadStatus.value = if (toastOnError > 0 && it is ConnectException) {
                Toast.makeText(PremiumUtils.application, R.string.jigsaw_ad_failed, Toast.LENGTH_SHORT).show()
                SUCCESS
            } else {
                NET_ERROR
            }
        }.onSuccess {
            DebugLog.d(TAG, "$id runCatchingActionWithLoginShowToast onSuccess")
            dataLoadStatus.value = SUCCESS
        }
        setLoading(false)
        // Example: force true and block returns true, so progressVisible turns on after loading is
        // cleared, and this call suspends for 2 s before turning it off.
        if (force && hasContent) {
            progressVisible.value = true
            delay(2000)
            progressVisible.value = false
        }
    }

    suspend fun runCatchingActionWithShowToast(
        dataLoadStatus: MutableState<DataLoadStatus>,
        id: Int,
        toastOnError: Int,
        force: Boolean,
        block: suspend (user: UserProfile?) -> Boolean,
    ) {
        if (!force && (dataLoadStatus.value != UN_INIT || isLoading)) {
            return
        }
        // The profile may be null here; unlike the Login variants, the block still runs.
        val user = BaseLoginPresenter.loadCachedProfile()
        setLoading(true)
        var hasContent = false
        kotlin.runCatching {
            hasContent = block(user)
        }.onFailure {
            if (it is CancellationException) {
                setLoading(false)
                throw it
            }
            DebugLog.e(TAG, "$id runCatchingActionWithShowToast ", it)
            dataLoadStatus.value = if (toastOnError > 0 && it is ConnectException) {
                Toast.makeText(PremiumUtils.application, R.string.jigsaw_ad_failed, Toast.LENGTH_SHORT).show()
                SUCCESS
            } else {
                NET_ERROR
            }
        }.onSuccess {
            DebugLog.d(TAG, "$id runCatchingActionWithShowToast onSuccess")
            dataLoadStatus.value = SUCCESS
        }
        setLoading(false)
        if (force && hasContent) {
            progressVisible.value = true
            delay(2000)
            progressVisible.value = false
        }
    }

    suspend fun runCatchingAction(
        dataLoadStatus: MutableState<DataLoadStatus>,
        id: Int,
        block: suspend () -> Unit
    ) {
        // Has no force flag and never sets loading, so only loading set elsewhere can block it.
        // Once the status leaves UN_INIT, later calls do nothing.
        if (dataLoadStatus.value != UN_INIT || isLoading) {
            return
        }
        runCatching {
            block()
        }.onFailure {
            DebugLog.e(TAG, "$id runCatchingAction", it)
            dataLoadStatus.value = NET_ERROR
        }.onSuccess {
            DebugLog.d(TAG, "$id runCatchingAction onSuccess")
            dataLoadStatus.value = SUCCESS
        }
    }
    
    /**
     * Writes the loading state that every guarded wrapper reads, so a caller that sets it true
     * stops non-forced loads until it is set false.
     */
    fun setLoading(it: Boolean) {
        loading.value = it
    }
}
