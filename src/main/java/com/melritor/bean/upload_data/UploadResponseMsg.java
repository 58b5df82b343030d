package com.melritor.bean.upload_data;

public class UploadResponseMsg {
}
