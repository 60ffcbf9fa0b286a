/*
 * Sorts deposits by end date, earliest first.
 */
package ua.com.welnolor.core.modules.main.deposits

import com.example.domain.newDeposits.model.DepositDetails

import ua.com.welnolor.utils.common.date.DatesHelper

/**Comparator for field dateEnd*/
class DateEndComparator : Comparator<DepositDetails> {
    override fun compare(a: DepositDetails, b: DepositDetails): Int {
        // Both dates are parsed with the day.month.year pattern and compared as epoch
        // milliseconds, so text order never decides.
        val dateA = DatesHelper.getDataFromString(a.dateEnd, "dd.MM.yyyy").time
        val dateB = DatesHelper.getDataFromString(b.dateEnd, "dd.MM.yyyy").time
        return compareValues(dateA, dateB)
    }
}
