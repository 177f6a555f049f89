/*
 * Stand-in for the Trendyol showcase library (com.trendyol.showcase, not served here): the overlay ShowcaseActivity
 * shows. It covers the window with the model's window colour and alpha and cuts the highlight out around the target
 * (the app's CircleShape / RectShape, grown by the highlight padding), and places the tooltip below the target
 * (ArrowPosition.UP), above it (DOWN), or on the side with more room (AUTO), the view state's margin away.
 * The model's rectangle is in window coordinates; the overlay's own place in its window is taken off.
 */
package com.trendyol.showcase.ui.showcase

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.view.View
import android.widget.FrameLayout
import app.showcase.touch.ShowcaseViewState
import app.ui.shape.CircleShape
import app.ui.shape.RectShape
import app.ui.shape.ShapeBase
import com.trendyol.showcase.showcase.ShowcaseModel
import com.trendyol.showcase.ui.tooltip.ArrowPosition
import kotlin.math.hypot

@SuppressLint("ViewConstructor")
class ShowcaseView(
    context: Context,
    private val model: ShowcaseModel,
    private val tooltip: View,
    private val arrowPosition: ArrowPosition,
    private val viewState: ShowcaseViewState
) : FrameLayout(context) {

    private var offsetY = 0
    private var shape: ShapeBase? = null
    private val highlight = RectF()

    init {
        setWillNotDraw(false)
        // The highlight is cleared out of the overlay, which needs the view's own layer.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        params.leftMargin = viewState.margin
        params.rightMargin = viewState.margin
        addView(tooltip, params)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val location = IntArray(2)
        getLocationInWindow(location)
        offsetY = -location[1]
        val padding = model.highlightPadding
        val target = model.rectF
        shape = when (model.highlightType) {
            HighlightType.CIRCLE -> {
                val radius = model.radius + padding
                highlight.set(target.centerX() - radius, target.centerY() - radius, target.centerX() + radius, target.centerY() + radius)
                CircleShape(offsetY, width, height, target.centerX(), target.centerY(), radius)
            }
            HighlightType.RECTANGLE -> {
                highlight.set(target.left - padding, target.top - padding, target.right + padding, target.bottom + padding)
                RectShape(offsetY, width, height, highlight.left, highlight.top, highlight.right, highlight.bottom)
            }
        }
        highlight.offset(0f, offsetY.toFloat())
        val below = when (arrowPosition) {
            ArrowPosition.UP -> true
            ArrowPosition.DOWN -> false
            ArrowPosition.AUTO -> height - highlight.bottom >= highlight.top
        }
        tooltip.y = if (below) highlight.bottom + viewState.margin else highlight.top - viewState.margin - tooltip.height
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        shape?.draw(model.windowBackgroundColor, model.windowBackgroundAlpha, canvas)
    }

    /** Whether a point of this view lies in the highlighted area. */
    fun highlightContains(x: Float, y: Float): Boolean = when (model.highlightType) {
        HighlightType.CIRCLE -> hypot(x - highlight.centerX(), y - highlight.centerY()) <= highlight.width() / 2
        HighlightType.RECTANGLE -> highlight.contains(x, y)
    }
}
