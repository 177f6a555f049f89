/*
 * Circle cutout: once the base has filled its overlay, this draws a circle with the base's
 * clearing paint, moved down by offsetY.
 */
package app.ui.shape

import android.graphics.Canvas

class CircleShape(
    private val offsetY: Int,
    width: Int, height: Int,
    private val centerX: Float, private val centerY: Float,
    private val radius: Float
) : ShapeBase(width, height) {

    override fun draw(color: Int, alpha: Int, canvas: Canvas) {
        super.draw(color, alpha, canvas)
        // Only the center is shifted, so centerY 100 with offsetY 20 clears a circle centered at y
        // 120.
        canvas.drawCircle(centerX, centerY + offsetY, radius, getPaint())
    }
}
