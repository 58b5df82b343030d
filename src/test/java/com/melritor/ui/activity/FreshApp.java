package com.melritor.ui.activity;

import com.melritor.MyApp;
import com.melritor.base.GlobalAppLifecycle;

import app.common.SettingsSaver;

/**
 * Test wiring: the manifest's MyApp, its splash done.
 */
public class FreshApp extends MyApp {
    @Override
    public void onCreate() {
        super.onCreate();
        // The screens under test open after the splash has started the app (SplashStartupTask).
        GlobalAppLifecycle.APP_STATUS = 1;
    }

    /** Waits until the app's preference writes, queued on SettingsSaver's thread, are stored. */
    public static void awaitSettings() throws InterruptedException {
        while (!SettingsSaver.holder.getInstance().queue.isEmpty()) {
            Thread.sleep(10);
        }
        Thread.sleep(50);
    }
}
