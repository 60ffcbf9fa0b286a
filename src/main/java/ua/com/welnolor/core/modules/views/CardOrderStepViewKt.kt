/*
 * Opacity bounds for the step view's fades: a dimmed start value and a fully opaque end value.
 */
package ua.com.welnolor.core.modules.views

internal const val MIN_ALPHA = 0.2f
internal const val MAX_ALPHA = 1f
