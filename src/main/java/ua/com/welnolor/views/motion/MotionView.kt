/*
 * Contract for views that expand and collapse, with shared duration constants.
 */
package ua.com.welnolor.views.motion

interface MotionView {
    fun expandView()
    fun collapseView()

    companion object {
        const val SHORT_DURATION = 200L
        const val DURATION = 300L
        const val LONG_DURATION = 500L
    }
}
