package com.melritor.bean.upload_data;

import java.util.ArrayList;
import java.util.List;

/**
 * A town in the backup: lock and progress, its three progress awards, times (seconds) and the
 * state of its elements.
 */
public class UploadTownBean {
    public String uuid;
    public boolean unlock;
    public int current;
    public int total;
    public boolean award30;
    public boolean award60;
    public boolean award100;
    public long completeTime;
    public long countdownTime;
    public List<UploadElement> elements = new ArrayList<>();

    /** A town element: its picture and whether it was unlocked or bought. */
    public static class UploadElement {
        public String assets;
        public boolean unlock;
        public boolean buy;
    }
}
