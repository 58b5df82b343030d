package utils;

import android.content.Context;

import com.melritor.bean.upload_data.UserProfile;
import com.melritor.mvp.presenter.BaseLoginPresenter;

/**
 * The signing key of the logged-in user: the salt of the cached login profile, null when nobody is
 * logged in (the request signer then falls back to the stored pix password).
 */
public final class TokenUtils {

    public static String getToken(Context context) {
        UserProfile profile = BaseLoginPresenter.loadCachedProfile();
        return profile == null ? null : profile.getSalt();
    }
}
