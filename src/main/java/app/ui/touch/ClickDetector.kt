package app.ui.touch

import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * Отслеживает клики по View, на которое есть навесь данный детектор.
 *
 * @param threshold Допустимый порог смещения курсора/пальца, после которого считаем, что клик не был произведён
 */
class ClickDetector(private val threshold: Int = 10) : View.OnTouchListener {
    private var downX = 0f
    private var downY = 0f
    var onClick: ((view: View, x: Float, y: Float) -> Unit)? = null

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                // Consuming ACTION_DOWN is needed for this listener to receive the following
                // ACTION_UP.
                return true
            }
            MotionEvent.ACTION_UP -> {
                val upX = event.x
                val upY = event.y
                val diffX = abs(downX - upX)
                val diffY = abs(downY - upY)

                // Axes are checked separately; with the default 10, a 10-pixel move still counts
                // as a click, 11 does not.
                if (diffX > threshold || diffY > threshold) {
                    return false
                }

                onClick?.invoke(v, event.x, event.y)
                return true
            }
        }
        return false
    }
}
