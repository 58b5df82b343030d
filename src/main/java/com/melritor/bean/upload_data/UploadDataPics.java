package com.melritor.bean.upload_data;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures file of the backup.
 */
public class UploadDataPics {
    public List<UploadPicBean> pics = new ArrayList<>();
}
