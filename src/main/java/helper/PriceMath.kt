@file:JvmName("WindowUtils")

package helper

/** Rounds a price in major units to two decimals, half up (4.955 gives 4.96). */
fun Double.roundToTwoDecimals(): Double = Math.round(this * 100) / 100.0
