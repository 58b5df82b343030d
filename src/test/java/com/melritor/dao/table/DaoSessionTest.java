package com.melritor.dao.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app's database: a picture's colouring progress is kept under its path and found again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DaoSessionTest {
    @Test
    public void progressIsStoredUpdatedAndFoundByPicturePath() {
        DaoSession session = DaoMaster.newDevSession(RuntimeEnvironment.getApplication(), "progress.db");
        DrawWorkPropertyDao dao = session.getDrawWorkPropertyDao();
        dao.insert(new DrawWorkProperty("[3,5]", "{}", "love/01.png", "love_01", 2, 10));

        DrawWorkProperty found = dao.queryBuilder()
                .where(DrawWorkPropertyDao.Properties.Path.eq("love/01.png")).unique();
        assertEquals(2, found.getCurrentStep());
        assertEquals("[3,5]", found.getClickJson());

        found.setCurrentStep(10);
        dao.update(found);
        session.clear();
        assertEquals(10, dao.load(found.id).getCurrentStep());
        assertNull(dao.queryBuilder().where(DrawWorkPropertyDao.Properties.Path.eq("cute/02.png")).unique());
    }
}
