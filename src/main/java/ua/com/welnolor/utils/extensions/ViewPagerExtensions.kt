/*
 * Extensions that turn ViewPager2 page changes into RxJava Observables, plus a callback that
 * advances pages on a timer. Each Observable registers its OnPageChangeCallback when subscribed
 * and unregisters it when the subscription is cancelled. The loop and infinite variants assume the
 * adapter list has extra copies at its ends: they map adapter positions back to real indices and,
 * once scrolling goes idle on a copy, jump without animation to the matching real page so paging
 * seems endless.
 */
package ua.com.welnolor.utils.extensions

import androidx.viewpager2.widget.ViewPager2
import io.reactivex.Observable

/**
 * Emits the raw adapter position of each newly selected page.
 */
fun ViewPager2.addPageChangeListener(): Observable<Int> {
    return Observable.create<Int> {
        val listener = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                it.onNext(position)
            }
        }
        registerOnPageChangeCallback(listener)
        it.setCancellable { unregisterOnPageChangeCallback(listener) }
    }
}

/**
 * These two flags are captured by every subscription to the returned Observable, so they share
 * state across subscribers.
 */
fun ViewPager2.addLoopPageChangeListener(): Observable<Int> {
    var currentPosition = 0
    var isFirstScroll = true
    val cardsOnScreen = 3

    return Observable.create<Int> {
        val listener = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPosition = position
                // With more than three items the last three are treated as copies, so with 8 items
                // position 6 is emitted as 6 % 5 = 1.
                if (loopListSize <= cardsOnScreen) {
                    it.onNext(position)
                } else {
                    it.onNext(position % (loopListSize - 3))
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Lists shorter than three items get no wrap-around jumps.
                if (loopListSize < cardsOnScreen) return
                super.onPageScrollStateChanged(state)
                when (state) {
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        if (currentPosition > loopListSize - 1 && isFirstScroll) {
                            isFirstScroll = false
                        }
                        // Position 0 jumps to size - 3 only after the first-scroll flag has been
                        // cleared.
                        if (currentPosition == 0 && !isFirstScroll) {
                            this@addLoopPageChangeListener.setCurrentItem(loopListSize - 3, false)
                            return
                        }
                        // For example, with 8 items, settling on position 6 moves silently to
                        // position 1.
                        if (currentPosition == loopListSize - 2) {
                            this@addLoopPageChangeListener.setCurrentItem(1, false)
                            return
                        }
                    }
                    ViewPager2.SCROLL_STATE_DRAGGING -> {
                        // Starting a drag from the last position first moves to position 2 without
                        // animation.
                        if (currentPosition == loopListSize - 1)
                            this@addLoopPageChangeListener.setCurrentItem(2, false)
                    }
                }
            }
        }
        registerOnPageChangeCallback(listener)
        it.setCancellable { unregisterOnPageChangeCallback(listener) }
    }
}

/**
 * Zero when no adapter is attached.
 */
private val ViewPager2.loopListSize: Int get() = adapter?.itemCount ?: 0

/**
 * finishScroll runs each time scrolling goes idle, after any wrap jump has been requested.
 */
fun ViewPager2.addInfinitePageChangeListener(finishScroll: () -> Unit = {}): Observable<Int> {
    return Observable.create<Int> {
        val listener = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                when {
                    infiniteListSize == 1 -> it.onNext(position)
                    // Position 0 is a copy of the last real page, so with 5 items it is emitted as
                    // 2; other positions are shifted down by one.
                    position == 0 -> it.onNext(infiniteListSize - 3)
                    else -> it.onNext(position - 1)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                val size = infiniteListSize
                when (state) {
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        if (size > 1) {
                            when (currentItem) {
                                // With 5 items, idling on position 4 jumps to 1 and idling on
                                // position 0 jumps to 3.
                                size - 1 -> setCurrentItem(1, false)
                                0 -> setCurrentItem(size - 2, false)
                            }
                        }
                        if (state == ViewPager2.SCROLL_STATE_IDLE) finishScroll()
                    }
                }
            }
        }

        registerOnPageChangeCallback(listener)
        it.setCancellable { unregisterOnPageChangeCallback(listener) }
    }
}

private val ViewPager2.infiniteListSize: Int get() = adapter?.itemCount ?: 0

/**
 * The returned callback is not registered here; the caller must register it.
 */
fun ViewPager2.initChangeCallback(list: List<*>): ViewPager2.OnPageChangeCallback {
    return object : ViewPager2.OnPageChangeCallback() {
        var currentIndex = -1
        private val SLIDE_DELAY = 3000L
        private val SLIDE_DURATION = 2000L

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            currentIndex = position
            // Removing the pending runnable before posting keeps only one timed slide queued, so
            // each selection restarts the 3000 ms delay.
            removeCallbacks(runnable)
            postDelayed(runnable, SLIDE_DELAY)
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            if (state == ViewPager2.SCROLL_STATE_IDLE) when (currentIndex) {
                0 -> {
                    // Wraps silently once scrolling settles: index 0 jumps to list.size - 2, and
                    // the last index jumps to 0.
                    setCurrentItem(list.size - 2, false)
                }
                list.size - 1 -> {
                    setCurrentItem(0, false)
                }
            }
        }

        val runnable = Runnable {
            fakeDrag(true, SLIDE_DURATION, 1)
        }
    }
}
