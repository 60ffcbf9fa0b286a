/*
 * Opens CalendarNewFragment through CoreManager.showFragment with the start and end period packed
 * by CalendarNewFragment.getBundle.
 */
package ua.com.welnolor.core.modules.main.analytics.navigator

import androidx.fragment.app.FragmentActivity
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.analytics.CalendarNewFragment

class SpendingAnalyticNavigatorImpl : SpendingAnalyticNavigator() {
    override fun showCalendarNewFragment(startPeriod: Long, endPeriod: Long) {
        val bundle = CalendarNewFragment.getBundle(startPeriod, endPeriod)
        // Nothing to show when the activity is already gone
        val currentActivity: FragmentActivity = activity.get() ?: return
        // The four booleans and the animation type are positional, and their meaning is set by
        // CoreManager.showFragment, so keep them in this order.
        CoreManager.showFragment(
            currentActivity,
            CalendarNewFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }
}
