package lk

import com.melritor.mvp.presenter.BaseLoginPresenter
import com.melritor.viewModel.CreateViewModel
import kotlin.coroutines.cancellation.CancellationException

/**
 * runCatching also catches CancellationException, so it is rethrown here for a cancelled caller.
 */
internal suspend fun uploadCachedProfile(viewModel: CreateViewModel) {
    // Failures are swallowed
    runCatching { viewModel.syncUserProfile(BaseLoginPresenter.loadCachedProfile(), true) }
        .onFailure { if (it is CancellationException) throw it }
}
