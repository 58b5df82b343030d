package com.gardebex.free_diy.view

import kotlin.math.sin

/** Trigonometry helpers for drawing code. */
object TrigUtils {

    /** [origin] moved by [radius] along the x axis of a direction [radians] from the y axis: origin + sin(radians) * radius. */
    @JvmStatic
    fun offsetByAngle(radians: Double, radius: Double, origin: Double): Double = origin + sin(radians) * radius
}
