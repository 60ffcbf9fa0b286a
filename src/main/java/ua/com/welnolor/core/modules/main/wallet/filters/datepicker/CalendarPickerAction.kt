/*
 * Gives the date picker a way to report an applied range or a cancel to its parent.
 */
package ua.com.welnolor.core.modules.main.wallet.filters.datepicker

import ua.com.welnolor.core.modules.main.wallet.cards.settings.dialog.cardStatement.DatePickerModel

interface CalendarPickerAction {

    fun applyCallback(model: DatePickerModel)
    fun rejectCallback()
}
