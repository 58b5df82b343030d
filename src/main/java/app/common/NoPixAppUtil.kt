package app.common

import android.content.Context
import android.content.pm.PackageManager
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** Percentages with at most one decimal ("12.5", "100"), cut rather than rounded up, in the US format. */
@JvmField
val decimalFormat = DecimalFormat("0.#", DecimalFormatSymbols(Locale.US)).apply { roundingMode = RoundingMode.DOWN }

/** A percentage as text with at most one decimal. */
fun formatPercent(percent: Float): String = decimalFormat.format(percent.toDouble())

fun formatDecimal(value: Float): String = formatPercent(value)

/** A percentage cut to one decimal. */
fun roundPercent(percent: Float): Float = decimalFormat.format(percent.toDouble()).toFloat()

/** Whether the app with this package name is installed. */
fun isAppInstalled(context: Context, packageName: String): Boolean = try {
    context.packageManager.getPackageInfo(packageName, 0)
    true
} catch (e: PackageManager.NameNotFoundException) {
    false
}
