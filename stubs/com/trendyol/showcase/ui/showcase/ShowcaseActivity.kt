/*
 * Stand-in for the Trendyol showcase library (com.trendyol.showcase, not served here): replaces the fork's
 * com.trendyol.showcase.ui.showcase.ShowcaseActivity. It shows the overlay (ShowcaseView) of the ShowcaseModel in the
 * "bundle_key" extra over the target, with the description in a tooltip. A click on the highlighted area, or a touch
 * on the tooltip (the app's ShowcaseTouchListener), closes it with RESULT_OK and the extras "key" (the "key" it was
 * started with) and "areaClicked"; a click elsewhere closes it only when the model is cancellable from outside.
 */
package com.trendyol.showcase.ui.showcase

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import app.showcase.touch.ShowcaseTouchListener
import app.showcase.touch.ShowcaseViewState
import app.ui.touch.ClickDetector
import com.trendyol.showcase.showcase.ShowcaseModel
import showcase.ui.tooltip.TooltipViewState

class ShowcaseActivity : Activity() {

    companion object {
        const val BUNDLE_KEY = "bundle_key"
        const val KEY = "key"
        const val AREA_CLICKED = "areaClicked"
        private const val MARGIN_DP = 16
        private const val PADDING_DP = 12
    }

    private var key: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val model = intent.getParcelableExtra<ShowcaseModel>(BUNDLE_KEY)!!
        key = intent.getStringExtra(KEY)
        val density = resources.displayMetrics.density
        val viewState = ShowcaseViewState((MARGIN_DP * density).toInt())
        val tooltipState = TooltipViewState(
            model.descriptionText, model.titleTextColor, model.descriptionTextColor, model.popupBackgroundColor,
            model.closeButtonColor, model.showCloseButton, model.arrowPosition, model.arrowPercentage, viewState.margin
        )
        val tooltip = TextView(this).apply {
            text = tooltipState.descriptionText
            setTextColor(tooltipState.descriptionTextColor)
            setBackgroundColor(tooltipState.backgroundColor)
            val padding = (PADDING_DP * density).toInt()
            setPadding(padding, padding, padding, padding)
            setOnTouchListener(ShowcaseTouchListener(this@ShowcaseActivity))
        }
        val showcaseView = ShowcaseView(this, model, tooltip, tooltipState.arrowPosition, viewState)
        val clickDetector = ClickDetector()
        clickDetector.onClick = { _, x, y ->
            if (showcaseView.highlightContains(x, y)) {
                q(true)
            } else if (model.cancellableFromOutsideTouch) {
                q(false)
            }
        }
        showcaseView.setOnTouchListener(clickDetector)
        setContentView(showcaseView)
    }

    /** Closes the showcase, telling whether the highlighted area was clicked. */
    fun q(areaClicked: Boolean) {
        setResult(RESULT_OK, Intent().putExtra(KEY, key).putExtra(AREA_CLICKED, areaClicked))
        finish()
    }
}
