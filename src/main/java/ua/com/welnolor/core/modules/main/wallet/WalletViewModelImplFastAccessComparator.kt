/*
 * Orders fast-access buttons ascending by their order field; compareValues ranks a null value
 * before any non-null one.
 */
package ua.com.welnolor.core.modules.main.wallet

import java.util.Comparator

import ua.com.welnolor.core.modules.main.fast_access.model.FastAccessButton

internal class WalletViewModelImplFastAccessComparator : Comparator<FastAccessButton> {
    override fun compare(o1: FastAccessButton, o2: FastAccessButton): Int {
        return compareValues(o1.order, o2.order)
    }
}
