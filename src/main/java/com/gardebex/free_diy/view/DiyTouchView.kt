package com.gardebex.free_diy.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import app.diy.DiyDataHelper
import app.tools.EditorCallback
import com.gardebex.free_diy.bean.DiyBox
import com.gardebex.free_diy.common.DiyViewHelper
import com.gardebex.free_diy.inter.ToolFunction
import kotlin.math.abs
import kotlin.math.hypot

/**
 * The DIY canvas: draws the boxes of the bound view helper through its matrix and edits them with
 * the current tool. One finger paints (Finger) or erases (Eraser) the boxes it passes, fills the
 * touched area of one colour (Bucket), or takes the touched box's colour (Pick, which then hands
 * back to Finger through the helper's toolListener); each touch is one undoable step. Two fingers
 * pan and zoom. Holding the finger still with the paint tool runs mFingerLongPressStartFun.
 */
class DiyTouchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs), BaseView, EditorCallback {

    var mViewHelper: DiyViewHelper? = null
    var mTool: ToolFunction = ToolFunction.Finger
    var mFingerLongPressStartFun: (() -> Unit)? = null

    /** The colour the paint tools put in a box. */
    private var paintColor = DiyDataHelper.COLOR_WHITE
    private val boxPaint = Paint()
    private val linePaint = Paint().apply {
        style = Paint.Style.STROKE
        color = DiyDataHelper.COLOR_LIGHT_GRAY
        strokeWidth = 1f
    }
    private val inverse = Matrix()
    private val point = FloatArray(2)
    private val strokeIndices = ArrayList<Int>()
    private val strokeOldColors = ArrayList<Int>()
    private var strokeColor = 0
    private var multiTouch = false
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var lastY = 0f
    private var lastSpacing = 0f
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val longPress = Runnable {
        if (mTool == ToolFunction.Finger) {
            mFingerLongPressStartFun?.invoke()
        }
    }

    fun setSelectColor(color: Int) {
        paintColor = color
        mViewHelper?.selectColor = color
    }

    fun setToolFunction(function: ToolFunction) {
        mTool = function
    }

