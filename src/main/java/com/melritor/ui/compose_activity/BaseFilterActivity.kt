/*
 * Builds a Compose screen where the user picks a shape for an image, previews it and saves the
 * choice. initData hides the navigation bar, then sets content that draws a gradient background
 * and creates one ColorShareUiStatus per image path, sized to the available pixels. It also builds
 * a selectable shape list whose starting selection comes from getSelectedIndex. Subclasses supply
 * the image path, the stored selection, the shape callbacks and extra share content, which is
 * drawn between the preview and the shape list. The save button passes the selected shape to
 * saveSelectedShape, posts "share_shape_change" on the event bus and closes the activity.
 */
package com.melritor.ui.compose_activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.cache2.Cache2
import shapes.ShapeFactory
import melranix.ColorShape
import com.telbelix.vick.base.IBaseComposeActivity
import com.telbelix.vick.integration.EventBusManager
import com.melritor.compoent.color_share_activity.ColorShareUiStatus
import com.melritor.compoent.color_share_activity.sharePreview
import base.BackPressInterceptor
import pelsatia.filterHead
import pelsatia.filterShapeList
import modifiers.roundedClip as cornerClip
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import ui.dialog.backgroundDialogButton
import ui.dialog.getColors
import ui.dialog.hideNavigationBar

/**
 * Subclasses implement the four abstract methods and drawShareContent; initData and isEdgeToEdge
 * are final, so subclasses cannot replace the layout.
 */
abstract class BaseFilterActivity : IBaseComposeActivity(), BackPressInterceptor {

    lateinit var stateCache: Cache2<String, Any>

    abstract fun getImagePath(): String
    abstract fun onShapeSelect(shape: ColorShape)
    abstract fun saveSelectedShape(shape: ColorShape)
    /**
     * Returns a shapeType value, not a list position; if no shape has that shapeType, nothing
     * starts selected and saving does nothing.
     */
    abstract fun getSelectedIndex(): Int

    @Composable
    abstract fun drawShareContent(status: ColorShareUiStatus)

    final override fun initData(bundle: Bundle?) {
        hideNavigationBar(this)

        setContent {
            GlobalAppTheme(
                darkTheme = false,
                content = {
                    val gradientColors = listOf(getColors().backgroundStart, getColors().backgroundEnd)
                    BoxWithConstraints(
                        Modifier
                            .fillMaxSize()
                            .background(Brush.linearGradient(colors = gradientColors))
                    ) {
                        val density = LocalDensity.current
                        // Converts the constraint sizes to pixels with the current density before
                        // they are passed to ColorShareUiStatus.
                        val widthPx = with(density) { maxWidth.toPx() }
                        val heightPx = with(density) { maxHeight.toPx() }
                        val colorPath = getImagePath()

                        //全局状态管理
                        val status = remember(colorPath) {
                            // Keyed on colorPath only, so a new image path rebuilds the state, but
                            // a later change of maxWidth or maxHeight keeps the first pixel sizes.
                            ColorShareUiStatus(
                                applicationContext, colorPath, 0, widthPx, heightPx
                            )
                        }
                        filterHead(status) {
                            onBackPressed()
                        }

                        //图片
                        val list = remember {
                            // Remembered without keys, so getSelectedIndex and ShapeFactory are
                            // read only on the first composition.
                            mutableStateListOf<ColorShape>().apply {
                                val selectIndex = getSelectedIndex()
                                val shapes = ShapeFactory.createShapes()
                                // For example, if getSelectedIndex returns 3, only shapes whose
                                // shapeType is 3 start with isSelected true.
                                shapes.forEach { it.isSelected.value = it.shapeType == selectIndex }
                                addAll(shapes)
                            }
                        }
                        // A square, rounded placeholder behind the preview: with maxHeight 800dp
                        // and currentRatio 0.1, its top sits 80dp down, and its width is
                        // currentBaseRatio of the full width.
                        Box(modifier = Modifier
                            .align(Alignment.TopCenter)
                            .padding(top = maxHeight * status.currentRatio)
                            .fillMaxWidth(status.currentBaseRatio)
                            .aspectRatio(1f)
                            .cornerClip(12)
                            .background(getColors().imageBackground)
                        )
                        sharePreview(status)

                        drawShareContent(status)
                        filterShapeList(status, list, onShapeSelect = {
                            onShapeSelect(it)
                        })

                        // Placed at maxHeight times maxRatio below the centre line, 77.8% of the
                        // width wide, with a width of 5.83 times its height.
                        backgroundDialogButton(
                            text = stringResource(id = com.no.color.R.string.share_save),
                            brush = Brush.verticalGradient(
                                listOf(
                                    Color(0xFFFF7791), Color(0xFFFB4C6F)
                                )
                            ),
                            textColor = getColors().buttonText,
                            textSize = 14.sp,
                            modifier = Modifier
                                .padding(top = maxHeight * status.maxRatio)
                                .align(Alignment.Center),
                            widthFraction = 0.778f,
                            aspectRatio = 5.83f
                        ) {
                            // Only the first selected shape is used; if none is selected, nothing
                            // is saved and the activity stays open. The shape is saved before the
                            // event is posted and before finish().
                            list.firstOrNull { it.isSelected.value }?.apply {
                                saveSelectedShape(this)
                                EventBusManager.getInstance().post("share_shape_change")
                                finish()
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * Draws behind the system bars, matching the hidden navigation bar set in initData.
     */
    final override fun isEdgeToEdge(): Boolean = true
}
