/*
 * Declares the abstract view-model contract for the smart-cashback partners screen. It exposes
 * observable state, mostly as LiveData with one StateFlow for filter state, and command methods
 * that return nothing, so any result must reach the UI through those streams. Subclasses decide
 * which command updates which stream and what call order is needed.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.partners

import androidx.lifecycle.LiveData
import com.example.domain.loans.model.PartPaymentCompany
import com.example.domain.universalScreen.model.UniversalScreenModel
import kotlinx.coroutines.flow.StateFlow
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.partners.filters.PartnersFiltersState
import ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.partners.filters.holder.PartnersCategoryVariantContainer
import ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.partners.filters.model.PartnersFilterType
import ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.partners.model.PartnersHeaderState

abstract class SmartCashbackPartnersViewModel : BaseViewModel() {

    abstract val partnersHeaderStateLD: LiveData<PartnersHeaderState>

    abstract val companiesLiveData: LiveData<List<PartPaymentCompany>>

    /**
     * Elements are typed as Any, so observers must check each item's type before using it.
     */
    abstract val filteredCompaniesLiveData: LiveData<List<Any>>

    /**
     * Unlike the LiveData streams, a StateFlow always holds a current value, so a new collector
     * gets the latest filter state at once.
     */
    abstract val partnersFiltersState: StateFlow<PartnersFiltersState>

    abstract val termFilterVariantsLD: LiveData<Pair<Int, List<PartnersCategoryVariantContainer>>>

    abstract val showCategoryFilterControlsLD: LiveData<Boolean>

    /**
     * Emits a company together with its screen model in one value, so observers never see one
     * without the other.
     */
    abstract val partnerInfoLiveData: LiveData<Pair<PartPaymentCompany, UniversalScreenModel>>

    abstract fun getAllGroups()

    abstract fun getSelectedGroups()

    abstract fun handleFiltersVisibility(show: Boolean)

    abstract fun filterTypeClick(filterType: PartnersFilterType)

    abstract fun selectedCategoryFilter()

    abstract fun cancelCategoryFilter()

    abstract fun categoryItemClick(item: PartnersCategoryVariantContainer)

    abstract fun getPartnerInfo(company: PartPaymentCompany)
}
