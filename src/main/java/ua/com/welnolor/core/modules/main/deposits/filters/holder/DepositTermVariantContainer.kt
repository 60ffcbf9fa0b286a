/*
 * Pairs one deposit term sort variant with whether it is currently selected, for one list row.
 */
package ua.com.welnolor.core.modules.main.deposits.filters.holder

import ua.com.welnolor.core.modules.main.deposits.filters.models.DepositTermFilter

data class DepositTermVariantContainer(
    val variant: DepositTermFilter.DepositTermSortVariant,
    val isSelected: Boolean,
)
