package com.melritor.ui.kt_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.melritor.ui.activity.NewColorActivity;
import com.melritor.ui.activity.NewColorActivityTest;
import com.no.color.AppRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;

import app.artwork.transform.ColorFingerTool;
import app.billing3.BillingPayManagerProxy;

/** Colour settings (job 6): switches toggled in the settings are read back by the colouring screen. */
@RunWith(AppRunner.HostRunner.class)
public class SettingActivityTest {
    @After
    public void endApp() {
        BillingPayManagerProxy.Holder.INSTANCE.initialized = false;
    }

    @Test
    public void paintWrongAndHighlightSwitchesReachTheColouringScreen() throws Exception {
        ShadowChoreographer.setPaused(true);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertFalse(settings.binding.C.isChecked());
        settings.binding.C.performClick();
        settings.binding.A.performClick();

        NewColorActivity colour = NewColorActivityTest.open(NewColorActivityTest.catalogue("cute/02.png"));
        assertTrue(((ColorFingerTool) colour.mBinding.colorCanvas.touchView.getToolFunction()).linkedMode);
        assertEquals(View.GONE, colour.mBinding.colorCanvas.hintView.getVisibility());
    }
}
