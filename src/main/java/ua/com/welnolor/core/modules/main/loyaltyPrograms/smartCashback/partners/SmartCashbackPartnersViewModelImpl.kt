/*
 * Backs a partners screen for a cashback program. It reads partner groups and a starting group id
 * from the arguments Bundle, picks or merges their companies into companiesLiveData, and builds
 * filteredCompaniesLiveData from that list by applying popular/profitable, category and
 * name-search filters. Selected filters live in partnersFiltersState. The category variant list
 * and the index of the last toggled variant travel together in termFilterVariantsLD. Filtering
 * reads the current value of companiesLiveData, so getSelectedGroups must have posted a list
 * before filters produce results, and partner details are fetched separately through the use case.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.partners

import android.os.Build
import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.example.domain.loans.model.PartPaymentCompany
import com.example.domain.loans.model.PartPaymentGroup
import com.example.domain.loyaltyPrograms.usecase.SmartCashbackUseCase
import com.example.domain.universalScreen.model.UniversalScreenModel

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.partners.filters.PartnersFiltersState
import ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.partners.filters.holder.PartnersCategoryVariantContainer
import ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.partners.filters.model.PartnersCategoryFilter
import ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.partners.filters.model.PartnersFilter
import ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.partners.filters.model.PartnersFilterType
import ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.partners.filters.model.PartnersSearchFilter
import ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.partners.filters.model.PartnersSelectedFilters
import ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.partners.model.PartnersHeaderState

/**
 * args must carry the group list under PARTNERS_GROUPS and may carry a starting group id; useCase
 * is used only to load partner details.
 */
