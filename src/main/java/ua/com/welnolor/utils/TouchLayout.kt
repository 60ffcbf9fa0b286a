/*
 * A FrameLayout that appends touch records to fullData as events pass its intercept step. It
 * returns the superclass result, so children still receive the events. Only down, up and cancel
 * are recorded, so moves are skipped. A cancel is stored with the same up marker as a finger lift.
 * fullData only grows.
 */
package ua.com.welnolor.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * Records touch down and up events (timestamp, kind, x, y) of its children.
 */
class TouchLayout : FrameLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    val fullData: ArrayList<Any> = arrayListOf()

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        try {
            val x = ev.x
            val y = ev.y

            // ev.action is compared as a whole, so secondary-pointer down and up events match
            // neither branch and are not recorded.
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    fullData.add(ArrayList<Any>().apply {
                        this.add(System.currentTimeMillis())
                        this.add(DN)
                        this.add(x)
                        this.add(y)
                    })
                }
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                    fullData.add(ArrayList<Any>().apply {
                        this.add(System.currentTimeMillis())
                        this.add(UP)
                        this.add(x)
                        this.add(y)
                    })
                }
            }
        } catch (e: NullPointerException) {
        }

        return super.onInterceptTouchEvent(ev)
    }

    companion object {
        private const val DN = "dn"
        private const val UP = "up"
    }
}
