package com.no.color;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.melritor.ui.activity.MainActivity;

import app.adsmanager.CommonAdUmManager;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The start: from the launcher (SplashActivity) the app reaches MainActivity, which shows its five tabs; the ad SDK is started with its units. */
@RunWith(AppRunner.HostRunner.class)
public class StartTest {
    @Test
    public void launcherReachesMainActivityWithItsFiveTabs() throws Exception {
        Activity shown = AppRunner.runFromLauncher();

        assertEquals(MainActivity.class, shown.getClass());
        MainActivity main = (MainActivity) shown;
        assertEquals(5, main.fragments.size());
        assertEquals(5, main.tabNavigationData.size());
        assertTrue(main.findViewById(R.id.navigation_bar).isShown());
        assertTrue(CommonAdUmManager.getInstance().isMainAdAvailable());
    }
}
