/*
 * Rectangle cutout: once the base has filled its bounds, this clears a rectangle whose top and
 * bottom edges are both moved down by offsetY.
 */
package app.ui.shape

import android.graphics.Canvas
import android.graphics.RectF

class RectShape(
    private val offsetY: Int,
    width: Int, height: Int,
    private val left: Float, private val top: Float,
    private val right: Float, private val bottom: Float
) : ShapeBase(width, height) {

    override fun draw(color: Int, alpha: Int, canvas: Canvas) {
        super.draw(color, alpha, canvas)
        // Left and right are not shifted, so top 10, bottom 50 and offsetY 5 clear the band from y
        // 15 to y 55.
        canvas.drawRect(RectF(left, top + offsetY, right, bottom + offsetY), getPaint())
    }
}
