/*
 * Sorts fast-access buttons in ascending order of their order value.
 */
package ua.com.welnolor.core.modules.main.wallet

import kotlin.comparisons.compareValues

import ua.com.welnolor.core.modules.main.fast_access.model.FastAccessButton

class WalletViewModelImplFastButtonComparator<T> : Comparator<FastAccessButton> {
    /**
     * Negative when a comes first, zero for equal orders.
     */
    override fun compare(a: FastAccessButton, b: FastAccessButton): Int =
        compareValues(a.order, b.order)
}
