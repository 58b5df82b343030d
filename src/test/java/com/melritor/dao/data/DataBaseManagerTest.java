package com.melritor.dao.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melritor.dao.bean.ArtWork;
import com.melritor.dao.table.DrawWorkProperty;
import com.melritor.dao.table.PostBean;

import org.junit.Test;
import com.no.color.AppRunner;

import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The app's database manager as the screens reach it; each check reads the user's row back, as a new start does. */
@RunWith(AppRunner.HostRunner.class)
public class DataBaseManagerTest {
    private final DataBaseManager db = DataBaseManager.getInstance();

    /**
     * As a new start: waits for the background writes (some queue another), then reads the user's row afresh (a new
     * process holds no cached User entity; the writes are plain SQL that the entity cache does not see).
     */
    private void reload() throws Exception {
        db.getExecutors().submit(() -> { }).get();
        db.getExecutors().submit(() -> { }).get();
        db.mDaoSession.clear();
        db.initUserAllData(null, true);
    }

    /** A save as the colouring screen makes it. */
    private static DrawWorkProperty progress(String path, int done, int total) {
        return new DrawWorkProperty("[]", path, done, total, "{}", "{}", 0, 0, "", 0);
    }

    private static List<String> paths(List<ArtWork> artWorks) {
        List<String> paths = new ArrayList<>();
        for (ArtWork artWork : artWorks == null ? new ArrayList<ArtWork>() : artWorks) {
            paths.add(artWork.path);
        }
        return paths;
    }

    /** Store, tool packs and rewarded unlocks: coins are added and spent only when held; tools never go below zero. */
    @Test
    public void coinsAndToolsAreSpentOnlyWhenHeld() throws Exception {
        int coins = db.getCoinTotal();
        int bombs = db.getTools().getBomb();
        assertTrue(db.buyPackageImg(30));
        assertFalse(db.buyPackageImg(-(coins + 31)));
        db.toolPlus(2, -(db.getTools().getBucket() + 1), 0);
        reload();
        assertEquals(coins + 30, db.getCoinTotal());
        assertEquals(bombs + 2, db.getTools().getBomb());
        assertEquals(0, db.getTools().getBucket());
    }

    /** Colouring progress is found again, and My artworks lists finished pictures apart from those in progress. */
    @Test
    public void progressIsFoundAndFinishedArtworksListedApart() throws Exception {
        db.insertUserPageByDrawWorkProperty(progress("love/01.png", 10, 10));
        db.insertUserPageByDrawWorkProperty(progress("love/02.png", 3, 10));
        reload();
        assertFalse(db.isArtworkFinished("love/02.png"));
        Map<Integer, List<ArtWork>> pages = db.queryUserPages();
        assertTrue(paths(pages.get(2)).contains("love/01.png"));
        assertFalse(paths(pages.get(2)).contains("love/02.png"));
        assertTrue(paths(pages.get(1)).contains("love/02.png"));
        assertTrue(db.isArtworkFinished("love/01.png"));
        assertEquals(3, (int) db.findUserWorkProgress("love/02.png").first);
    }

    /** Hiding a picture takes it out of My artworks and the liked list; un-hiding brings it back. */
    @Test
    public void hiddenPictureIsLeftOutUntilUnhidden() throws Exception {
        db.insertUserPageByDrawWorkProperty(progress("cute/24.png", 4, 10));
        db.saveUserLikeData("cute/24.png");
        db.saveUserHiddenData("cute/24.png");
        reload();
        assertTrue(db.getAllHiddenListData(true).contains("cute/24.png"));
        assertFalse(db.getAllLikeList(false).contains("cute/24.png"));
        assertFalse(paths(db.queryUserPages().get(1)).contains("cute/24.png"));

        db.deleteUserHiddenData("cute/24.png");
        reload();
        assertFalse(db.getAllHiddenListData(true).contains("cute/24.png"));
        assertTrue(paths(db.queryUserPages().get(1)).contains("cute/24.png"));
    }

    /** The order the user drags the Home categories into is kept. */
    @Test
    public void categoryOrderIsKept() throws Exception {
        db.saveCategoryList(new ArrayList<>(List.of("cute", "love", "cartoon")));
        reload();
        assertEquals(List.of("cute", "love", "cartoon"), db.getCategoryList());
    }

    /** Community's most liked posts of a period, stored at a fetch, are what the list shows offline. */
    @Test
    public void mostLikedPostsAreReadBackForTheirPeriod() throws Exception {
        PostBean post = new PostBean();
        post.setPostId("41");
        db.insertDailyMostDataByType(new ArrayList<>(List.of(post)), 2);
        reload();
        List<PostBean> month = db.loadDailyMostDataByType(2, 10, 0);
        assertEquals(1, month.size());
        assertEquals("41", month.get(0).getPostId());
    }
}
