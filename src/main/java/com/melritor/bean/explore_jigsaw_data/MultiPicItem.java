package com.melritor.bean.explore_jigsaw_data;

public class MultiPicItem {
}
