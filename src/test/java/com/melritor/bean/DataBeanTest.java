package com.melritor.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melritor.bean.all_data.CategoryBean;
import com.melritor.bean.banner_data.BannerBean;
import com.melritor.mvp.model.SplashModel;
import com.melritor.mvp.presenter.SplashPresenter;

import org.junit.Test;
import com.no.color.AppRunner;

import org.junit.runner.RunWith;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.callbacks2.FileCopyTask;
import app.data.DataFiles;
import app.resources.PremiumUtils;
import app.util3.FileUtils;

/** Home's tabs rest on this: the bundled catalogue, copied out of the assets by the start's step, read by the app. */
@RunWith(AppRunner.HostRunner.class)
public class DataBeanTest {
    @Test
    public void bundledCatalogueParsesIntoCategoriesAndTheirPictures() {
        new FileCopyTask(new SplashPresenter(new SplashModel(null), null)).call();
        DataBean bean = DataBean.loadData();
        String base = DataFiles.basePath + "/";

        List<String> folders = new ArrayList<>();
        for (CategoryBean category : bean.mMainBean.lists) {
            folders.add(category.folder);
        }
        assertEquals(List.of("love", "cartoon", "cute"), folders);
        assertEquals(7, bean.mMainBean.lists[0].total);
        assertTrue(bean.mMainBean.mAllList.containsAll(List.of(base + "love/16.png", base + "cute/24.png")));
        assertTrue(bean.mMainBean.dailyList.contains(base + "cute/02.png"));
        assertEquals(List.of(base + "mystery/01.png", base + "mystery/02.png"), bean.mMainBean.mMysteryData.allData);
        assertEquals(base + "love/02.png", bean.mTopBean.top);
        assertEquals("town01", bean.mTownData.list.get(0).uuid);
    }

    /** The bundled catalogue replaces the saved one only when its version file says it is newer. */
    @Test
    public void newerBundledVersionReplacesTheSavedCatalogue() {
        File main = new File(DataFiles.resolveDataFile("main_v3"));
        main.getParentFile().mkdirs();
        FileUtils.writeString(main, "{\"version\":0,\"lists\":[]}");
        FileUtils.copyAssetsRecursively(PremiumUtils.application, null, null);
        assertEquals(3, DataFiles.loadMain().lists.length);

        FileUtils.writeString(main, "{\"version\":9,\"lists\":[]}");
        FileUtils.copyAssetsRecursively(PremiumUtils.application, null, null);
        assertEquals(0, DataFiles.loadMain().lists.length);
    }

    /** Once a server banner's picture is downloaded, the refresh points it at the file, past the built-in banners before it. */
    @Test
    public void refreshPointsServerBannersAtTheirDownloadedPictures() {
        new FileCopyTask(new SplashPresenter(new SplashModel(null), null)).call();
        FileUtils.writeString(new File(DataFiles.resolveDataFile(DataFiles.bannerDataPath)), "{\"banners\":[[{\"img\":\"b1.png\",\"isStore\":9,"
                + "\"start_time\":\"0101\",\"days\":\"366\",\"imgData\":{\"homeBottom\":\"h.png\",\"explore\":\"e.png\"},\"contentBg\":\"c.png\"}]]}");
        BannerBean banners = DataBean.loadData().mBannerBean;
        BannerBean.Detail server = banners.mData.get(banners.mData.size() - 1);
        assertTrue(server.isDefault);

        File picture = new File(DataFiles.resolveDataFile(DataFiles.indexPath), "b1.png");
        picture.getParentFile().mkdirs();
        FileUtils.writeString(picture, "png");
        banners.refreshData();
        assertEquals(picture.getPath(), server.img);
        assertFalse(server.isDefault);
        assertEquals(DataFiles.downloadBase + DataFiles.indexPath + "/h.png", server.imgData.homeBottom);
        assertEquals(DataFiles.downloadBase + DataFiles.indexPath + "/c.png", server.contentBg);
    }
}
