package com.melritor.bean.upload_data;

import java.util.ArrayList;
import java.util.List;

/**
 * The DIY jigsaw pictures file of the backup.
 */
public class UploadDataDiyJigsawPics {
    private List<UploadDiyJigsawPicBean> diyJigsawPics = new ArrayList<>();

    public void add(UploadDiyJigsawPicBean bean) {
        diyJigsawPics.add(bean);
    }

    public List<UploadDiyJigsawPicBean> getDiyJigsawPics() {
        return diyJigsawPics;
    }
}
