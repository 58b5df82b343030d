/*
 * Shared click handler that picks one of eight actions by an integer kind set at construction,
 * casting the stored target to the type that kind expects. The kinds cover closing the head edit
 * screen, opening a badge detail screen, hiding a search view, starting Facebook login and sharing
 * from a color share fragment. The default kind handles a jigsaw preview: it shares the first page
 * or opens the coloring screen for any other page. A target of the wrong type for its kind fails
 * with a ClassCastException only when the view is clicked.
 */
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
                // The badge goes into the app's global cache under "badge_tag" before the detail
                // activity is started, so the cache already holds it when the start is requested.
                BaseApplication.Companion.getInstance().mAppDelegate.getAppComponent().provideGlobalCache().put("badge_tag", (ChallengeBadge)target);
                ActivityStack.Holder.INSTANCE.startActivityOf(AchieveBadgeDetailActivity.class);
                return;
            case 2:
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.c((com.applovin.impl.mediation.debugger.ui.testmode.a_2) target, view);
                return;
            case 3:
                AddTagDialog addTagDialog = (AddTagDialog)target;
                int maxTagLength = AddTagDialog.MAX_TAG_LENGTH;
                // A null target makes checkNotNullParameter throw a NullPointerException before
                // the dialog method runs.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(addTagDialog, "");
                addTagDialog.c();
                return;
            case 4:
                ColorShareOneFragment colorShareOneFragment = (ColorShareOneFragment) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(colorShareOneFragment, "");
                NewColorMultiShareActivity shareActivity = colorShareOneFragment.getShareActivity();
                if (shareActivity != null) {
                    shareActivity.shareToMore();
                }
                return;
            case 5:
                // Facebook login with read permissions and a PKCE code verifier
                BaseLoginActivity baseLoginActivity = (BaseLoginActivity)target;
                // Requests only the email and public_profile read permissions, with the login
                // activity as the host of the login flow.
                LoginManager.getInstance().logInWithReadPermissions(baseLoginActivity, java.util.Arrays.asList("email", "public_profile"));
                return;
            case 6:
                ((SearchView)target).hide();
                return;
            default:
                JigsawPreviewDialog jigsawPreviewDialog = (JigsawPreviewDialog) target;
                jigsawPreviewDialog.getClass();
                // Nothing happens unless the view is selected and there is a current activity to
                // start the next screen from.
                if (view.isSelected()) {
                    Activity currentActivity = ActivityStack.Holder.INSTANCE.getCurrentActivity();
                    if (currentActivity != null) {
                        DialogFragment dialogFragment = jigsawPreviewDialog.dialog;
                        if (dialogFragment != null) {
                            // The preview's dialog fragment, when present, is dismissed before
                            // either screen is started.
                            dialogFragment.dismiss();
                        }
                        // Page 0 goes to the jigsaw share screen with that page's file name, and
                        // every later page opens the coloring screen for its artwork.
                        if (jigsawPreviewDialog.currentPage == 0) {
                            AnalyticsEvents.trackJigsawEvent("analytics_ji25");
                            JigsawShareActivityAutoBundle jigsawShareActivityAutoBundle = new JigsawShareActivityAutoBundle();
                            jigsawShareActivityAutoBundle.mFileName((String) jigsawPreviewDialog.pagePaths.get(jigsawPreviewDialog.currentPage));
                            jigsawShareActivityAutoBundle.startActivity(currentActivity);
                        } else {
                            String artworkFile = (String) jigsawPreviewDialog.pagePaths.get(jigsawPreviewDialog.currentPage);
                            // A finished artwork logs ji21 when the analytics delegate is an
                            // InprogressDelegate and ji28 otherwise, while an unfinished one logs
                            // ji19. For example, currentPage 1 with an unfinished file logs
                            // "analytics_ji19".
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
                            // originalPath and isGotoShare are set on the bundle before
                            // startActivity, so they are part of the launch.
                            newColorBundle.isGotoShare = true;
                            newColorBundle.startActivity(currentActivity);
                        }
                    }
                }
        }
    }
}
