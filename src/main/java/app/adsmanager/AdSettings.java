package app.adsmanager;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;

import com.melritor.ui.view.SquareCardView;
import com.gardebex.ad_common.view.CustomTextView;

/**
 * The home banner and UI service that CommonAdUmManager routes to thirdDelegate.
 */
public interface AdSettings {
    void openUrl(Activity activity, String url);

    void refreshAds();

    void bindAdViews(ConstraintLayout flSplash, CustomTextView tvSplashSkip, ImageView ivSplash, SquareCardView root, Activity context);

    void setStep(int step);

    String getLabel();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    View.OnClickListener openWebUrl(int bgResId, String url);

    void showLoginAds(Activity activity);

    Dialog createSourceDialog(Source source, Activity activity);

    Pair<String, String> getPolicyPair(FrameLayout tvPolicy);

    void setupTextView(CustomTextView view);

    void openCamera(Source type, Activity activity, Object listener);

    String getVersionName();

    void bindLoginLayout(Activity activity, FrameLayout navSettingContent, FrameLayout adLayout, Object listener);

    void showToast(String msg);

    void bindAdLayout(View splashLayout, CustomTextView tvSkip, ImageView ivSplash, ConstraintLayout rootLayout, FragmentActivity activity);
}
