package com.melritor.tools;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.no.color.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import app.artwork.transform.ArtworkModelLoader;
import app.artwork.transform.UserTextHolder;

/** A picture loaded by its text, through the fetcher that Glide's ArtworkModelLoader gives for it. */
@RunWith(AppRunner.HostRunner.class)
public class ImgDataFetcherTest {

    /** A local text with no folder in it fails the load through the callback. */
    @Test
    public void localTextWithoutFolderFailsTheLoad() {
        UserTextHolder holder = new UserTextHolder();
        holder.text = "02.png";
        Exception[] failed = new Exception[1];
        new ArtworkModelLoader().buildLoadData(holder, 100, 100, new Options()).fetcher.loadData(Priority.LOW,
                new DataFetcher.DataCallback<Bitmap>() {
                    @Override
                    public void onDataReady(Bitmap data) {
                        fail("no picture comes from a text without a folder");
                    }

                    @Override
                    public void onLoadFailed(Exception e) {
                        failed[0] = e;
                    }
                });
        assertNotNull(failed[0]);
    }
}
