/*
 * Helpers for press feedback on views, unit conversion, screen and navigation bar sizes, and
 * dialog setup. attachPressFeedback joins PressScaleTouchListener, which shrinks a view while it
 * is pressed, with a click listener wrapped in ClickListenerDelegate. The dp, sp and px
 * conversions scale by display density and add 0.5 before truncating.
 */
@file:JvmName("ViewUtilsKt")

package app.view

import android.content.Context
import android.graphics.Point
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager

import androidx.fragment.app.FragmentActivity

import com.afollestad.materialdialogs.MaterialDialog

fun attachPressFeedback(listener: View.OnClickListener, view: View) {
    val touchListener = PressScaleTouchListener().apply {
        this.pressedScale = 0.96f
    }
    view.setOnTouchListener(touchListener)
    view.setOnClickListener(ClickListenerDelegate(listener))
}

fun Context.dpToPx(dp: Float): Int {
    // Truncating after adding 0.5 rounds positive values to the nearest pixel, for example 10 dp
    // at density 2.75 gives 27.5 + 0.5 = 28.
    return (dp * this.resources.displayMetrics.density + 0.5f).toInt()
}

fun getWindowSize(context: Context): Point {
    val app = context.applicationContext
    val windowManager = app.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val display = windowManager.defaultDisplay
    val size = Point()
    display.getSize(size)
    return size
}

fun getNavigationBarSize(activity: FragmentActivity): Point {
    val winSize = getWindowSize(activity)
    val windowManager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val display = windowManager.defaultDisplay
    val realSize = Point()
    display.getRealSize(realSize)

    // A width gap means the bar is at the side: 1920 real against 1794 usable gives Point(126,
    // height). A height gap gives Point(width, gap), and no gap gives (0, 0).
    if (winSize.x < realSize.x) {
        return Point(realSize.x - winSize.x, winSize.y)
    } else if (winSize.y < realSize.y) {
        return Point(winSize.x, realSize.y - winSize.y)
    }
    return Point()
}

fun Context.getScreenHeight(): Int {
    val dm = this.resources.displayMetrics
    return dm.heightPixels
}

fun Context.getScreenWidth(): Int {
    val dm = this.resources.displayMetrics
    return dm.widthPixels
}

fun MaterialDialog.configureDialog() {
    // Defaults to a cancelable flag of true and no listener.
    configureDialogWithListener(this, true, null)
}

fun configureDialogWithListener(dialog: MaterialDialog?,
                                canceled: Boolean, listener: View.OnClickListener?) {
    if (dialog == null) return
    // Touches outside never dismiss the dialog, and back key events are passed with the listener
    // and flag to DialogBackKeyListener.
    dialog.setCanceledOnTouchOutside(false)
    dialog.setOnKeyListener(DialogBackKeyListener(listener, canceled))
}

fun Context.pxToDp(px: Float): Int {
    return (px / this.resources.displayMetrics.density + 0.5f).toInt()
}

fun Context.spToPx(sp: Float): Int {
    return (sp * this.resources.displayMetrics.scaledDensity + 0.5f).toInt()
}

class PressScaleTouchListener(): View.OnTouchListener {

    /**
     * At the default 0 a pressed view would shrink to nothing, so callers set a value, as
     * attachPressFeedback does with 0.96.
     */
    @JvmField
    var pressedScale: Float = 0f

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        var consume = false

        when(event.action) {
            MotionEvent.ACTION_DOWN -> {
                v.scaleX = pressedScale
                v.scaleY = pressedScale
            }
            MotionEvent.ACTION_UP -> {
                v.scaleX = 1f
                v.scaleY = 1f
            }
            MotionEvent.ACTION_CANCEL -> {
                v.scaleX = 1f
                v.scaleY = 1f
            }
        }

        // Returning false lets the view's own touch handling run, so its click listener still
        // fires.
        return consume
    }
}
