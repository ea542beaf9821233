/*
 * Geometry helpers for touch-to-focus. They build a square around a touch point, then map it from
 * preview pixels into the -1000..1000 camera focus-area space and clamp each edge.
 */
package com.brisavia.msi.util

import android.graphics.Rect

object RectUtils {

    @JvmStatic
    fun rectAround(x: Float, y: Float): Rect {
        return rectAroundSize(x, y)
    }

    @JvmStatic
    fun rectAroundSize(x: Float, y: Float, size: Int = 100): Rect {
        // Integer division drops odd sizes by one, so size 101 gives halfSize 50; converting back
        // to Int truncates toward zero.
        val halfSize = (size / 2).toFloat()
        val left = (x - halfSize).toInt()
        val top = (y - halfSize).toInt()
        val right = (x + halfSize).toInt()
        val bottom = (y + halfSize).toInt()
        return Rect(left, top, right, bottom)
    }

    @JvmStatic
    fun toFocusRect(touchRect: Rect, previewWidth: Int, previewHeight: Int): Rect {
        val width = 2000
        val height = 2000
        // Example: with a preview 1000 wide the scale is 2, so a left edge of 100 maps to
        // 100*2-1000 = -800.
        val widthScale = width.toFloat() / previewWidth
        val heightScale = height.toFloat() / previewHeight
        val left = (touchRect.left * widthScale - 1000).toInt()
        val top = (touchRect.top * heightScale - 1000).toInt()
        val right = (touchRect.right * widthScale - 1000).toInt()
        val bottom = (touchRect.bottom * heightScale - 1000).toInt()
        return Rect(clampCoordinate(left), clampCoordinate(top), clampCoordinate(right), clampCoordinate(bottom))
    }

    /**
     * Values outside the range are pinned to its ends, so 1200 becomes 1000 and -1500 becomes
     * -1000.
     */
    private fun clampCoordinate(value: Int): Int {
        return if (value > 0) {
            Math.min(value, 1000)
        } else Math.max(value, -1000)
    }
}
