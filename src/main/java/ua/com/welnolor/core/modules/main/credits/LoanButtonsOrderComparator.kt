/*
 * Orders LoanButtonsModel items in ascending order of their order value, via compareValues.
 */
package ua.com.welnolor.core.modules.main.credits

import com.example.domain.loans.model.LoanButtonsModel

class LoanButtonsOrderComparator: Comparator<LoanButtonsModel> {
    override fun compare(o1: LoanButtonsModel, o2: LoanButtonsModel): Int {
        return compareValues(o1.order, o2.order)
    }
}
