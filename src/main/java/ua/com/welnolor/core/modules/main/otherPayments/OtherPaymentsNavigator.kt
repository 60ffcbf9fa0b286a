/*
 * Adds the regular-payments and archive destinations to the button navigator; the fragment gets an
 * instance from its Koin scope.
 */
package ua.com.welnolor.core.modules.main.otherPayments

import com.example.domain.regularPayments.model.RegularPaymentsCalendarModel

import ua.com.welnolor.core.modules.base.navigator.ButtonNavigator

abstract class OtherPaymentsNavigator : ButtonNavigator(){
    abstract fun goToRegularPayments(calendarModel: RegularPaymentsCalendarModel)
    abstract fun goArchive()
}
