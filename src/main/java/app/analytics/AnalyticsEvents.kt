/*
 * Injects a fragment through the nearest Dagger injector, searching its parent fragments first,
 * then its activity, then its application. It also computes the bounding rectangle of a flat array
 * of x,y pairs, with each coordinate rounded to tenths.
 */
package app.analytics

import android.graphics.RectF
import android.util.Log
import androidx.fragment.app.Fragment
import kotlin.math.max
import kotlin.math.min
import dagger.internal.Preconditions
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import com.obdatra.app.lib.promote.Analytics

object AnalyticsEvents {

    @JvmField
    var enabled = true

    @JvmStatic
    fun injectFragment(fragment: Fragment) {

        var parentFragment: Fragment? = fragment
        var injector: HasAndroidInjector? = null
        // The walk starts at the parent, so the fragment itself is never checked, and it stops at
        // the first ancestor that provides an injector.
        while (true) {

            parentFragment = parentFragment?.getParentFragment()

            if (parentFragment == null) {
                break
            }
            if (parentFragment is HasAndroidInjector) {
                injector = parentFragment
                break
            }
        }
        if (injector == null) {
            if (fragment.getActivity() is HasAndroidInjector) {
                injector = (fragment.getActivity() as HasAndroidInjector)
            }
            else if (fragment.getActivity()!!.getApplication() !is HasAndroidInjector) {
                // Only thrown when neither the activity nor its application provides an injector.
                throw IllegalArgumentException("No injector was found for " + fragment.javaClass.canonicalName)
            } else {
                injector = fragment.getActivity()!!.getApplication() as HasAndroidInjector
            }
        }
        // The debug trace only reads the injector's class; nothing is written.
        if (Log.isLoggable("dagger.android.support", Log.DEBUG)) {
            injector.javaClass
        }

        val injectorAndroid = injector
        val methodNonnull = injectorAndroid.androidInjector()
        Preconditions.checkNotNull(methodNonnull, "%s.androidInjector() returned null", injectorAndroid.javaClass)

        (methodNonnull as DispatchingAndroidInjector<Any>).inject(fragment)
    }


    @JvmStatic
    fun computeBounds(thirdPointsPath: FloatArray): RectF {
        // Inverted infinite edges let the first point set all four sides; with no pairs, sort()
        // swaps them to negative and positive infinity.
        val bounds = RectF(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)

        // Pairs are read as (i-1, i), and an odd trailing value is skipped; [1.24, 3.0, 0.5, 2.06]
        // gives left 0.5, top 2.1, right 1.2, bottom 3.0.
        var i = 1
        while (i < thirdPointsPath.size) {
            val x = thirdPointsPath[i-1].roundToTenths()
            val y = thirdPointsPath[i].roundToTenths()

            bounds.left = min(x, bounds.left)
            bounds.top = min(y, bounds.top)
            bounds.right = max(x, bounds.right)
            bounds.bottom = max(y, bounds.bottom)

            i+=2
        }

        bounds.sort()

        return bounds
    }
    /**
     * For 1.24f, 12.4f rounds to 12, giving 1.2f.
     */
    private fun Float.roundToTenths() = Math.round(this * 10f) / 10f
}
