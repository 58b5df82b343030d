/*
 * Finishes a Google login once the gender string from GenderFetchSubscriber arrives. The gender
 * becomes a code, then login is called on the helper with that code and the display name, id and
 * email of the account captured at construction. The id and name are logged afterwards.
 */
package app.oversea;

import app.listeners.LoginHelper;

import app.util3.DebugLog;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OverseaHomeBannerServiceImpl$googleLogin$mLauncher$2$onActivityResult$2 extends Lambda implements Function1 {
    public final LoginHelper helper;
    public final GoogleSignInAccount account;

    public OverseaHomeBannerServiceImpl$googleLogin$mLauncher$2$onActivityResult$2(LoginHelper helper, GoogleSignInAccount account) {
        super(1);
        this.helper = helper;
        this.account = account;
    }

    @Override
    public final Object invoke(Object result) {
        String gender = (String) result;
        // Only an exact "male" gives 1. "female", the empty string from a failed lookup, or null
        // all give 2, since areEqual handles null.
        int genderCode = Intrinsics.areEqual(gender, "male") ? 1 : 2;
        LoginHelper loginHelper = this.helper;
        GoogleSignInAccount account = this.account;
        String displayName = account.getDisplayName();
        String id = account.getId();
        String email = account.getEmail();
        loginHelper.login(1, genderCode, displayName, id, email);
        DebugLog.logWithTag("zjx", "google login in result " + account.getId() + " name = " + account.getDisplayName());
        return Unit.INSTANCE;
    }
}
