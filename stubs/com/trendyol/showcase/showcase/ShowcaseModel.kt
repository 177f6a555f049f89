/*
 * Stand-in for the Trendyol showcase library (com.trendyol.showcase, not served here): replaces the showcase model of
 * the fork the app uses (com.trendyol.showcase.showcase.ShowcaseModel, 15 values in the order HomeFragment passes
 * them). It travels to ShowcaseActivity as the "bundle_key" extra.
 */
package com.trendyol.showcase.showcase

import android.graphics.RectF
import android.os.Parcelable
import com.trendyol.showcase.ui.showcase.HighlightType
import com.trendyol.showcase.ui.tooltip.ArrowPosition
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShowcaseModel(
    val rectF: RectF,
    val radius: Float,
    val descriptionText: String,
    val titleTextColor: Int,
    val descriptionTextColor: Int,
    val popupBackgroundColor: Int,
    val closeButtonColor: Int,
    val showCloseButton: Boolean,
    val arrowPosition: ArrowPosition,
    val highlightType: HighlightType,
    val arrowPercentage: Int?,
    val windowBackgroundColor: Int,
    val windowBackgroundAlpha: Int,
    val highlightPadding: Float,
    val cancellableFromOutsideTouch: Boolean
) : Parcelable
