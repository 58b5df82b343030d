/*
 * Ties the shared background music player to whether the app is on screen. On each resume,
 * playback starts again unless a phone call is active or a subclass turns the check off. On each
 * stop, playback pauses unless this app's own package is still on top. Resumes outside
 * SplashActivity also queue AppDataManager.checkToUpdatePopupQueue.
 */
package com.melritor.ui.activity;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.telephony.TelephonyManager;

import androidx.appcompat.app.AppCompatActivity;

import app.artwork.transform.BgmPlayer;
import com.melritor.ui.view.AppDataManager;

import java.util.Iterator;
import java.util.List;

/**
 * Base activity that resumes and pauses the background music as the app comes and goes.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Subclasses return false so onResume never resumes the music.
     */
    public boolean isCallCheckEnabled() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A missing telephony service counts as no call, so the music still plays.
        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // Resume only while no phone call is active
        if(isCallCheckEnabled() && (tm == null || tm.getCallState() == TelephonyManager.CALL_STATE_IDLE)){
            BgmPlayer.InstanceHolder.INSTANCE.play();
        }

        if(!((Object) this instanceof SplashActivity)){
            // Posting to the decor view runs the check on the main thread after the current resume
            // work has finished.
            getWindow().getDecorView().post(AppDataManager::checkToUpdatePopupQueue);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        boolean foreground = false;
        ActivityManager activityManager = (ActivityManager) (this.getSystemService(Context.ACTIVITY_SERVICE));
        // Looks for this app's process at importance 100, the value of
        // RunningAppProcessInfo.IMPORTANCE_FOREGROUND, and matches it by process name.
        List runningAppProcesses = activityManager.getRunningAppProcesses();
        if (runningAppProcesses != null) {
            for (Iterator iterator = runningAppProcesses.iterator(); iterator.hasNext(); ) {
                Object object = iterator.next();
                ActivityManager.RunningAppProcessInfo processInfo = (ActivityManager.RunningAppProcessInfo) object;
                if (processInfo.importance == 100) {
                    if (processInfo.processName.equals(this.getApplicationInfo().processName)) {
                        foreground = true;
                        break;
                    }
                }
            }
        }

        // Still in front with one of our own activities on top: nothing to pause
        if (foreground) {
            String topActivityName = "";
            activityManager = (ActivityManager)this.getSystemService(Context.ACTIVITY_SERVICE);
            // Only the top task is requested; with no task info, topActivityName stays empty and
            // the music is paused.
            List<ActivityManager.RunningTaskInfo> forgroundTaskInfo = activityManager.getRunningTasks(1);
            if (forgroundTaskInfo != null && !forgroundTaskInfo.isEmpty()) {
                ComponentName forgroundActivity = ((ActivityManager.RunningTaskInfo)forgroundTaskInfo.get(0)).topActivity;
                topActivityName = forgroundActivity.getPackageName();
            }

            String currentPkgName = this.getPackageName();
            // For example, moving from one of this app's activities to another keeps the process
            // in front with the same top package, so the music plays on; pressing Home drops the
            // foreground importance and reaches pause.
            if (topActivityName.equals(currentPkgName)) {
                return;
            }
        }

        BgmPlayer.InstanceHolder.INSTANCE.pause();
    }
}
