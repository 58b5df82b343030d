package com.gardebex.free_diy.common

/**
 * One painting step: the boxes it changed, the colours they had before (swapped in place on undo
 * and redo), the colour painted, and whether it was a bucket fill.
 */
class Step(val indices: IntArray, val oldColors: IntArray, val stepColor: Int, val isBucket: Boolean)
