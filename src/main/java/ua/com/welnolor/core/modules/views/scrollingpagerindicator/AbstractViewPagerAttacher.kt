/*
 * Gives pager attachers a shared step that forwards scroll progress to a ScrollingPagerIndicator.
 */
package ua.com.welnolor.core.modules.views.scrollingpagerindicator

abstract class AbstractViewPagerAttacher<PagerType> : ScrollingPagerIndicator.PagerAttacher<PagerType> {
    fun updateIndicatorOnPagerScrolled(indicator: ScrollingPagerIndicator, position: Int, positionOffset: Float) {
        var positionOffset = positionOffset
        // Clamps the offset into 0..1, so -0.2 becomes 0 and 1.3 becomes 1.
        positionOffset = if (positionOffset < 0f) 0f else if (positionOffset > 1) 1f else positionOffset
        indicator.onPageScrolled(position, positionOffset)
    }
}
