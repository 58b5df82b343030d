package com.melritor.model

import android.graphics.Bitmap

/** One drawn pixel of a work: the colour it was filled with and, for fancy pictures, the tile bitmap drawn in its place. */
class NewPixelData(var drawnColor: Int, var drawBitmap: Bitmap? = null)
