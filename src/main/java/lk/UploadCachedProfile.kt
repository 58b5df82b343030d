package lk

import com.melritor.mvp.presenter.BaseLoginPresenter
import com.melritor.viewModel.CreateViewModel

/**
 * runCatching also catches CancellationException, so a cancelled caller isn't rethrown here.
 */
internal suspend fun uploadCachedProfile(viewModel: CreateViewModel) {
    // Failures are swallowed
    runCatching { viewModel.syncUserProfile(BaseLoginPresenter.loadCachedProfile(), true) }
}
