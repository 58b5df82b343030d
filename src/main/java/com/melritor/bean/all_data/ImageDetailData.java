package com.melritor.bean.all_data;

/**
 * A category's "detail" file as far as the downloader reads it: the folder it belongs in.
 */
public class ImageDetailData {
    public String folder;
}
