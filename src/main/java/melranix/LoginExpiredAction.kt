package melranix

import app.common.PreferenceHelpersKt
import app.resources.PremiumUtils
import app.util3.DebugLog
import com.melritor.mvp.presenter.BaseLoginPresenter

/**
 * The server answered "5500": the login has expired. The cached login is dropped, so the next
 * community action asks the user to log in again. [source] names the caller in the log.
 */
fun loginExpiredAction(source: Int) {
    DebugLog.d("zjx", "loginExpiredAction source = $source")
    PreferenceHelpersKt.putString(PremiumUtils.application, "apple_user_profile", "")
    BaseLoginPresenter.cachedProfile = null
}
