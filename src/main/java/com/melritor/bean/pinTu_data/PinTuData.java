package com.melritor.bean.pinTu_data;

import java.util.ArrayList;
import java.util.List;

/**
 * pintu/detail: the drag jigsaws (their pictures in the pintu folder); mAllList holds their full
 * paths.
 */
public class PinTuData {
    public int version;
    public PinTuDetail[] data;
    public transient List<String> mAllList = new ArrayList<>();

    public static class PinTuDetail {
        public String img;
    }
}
