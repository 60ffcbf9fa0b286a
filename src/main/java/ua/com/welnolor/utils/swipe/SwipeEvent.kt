/*
 * Lists four directions, each with a swiping and a swiped value.
 */
package ua.com.welnolor.utils.swipe

enum class SwipeEvent {
    SWIPING_LEFT,
    SWIPED_LEFT,
    SWIPING_RIGHT,
    SWIPED_RIGHT,
    SWIPING_UP,
    SWIPED_UP,
    SWIPING_DOWN,
    SWIPED_DOWN
}
