package com.melritor.ui.view;

import java.util.ArrayList;

/**
 * The guide picture's colours and path, and the screen it is coloured on (sizes in px; the
 * picture sits between topHeight and the colour bar of bottomHeight).
 */
public class ColorModel {
    public final ArrayList<ColorItem> colorItems = new ArrayList<>();
    public String imagePath;
    public int width;
    public int height;
    public int topHeight;
    public int toolbarHeight;
    public int bottomHeight;
}
