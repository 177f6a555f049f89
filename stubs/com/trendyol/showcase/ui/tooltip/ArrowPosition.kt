/*
 * Stand-in for the Trendyol showcase library (com.trendyol.showcase, not served here): replaces
 * com.trendyol.showcase.ui.tooltip.ArrowPosition, where the tooltip's arrow points: UP = the tooltip stands below the
 * target, DOWN = above it, AUTO = on the side of the target with more room.
 */
package com.trendyol.showcase.ui.tooltip

enum class ArrowPosition {
    UP,
    DOWN,
    AUTO
}
