/*
 * Base for pages of the DIY share screen that show a GL scene and can swap it for a static
 * ImageView snapshot. captureSnapshot copies the current GL frame into a bitmap, and
 * syncSnapshotLayout makes the snapshot match the GL view's size and transform. showSnapshot then
 * puts the snapshot in front, and hideRunnable reverses the swap. Subclasses supply the views, the
 * page index and the page's share actions.
 */
package com.melritor.ui.fragment

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.telbelix.vick.base.java_databinding.BaseVbFragment
import com.melritor.ui.gl.ShareGlSceneView
import com.melritor.ui.kt_activity.DiyShareActivity
import com.gardebex.free_diy.common.DiyViewHelper
import com.melritor.base.BasePresenter
import java.util.HashMap

/**
 * Activity: [DiyShareActivity]
 */
abstract class BaseDiyShareMultiFragment<P, T : ViewBinding?> :
    BaseVbFragment<P, T>() {


    abstract fun getViewHelper(): DiyViewHelper?

    abstract fun getGlSceneView(): ShareGlSceneView?

    abstract fun getSnapshotView(): ImageView?

    /** 显示快照视图并隐藏 GL 视图 */
    fun showSnapshot() {
        // Layout is synced before showing so the snapshot appears exactly where the GL frame was.
        syncSnapshotLayout()
        // Cancels a pending hideRunnable so a queued restore cannot hide the snapshot that was
        // just shown.
        getSnapshotView()?.removeCallbacks(hideRunnable)
        getSnapshotView()?.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the GL view's measured size, which syncSnapshotLayout
        // reads.
        getGlSceneView()?.visibility = View.INVISIBLE
    }

    /** 让封面位图与 GL 视图的布局/缩放一致 */
    fun syncSnapshotLayout() {
        val gl = getGlSceneView() ?: return
        val snapshot = getSnapshotView() ?: return
        // If the snapshot has no layout params yet, new ones are made; width and height are then
        // copied from the GL view either way.
        val lp = snapshot.layoutParams ?: ViewGroup.LayoutParams(gl.width, gl.height)
        lp.width = gl.width
        lp.height = gl.height
        snapshot.layoutParams = lp
        // Pivot is copied along with scale so the snapshot scales around the same point as the GL
        // view.
        snapshot.pivotX = gl.pivotX
        snapshot.pivotY = gl.pivotY
        snapshot.translationX = gl.translationX
        snapshot.translationY = gl.translationY
        snapshot.scaleX = gl.scaleX
        snapshot.scaleY = gl.scaleY
        snapshot.requestLayout()
    }

    /** 捕获 GL 视图当前画面并显示到快照视图上 */
    fun captureSnapshot() {
        val gl = getGlSceneView() ?: return
        // Sizes below 1 are raised to 1, so a view not yet measured at 0x0 gives a 1x1 bitmap
        // instead of a createBitmap failure.
        val w = if (gl.width < 1) 1 else gl.width
        val h = if (gl.height < 1) 1 else gl.height
        if (w > 0 && h > 0) {
            // Failures while allocating or reading the bitmap are printed, and the snapshot keeps
            // its previous image.
            try {
                val bmp = gl.getBitmap(Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888))
                syncSnapshotLayout()
                getSnapshotView()?.setImageBitmap(bmp)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @JvmField
    val hideRunnable = Runnable {
        // GONE here, unlike INVISIBLE in showSnapshot, removes the snapshot from layout entirely.
        getGlSceneView()?.visibility = View.VISIBLE
        getSnapshotView()?.visibility = View.GONE
    }

    fun getDiyShareActivity(): DiyShareActivity {
        // The cast throws if the fragment is hosted by any other activity.
        return activity as DiyShareActivity
    }

    abstract fun getPageIndex(): Int

    abstract fun loadContent()

    abstract fun refreshPreview()

    abstract fun setSelectedState(selected: Boolean)

    abstract fun prepareShare()

    abstract fun onShareFinished()

    abstract fun setTabVisible(visible: Boolean)

    abstract fun setShareEnabled(enabled: Boolean)

    override fun onDestroyView() {
        // The GL view's bitmaps are released before the view hierarchy is torn down.
        getGlSceneView()?.releaseBitmaps()
        super.onDestroyView()
    }

    fun isCurrentPage(): Boolean {
        // A missing binding or pager counts as page 0, so only the page with index 0 reports true
        // in that case.
        return (getDiyShareActivity().binding?.viewPager?.currentItem ?: 0) == getPageIndex()
    }

    fun resumeGlScene() {
        getGlSceneView()?.let {
            it.release()
        }
    }

    abstract fun onBitmapsLoaded(bitmaps: HashMap<Int, Bitmap>)
}
