package com.melritor.ui.view;

/**
 * One cell of a pixel picture: its colour in the picture, its number in the palette and the colour painted on it
 * (0 while unpainted).
 */
public class PixelInfo {
    public int originalColor;
    public int colorIndex;
    public int paintedColor;
}
