/*
 * Serialises locally held user data into JSON strings with Jackson: a fixed category list, bonus
 * ids taken from stored preferences, and tool values. Each method creates its own ObjectMapper and
 * returns null when serialisation fails. FAIL_ON_UNKNOWN_PROPERTIES affects only reading, so it
 * has no effect on these writes.
 */
package com.melritor.dao;

import android.content.Context;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import app.resources.PremiumUtils;
import app.util3.TabPrefs;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.melritor.bean.upload_data.UploadToolData;

import com.melritor.ui.view.PreferenceCache;

import java.util.ArrayList;
import java.util.List;

public class AppUserUtils {

    /**
     * Produces a JSON array of the 22 category names in the order they are added, such as
     * ["anime","love",...,"halloween"].
     */
    public static String getDefaultCategoryJson() {
        List<String> localCategoryText = new ArrayList<>();
        localCategoryText.add("anime");
        localCategoryText.add("love");
        localCategoryText.add("cartoon");
        localCategoryText.add("simple");
        localCategoryText.add("scenery");
        localCategoryText.add("painting");
        localCategoryText.add("fashion");
        localCategoryText.add("birthday");
        localCategoryText.add("game");
        localCategoryText.add("food");
        localCategoryText.add("cute");
        localCategoryText.add("animals");
        localCategoryText.add("flowers");
        localCategoryText.add("people");
        localCategoryText.add("music");
        localCategoryText.add("vehicle");
        localCategoryText.add("worldcup");
        localCategoryText.add("dog");
        localCategoryText.add("sports");
        localCategoryText.add("portrait");
        localCategoryText.add("christmas");
        localCategoryText.add("halloween");
        ObjectMapper mapper = new ObjectMapper();
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        try {
            return mapper.writeValueAsString(localCategoryText);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * bonusIds is stored as integers joined by '#', so "3#7#12" becomes [3,7,12]. A missing or
     * empty value returns null. An empty or non-numeric piece, such as the middle of "3##7", makes
     * parseInt throw a NumberFormatException that is not caught here.
     */
    public static String getLocalBonusIds() {
        List<Integer> list = null;
        TabPrefs tabPrefs = TabPrefs.getInstance();
        String bonusIds;
        // The read happens under a lock on the TabPrefs singleton, so it is serialised with other
        // code that synchronises on the same instance.
        synchronized (tabPrefs) {
            bonusIds = tabPrefs.store.getSharedPreferences().getString("bonusIds", null);
        }
        if (!TextUtils.isEmpty(bonusIds)) {
            String[] tempArray = bonusIds.split("#");
            list = new ArrayList<>();
            for (String tempId: tempArray) {
                list.add(Integer.parseInt(tempId));
            }
        }
        if (list != null) {
            ObjectMapper mapper = new ObjectMapper();
            mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            try {
                return mapper.writeValueAsString(list);
            } catch (JsonProcessingException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static String getLocalTools() {
        Context context = PremiumUtils.application;
        // Fills the shared PreferenceCache field from the application context the first time any
        // caller needs it.
        if (PreferenceCache.sharedPreferences == null) {
            PreferenceCache.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        }
        UploadToolData uploadToolData = new UploadToolData();
        // Wand, bucket and bomb come from stored ints that default to 0, while hint and prism are
        // always sent as 0.
        uploadToolData.setWand(PreferenceCache.sharedPreferences.getInt("WAND_TIME", 0));
        uploadToolData.setBucket(PreferenceCache.sharedPreferences.getInt("BUCKET_TIME", 0));
        uploadToolData.setBomb(PreferenceCache.sharedPreferences.getInt("BOMB_TIME", 0));
        uploadToolData.setHint(0);
        uploadToolData.setPrism(0);
        ObjectMapper mapper = new ObjectMapper();
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        try {
            return mapper.writeValueAsString(uploadToolData);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
