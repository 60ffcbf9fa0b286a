package ua.com.welnolor.utils.keyboard.keyboardState

/**
 * Fraction, not percent: 0.15 of a 2000 px height is 300 px.
 */
private const val KEYBOARD_MIN_HEIGHT_RATIO = .15
