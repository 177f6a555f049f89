/*
 * Immutable holder for a single integer margin, with data-class equality and copy.
 */
package app.showcase.touch

data class ShowcaseViewState(val margin: Int)
