package com.melritor.bean.all_data;

/**
 * A category's "detail" file: its name, folder and picture lists.
 */
public class ImageDetailBean extends ImageDetailData {
    public String name;
    public String[] lists_default;
    public String[] lists_new;
}
