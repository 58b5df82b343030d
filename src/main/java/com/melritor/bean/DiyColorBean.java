package com.melritor.bean;

/**
 * A colour of the DIY palette, its place and whether it is the chosen one.
 */
public class DiyColorBean {
    private int color;
    private int index;
    private boolean select;

    public DiyColorBean(int color) {
        this(color, false);
    }

    public DiyColorBean(int color, boolean select) {
        this.color = color;
        this.select = select;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
