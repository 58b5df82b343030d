/*
 * Describes a selectable coloured shape by two resource ids, a type and a pixel size, with a
 * Compose state flag for selection. Equality and hashing use only the five constructor values, so
 * shapes that differ only in isSelected are equal.
 */
package melranix

import androidx.compose.runtime.mutableStateOf

class ColorShape(
    val colorShapeResId: Int,
    val colorShapeBorderResId: Int,
    val shapeType: Int,
    val widthPx: Int,
    val heightPx: Int) {
    /**
     * Compose observes this flag, so toggling it recomposes its readers without affecting
     * equality.
     */
    val isSelected = mutableStateOf(false)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColorShape) return false

        if (colorShapeResId != other.colorShapeResId) return false
        if (colorShapeBorderResId != other.colorShapeBorderResId) return false
        if (shapeType != other.shapeType) return false
        if (widthPx != other.widthPx) return false
        if (heightPx != other.heightPx) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the same five fields that equals compares, using multiplier 31, so equal shapes
        // always hash alike.
        var result = colorShapeResId
        result = 31 * result + colorShapeBorderResId
        result = 31 * result + shapeType
        result = 31 * result + widthPx
        result = 31 * result + heightPx
        return result
    }

    override fun toString(): String {
        return "ColorShape{" +
                "colorShapeResId=" + colorShapeResId +
                ", colorShapeBorderResId=" + colorShapeBorderResId +
                ", isSelected=" + isSelected.value +
                ", shapeType=" + shapeType +
                '}'
    }
}
