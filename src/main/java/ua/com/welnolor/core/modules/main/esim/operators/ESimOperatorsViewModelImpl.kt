/*
 * Backs the eSIM operators screen. On creation it loads the operators and the first archive page,
 * and it exposes Compose state whose callbacks lead back into this class's private handlers.
 * Clicks on a national operator request its packages at once. Clicks on an international operator
 * open a country bottom sheet, and the chosen country is paired with the remembered operator to
 * request packages. Archive paging appends new pages to the list. `archivePage`,
 * `selectedInternationalOperator` and the cached country list are shared between these flows.
 */
package ua.com.welnolor.core.modules.main.esim.operators

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope

import com.example.domain.eSim.model.ESimArchiveItemModel
import com.example.domain.eSim.model.ESimCountry
import com.example.domain.eSim.model.ESimNationalOperatorPackage
import com.example.domain.eSim.model.ESimOperatorModel
import com.example.domain.eSim.repository.ESimRepository

import kotlinx.coroutines.launch

import ua.com.welnolor.core.modules.main.esim.operatorPackages.international.model.ESimInternationalOperator
import ua.com.welnolor.core.modules.main.esim.operators.dialog.ESimCountriesState
import ua.com.welnolor.core.utils.countryCode.data.models.CountryAssetModel
import ua.com.welnolor.utils.SingleLiveEvent

