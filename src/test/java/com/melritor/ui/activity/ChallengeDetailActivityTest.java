package com.melritor.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.melritor.bean.DataBean;
import com.melritor.bean.challenge_data.function.MultiMonthlyChallenge;
import com.melritor.mvp.model.SplashModel;
import com.melritor.mvp.presenter.ChallengeDetailPresenterAutoBundle;
import com.melritor.mvp.presenter.SplashPresenter;
import com.melritor.ui.kt_activity.DragJigsawActivityTest;
import com.no.color.AppRunner;
import com.telbelix.vick.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.callbacks2.FileCopyTask;
import app.data.DataFiles;
import app.util3.FileUtils;

/** Job 27, monthly challenges: a month opened from the month list shows its levels, a colour level and the jigsaw level. */
@RunWith(AppRunner.HostRunner.class)
public class ChallengeDetailActivityTest {
    static ChallengeDetailActivity open(String year, String month) throws Exception {
        ChallengeDetailPresenterAutoBundle bundle = new ChallengeDetailPresenterAutoBundle();
        bundle.setYear(year);
        bundle.setMonth(month);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChallengeDetailActivity.class).putExtras(bundle.build());
        ChallengeDetailActivity activity = Robolectric.buildActivity(ChallengeDetailActivity.class, intent).setup().get();
        DragJigsawActivityTest.settle(() -> !activity.adapter.getData().isEmpty());
        return activity;
    }

    /** As the month list opens a month (its year and month as extras); a month not in the catalogue shows no levels. */
    @Test
    public void monthFromTheListShowsItsLevels() throws Exception {
        new FileCopyTask(new SplashPresenter(new SplashModel(null), null)).call();
        String year = new SimpleDateFormat("yyyy").format(new Date());
        String month = new SimpleDateFormat("MM").format(new Date());
        FileUtils.writeString(new File(DataFiles.resolveDataFile("challenge/detail_v2")), "{\"list\":[{\"year\":\"" + year
                + "\",\"month\":\"" + month + "\",\"name\":\"m\",\"activityImg\":\"a.png\",\"homeImg\":\"h.png\",\"award\":{\"coin\":10},"
                + "\"levels\":[{\"name\":\"color\",\"images\":[\"c1.png\",\"c2.png\"],\"duration\":3600},"
                + "{\"name\":\"jigsaw\",\"images\":[\"j01.png\"],\"duration\":3600}]}]}");
        BaseApplication.getAppComponent().provideGlobalCache().put("data_bean", DataBean.loadData());

        ChallengeDetailActivity activity = open(year, month);
        assertEquals(2, activity.adapter.getData().size());
        MultiMonthlyChallenge jigsaw = (MultiMonthlyChallenge) activity.adapter.getData().get(1);
        assertEquals(4, jigsaw.getiChallengeColorFun().getImageData().size());
        assertTrue(jigsaw.getiChallengeColorFun().getImageData().get(0).endsWith("challenge/j01_index_1.png"));

        assertTrue(open("1999", "01").adapter.getData().isEmpty());
    }
}
