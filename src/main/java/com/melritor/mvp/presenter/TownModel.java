/*
 * Model state for the town screen: frame and selected index (starting at -1), an encoder, and
 * width and height scales.
 */
package com.melritor.mvp.presenter;

import com.melritor.base.BaseModel;

import app.util3.VideoEncoder;

/**
 * 描述： 这里是模型层
 */

public class TownModel extends BaseModel {
    public int frameIndex;
    public VideoEncoder townState;
    public int selectedIndex = -1;
    public float widthScale;
    public float heightScale;
}
