/*
 * Two visibility states for a button: GONE and VISIBLE.
 */
package ua.com.welnolor.core.utils.recycler

enum class ButtonState {
    GONE,
    VISIBLE
}
