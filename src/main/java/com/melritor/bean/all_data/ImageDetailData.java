package com.melritor.bean.all_data;

public class ImageDetailData {
}
