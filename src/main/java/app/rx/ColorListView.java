/*
 * Receives a raw, untyped list of colours for the screen to display.
 */
package app.rx;

import java.util.ArrayList;

import app.mvp.BaseView;

public interface ColorListView extends BaseView {
    void showColors(ArrayList colors);
}
