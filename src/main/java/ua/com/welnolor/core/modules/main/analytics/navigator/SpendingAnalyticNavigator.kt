/*
 * Declares the one navigation action spending analytics needs: opening the calendar for a start
 * and end period.
 */
package ua.com.welnolor.core.modules.main.analytics.navigator

import ua.com.welnolor.core.modules.base.navigator.BaseNavigator

abstract class SpendingAnalyticNavigator : BaseNavigator() {
    abstract fun showCalendarNewFragment(startPeriod: Long, endPeriod: Long)
}
