package com.melritor.ui.view;

/**
 * A colour of a picture with its pixel count; sorts the most used colour first.
 */
public class ColorCount implements Comparable<ColorCount> {
    public final int color;
    public final int count;

    public ColorCount(int color, int count) {
        this.color = color;
        this.count = count;
    }

    @Override
    public int compareTo(ColorCount other) {
        return Integer.compare(other.count, count);
    }
}
