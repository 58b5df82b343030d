package com.melritor.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.melritor.base.BasePresenter;
import com.telbelix.vick.base.IBasePActivity;

import app.cache2.Cache2;
import app.navigation.ActivityStack;
import app.util3.DebugLog;

/**
 * Entry for deep links and push clicks. The link's bonus codes go into the global cache, where
 * MainBonusActivity picks them up on resume; then the running main screen is shown, or the app
 * starts from the splash.
 */
public class SchemeActivity extends IBasePActivity<BasePresenter> {

    /**
     * Set when the app was opened from a push; NewColorActivity reports it once and clears it.
     */
    public static boolean fromPush;

    /**
     * The global cache that MainBonusActivity reads limitBonusCode, gemBonusCode and bonusId from.
     */
    public Cache2<String, Object> bonusParams;

    /**
     * Query parameters of the link that are handed on to the main screen under the same name.
     */
    private static final String[] BONUS_KEYS = {"limitBonusCode", "gemBonusCode", "bonusId"};

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        syncPresenter();
        route(getIntent());
    }

    /**
     * Reads the intent's data and extras, then opens the main screen.
     */
    private void route(Intent intent) {
        if (intent != null) {
            // A push carries its "type" extra (see NotificationIntentHandler).
            if (intent.getExtras() != null && intent.getExtras().containsKey("type")) {
                fromPush = true;
            }
            Uri data = intent.getData();
            DebugLog.logWithTag("dev", "scheme data = " + data);
            if (data != null && data.isHierarchical() && bonusParams != null) {
                for (String key : BONUS_KEYS) {
                    String value = data.getQueryParameter(key);
                    if (value != null && !value.isEmpty()) {
                        bonusParams.put(key, value);
                    }
                }
            }
        }
        if (!hasMainActivity()) {
            Intent start = new Intent(this, SplashActivity.class);
            if (intent != null && intent.getExtras() != null) {
                start.putExtras(intent.getExtras());
            }
            startActivity(start);
        }
        finish();
    }

    private static boolean hasMainActivity() {
        if (ActivityStack.InstanceHolder.instance.activities == null) {
            return false;
        }
        for (Activity activity : ActivityStack.InstanceHolder.instance.activities) {
            if (activity instanceof MainActivity && !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }
}
