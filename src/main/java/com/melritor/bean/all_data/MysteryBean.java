package com.melritor.bean.all_data;

import app.data.DataFiles;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * mystery/detail: the mystery pictures and the home tab position of their tab. One more picture
 * opens each day from start_time on; nextUpdateTime is when the next one opens.
 */
public class MysteryBean {
    public String name;
    public String folder;
    public int index;
    public String start_time;
    public String[] lists_default;
    public transient List<String> allData = new ArrayList<>();
    public transient long nextUpdateTime;

    /** Fills allData with the pictures opened by now (full paths) and sets nextUpdateTime. */
    public MysteryBean disposeData() {
        allData = new ArrayList<>();
        if (lists_default == null) {
            return this;
        }
        long day = 86400000L;
        long start;
        try {
            start = new SimpleDateFormat("yyyyMMdd", Locale.US).parse(start_time).getTime();
        } catch (ParseException | NullPointerException e) {
            start = 0L;
        }
        long now = System.currentTimeMillis();
        int open = (int) Math.min(lists_default.length, Math.max(1, (now - start) / day + 1));
        for (int i = 0; i < open; i++) {
            allData.add(DataFiles.resolveDataFile(folder + "/" + lists_default[i]));
        }
        nextUpdateTime = start + (long) open * day;
        return this;
    }
}
