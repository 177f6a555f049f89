/*
 * Base for overlay shapes with holes. On each call, draw builds a fresh anti-aliased paint and
 * fills a width-by-height rectangle with the given color and alpha. It then switches that paint to
 * CLEAR mode, so anything a subclass draws afterwards with getPaint erases pixels instead of
 * painting them.
 */
package app.ui.shape

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect

open class ShapeBase(width: Int, height: Int) {
    private val bounds = Rect(0, 0, width, height)
    private lateinit var paint: Paint

    open fun draw(color: Int, alpha: Int, canvas: Canvas) {
        paint = Paint(Paint.ANTI_ALIAS_FLAG).also { paint ->
            paint.color = color
            paint.alpha = alpha
        }

        canvas.drawRect(bounds, getPaint())
        getPaint().xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    /**
     * Throws if called before the first draw, because paint is lateinit and is only assigned
     * there.
     */
    fun getPaint(): Paint {
        return paint
    }
}
