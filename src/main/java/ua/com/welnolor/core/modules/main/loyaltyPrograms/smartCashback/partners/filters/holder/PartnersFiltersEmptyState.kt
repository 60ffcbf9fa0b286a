/*
 * Declares a single shared holder for a filters empty-state row whose layout takes no item data.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.partners.filters.holder

import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemSmartCashbackFiltersEmptyStateBinding

object PartnersFiltersEmptyState :
    Holder<Unit, ItemSmartCashbackFiltersEmptyStateBinding>() {

    /**
     * Empty on purpose: with a Unit item there is nothing to copy into the views.
     */
    override fun bind(binding: ItemSmartCashbackFiltersEmptyStateBinding, item: Unit) {}

}
