package com.melritor.dao.table;

public class PictureDownload {
}
