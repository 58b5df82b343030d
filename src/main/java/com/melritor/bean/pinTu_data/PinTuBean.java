package com.melritor.bean.pinTu_data;

import app.data.DataFiles;
import app.util3.DebugLog;

import java.io.File;

/**
 * Reads the drag jigsaw list.
 */
public class PinTuBean {

    /** pintu/detail with mAllList filled; an empty list when the file cannot be read. */
    public static PinTuData getLocalPinTuDataBean() {
        PinTuData data = (PinTuData) DebugLog.fromJsonFile(new File(DataFiles.resolveDataFile(DataFiles.detailPath)), PinTuData.class);
        if (data == null) {
            data = new PinTuData();
            data.data = new PinTuData.PinTuDetail[0];
        }
        data.mAllList = new java.util.ArrayList<>();
        if (data.data != null) {
            for (PinTuData.PinTuDetail detail : data.data) {
                data.mAllList.add(DataFiles.resolveDataFile("pintu/" + detail.img));
            }
        }
        return data;
    }
}
