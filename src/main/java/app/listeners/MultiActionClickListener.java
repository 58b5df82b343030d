package app.listeners;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.facebook.AccessToken;
import com.facebook.FacebookActivity;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.CodeChallengeMethod;
import com.facebook.login.DefaultAudience;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginTargetApp;
import com.google.android.material.search.SearchView;
import com.telbelix.vick.base.BaseApplication;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.mvp.presenter.NewColorPresenterAutoBundle;
import com.melritor.ui.activity.AchieveBadgeDetailActivity;
import com.melritor.ui.activity.BaseLoginActivity;
import com.melritor.ui.activity.HeadEditActivity;
import com.melritor.ui.dialog.AddTagDialog;
import com.melritor.ui.fragment.ColorShareOneFragment;
import com.melritor.ui.activity.JigsawShareActivityAutoBundle;
import com.melritor.ui.kt_activity.NewColorMultiShareActivity;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import app.artwork.IAnalytics;
import app.artwork.JigsawPreviewDialog;

import com.facebook.FacebookException;

import analytics.AnalyticsEvents;

import app.navigation.ActivityStack;

import badge.ChallengeBadge;

import strings.PathJoiner;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int actionKind;
    public final Object target;
    public MultiActionClickListener(Object target, int actionKind) {
        this.actionKind = actionKind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (actionKind) {
            case 0:
                int headEditFlag = HeadEditActivity.headEditFlag;
                HeadEditActivity headEditActivity = (HeadEditActivity)target;
                headEditActivity.finish();
                return;
            case 1:
                BaseApplication.Companion.getInstance().mAppDelegate.getAppComponent().provideGlobalCache().put("badge_tag", (ChallengeBadge)target);
                ActivityStack.Holder.INSTANCE.startActivityOf(AchieveBadgeDetailActivity.class);
                return;
            case 2:
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.c((com.applovin.impl.mediation.debugger.ui.testmode.a_2) target, view);
                return;
            case 3:
                AddTagDialog addTagDialog = (AddTagDialog)target;
                int maxTagLength = AddTagDialog.maxTagLength;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(addTagDialog, "");
                addTagDialog.c();
                return;
            case 4:
                ColorShareOneFragment colorShareOneFragment = (ColorShareOneFragment) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(colorShareOneFragment, "");
                NewColorMultiShareActivity shareActivity = colorShareOneFragment.getShareActivity();
                if (shareActivity != null) {
                    shareActivity.onShareClick();
                }
                return;
            case 5:
                // Facebook login with read permissions and a PKCE code verifier
                BaseLoginActivity baseLoginActivity = (BaseLoginActivity)target;
                LoginManager manager = LoginManager.f.a();
                Collection collection = cq.r_2.B(new String[]{"email","public_profile"});
                for (String permission : (Collection<String>)collection) {
                    if (LoginManager.a_2.b(permission)) {
                        throw new FacebookException(PathJoiner.concat("Cannot pass a publish or manage permission (", permission, ") to a request for read authorization"));
                    }
                }
                String uuid = UUID.randomUUID().toString();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
                Random secureRandom = new SecureRandom();
                int verifierLength = secureRandom.nextInt(86) + 43;
                kotlin.ranges.CharRange lowerLetters = new kotlin.ranges.CharRange('a', 'z');
                kotlin.ranges.CharRange upperLetters = new kotlin.ranges.CharRange('A', 'Z');
                ArrayList letters;
                if ((Object) lowerLetters instanceof Collection) {
                     letters = kotlin.collections.CollectionsKt.plus(upperLetters, (Collection) (Object) lowerLetters);
                } else {
                    letters = new ArrayList();
                    cq.x_2.O(lowerLetters, letters);
                    cq.x_2.O(upperLetters, letters);
                }
                ArrayList chars = kotlin.collections.CollectionsKt.plus(new kotlin.ranges.CharRange('0', '9'), letters);
                ArrayList code = cq.x_2.p0(chars, '-');
                ArrayList code2 = cq.x_2.p0(code, '.');
                ArrayList code3 = cq.x_2.p0(code2, '_');
                ArrayList code4 = cq.x_2.p0(code3, '~');
                ArrayList verifierChars = new ArrayList(verifierLength);
                for (int index = 0; index < verifierLength; index++) {
                    Character ch = (Character) code4.get(secureRandom.nextInt(code4.size()));
                    ch.getClass();
                    verifierChars.add(ch);
                }
                String codeVerifier = cq.x_2.g0(verifierChars, "", null, null, null, 62);
                boolean stateValid = uuid.length() != 0 && yq.h_2.F(uuid, ' ', 0, false, 6) < 0;
                if (!stateValid || !com.facebook.login.r_2.b(codeVerifier)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                HashSet permissions = new HashSet(collection);
                permissions.add("openid");
                Set readPermissions = Collections.unmodifiableSet(permissions);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(readPermissions, "unmodifiableSet(permissions)");
                CodeChallengeMethod codeChallengeMethod = CodeChallengeMethod.S256;
                String codeChallenge;
                try {
                    codeChallenge = com.facebook.login.r_2.a(codeVerifier, codeChallengeMethod);
                } catch (FacebookException challengeError) {
                    codeChallengeMethod = CodeChallengeMethod.PLAIN;
                    codeChallenge = codeVerifier;
                }
                Set requestPermissions = kotlin.collections.CollectionsKt.toSet((Iterable) readPermissions);
                String applicationId = com.facebook.c.b();
                String authId = UUID.randomUUID().toString();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(authId, "randomUUID().toString()");
                com.facebook.internal.c0_2.f();
                String firstSdkValue = com.facebook.c.g;
                if (firstSdkValue == null) {
                    firstSdkValue = "";
                }
                com.facebook.internal.c0_2.f();
                String secondSdkValue = com.facebook.c.h;
                if (secondSdkValue == null) {
                    secondSdkValue = "";
                }
                LoginBehavior loginBehavior = manager.a;
                DefaultAudience defaultAudience = manager.b;
                String authType = manager.d;
                LoginTargetApp targetApp = manager.e;
                LoginClient.Request request = new LoginClient.Request(loginBehavior, requestPermissions, defaultAudience, authType, applicationId, authId, targetApp, uuid, codeVerifier, codeChallenge, codeChallengeMethod, firstSdkValue, secondSdkValue);
                request.I(AccessToken.b_2.c());
                request.G();
                request.J();
                request.F();
                request.K();
                com.facebook.login.n_2 loginLogger = LoginManager.b_2.a.a(baseLoginActivity);
                if (loginLogger != null) {
                    String eventName = "fb_mobile_login_start";
                    if (request.C()) {
                        eventName = "foa_mobile_login_start";
                    }
                    if (!x9.a_2.b(loginLogger)) {
                        try {
                            Bundle loggingBundle = com.facebook.login.n_2.a_2.a(request.c());
                            try {
                                JSONObject extras = new JSONObject();
                                extras.put("login_behavior", request.m().toString());
                                extras.put("request_code", CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode());
                                extras.put("permissions", TextUtils.join(",", (Iterable) request.x()));
                                extras.put("default_audience", request.h().toString());
                                extras.put("isReauthorize", request.E());
                                String facebookVersion = loginLogger.c_3;
                                if (facebookVersion != null) {
                                    extras.put("facebookVersion", facebookVersion);
                                }
                                if (request.n() != null) {
                                    extras.put("target_app", request.n().toString());
                                }
                                loggingBundle.putString("6_extras", extras.toString());
                            } catch (JSONException ignored) {
                            }
                            loginLogger.a(loggingBundle, eventName);
                        } catch (Throwable th) {
                            x9.a_2.a(th, loginLogger);
                        }
                    }
                }
                int requestCode = CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode();
                com.facebook.login.p loginCallback = new com.facebook.login.p(manager);
                synchronized (CallbackManagerImpl.b) {
                    if (!CallbackManagerImpl.c_3.containsKey(requestCode)) {
                        CallbackManagerImpl.c_3.put(requestCode, loginCallback);
                    }
                }
                Intent intent = new Intent();
                intent.setClass(com.facebook.c.a(), FacebookActivity.class);
                intent.setAction(request.m().toString());
                Bundle bundle = new Bundle();
                bundle.putParcelable("request", request);
                intent.putExtra("com.facebook.LoginFragment:Request", bundle);
                if (com.facebook.c.a().getPackageManager().resolveActivity(intent, 0) != null) {
                    try {
                        baseLoginActivity.startActivityForResult(intent, CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode());
                        return;
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
                FacebookException loginFailure = new FacebookException("Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.");
                LoginManager.a(baseLoginActivity, LoginClient.Result.Code.ERROR, null, loginFailure, false, request);
                throw loginFailure;
            case 6:
                SearchView.a((SearchView)target, view);
                return;
            default:
                JigsawPreviewDialog jigsawPreviewDialog = (JigsawPreviewDialog) target;
                jigsawPreviewDialog.getClass();
                if (view.isSelected()) {
                    Activity currentActivity = ActivityStack.Holder.INSTANCE.getCurrentActivity();
                    if (currentActivity != null) {
                        DialogFragment dialogFragment = jigsawPreviewDialog.hostDialog;
                        if (dialogFragment != null) {
                            dialogFragment.dismiss();
                        }
                        if (jigsawPreviewDialog.currentPage == 0) {
                            AnalyticsEvents.trackJigsawEvent("analytics_ji25");
                            JigsawShareActivityAutoBundle jigsawShareActivityAutoBundle = new JigsawShareActivityAutoBundle();
                            jigsawShareActivityAutoBundle.path = (String) jigsawPreviewDialog.pagePaths.get(jigsawPreviewDialog.currentPage);
                            jigsawShareActivityAutoBundle.launch(currentActivity);
                        } else {
                            String artworkFile = (String) jigsawPreviewDialog.pagePaths.get(jigsawPreviewDialog.currentPage);
                            if (DataBaseManager.getInstance().isArtworkFinished(artworkFile)) {
                                if (jigsawPreviewDialog.analytics instanceof IAnalytics.InprogressDelegate) {
                                    AnalyticsEvents.trackJigsawEvent("analytics_ji21");
                                } else {
                                    AnalyticsEvents.trackJigsawEvent("analytics_ji28");
                                }
                            } else {
                                AnalyticsEvents.trackJigsawEvent("analytics_ji19");
                            }
                            NewColorPresenterAutoBundle newColorBundle = new NewColorPresenterAutoBundle();
                            newColorBundle.originalPath = artworkFile;
                            newColorBundle.fromJigsaw = true;
                            newColorBundle.startActivity(currentActivity);
                        }
                    }
                }
        }
    }
}