    override fun bindHelper(helper: DiyViewHelper) {
        mViewHelper?.listeners?.remove(this)
        mViewHelper = helper
        helper.listeners.add(this)
        helper.selectColor = paintColor
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val helper = mViewHelper ?: return
        val data = helper.dataHelper
        canvas.save()
        canvas.concat(helper.matrix)
        for (box in data.boxes.values) {
            boxPaint.color = box.mDrawColor
            canvas.drawRect(box.mColorRect, boxPaint)
        }
        // The grid lines stay one screen pixel wide at any zoom.
        linePaint.strokeWidth = 1f / helper.scaleX.coerceAtLeast(0.01f)
        val cell = data.getOnePixelWidth().toFloat()
        for (col in 0..data.width) {
            canvas.drawLine(col * cell, 0f, col * cell, data.height * cell, linePaint)
        }
        for (row in 0..data.height) {
            canvas.drawLine(0f, row * cell, data.width * cell, row * cell, linePaint)
        }
        canvas.restore()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val helper = mViewHelper ?: return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                multiTouch = false
                downX = event.x
                downY = event.y
                strokeIndices.clear()
                strokeOldColors.clear()
                postDelayed(longPress, ViewConfiguration.getLongPressTimeout().toLong())
                touchBox(helper, event.x, event.y, true)
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                removeCallbacks(longPress)
                // A second finger ends the stroke; what was painted stays one step.
                endStroke(helper)
                multiTouch = true
                lastSpacing = spacing(event)
                lastX = (event.getX(0) + event.getX(1)) / 2f
                lastY = (event.getY(0) + event.getY(1)) / 2f
            }
            MotionEvent.ACTION_MOVE -> {
                if (multiTouch) {
                    if (event.pointerCount >= 2) {
                        val midX = (event.getX(0) + event.getX(1)) / 2f
                        val midY = (event.getY(0) + event.getY(1)) / 2f
                        helper.matrix.postTranslate(midX - lastX, midY - lastY)
                        val spacing = spacing(event)
                        if (lastSpacing > 0f && spacing > 0f) {
                            helper.zoom(spacing / lastSpacing, midX, midY)
                            helper.onZoom(helper.scaleX)
                        } else {
                            helper.checkMatrixBounds()
                        }
                        lastSpacing = spacing
                        lastX = midX
                        lastY = midY
                        invalidate()
                    }
                } else {
                    if (abs(event.x - downX) > touchSlop || abs(event.y - downY) > touchSlop) {
                        removeCallbacks(longPress)
                    }
                    touchBox(helper, event.x, event.y, false)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                removeCallbacks(longPress)
                endStroke(helper)
            }
        }
        return true
    }

    private fun spacing(event: MotionEvent): Float =
        if (event.pointerCount < 2) 0f else hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1))

    /** The box under the screen point, or null outside the grid. */
    private fun boxAt(helper: DiyViewHelper, x: Float, y: Float): DiyBox? {
        if (!helper.matrix.invert(inverse)) return null
        point[0] = x
        point[1] = y
        inverse.mapPoints(point)
        val data = helper.dataHelper
        val cell = data.getOnePixelWidth()
        if (point[0] < 0 || point[1] < 0) return null
        val col = (point[0] / cell).toInt()
        val row = (point[1] / cell).toInt()
        if (col >= data.width || row >= data.height) return null
        return data.boxes[row * data.width + col]
    }

    private fun touchBox(helper: DiyViewHelper, x: Float, y: Float, down: Boolean) {
        val box = boxAt(helper, x, y) ?: return
        when (mTool) {
            ToolFunction.Finger, ToolFunction.Eraser -> {
                strokeColor = if (mTool == ToolFunction.Eraser) DiyDataHelper.COLOR_WHITE else paintColor
                if (box.mDrawColor == strokeColor || strokeIndices.contains(box.mColorIndex)) return
                strokeIndices.add(box.mColorIndex)
                strokeOldColors.add(box.mDrawColor)
                paintBox(helper, box, strokeColor, x, y)
            }
            ToolFunction.Bucket -> if (down) fill(helper, box, x, y)
            ToolFunction.Pick -> if (down) {
                setSelectColor(box.mDrawColor)
                mTool = ToolFunction.Finger
                helper.toolListener?.onToolChanged(ToolFunction.Finger)
            }
        }
    }

    private fun paintBox(helper: DiyViewHelper, box: DiyBox, color: Int, x: Float, y: Float) {
        box.mDrawColor = color
        helper.setDrawingBox(box)
        helper.drawBox(box.mColorRect, color)
        for (bombView in helper.bombViews) {
            bombView.bomb(x, y, color)
        }
        invalidate()
    }

    /** Paints every box joined to the touched one by sides and of its colour; one bucket step. */
    private fun fill(helper: DiyViewHelper, start: DiyBox, x: Float, y: Float) {
        val data = helper.dataHelper
        val target = start.mDrawColor
        if (target == paintColor) return
        val indices = ArrayList<Int>()
        val oldColors = ArrayList<Int>()
        val stack = ArrayDeque<DiyBox>()
        val seen = HashSet<Int>()
        stack.addLast(start)
        seen.add(start.mColorIndex)
        while (stack.isNotEmpty()) {
            val box = stack.removeLast()
            indices.add(box.mColorIndex)
            oldColors.add(box.mDrawColor)
            box.mDrawColor = paintColor
            val neighbours = arrayOf(
                if (box.xIndex > 0) box.mColorIndex - 1 else -1,
                if (box.xIndex < data.width - 1) box.mColorIndex + 1 else -1,
                if (box.yIndex > 0) box.mColorIndex - data.width else -1,
                if (box.yIndex < data.height - 1) box.mColorIndex + data.width else -1
            )
            for (index in neighbours) {
                if (index < 0 || !seen.add(index)) continue
                val next = data.boxes[index] ?: continue
                if (next.mDrawColor == target) stack.addLast(next)
            }
        }
        data.pushStep(paintColor, indices.toIntArray(), oldColors.toIntArray(), true)
        helper.setDrawingBox(start)
        for (bombView in helper.bombViews) {
            bombView.bomb(x, y, paintColor)
        }
        helper.refresh()
    }

    /** The boxes painted since the finger went down become one step. */
    private fun endStroke(helper: DiyViewHelper) {
        if (strokeIndices.isEmpty()) return
        helper.dataHelper.pushStep(strokeColor, strokeIndices.toIntArray(), strokeOldColors.toIntArray(), false)
        strokeIndices.clear()
        strokeOldColors.clear()
        helper.refresh()
    }

    override fun onStart() {
    }

    override fun onTouch(x: Float, y: Float, type: Int) {
    }

    override fun onClipChanged(rect: Rect, visibility: Int) {
        invalidate()
    }

    override fun onEnd() {
        invalidate()
    }

    override fun onScale(f: Float) {
        invalidate()
    }

    override fun onBoxSelected(box: DiyBox?) {
    }
}
