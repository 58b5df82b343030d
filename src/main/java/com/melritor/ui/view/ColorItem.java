package com.melritor.ui.view;

/**
 * One colour of a guide picture: its number (from 1) and its ARGB value.
 */
public class ColorItem {
    public final int index;
    public final int color;

    public ColorItem(int index, int color) {
        this.index = index;
        this.color = color;
    }
}
