package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.gardebex.free_diy.view.OverlayTip;

/**
 * Describes one highlighted area of an overlay: its rectangle relative to the overlay, its shape,
 * padding, radius and an optional tip view.
 */
public interface HighLight {

    /**
     * 指定水印 view
     * @return 自定义想要显示的Tip等, 可为空
     */
    @Nullable
    OverlayTip getTipView();

    /**
     * 获取高亮区域的内边距
     * @return 内边距
     */
    int getPadding();

    /**
     * 获取 需要高亮的矩形框的位置信息
     * @param parent 遮罩层View
     * @return 高亮的矩形框
     */
    RectF getHighlightRect(ViewGroup parent);

    /**
     * 圆形高亮区域的半径
     * @return 圆形高亮半径
     */
    float getRadius();

    /**
     * 确定要显示的高亮的形状
     * @return 高亮的形状
     */
    Shape getShape();

    /**
     * Outline kinds a highlight can take; getRadius is documented for the CIRCLE case.
     */
    public static enum Shape {
        CIRCLE, //圆形
        RECTANGLE, //矩形
        OVAL, //椭圆
        ROUND_RECTANGLE, //圆角矩形
    }
}
