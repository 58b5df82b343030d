package com.melritor.bean.all_data;

/**
 * main_v3 as far as the downloader reads it: the version and the categories.
 */
public class MainData {
    public int version;
    public CategoryBean[] lists;
}
