package com.gardebex.free_diy.bean

import android.graphics.Rect

/**
 * One box of the DIY grid: its base colour, the colour drawn in it now (the box counts as painted
 * when the two differ), its index row * width + col, its rect at the big and the small box size,
 * and its column and row.
 */
class DiyBox(
    var mColor: Int,
    var mDrawColor: Int,
    var mColorIndex: Int,
    var mColorRect: Rect,
    var mSmallRect: Rect,
    var xIndex: Int,
    var yIndex: Int
)
