package com.melritor.bean.town_data;

import java.util.ArrayList;
import java.util.List;

/**
 * A town's detail file: its id, name, map size, and the pictures it is made of (background,
 * elements, and the player's sprite).
 */
public class TownDataItemDetail {
    private String uuid;
    private String name;
    private float width;
    private float height;
    private List<TownPicBean> background = new ArrayList<>();
    private List<TownPicBean> elements = new ArrayList<>();
    private TownPicBean person;

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public List<TownPicBean> getBackground() {
        return background;
    }

    public List<TownPicBean> getElements() {
        return elements;
    }

    public TownPicBean getPerson() {
        return person;
    }
}
