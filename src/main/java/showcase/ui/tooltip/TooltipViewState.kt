/*
 * Immutable set of tooltip text, colors, close-button visibility and arrow placement;
 * arrowPercentage is nullable, so it may be absent.
 */
package showcase.ui.tooltip

import com.trendyol.showcase.ui.tooltip.ArrowPosition

data class TooltipViewState(
    val descriptionText: String,
    val titleTextColor: Int,
    val descriptionTextColor: Int,
    val backgroundColor: Int,
    val closeButtonColor: Int,
    val showCloseButton: Boolean,
    val arrowPosition: ArrowPosition,
    val arrowPercentage: Int?,
    val arrowMargin: Int,
)
