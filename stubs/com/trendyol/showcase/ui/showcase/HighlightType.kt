/*
 * Stand-in for the Trendyol showcase library (com.trendyol.showcase, not served here): replaces
 * com.trendyol.showcase.ui.showcase.HighlightType, the shape cut out of the overlay around the target view.
 */
package com.trendyol.showcase.ui.showcase

enum class HighlightType {
    CIRCLE,
    RECTANGLE
}
