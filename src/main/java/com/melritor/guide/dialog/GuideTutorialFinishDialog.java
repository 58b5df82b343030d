/*
 * Shows the tutorial's closing dialog with a gradient-colored title and one finish button that
 * closes the dialog and reports true to the listener. While building the dialog it also raises two
 * counters kept in the default shared preferences by three each, caching that preferences object
 * in a static holder the first time. The window is then centered and sized like the other guide
 * dialogs.
 */
package com.melritor.guide.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.no.color.R;
import com.melritor.base.BaseDialogFragment;
import com.melritor.ui.view.BaseDialog;
import com.melritor.ui.view.CommonUtils;
import com.melritor.ui.view.ComponentInjectable;
import com.gardebex.free_diy.view.ScaleTouchListener;
import com.melritor.ui.view.PreferenceCache;

public class GuideTutorialFinishDialog extends BaseDialogFragment {

    public ComponentInjectable listener;

    public void setListener(ComponentInjectable listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Activity activity = getActivity();
        if(activity == null) {
            // With no attached activity nothing can be inflated, so the parent's default dialog is
            // returned.
            return super.onCreateDialog(savedInstanceState);
        }
        BaseDialog.Builder builder = new BaseDialog.Builder(activity);
        builder.setCustomView(R.layout.dialog_tutorial_finish_layout,false);
        BaseDialog baseDialog = new BaseDialog(builder);
        View contentView = baseDialog.builder.customView;
        if(contentView == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        // This is the only button, and it reports true, unlike the leave buttons in the other
        // guide dialogs.
        View continueTV = contentView.findViewById(R.id.tutorial_finish);
        continueTV.setOnTouchListener(new ScaleTouchListener());
        continueTV.setOnClickListener(view -> {
            dismissAllowingStateLoss();
            if(listener != null)
                listener.onResult(true);
        });
        TextView title = contentView.findViewById(R.id.finish_title);
        // Gradient span is estimated as text size times character count. For example, a 20 px size
        // and 10 characters give 200 px.
        float strWidth = title.getPaint().getTextSize() * title.getText().length();
        int[] textColors = new int[]{Color.parseColor("#FF1EB2"), Color.parseColor("#440EDE")};
        // Color stops at 0 and 0.55: pink at the left edge blends into purple by 55% of the span.
        // CLAMP keeps purple past the span's end.
        float[] percents = new float[]{0.0f,0.55f};
        Shader shader = new LinearGradient(0.0f, 0.0f, strWidth, 0.0f, textColors, percents, Shader.TileMode.CLAMP);
        title.getPaint().setShader(shader);
        // Forces a redraw so the shader just set on the paint is used.
        title.invalidate();

        Context context = getActivity();
        if(context!= null) {
            // Fills the shared cache lazily with the default preferences, using the application
            // context so the activity is not retained.
            if(PreferenceCache.sharedPreferences == null) {
                PreferenceCache.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
            }
            // Grant three extra bucket and bomb uses
            int buckeTime = PreferenceCache.sharedPreferences.getInt("BUCKET_TIME", 5);
            // A missing key reads as 5, so the first grant stores 8. The grant runs whenever this
            // dialog is built, not when finish is tapped.
            buckeTime += 3;
            SharedPreferences.Editor bucketEditor = PreferenceCache.sharedPreferences.edit();
            bucketEditor.putInt("BUCKET_TIME", buckeTime);
            // apply() updates memory at once and writes to disk in the background, so the read of
            // BOMB_TIME below is unaffected.
            bucketEditor.apply();
            int bombTime = PreferenceCache.sharedPreferences.getInt("BOMB_TIME", 5);
            bombTime += 3;
            SharedPreferences.Editor bombEditor = PreferenceCache.sharedPreferences.edit();
            bombEditor.putInt("BOMB_TIME", bombTime);
            bombEditor.apply();
        }

        Window window = baseDialog.getWindow();
        if(window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            window.setGravity(Gravity.CENTER);
            // 288 by 381 dp, converted to pixels with the activity's density.
            params.width = CommonUtils.dp2px(activity, 288);
            params.height =  CommonUtils.dp2px(activity, 381);
            window.setAttributes(params);
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                window.setBackgroundDrawable(activity.getDrawable(R.drawable.explore_daily_circle_bg));
        }
        applyWindowStyle = false;
        return baseDialog;
    }
}
