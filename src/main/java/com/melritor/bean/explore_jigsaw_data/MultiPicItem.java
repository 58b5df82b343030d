package com.melritor.bean.explore_jigsaw_data;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.Objects;

/**
 * An entry of the jigsaw list: a jigsaw picture (type 1) or an ad place (type 2).
 */
public class MultiPicItem implements MultiItemEntity {
    private final int itemType;
    private final String path;

    public MultiPicItem(int itemType, String path) {
        this.itemType = itemType;
        this.path = path;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getPath() {
        return path;
    }

    /** Entries are equal when type and path are (the jigsaw tab finds a picture's entry this way). */
    @Override
    public boolean equals(Object o) {
        return o instanceof MultiPicItem && itemType == ((MultiPicItem) o).itemType && Objects.equals(path, ((MultiPicItem) o).path);
    }

    @Override
    public int hashCode() {
        return 31 * itemType + Objects.hashCode(path);
    }
}