class SmartCashbackPartnersViewModelImpl(
    private val args: Bundle,
    private val useCase: SmartCashbackUseCase
) : SmartCashbackPartnersViewModel() {

    override val companiesLiveData = MutableLiveData<List<PartPaymentCompany>>()
    override val filteredCompaniesLiveData = MutableLiveData<List<Any>>()
    override val partnerInfoLiveData = MutableLiveData<Pair<PartPaymentCompany, UniversalScreenModel>>()
    override val partnersFiltersState = MutableStateFlow(PartnersFiltersState())
    override val showCategoryFilterControlsLD = MutableLiveData<Boolean>()
    /**
     * First is the index of the variant just toggled by categoryItemClick, or -1 after the list is
     * reset or rebuilt; second is the full variant list with selection flags.
     */
    override val termFilterVariantsLD = MutableLiveData<Pair<Int, List<PartnersCategoryVariantContainer>>>()
    override val partnersHeaderStateLD = MutableLiveData<PartnersHeaderState>()

    /**
     * Read again from the Bundle on every access, not cached. Any exception while reading gives
     * null, which callers treat as no companies. On API 33 and later the typed overload is used.
     */
    private val groups: List<PartPaymentGroup>?
        get() = args?.let {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelableArrayList(PARTNERS_GROUPS, PartPaymentGroup::class.java)
                } else {
                    it.getParcelableArrayList<PartPaymentGroup>(PARTNERS_GROUPS)
                }
            } catch (e: Exception) {
                null
            }
        }

    /**
     * Holds UNSELECTED_GROUP_ID, FAVORITE_GROUP_ID or a categoryId; it decides which companies
     * getSelectedGroups loads and which variant showTermSortTypeItems preselects.
     */
    private var selectedGroupId: String = UNSELECTED_GROUP_ID

    init {
        // A missing argument gives an empty string, which matches neither sentinel, so
        // getSelectedGroups takes the category branch and looks for a group whose categoryId is
        // empty.
        selectedGroupId = args.getString(SELECTED_GROUP_ID) ?: ""
    }

    /**
     * Switches to all-partners mode for this and every later call of getSelectedGroups.
     */
    override fun getAllGroups() {
        selectedGroupId = UNSELECTED_GROUP_ID
        getSelectedGroups()
    }

    /**
     * Runs on the IO dispatcher, so results and the header are posted rather than set. The all and
     * favourite modes get a header without the "/ " prefix; a single category gets it.
     */
    override fun getSelectedGroups() {
        viewModelScope.launch(Dispatchers.IO) {
            val partPaymentCompanies = when (selectedGroupId) {
                UNSELECTED_GROUP_ID -> {
                    // Companies of every group are merged and ordered by orderId; a company listed
                    // in two groups appears twice.
                    val allPartPaymentCompanies = groups?.flatMap { it.companies }?.sortedBy { it.orderId }
                    val headerTitle = CoreManager.getString(R.string.lp_sm_cb_all_partners)
                    updateHeader(showAll = false, headerTitle)
                    allPartPaymentCompanies
                }
                FAVORITE_GROUP_ID -> {
                    // Keeps only companies whose storeId is in the stored favourite id set.
                    val favorites = sharedPreferProvider.getFavoritePartnerIds()
                    val favoritePartPaymentCompanies = groups
                        ?.flatMap { it.companies }
                        ?.filter { favorites.contains(it.storeId) }
                        ?.sortedBy { it.orderId }
                    val headerTitle = CoreManager.getString(R.string.lp_sm_cb_saved_partners)
                    updateHeader(showAll = false, headerTitle)
                    favoritePartPaymentCompanies
                }
                else -> {
                    val groupsList = groups
                    // Example: a matching group named "Food" gives the header "/ Food:". With no
                    // match the title is empty, giving "/ :", and the company list becomes empty.
                    val selectedGroup = groupsList?.firstOrNull { it.categoryId == selectedGroupId }
                    val headerTitle = selectedGroup?.name ?: ""
                    updateHeader(showAll = true, headerTitle)

                    selectedGroup?.companies?.sortedBy { it.orderId }
                }
            }
            // A null result, from missing groups or no matching group, is posted as an empty list
            // so observers always receive a list.
            companiesLiveData.postValue(partPaymentCompanies ?: emptyList())
        }
    }

    /**
     * The handler repeats the failure steps for exceptions thrown outside the runCatching block,
     * such as in its success or failure callbacks.
     */
    override fun getPartnerInfo(company: PartPaymentCompany) {
        val handler = CoroutineExceptionHandler { _, exception ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(handler) {
            onStartProgress.value = Unit
            runCatching {
                // A company without a storeId is requested with an empty id. On success, progress
                // ends here; on failure, onFailure ends it.
                val partnerInfo = useCase.getPartnerInfo(company.storeId ?: "")
                onEndProgress.value = Unit
                partnerInfo
            }.onSuccess {
                // Posted as a pair so the observer knows which company the details belong to.
                partnerInfoLiveData.postValue(company to it)
            }.onFailure {
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(it)
                onEndProgress.value = Unit
            }
        }
    }

    override fun filterTypeClick(filterType: PartnersFilterType) {
        // Works on a copy of the current selections and writes the result back through update.
        val selectedFilters = partnersFiltersState.value.selectedFilters?.filters?.toMutableList() ?: mutableListOf()

        when (filterType) {
            is PartnersFilter -> {
                val alreadyAdded = selectedFilters.contains(filterType)
                // Popular and profitable are exclusive: a click clears every other selection,
                // including category and search. Clicking the active one turns it off. Example:
                // [POPULAR] plus a PROFITABLE click gives [PROFITABLE]; [POPULAR] plus a POPULAR
                // click gives [].
                selectedFilters.clear()

                if (alreadyAdded.not()) {
                    selectedFilters.add(filterType)
                }

                val selectedFilter = selectedFilters.filterIsInstance<PartnersFilter>().firstOrNull()
                val selectedCategories = (termFilterVariantsLD.value?.second ?: emptyList()).filter { it.isSelected }

                partnersFiltersState.update { it.copy(selectedFilters = PartnersSelectedFilters(selectedFilters)) }

                updatePartnersWithCurrentFilters()

                // With a popular/profitable filter active and no category variant ticked,
                // cancelCategoryFilter also resets the variant index and hides the category
                // controls.
                if (selectedFilter != null && selectedCategories.isEmpty()) {
                    cancelCategoryFilter()
                }
            }

            is PartnersCategoryFilter -> {
                val selectedTermSort = selectedFilters
                    .find { it is PartnersCategoryFilter }

                // Category clicks always open the controls. Variants are rebuilt from groups only
                // when no category filter was selected; otherwise the existing ticks are kept.
                showTermSortControls()
                showTermSortTypeItems(alreadyAdded = selectedTermSort != null)

                if (selectedTermSort == null) {
                    // The first category click replaces all other filters but does not refilter;
                    // that waits for selectedCategoryFilter.
                    selectedFilters.clear()
                    selectedFilters.add(filterType)

                    partnersFiltersState.update { it.copy(selectedFilters = PartnersSelectedFilters(selectedFilters)) }
                }
            }

            is PartnersSearchFilter -> {
                // Only one search filter is kept: a new query replaces the old one and moves to
                // the end, and other filters stay.
                val index = selectedFilters.indexOfFirst { it is PartnersSearchFilter }

                if (index != -1) {
                    selectedFilters.removeAt(index)
                }

                selectedFilters.add(filterType)

                partnersFiltersState.update { it.copy(selectedFilters = PartnersSelectedFilters(selectedFilters)) }

                updatePartnersWithCurrentFilters()
            }
        }
    }

    /**
     * Showing copies the unfiltered companies into the filtered list; hiding clears it. Both
     * replace the state with a fresh PartnersFiltersState(show), dropping every selected filter.
     */
    override fun handleFiltersVisibility(show: Boolean) {
        viewModelScope.launch {
            if (show) {
                filteredCompaniesLiveData.value = companiesLiveData.value
            } else {
                restoreAllDeposits()
            }
            partnersFiltersState.update { PartnersFiltersState(show) }
        }
    }

    /**
     * Returns early when nothing is selected. Otherwise it drops only the category filter, keeps
     * the variant ticks with index -1, refilters and hides the controls.
     */
    override fun cancelCategoryFilter() {
        val selectedFilters = partnersFiltersState.value.selectedFilters ?: return
        val selectedFilterTypes = selectedFilters.filters?.toMutableList() ?: return
        val selectedTerm = selectedFilterTypes.find { it is PartnersCategoryFilter }
        selectedFilterTypes.remove(selectedTerm)
        partnersFiltersState.update { it.copy(selectedFilters = PartnersSelectedFilters(selectedFilterTypes)) }
        termFilterVariantsLD.value = (-1) to (termFilterVariantsLD.value?.second ?: emptyList())
        updatePartnersWithCurrentFilters()
        hideTermSortControls()
    }

    /**
     * Applies only when at least one variant is ticked; otherwise the controls stay open and the
     * list is unchanged.
     */
    override fun selectedCategoryFilter() {
        val selectedFilters = termFilterVariantsLD.value?.second
            ?.filter { it.isSelected }
            ?.map { it.variant }

        if (selectedFilters.isNullOrEmpty().not()) {
            hideTermSortControls()
            updatePartnersWithCurrentFilters()
        }
    }

    /**
     * Variants are matched by equals. The toggled copy replaces the item in place, and its index
     * is published alongside the list. An item not found in the list changes nothing.
     */
    override fun categoryItemClick(item: PartnersCategoryVariantContainer) {
        val currentFilterVariants = termFilterVariantsLD.value?.second ?: return
        val toMutableList = currentFilterVariants.toMutableList()
        val index = toMutableList.indexOf(item)

        if (index != -1) {
            toMutableList.removeAt(index)
            toMutableList.add(index, item.copy(isSelected = item.isSelected.not()))

            termFilterVariantsLD.value = index to toMutableList
        }
    }

    private fun hideTermSortControls() {
        showCategoryFilterControlsLD.postValue(false)
    }

    private fun showTermSortControls() {
        showCategoryFilterControlsLD.postValue(true)
    }

    /**
     * Order of steps: ticked categories add companies, popular/profitable add more, a search-only
     * selection seeds all loaded companies, then a search narrows the result.
     */
    private fun updatePartnersWithCurrentFilters() {
        viewModelScope.launch(Dispatchers.IO) {
            val searchFilters = partnersFiltersState.value.selectedFilters?.filters

            val popularCompanies = companiesLiveData.value ?: emptyList()
            val filteredCompanies = mutableListOf<PartPaymentCompany>()

            // Filter by selected categories
            searchFilters
                ?.filterIsInstance<PartnersCategoryFilter>()
                ?.forEach { _ ->
                    termFilterVariantsLD.value?.second
                        ?.filter { it.isSelected }
                        ?.forEach { selectedVariant ->
                            groups
                                ?.filter { it.name == selectedVariant.variant.name }
                                ?.forEach { filteredCompanies.addAll(it.companies) }
                        }
                }

            // Filter by popular / profitable
            searchFilters
                ?.filterIsInstance<PartnersFilter>()
                ?.forEach { filterType ->
                    val filtered = when (filterType) {
                        // Taken from the loaded companies, not from groups; a null flag counts as
                        // not matching.
                        PartnersFilter.POPULAR -> popularCompanies.filter { it.popular == true }
                        PartnersFilter.PROFITABLE -> popularCompanies.filter { it.profitable == true }
                    }

                    filteredCompanies.addAll(filtered)
                }

            // With only a search selected, nothing was added above, so all loaded companies become
            // the base the search narrows.
            if (filteredCompanies.isEmpty()
                && !searchFilters.isNullOrEmpty()
                && searchFilters.size == 1
                && searchFilters.first() is PartnersSearchFilter
            ) {
                filteredCompanies.addAll(popularCompanies)
            }

            // Filter By Search
            searchFilters
                ?.filterIsInstance<PartnersSearchFilter>()
                ?.forEach { filter ->
                    if (filter.query.length > 2) {
                        // Queries of two characters or fewer leave the list unchanged. Matching is
                        // a case-insensitive substring test: "caf" matches "Cafe".
                        val filterByName = filteredCompanies.filter {
                            it.name.contains(filter.query, true)
                        }

                        filteredCompanies.clear()
                        filteredCompanies.addAll(filterByName)
                    }
                }

            // With filters selected but no matches, a single Unit placeholder is posted, which is
            // why the LiveData holds List<Any>.
            val filteredList = if (searchFilters.isNullOrEmpty().not()) {
                if (filteredCompanies.isNotEmpty()) {
                    filteredCompanies.sortedBy { it.orderId }
                } else {
                    listOf(Unit)
                }
            } else {
                // With no filters, all loaded companies are posted, sorted by orderId.
                popularCompanies.sortedBy { it.orderId }
            }
            filteredCompaniesLiveData.postValue(filteredList)
            hideTermSortControls()
        }
    }

    /**
     * Clears the variants and the filtered list, then reassigns companiesLiveData its own value so
     * observers receive it again. It uses setValue, so it must run on the main thread.
     */
    private fun restoreAllDeposits() {
        hideTermSortControls()

        termFilterVariantsLD.value = (-1) to emptyList()

        filteredCompaniesLiveData.value = emptyList()
        companiesLiveData.value = companiesLiveData.value
    }

    private fun showTermSortTypeItems(alreadyAdded: Boolean) {
        val currentTermVariants = if (alreadyAdded) {
            termFilterVariantsLD.value?.second ?: emptyList()
        } else {
            groups?.map { group ->
                val isSelected = if (group.categoryId == selectedGroupId) true else false
                PartnersCategoryVariantContainer(
                    PartnersCategoryFilter.PartnersCategory(group.name, group.iconKey ?: "", false),
                    isSelected
                )
            } ?: emptyList()
        }

        termFilterVariantsLD.postValue((-1) to currentTermVariants)
    }

    /**
     * Example: showAll false with "All" gives "All:"; showAll true gives "/ All:".
     */
    private fun updateHeader(showAll: Boolean, category: String) {
        partnersHeaderStateLD.postValue(
            PartnersHeaderState(
                showAll = showAll,
                category = "${(if (showAll) "/ " else "")}$category:"
            )
        )
    }

    /**
     * Bundle keys and sentinel group ids; the sentinels are compared only against selectedGroupId.
     */
    companion object {
        private const val PARTNERS_GROUPS = "PARTNERS_GROUPS"
        private const val SELECTED_GROUP_ID = "SELECTED_GROUP_ID"
        private const val FAVORITE_GROUP_ID = "FAVORITE_GROUP_ID"
        private const val UNSELECTED_GROUP_ID = "UNSELECTED_GROUP_ID"
    }
}
