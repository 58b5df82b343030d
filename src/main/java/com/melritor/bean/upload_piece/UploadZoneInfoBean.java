package com.melritor.bean.upload_piece;

public class UploadZoneInfoBean {
}
