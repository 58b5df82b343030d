/*
 * Completes a login once the server has accepted it. It marks the first login, logs the chosen
 * provider, and caches and persists the user profile. It then binds the local database to the
 * server user, new or existing, applies the user version and any inviter id, and sets a default
 * avatar to match the given sex. Finally it switches the presenter's login state and emits whether
 * this was the user's first login. A failed or empty response is thrown as a BackUpException built
 * from the response code.
 */
package app.callbacks2;

import android.text.TextUtils;

import com.telbelix.vick.base.BaseApplication;
import com.melritor.bean.ResponseMsg;
import com.melritor.bean.upload_data.UploadResponseMsg;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.User;
import com.melritor.mvp.presenter.BaseLoginPresenter;

import com.obdatra.app.lib.promote.Analytics;

import app.common.PreferenceHelpersKt;
import app.resources.PremiumUtils;
import app.util3.DebugLog;

import app.billing2.BackUpException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import com.google.gson.Gson;

public final class LoginResultFunction implements Function<ResponseMsg<UploadResponseMsg>, ObservableSource<Boolean>> {
    public final BaseLoginPresenter presenter;
    public final String userName;
    public final String loginUserId;
    public final int loginType;
    public final String email;
    public final int sex;

    public LoginResultFunction(BaseLoginPresenter presenter, String finalUserName, String loginUserId, int loginType, String email, int sex) {
        this.presenter = presenter;
        this.userName = finalUserName;
        this.loginUserId = loginUserId;
        this.loginType = loginType;
        this.email = email;
        this.sex = sex;
    }

    @Override
    public ObservableSource<Boolean> apply(ResponseMsg<UploadResponseMsg> responseMsg) throws BackUpException {
        if (responseMsg.success && responseMsg.data != null) {
            String userId = responseMsg.data.getUserId();
            String dataUserName = responseMsg.data.getAlternateField1();
            // The name from the server is used when it is non-empty; otherwise the name passed in
            // is used.
            final String userName = !TextUtils.isEmpty(dataUserName) ? dataUserName : this.userName;
            final String userSalt = responseMsg.data.getSalt();
            // Record the login and persist the user profile
            synchronized (presenter) {
                if (!PreferenceHelpersKt.getBoolean(PremiumUtils.application, "first_login", false)) {
                    PreferenceHelpersKt.putBoolean(PremiumUtils.application, "first_login", true);
                }
                // Types 1 to 5 each map to a provider label, and any other type logs nothing.
                if (loginType == 1) {
                    Analytics.logEventWithValue("login_choose", "google.com");
                } else if (loginType == 2) {
                    Analytics.logEventWithValue("login_choose", "apple.com");
                } else if (loginType == 3) {
                    Analytics.logEventWithValue("login_choose", "wx");
                } else if (loginType == 5) {
                    Analytics.logEventWithValue("login_choose", "qq");
                } else if (loginType == 4) {
                    Analytics.logEventWithValue("login_choose", "facebook");
                }
                BaseApplication application = PremiumUtils.application;
                BaseLoginPresenter.cachedProfile = new UserProfile();
                BaseLoginPresenter.cachedProfile.setLoginUserId(this.loginUserId);
                BaseLoginPresenter.cachedProfile.setType(this.loginType);
                BaseLoginPresenter.cachedProfile.setUserServerId(userId);
                BaseLoginPresenter.cachedProfile.setEmail(this.email);
                BaseLoginPresenter.cachedProfile.setSalt(userSalt);
                BaseLoginPresenter.cachedProfile.setSex(this.sex);
                DebugLog.logWithTag("dev", "recordUserLogin  user : " + userId);
                // The profile is stored as Gson JSON under the preference key apple_user_profile,
                // whatever the login type.
                PreferenceHelpersKt.putString(application, "apple_user_profile", new Gson().toJson(BaseLoginPresenter.cachedProfile));
            }
            boolean loginFirst = responseMsg.data.isLogInFirst();
            final User user;
            // A first login creates fresh user data, and otherwise existing data is bound to the
            // server id. In both cases the returned user is initialised before its table name is
            // used below.
            if (loginFirst) {
                user = DataBaseManager.getInstance().bindNewUserData(userId, userName);
            } else {
                user = DataBaseManager.getInstance().bindOldUserData(userId, userName);
            }
            DataBaseManager.getInstance().initUserAllData(user, true);
            DataBaseManager.getInstance().getUserBehaviorManger().updateOrInsertData(user.getUserDataTableName(), userId, false);
            DataBaseManager.getInstance().getUserConfigProperty().userVersion = responseMsg.data.getUserVersion();
            DataBaseManager.getInstance().saveUserConfigProperty();
            // A string in extraData is taken as the inviter id, and on a first login the invited
            // login is recorded as well.
            if(responseMsg.extraData instanceof String) {
                DataBaseManager.getInstance().updateUserInvitedUserId((String) responseMsg.extraData);
                if(loginFirst)
                    DataBaseManager.getInstance().updateUserInvitedLogin();
                }
            String userHead = DataBaseManager.getInstance().getUserHead();
            // Only the two default heads are changed. Sex 1 gets town_user_3 and any other value
            // gets town_user_0, so a user with town_user_0 and sex 1 ends up with town_user_3.
            if (userHead != null && userHead.startsWith("town") && (userHead.equals("town_user_0") || userHead.equals("town_user_3"))) {
                if (sex == 1) {
                    DataBaseManager.getInstance().updateUserHead("town_user_3");
                } else {
                    DataBaseManager.getInstance().updateUserHead("town_user_0");
                }
            }

            presenter.switchLoginState(false);
            // Emits loginFirst, for example true for a brand-new account.
            Observable<Boolean> result = Observable.just(loginFirst);
            return result;
        } else {
            // An unsuccessful response, or one without data, becomes an error in the stream that
            // carries the server code.
            throw BackUpException.Factory.parseCode(responseMsg.code, "authWithServer result is fail");
        }
    }
}