class ESimOperatorsViewModelImpl(
    internal val repository: ESimRepository
) : ESimOperatorsViewModel() {

    override val backClick: SingleLiveEvent<Unit> = SingleLiveEvent()
    override val infoClick: SingleLiveEvent<Unit> = SingleLiveEvent()

    /**
     * Property initializers and the init block run in textual order, so `state` already exists
     * when `getInitialData` later writes `state.value`.
     */
    override val state = mutableStateOf(getDefaultState())

    override val countriesBottomSheetState = mutableStateOf(getCountriesBottomSheetDefaultState())

    override val nationalOperatorPackages = SingleLiveEvent<List<ESimNationalOperatorPackage>>()
    override val internationalOperatorPackages = SingleLiveEvent<ESimInternationalOperator>()

    override val archiveDetails = SingleLiveEvent<ESimArchiveItemModel>()

    /**
     * Set only when the country sheet is opened for an operator. It is read after a country is
     * picked and is never cleared.
     */
    private var selectedInternationalOperator: ESimOperatorModel? = null
    /**
     * Holds the last archive page that loaded. `paginateArchive` increments it before requesting
     * and decrements it on error.
     */
    internal var archivePage = 1

    /**
     * An empty list means the countries are not loaded yet. They are then fetched again on the
     * next international click, even if the last fetch returned nothing.
     */
    internal var internationalOperatorCountries: List<ESimCountry> = emptyList()
    internal var countriesFromJson: List<CountryAssetModel> = emptyList()

    init {
        getInitialData()
    }

    /**
     * Each call builds fresh empty containers, with callbacks bound to this instance's handlers,
     * so it also serves as the reset value after a load error.
     */
    internal fun getDefaultState(): ESimOperatorsScreenState {
        return ESimOperatorsScreenState(
            operatorsContainerState = mutableStateOf(OperatorsContainer(emptyList())),
            operatorsArchiveContainer = mutableStateOf(ArchiveContainer(emptyList())),
            callbacks = ESimOperatorsCallbacks(
                operatorClick = ::operatorClick,
                archiveItemClick = ::archiveItemClick,
                backCLick = ::backCLick,
                infoClick = ::infoClick,
                paginateArchive = ::paginateArchive
            )
        )
    }

    private fun getCountriesBottomSheetDefaultState(): ESimCountriesState {
        return ESimCountriesState(
            show = false,
            countries = listOf(),
            countySelected = ::internationalOperatorCountrySelected,
            filterCountries = ::filterBottomSheetCountries,
            dismiss = ::hideCountriesBottomSheet
        )
    }

    private fun getInitialData() {
        executeRequest(
            onError = { state.value = getDefaultState() },
            request = {
                val operators = repository.getOperators()
                val archive = repository.getArchive(archivePage)
                operators to updateArchiveLogo(archive, operators)
            },
            onSuccess = { (operators, archive) ->
                state.value = state.value.copy(
                    operatorsContainerState = mutableStateOf(OperatorsContainer(operators)),
                    operatorsArchiveContainer = mutableStateOf(ArchiveContainer(archive))
                )
            }
        )
    }

    private fun backCLick() {
        backClick.postValue(Unit)
    }

    private fun infoClick() {
        infoClick.postValue(Unit)
    }

    private fun operatorClick(operator: ESimOperatorModel) {
        // If both flags are set, the national branch wins; if neither is set, the click does
        // nothing.
        if (operator.isNational) getNationalOperatorPackages(operator)
        else if (operator.isInternational) showCountriesDialog(operator)
    }

    private fun getNationalOperatorPackages(operator: ESimOperatorModel) {
        viewModelScope.launch(NationalOperatorPackagesExceptionHandler(true, false, this)) {
            loadNationalOperatorPackages(true, this@ESimOperatorsViewModelImpl, false, repository, operator, nationalOperatorPackages)
        }
    }

    internal fun showCountriesDialog(operator: ESimOperatorModel) {
        // After a non-empty fetch, the recursive call takes this cached branch and opens the
        // sheet. An empty result shows no sheet.
        if (internationalOperatorCountries.isNotEmpty()) {
            selectedInternationalOperator = operator
            countriesBottomSheetState.value = countriesBottomSheetState.value.copy(
                show = true,
                countries = internationalOperatorCountries
            )
        } else {
            // Countries are loaded once, then the dialog is shown from the cached list
            executeRequest(
                showProgress = true,
                request = { repository.getDictionary(operator.id) },
                onSuccess = { countries ->
                    internationalOperatorCountries = countries
                    if (countries.isNotEmpty()) showCountriesDialog(operator)
                }
            )
        }
    }

    private fun archiveItemClick(archiveItem: ESimArchiveItemModel) {
        archiveDetails.postValue(archiveItem)
    }

    private fun paginateArchive() {
        executeRequest(
            onError = { archivePage-- },
            request = { repository.getArchive(++archivePage) },
            onSuccess = { archive ->
                val current = state.value
                state.value = current.copy(
                    operatorsArchiveContainer = mutableStateOf(
                        ArchiveContainer(
                            current.operatorsArchiveContainer.value.value +
                                updateArchiveLogo(archive, current.operatorsContainerState.value.value)
                        )
                    )
                )
            }
        )
    }

    // Archive items without a logo take the logo of their operator
    internal fun updateArchiveLogo(
        archive: List<ESimArchiveItemModel>,
        operators: List<ESimOperatorModel>
    ): List<ESimArchiveItemModel> {
        return archive.map {
            // For example, an item with no logo and `operatorId` 5 takes the logo of the operator
            // whose id is 5. If no operator matches, the logo stays empty.
            if (it.logo.isEmpty()) {
                val operator = operators.firstOrNull { op -> op.id == it.operatorId }
                it.copy(logo = operator?.logo ?: "")
            } else it
        }
    }

    private fun internationalOperatorCountrySelected(country: ESimCountry) {
        // The sheet closes before the package request starts, so it stays closed even if the
        // request fails.
        hideCountriesBottomSheet()
        getInternationalOperatorPackages(country)
    }

    private fun getInternationalOperatorPackages(country: ESimCountry) {
        // If no operator has been remembered, no request is made.
        selectedInternationalOperator?.let { operator ->
            executeRequest(
                showProgress = true,
                request = {
                    ESimInternationalOperator(
                        country,
                        repository.getInternationalOperatorPackages(operator.id, country.codeA3)
                    )
                },
                onSuccess = internationalOperatorPackages::postValue
            )
        }
    }

    private fun hideCountriesBottomSheet() {
        countriesBottomSheetState.value = countriesBottomSheetState.value.copy(
            show = false
        )
    }

    private fun filterBottomSheetCountries(filter: String) {
        viewModelScope.launch {
            // The filter always runs on the full cached list, not on the sheet's current list, so
            // removing characters widens the result. The match is a case-insensitive substring,
            // and an empty filter keeps every country.
            val filteredCountries = internationalOperatorCountries.filter {
                it.name.lowercase().contains(filter.lowercase())
            }
            // Only the visible countries change. `showCountriesDialog` puts the full list back
            // when the sheet reopens.
            countriesBottomSheetState.value = countriesBottomSheetState.value.copy(
                countries = filteredCountries
            )
        }
    }
}
