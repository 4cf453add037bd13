/*
 * Draws a white three-by-three guide grid over the view's bounds, but only while showOnlyTarget is
 * true; otherwise onDraw draws nothing. Setting the flag calls invalidate, so the next draw
 * reflects the new state.
 */
package com.syladex.camera.translate.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

class GridView : View {
    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)

    private var gridPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    var showOnlyTarget: Boolean = false
        set(value) {
            field = value
            // Requests a redraw so the grid appears or disappears as soon as the flag changes.
            invalidate()
        }

    private val dstRect = Rect()

    override fun onDraw(canvas: Canvas) {
        // Integer division truncates, so a 301-pixel-wide view gets 100-pixel cells.
        val cellWidth = measuredWidth / 3
        val cellHeight = measuredHeight / 3
        if (showOnlyTarget) {
            gridPaint.style = Paint.Style.STROKE
            gridPaint.color = Color.WHITE
            gridPaint.strokeWidth = 2f

            // i runs 0, 1, 2, so in a 300 by 300 view the lines sit at 0, 100 and 200 on each
            // axis.
            for (i in 0..2) {
                val leftPosition = cellWidth * i.toFloat()
                val topPosition = cellHeight * i.toFloat()

                canvas.drawLine(leftPosition, 0f, leftPosition, measuredHeight.toFloat(), gridPaint)
                canvas.drawLine(0f, topPosition, measuredWidth.toFloat(), topPosition, gridPaint)
            }
        }
    }
}
