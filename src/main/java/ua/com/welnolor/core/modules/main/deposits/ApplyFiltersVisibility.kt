/*
 * Shows or hides the deposit filter panel: showing logs an analytics event and seeds the filtered
 * list with every loaded deposit, hiding restores all deposits; the filter state is then replaced.
 */
package ua.com.welnolor.core.modules.main.deposits

import kotlinx.coroutines.flow.update

import ua.com.welnolor.core.modules.main.deposits.filters.DepositFiltersState
import ua.com.welnolor.core.utils.analytics.models.MainDepositsAnalytics

internal fun applyFiltersVisibility(
    show: Boolean,
    impl: DepositsViewModelImpl
) {
    if (show) {
        impl.abAnalytics.mainDepositsAnalytics.sendClientEvent(MainDepositsAnalytics.EventType.DEPOSITS_FILTER)
        impl.filteredDepositLD.value = impl.depositsLD.value
    } else {
        impl.restoreAllDeposits()
    }
    impl.depositFiltersState.update { DepositFiltersState(show) }
}
