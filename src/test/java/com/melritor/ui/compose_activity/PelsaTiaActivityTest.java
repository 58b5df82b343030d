package com.melritor.ui.compose_activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import com.melritor.bean.DataBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.activity.FreshApp;
import com.no.color.AppRunner;
import com.no.color.R;
import com.telbelix.vick.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 22, gems: the install tasks' cards show the states the user's data keeps (2 installed, 3 claimed). */
@RunWith(AppRunner.HostRunner.class)
@Config(application = FreshApp.class)
public class PelsaTiaActivityTest {
    @Test
    public void installTasksShowTheirStoredState() {
        Application app = RuntimeEnvironment.getApplication();
        DataBaseManager db = DataBaseManager.getInstance();
        db.updateUserPaintInstallStatus(2);
        db.updateUserFtcInstallStatus(3);
        db.getUserConfigProperty().jigsawTilesInstallStatus = 3;
        BaseApplication.getAppComponent().provideGlobalCache().put("data_bean", DataBean.loadData());
        PelsaTiaActivity activity = Robolectric.buildActivity(PelsaTiaActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        View window = activity.getWindow().getDecorView();
        assertNotNull(ComposeTaps.bounds(window, app.getString(R.string.pix_task_install) + "(1/1)"));
        assertNotNull(ComposeTaps.bounds(window, app.getString(R.string.ad_install_ar_drawing) + "(0/1)"));
        assertNotNull(ComposeTaps.bounds(window, app.getString(R.string.Install) + "Find Difference(0/1)"));
        assertNull(ComposeTaps.bounds(window, app.getString(R.string.ad_install_find_cat) + "(0/1)"));
        assertNull(ComposeTaps.bounds(window, app.getString(R.string.Install) + app.getString(R.string.jigsaw_tiles_pkg_name) + "(0/1)"));
    }
}
