/*
 * One RxJava consumer class handles three kinds of result, chosen by type, and casts its target to
 * the activity or profile that branch needs. The first is a pixel-art processing code for the
 * pixel screen. The second is a purchase result for the town screen. The third is an upload-login
 * response that writes the returned salt into the user profile, stores the server's user version
 * in the user config and saves it. It then saves the profile as JSON in preferences under a fixed
 * key.
 */
package app.listeners;

import com.no.color.R;
import android.widget.Toast;

import com.melritor.bean.ResponseMsg;
import com.melritor.bean.upload_data.UploadResponseMsg;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.mvp.presenter.PixelPresenter;
import com.melritor.ui.activity.PixelActivity;
import com.melritor.ui.activity.TownActivity;

import io.reactivex.functions.Consumer;

import java.util.List;

import app.common.PreferenceHelpersKt;
import kk.DiyJigsawGuard;
import app.resources.PremiumUtils;
import app.util3.DebugLog;
import app.util3.NightModeUtil;
import com.google.gson.Gson;

public final class ActivityResultConsumer implements Consumer {
    public final int type;
    public final Object target;

    public ActivityResultConsumer(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                Integer num = (Integer) obj;
                int defaultZero = PixelActivity.DEFAULT_ZERO;
                PixelActivity pixelActivity = (PixelActivity) this.target;
                pixelActivity.getClass();
                // Codes: -1 reports an error, 0 leads to creation, 1 shows the jigsaw white-area
                // toast, and any other value shows the normal white-area toast.
                if (num.intValue() == -1) {
                    pixelActivity.onProcessError();
                    return;
                }
                if (num.intValue() == 0) {
                    // large images ask for confirmation before creating
                    if (((PixelPresenter) pixelActivity.presenter).imageSize >= 160) {
                        DiyJigsawGuard.showPixelJigsawCreateDialog(pixelActivity, NightModeUtil.isNightMode(PremiumUtils.application), new PixelCompletionCallback(pixelActivity));
                        return;
                    } else {
                        ((PixelPresenter) pixelActivity.presenter).startCreate();
                        return;
                    }
                } else if (num.intValue() == 1) {
                    Toast.makeText(pixelActivity, pixelActivity.getString(R.string.diy_jigsaw_have_white_area), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    Toast.makeText(pixelActivity, pixelActivity.getString(R.string.normal_have_white_area), Toast.LENGTH_SHORT).show();
                    return;
                }
            case 1:
                Integer result = (Integer) obj;
                List<String> sceneIds = TownActivity.sceneIds;
                TownActivity townActivity = (TownActivity) this.target;
                townActivity.getClass();
                // Results above 4 are bought as a package image, so 7 buys package 7. A result of
                // -1 only refreshes the coin count, and 0 to 4 or other negative values are
                // ignored.
                if (result.intValue() > 4) {
                    int intValue = result.intValue();
                    // With a null binding, nothing is bought and the coin count is not refreshed.
                    if (townActivity.binding != null) {
                        DataBaseManager.getInstance().buyPackageImg(intValue);
                        townActivity.refreshCoinCount();
                        return;
                    }
                    return;
                } else if (result.intValue() == -1) {
                    townActivity.refreshCoinCount();
                    return;
                } else {
                    return;
                }
            default:
                ResponseMsg responseMsg = (ResponseMsg) obj;
                // A failed response, or one without data, leaves the profile, config and
                // preferences untouched.
                if (responseMsg.success && responseMsg.data != null) {
                    UserProfile userProfile = (UserProfile) this.target;
                    DebugLog.logWithTag("dev", "uploadLogin save Salt = " + userProfile + " thread = " + Thread.currentThread());
                    userProfile.setSalt(((UploadResponseMsg) responseMsg.data).getSalt());
                    DataBaseManager.getInstance().getUserConfigProperty().userVersion = ((UploadResponseMsg) responseMsg.data).getUserVersion();
                    DataBaseManager.getInstance().saveUserConfigProperty();
                    // The profile is serialized after setSalt, so the stored JSON carries the new
                    // salt.
                    PreferenceHelpersKt.putString(PremiumUtils.application, "apple_user_profile", new Gson().toJson(userProfile));
                    return;
                }
                return;
        }
    }
}
