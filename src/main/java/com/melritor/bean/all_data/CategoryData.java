package com.melritor.bean.all_data;

/**
 * A category as main_v3 lists it: its shown name and the folder its pictures and "detail" file
 * lie in.
 */
public class CategoryData {
    public String name;
    public String folder;
}
