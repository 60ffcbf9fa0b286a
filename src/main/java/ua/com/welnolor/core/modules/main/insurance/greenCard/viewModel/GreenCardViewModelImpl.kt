/*
 * Runs a green card insurance purchase flow. It validates vehicle and owner fields and fills
 * drop-down pickers for brand, model, car type, category, destination and validity period. It also
 * sends search, program, preview, contract, SMS and apply calls to the use cases and posts each
 * result to its own LiveData. Picker state is shared: initDropDown records the open picker in
 * typeDropDownLiveData and its candidate objects in itemsLiveData, and onItemClick and
 * performSearch later read both to resolve a name. When a picker's source list is not loaded yet,
 * initDropDown starts a load instead, so the picker appears only on a later call once the data has
 * arrived.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.viewModel

import android.content.Context
import android.util.Patterns
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.domain.cardList.model.Card
import com.example.domain.insurance.model.BaseCaskoInProgressModel
import com.example.domain.insurance.model.CarModel
import com.example.domain.insurance.model.ContractIdByProgramID
import com.example.domain.insurance.model.DirectionModel
import com.example.domain.insurance.model.DirectionsModel
import com.example.domain.insurance.model.ErrorTaskModel
import com.example.domain.insurance.model.FieldMiniCaskoTypeEnum
import com.example.domain.insurance.model.OsagoCarBrand
import com.example.domain.insurance.model.OsagoCarCategory
import com.example.domain.insurance.model.OsagoCarModel
import com.example.domain.insurance.model.OsagoCarModels
import com.example.domain.insurance.model.OsagoCarType
import com.example.domain.insurance.model.OsagoDictionary
import com.example.domain.insurance.model.PeriodOfValidityModel
import com.example.domain.insurance.model.PeriodsModel
import com.example.domain.insurance.model.PreviewProgramModel
import com.example.domain.insurance.model.ProgramModel
import com.example.domain.insurance.model.ProgramPreviewModel
import com.example.domain.insurance.model.ProgramsModel
import com.example.domain.insurance.model.SearchDestinationModel
import com.example.domain.insurance.model.SearchGreenCardModel
import com.example.domain.insurance.model.getItemByType
import com.example.domain.insurance.usecase.GreenCardUseCase
import com.example.domain.insurance.usecase.OsagoUseCase
import com.example.domain.more.usecase.MoreUseCase
import com.example.domain.tools.models.ToolsLogin
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.modules.base.dialog.card.SelectCardBottomSheet
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.main.insurance.greenCard.company.model.GreenCardCompanyButton
import ua.com.welnolor.core.modules.main.insurance.greenCard.objectModel.GreenCardObject
import ua.com.welnolor.core.modules.main.insurance.osago.carInfo.model.OsagoDropDownFields
import ua.com.welnolor.core.modules.main.insurance.osago.company.model.CompanyButtonAction
import ua.com.welnolor.utils.common.date.DatesHelper

/**
 * Requests go through executeRequest, getInfo or consumeOn, and their results are posted to the
 * matching LiveData. Brand and model choices are also copied into GreenCardObject, which the model
 * picker reads back when loading models.
 */
class GreenCardViewModelImpl(
    osagoUseCase: OsagoUseCase,
    internal val greenCardUseCase: GreenCardUseCase,
    moreUseCase: MoreUseCase
) : GreenCardViewModel(moreUseCase) {

    /**
     * Starts as a CarModel of empty strings and zero, so collectors always have a value. updateCar
     * replaces it, and carItemStateFlow exposes it read-only.
     */
    private val _carItemStateFlow = MutableStateFlow(CarModel("",0,"",""))
    override val carItemStateFlow: StateFlow<CarModel> get() = _carItemStateFlow

    override val companyButtonLiveData = MutableLiveData<List<GreenCardCompanyButton>>()
    /**
     * Starts false, so the plate field shows no error before the first GOV_NUM validation.
     */
    override val showNumberCarValidationError = MutableLiveData(false)
    override val searchGreenCardLiveData = MutableLiveData<SearchGreenCardModel>()
    override val carBrandLiveData = MutableLiveData<List<OsagoCarBrand>>()
    override val markLiveData = MutableLiveData<OsagoCarBrand>()
    override val modelLiveData = MutableLiveData<OsagoCarModel>()
    override val categoryLiveData = MutableLiveData<OsagoCarCategory>()
    override val catalogDirectionLiveData = MutableLiveData<DirectionModel>()
    override val periodLiveData = MutableLiveData<PeriodOfValidityModel>()
    override val carCategoriesLiveData = MutableLiveData<List<OsagoCarCategory>>()
    override val searchDestinationLiveData = MutableLiveData<SearchDestinationModel>()
    override val catalogDestinationLiveData = MutableLiveData<DirectionsModel>()
    override val periodsOfValidityLiveData = MutableLiveData<PeriodsModel>()
    override val programsGreenCardLiveData = MutableLiveData<ProgramsModel>()
    override val previewProgramLivedata = MutableLiveData<PreviewProgramModel>()
    override val applyLiveData = MutableLiveData<ProgramPreviewModel>()
    override val carTypesLiveData = MutableLiveData<List<OsagoCarType>>()
    override val carTypeLiveData = MutableLiveData<OsagoCarType>()
    override val showErrorScreenLiveData = MutableLiveData<ErrorTaskModel>()
    override val showErrorLiveData = MutableLiveData<String>()
    /**
     * Holds the names shown in the open picker, posted by initDropDown for the full list and by
     * performSearch for filtered results.
     */
    override val listOfItems = MutableLiveData<List<String>>()
    /**
     * Holds the objects behind the picker names. Their type depends on the open picker, so
     * onItemClick filters by type before matching a name.
     */
    override val itemsLiveData = MutableLiveData<List<Any>>()
    /**
     * Holds the picker that is currently open. onItemClick and performSearch branch on it.
     */
    override val typeDropDownLiveData = MutableLiveData<OsagoDropDownFields>()
    override val carModelLiveData = MutableLiveData<OsagoCarModels>()
    override val dateOfDirectionLiveData = MutableLiveData<String>()
    override val selectedFromCard = MutableLiveData<Card>()
    override val inProgressModel = MutableLiveData<BaseCaskoInProgressModel>()
    override val showBottomSheetLiveData = MutableLiveData<Boolean>()
    override val validateYearFieldLiveData = MutableLiveData<String>()
    override val validateVinNUmberFieldLiveData = MutableLiveData<String>()
    override val validateFullNameFieldLiveData = MutableLiveData<String>()
    override val validateSurnameNameFieldLiveData = MutableLiveData<String>()
    override val validateEmailFieldLiveData = MutableLiveData<String>()
    override val userInfoDataLiveData = MutableLiveData<ToolsLogin>()
    override val isEmailCorrectLiveData = MutableLiveData<Boolean>()
    override val contractIdByProgramID = MutableLiveData<ContractIdByProgramID>()
    override val receiveSms = MutableLiveData<Unit>()
    override val carItemLiveData = MutableLiveData<CarModel>()

    /**
     * Stays true until the car type picker is first opened in initDropDown, after which
     * switchBetweenTypes returns false. Nothing in this class sets it back to true.
     */
    var swichBeetweenTypes = true

    /**
     * Set when the user picks a brand different from GreenCardObject.brand. The next model picker
     * clears it and reloads models for the new brand instead of showing the cached ones.
     */
    private var isChangeBrand = false
    /**
     * Scroll position stored by saveFirstVisibleElementPosition and returned by
     * firstVisibleElementPosition.
     */
    private var position: Int = 0
    /**
     * Holds the latest search query. A StateFlow drops a value equal to the current one, so
     * entering the same text again does not trigger a new search.
     */
    private val searchTextFlow = MutableStateFlow("")

    /**
     * Runs after the property initializers above, so searchTextFlow already exists when collection
     * starts. Without this call, validateSearch would never lead to a search.
     */
    init {
        observeSearchText()
    }

    override val firstVisibleElementPosition: Int
        get() = position

    /**
     * Each branch posts to its own field's LiveData. For the string fields, an empty string means
     * valid and a message means error. Field types other than the six handled here are ignored.
     */
    override fun validateTextType(text: String, pattern: String, textType: FieldMiniCaskoTypeEnum) {

        when (textType) {
            // The posted flag is true when the number is in error: blank or not matching the
            // pattern. It is false when the number is acceptable.
            FieldMiniCaskoTypeEnum.GOV_NUM -> {
                val fieldError = if (text.isBlank()) {
                    R.string.osago_required_field
                } else {
                    // containsMatchIn accepts a match anywhere in the text. For example, the
                    // unanchored pattern "[A-Z]{2}" accepts "1AB2".
                    if (!Regex(pattern).containsMatchIn(text)) {
                        R.string.osago_error_car_number
                    } else {
                        null
                    }
                }

                // Only whether an error resource was chosen matters here, because the resource id
                // itself is never posted.
                if (fieldError == null) {
                    showNumberCarValidationError.postValue(false)
                } else {
                    showNumberCarValidationError.postValue(true)
                }
            }

            // The VIN is checked only for being blank; its length and characters are not checked.
            FieldMiniCaskoTypeEnum.VIN_NUM -> {
                val fieldError = if (text.isBlank()) {
                    CoreManager.getString(R.string.osago_required_field)
                } else {
                    null
                }

                if (fieldError != null) {
                    validateVinNUmberFieldLiveData.postValue(fieldError)
                } else {
                    validateVinNUmberFieldLiveData.postValue("")
                }
            }

            FieldMiniCaskoTypeEnum.YEAR -> {
                // The current calendar year is the upper bound, so a car from the current year is
                // accepted and one dated next year is rejected.
                val maxYear = Calendar.getInstance().get(Calendar.YEAR)

                // Text that is not a number gets no error. toIntOrNull returns null, and the
                // fallbacks 1950 and maxYear sit exactly on the bounds, so "abc" passes both
                // checks. With numbers, 1950 passes while 1949 gets the minimum-year message.
                val fieldError = if (text.isBlank()) {
                    CoreManager.getString(R.string.osago_required_field)
                } else if ((text.toIntOrNull()
                        ?: 1950) < 1950
                ) {
                    CoreManager.getString(R.string.osago_min_year_error)
                } else if ((text.toIntOrNull()
                        ?: maxYear) > maxYear
                ) {
                    CoreManager.getString(R.string.osago_max_year_error)
                } else {
                    null
                }

                if (fieldError != null) {
                    validateYearFieldLiveData.postValue(fieldError)
                } else {
                    validateYearFieldLiveData.postValue("")
                }
            }

            FieldMiniCaskoTypeEnum.NAME -> {
                val fieldError = if (text.isBlank()) {
                    CoreManager.getString(R.string.osago_required_field)
                } else {
                    null
                }

                if (fieldError != null) {
                    validateFullNameFieldLiveData.postValue(fieldError)
                } else {
                    validateFullNameFieldLiveData.postValue("")
                }
            }

            FieldMiniCaskoTypeEnum.SURNAME -> {
                val fieldError = if (text.isBlank()) {
                    CoreManager.getString(R.string.osago_required_field)
                } else {
                    null
                }

                if (fieldError != null) {
                    validateSurnameNameFieldLiveData.postValue(fieldError)
                } else {
                    validateSurnameNameFieldLiveData.postValue("")
                }
            }

            // There is no separate blank check here: an empty string fails the address pattern and
            // gets the invalid email message. The text is lowercased in the default locale before
            // matching.
            FieldMiniCaskoTypeEnum.EMAIL -> {
                val fieldError =
                    if (!Patterns.EMAIL_ADDRESS.matcher(text.lowercase(Locale.getDefault()))
                            .matches()
                    ) {
                        CoreManager.getString(R.string.invalid_email)
                    } else {
                        null
                    }

                if (fieldError != null) {
                    validateEmailFieldLiveData.postValue(fieldError)
                } else {
                    validateEmailFieldLiveData.postValue("")
                }
            }

            else -> {}
        }
    }

    /**
     * Any null argument is sent as an empty string. The response is posted to
     * searchDestinationLiveData.
     */
    override fun searchDestination(
        brand: String?,
        model: String?,
        vin: String?,
        yearCar: String?,
        category: String?,
        idCar: String?,
    ) {
        executeRequest {
            searchDestinationLiveData.postValue(
                greenCardUseCase.searchDestination(
                    brand = brand.orEmpty(),
                    model = model.orEmpty(),
                    vin = vin.orEmpty(),
                    yearCar = yearCar.orEmpty(),
                    category = category.orEmpty(),
                    idCar = idCar.orEmpty()
                )
            )
        }
    }

    /**
     * Opens the same destination picker as getCatalog.
     */
    override fun getCatalogDestination() {
        initDropDown(OsagoDropDownFields.CAR_CATALOG_DIRECTION)
    }

    /**
     * Opens the same validity period picker as getPeriods.
     */
    override fun getPeriodOfValidity() {
        initDropDown(OsagoDropDownFields.CAR_PERIODS)
    }

    /**
     * The posted ProgramsModel is what getCompanyButtons turns into company buttons.
     */
    override fun getProgramsGreenCard(
        zoneId: Int,
        periodId: Int,
        name: String,
        surname: String,
        dateStart: String,
        email: String
    ) {
        executeRequest {
            programsGreenCardLiveData.postValue(
                greenCardUseCase.getProgramsGreenCard(zoneId, periodId, name, surname, dateStart, email)
            )
        }
    }

    override fun createGreenCard() {
        executeRequest { }
    }

    override fun carSearch(number: String) {
        executeRequest {
            searchGreenCardLiveData.postValue(greenCardUseCase.searchPolicy(number))
        }
    }

    /**
     * A null program sends a null id to the use case.
     */
    override fun getPreviewProgramGreenCard(program: ProgramModel?) {
        executeRequest {
            previewProgramLivedata.postValue(greenCardUseCase.getPreviewProgramGreenCard(program?.id))
        }
    }

    /**
     * The apply result is posted to inProgressModel, not to applyLiveData.
     */
    override fun applyGreenCard(otp: String, hashPan: String) {
        executeRequest {
            inProgressModel.postValue(greenCardUseCase.applyGreenCard(otp, hashPan))
        }
    }

    /**
     * initDropDown falls back to this when no destinations are cached. Because the result is
     * posted, the picker must be opened again to show it.
     */
    override fun getDirections() {
        executeRequest {
            catalogDestinationLiveData.postValue(greenCardUseCase.getCatalogDestination())
        }
    }

    override fun getPeriodsOfValidity() {
        executeRequest {
            periodsOfValidityLiveData.postValue(greenCardUseCase.getPeriodOfValidity())
        }
    }

    /**
     * The key "car_types" fills carCategoriesLiveData and "car_categories" fills carTypesLiveData,
     * matching getCarTypesModel and getCategoriesModel. Unknown keys are ignored. Brands are
     * posted, but the other two lists are set directly, so this must be called on the main thread.
     */
    override fun setDictionaryData(insurance: String, osagoDictionary: OsagoDictionary) {
        when (insurance) {
            "marks" -> {
                carBrandLiveData.postValue(osagoDictionary.marks)
            }

            "car_types" -> {
                carCategoriesLiveData.value = osagoDictionary.carCategories
            }

            "car_categories" -> {
                carTypesLiveData.value = osagoDictionary.carTypes
            }

            else -> {}
        }
    }

    override fun getBrand() {
        initDropDown(OsagoDropDownFields.CAR_BRAND)
    }

    override fun getModel() {
        initDropDown(OsagoDropDownFields.CAR_MODEL)
    }

    override fun getCarType() {
        initDropDown(OsagoDropDownFields.CAR_TYPE)
    }

    /**
     * Loads the "car_types" dictionary into carCategoriesLiveData. The category picker falls back
     * to this when it has car types but no categories yet.
     */
    private fun getCarTypesModel() {
        getInfo(osagoUseCase.getDictionary("car_types"), {
            carCategoriesLiveData.postValue(it.carCategories)
        })
    }

    override fun getCategory() {
        initDropDown(OsagoDropDownFields.CAR_CATEGORY)
    }

    /**
     * Loads the "car_categories" dictionary into carTypesLiveData. Both the type and category
     * pickers fall back to this when no car types are cached.
     */
    private fun getCategoriesModel() {
        getInfo(osagoUseCase.getDictionary("car_categories"), {
            carTypesLiveData.postValue(it.carTypes)
        })
    }

    override fun getCatalog() {
        initDropDown(OsagoDropDownFields.CAR_CATALOG_DIRECTION)
    }

    override fun getPeriods() {
        initDropDown(OsagoDropDownFields.CAR_PERIODS)
    }

    /**
     * Every branch follows the same pattern: post the picker type, then either list the cached
     * data or start a load. With cached data it drops blank names, posts the objects to
     * itemsLiveData, collects the names into listStr and toggles the bottom sheet. When a load
     * starts instead, listStr stays empty, and that empty list is still posted at the end.
     */
    private fun initDropDown(type: OsagoDropDownFields) {
        val listStr = mutableListOf<String>()
        when (type) {
            OsagoDropDownFields.CAR_BRAND -> {

                typeDropDownLiveData.postValue(OsagoDropDownFields.CAR_BRAND)
                carBrandLiveData.value?.let { list ->
                    val filteredList: List<OsagoCarBrand> = list.filter { it.brand.isNotEmpty() }

                    filteredList.forEach {
                        listStr.add(it.brand)
                    }

                    itemsLiveData.postValue(filteredList)

                    showBottomSheet()
                }
            }

            OsagoDropDownFields.CAR_CATEGORY -> {

                typeDropDownLiveData.postValue(OsagoDropDownFields.CAR_CATEGORY)
                // Before listing categories, tries to preselect the car type from the last vehicle
                // search if no type has been picked yet.
                if (carTypesLiveData.value != null) {
                    searchGreenCardLiveData.value?.let {
                        checkCarType(carTypesLiveData.value!!, it)
                    }
                }

                // Keeps only categories whose groupId equals the selected car type's id. With no
                // type selected, the left side is null, so only a category with a null groupId
                // could pass.
                if (carTypesLiveData.value != null) {
                    carCategoriesLiveData.value?.let { list ->
                        val filteredList: List<OsagoCarCategory> = list.filter { category ->
                            category.name.isNotEmpty() &&
                                    carTypeLiveData.value?.id == category.groupId
                        }

                        filteredList.forEach {
                            listStr.add(it.name)
                        }

                        itemsLiveData.postValue(filteredList)

                        showBottomSheet()
                    } ?: run {
                        // Car types are known but categories are not, so the categories are
                        // loaded; the picker must then be opened again.
                        getCarTypesModel()
                    }
                } else {
                    // With no car types cached, the types are loaded first, because categories are
                    // grouped by type.
                    getCategoriesModel()
                }
            }

            OsagoDropDownFields.CAR_MODEL -> {
                typeDropDownLiveData.postValue(OsagoDropDownFields.CAR_MODEL)
                // After a brand change, models are reloaded for GreenCardObject.brand. The early
                // return also skips posting listOfItems at the end of this method.
                if (isChangeBrand) {
                    isChangeBrand = false
                    getCarModel(GreenCardObject.brand)
                    return
                } else {
                    carModelLiveData.value?.models?.let { list ->
                        val filteredList: List<OsagoCarModel> =
                            list.filter { it.name.isNotEmpty() }

                        filteredList.forEach {
                            listStr.add(it.name)
                        }

                        itemsLiveData.postValue(filteredList)

                        showBottomSheet()
                    } ?: run {
                        getCarModel(GreenCardObject.brand)
                    }
                }
            }

            OsagoDropDownFields.CAR_TYPE -> {

                typeDropDownLiveData.postValue(OsagoDropDownFields.CAR_TYPE)
                // Opening the type picker turns the flag off for the rest of this ViewModel's
                // life.
                swichBeetweenTypes = false
                carTypesLiveData.value?.let { list ->
                    val filteredList: List<OsagoCarType> = list.filter { it.name.isNotEmpty() }

                    filteredList.forEach {
                        listStr.add(it.name)
                    }

                    itemsLiveData.postValue(filteredList)

                    showBottomSheet()
                } ?: run {
                    getCategoriesModel()
                }
            }

            OsagoDropDownFields.CAR_CATALOG_DIRECTION -> {

                typeDropDownLiveData.postValue(OsagoDropDownFields.CAR_CATALOG_DIRECTION)
                catalogDestinationLiveData.value?.direction?.let { list ->
                    val filteredList: List<DirectionModel> = list.filter { it.name.isNotEmpty() }

                    filteredList.forEach {
                        listStr.add(it.name)
                    }

                    itemsLiveData.postValue(filteredList)

                    showBottomSheet()
                } ?: getDirections()
            }

            OsagoDropDownFields.CAR_PERIODS -> {

                typeDropDownLiveData.postValue(OsagoDropDownFields.CAR_PERIODS)
                periodsOfValidityLiveData.value?.periodOfValidity?.let { list ->
                    val filteredList: List<PeriodOfValidityModel> =
                        list.filter { it.name.isNotEmpty() }

                    filteredList.forEach {
                        listStr.add(it.name)
                    }

                    itemsLiveData.postValue(filteredList)

                    showBottomSheet()
                } ?: getPeriodsOfValidity()
            }

            else -> {}
        }

        // Posted for every picker type, including the empty list when a branch only started a
        // load.
        listOfItems.postValue(listStr)
    }

    /**
     * Resolves a tapped name against itemsLiveData for the picker that is open. The first object
     * with that name wins, so duplicate names resolve to the first one. The name must be present
     * among the items, since a null result fails the cast.
     */
    override fun onItemClick(name: String) {
        when (typeDropDownLiveData.value) {
            OsagoDropDownFields.CAR_BRAND -> {
                val brand = itemsLiveData.value?.filterIsInstance<OsagoCarBrand>()?.find {
                    it.brand == name
                }

                onItemBrandClick(carBrand = brand as OsagoCarBrand)
            }

            OsagoDropDownFields.CAR_CATEGORY -> {
                val category = itemsLiveData.value?.filterIsInstance<OsagoCarCategory>()?.find {
                    it.name == name
                }

                onCarCategoryItemClick(osagoCarCategory = category as OsagoCarCategory)
            }

            OsagoDropDownFields.CAR_MODEL -> {
                val model = itemsLiveData.value?.filterIsInstance<OsagoCarModel>()?.find {
                    it.name == name
                }

                onCarModelItemClick(osagoCarModel = model as OsagoCarModel)
            }

            OsagoDropDownFields.CAR_TYPE -> {
                val model = itemsLiveData.value?.filterIsInstance<OsagoCarType>()?.find {
                    it.name == name
                }

                onCarTypeItemClick(osagoCarType = model as OsagoCarType)
            }

            OsagoDropDownFields.CAR_CATALOG_DIRECTION -> {
                val model = itemsLiveData.value?.filterIsInstance<DirectionModel>()?.find {
                    it.name == name
                }

                onCarItemCatalog(osagoCatalogDirections = model as DirectionModel)
            }

            OsagoDropDownFields.CAR_PERIODS -> {
                val model = itemsLiveData.value?.filterIsInstance<PeriodOfValidityModel>()?.find {
                    it.name == name
                }

                onCarItemPeriod(periodOfValidityModel = model as PeriodOfValidityModel)
            }

            else -> {}
        }
    }

    private fun onCarItemPeriod(periodOfValidityModel: PeriodOfValidityModel) {
        periodLiveData.postValue(periodOfValidityModel)
    }

    private fun onCarItemCatalog(osagoCatalogDirections: DirectionModel) {
        catalogDirectionLiveData.postValue(osagoCatalogDirections)
    }

    /**
     * The models arrive in carModelLiveData through consumeOn. The model picker lists them on its
     * next opening.
     */
    override fun getCarModel(brand: String) {
        consumeOn(osagoUseCase.getCarModels("models", brand), carModelLiveData)
    }

    override fun setDateOfDirection(format: String) {
        dateOfDirectionLiveData.postValue(format)
    }

    /**
     * Lists only the cards that getPayAvailableCardsOsago accepts for the currency code "UAH",
     * recomputed on every read.
     */
    override val cards: List<Card>
        get() = CardFilterUtilsKt.getPayAvailableCardsOsago("UAH")

    /**
     * The sheet gets the title resource and the card list through its arguments. Its callback
     * posts the chosen card to selectedFromCard.
     */
    override fun selectFromCard(fragmentManager: FragmentManager) {
        SelectCardBottomSheet {
            selectedFromCard.postValue(it)
        }.apply {
            arguments = bundleOf("TITLE" to R.string.from_the_card, "ITEMS" to cards)
        }.show(fragmentManager, SelectCardBottomSheet::class.java.name)
    }

    /**
     * Defaults the start date to tomorrow by adding 1000*60*60*24 = 86,400,000 ms (which fits in
     * an Int) to the current time, then formats it year-month-day. Because it adds a fixed 24
     * hours rather than one calendar day, the result can differ from the next calendar day across
     * a daylight saving change.
     */
    override fun getDateOfDirection() {
        val currentCal = Calendar.getInstance()
        val nextCal = Calendar.getInstance()
        nextCal.time = Date(currentCal.time.time + 1000 * 60 * 60 * 24)
        dateOfDirectionLiveData.value = DatesHelper.DateFormatters.yearMonthDayFormatter.format(
            nextCal.time
        )
    }

    /**
     * Builds one button per program, replacing a null price, company name or logo with an empty
     * string, and keeps the program as the button's data. A null model or null program list gives
     * an empty list. context is not read, and the value is set directly, so this must run on the
     * main thread.
     */
    override fun getCompanyButtons(programms: ProgramsModel?, context: Context) {
        val array = mutableListOf<GreenCardCompanyButton>()
        if (programms != null) {
            programms.program?.forEach { program ->
                array.add(
                    GreenCardCompanyButton(
                        title = program.price ?: "",
                        subtitle = program.companyName ?: "",
                        imageLink = program.logo ?: "",
                        action = CompanyButtonAction.Empty,
                        data = program
                    )
                )
            }
        }
        companyButtonLiveData.value = array
    }

    override fun hideBottomSheet() {
        showBottomSheetLiveData.postValue(false)
    }

    /**
     * Flips the flag: null or false becomes true and true becomes false. Calling it while the
     * sheet is already showing therefore hides it. It sets the value directly, so it needs the
     * main thread.
     */
    private fun showBottomSheet() {
        showBottomSheetLiveData.apply { value = value != true }
    }

    override fun setMarks(list: List<OsagoCarBrand>) {
        carBrandLiveData.postValue(list)
    }

    override fun switchBetweenTypes(): Boolean {
        return swichBeetweenTypes
    }

    /**
     * Counts fields that have a non-empty value, leaving out the plate number and city. If none
     * remain, the lookup found nothing else about the vehicle, and an info dialog says so. For
     * example, only GOV_NUM and CITY filled, with BRAND empty, shows the dialog. Nothing is shown
     * when no activity is available.
     */
    override fun checkFields(fields: SearchGreenCardModel) {
        val filledFields = fields.fields.filterNot {
            it.value.isNullOrEmpty()
        }
        val filledWithoutGovNum = filledFields.filterNot {
            it.alias == FieldMiniCaskoTypeEnum.GOV_NUM
        }
        val filledWithoutGovNumAndCity = filledWithoutGovNum.filterNot {
            it.alias == FieldMiniCaskoTypeEnum.CITY
        }
        if (filledWithoutGovNumAndCity.isEmpty()) {
            CoreManager.activity?.let { activity ->
                InAppFragmentDialog.showInfo(
                    text = CoreManager.getString(R.string.vehicle_info_not_found_notification),
                    activity = activity
                )
            }
        }
    }

    /**
     * Everything runs in the callback after the marks dictionary arrives. It stores the brands and
     * the search model, copies the found brand into GreenCardObject (empty if absent), and
     * preselects the car type if types are cached. It then calls checkFields on the model.
     */
    override fun setInsuranceGreenCardModel(model: SearchGreenCardModel) {
        getInfo(osagoUseCase.getDictionary("marks"), {
            carBrandLiveData.value = it.marks
            searchGreenCardLiveData.value = model
            GreenCardObject.brand = model.getItemByType(FieldMiniCaskoTypeEnum.BRAND)?.value ?: ""
            carTypesLiveData.value?.let {
                checkCarType(it, model)
            }
            checkFields(model)
        })
    }

    override fun getUserInfo() {
        getInfo(getToolsUseCase().getToolsLogin(), {
            userInfoDataLiveData.postValue(it)
        }, null, false)
    }

    /**
     * Posts true or false instead of a message, matching the EMAIL branch of validateTextType.
     */
    override fun checkEmail(string: String) {
        isEmailCorrectLiveData.postValue(
            Patterns.EMAIL_ADDRESS.matcher(string.lowercase(Locale.getDefault())).matches()
        )
    }

    override fun saveFirstVisibleElementPosition(position: Int) {
        this.position = position
    }

    override fun getContractId(hashPan: String) {
        executeRequest {
            contractIdByProgramID.postValue(greenCardUseCase.getContractIdByProgramId(hashPan))
        }
    }

    override fun receiveSms(type: String) {
        executeRequest {
            receiveSms.postValue(greenCardUseCase.receiveSms(type))
        }
    }

    override fun setCarItem(carItem: CarModel) {
        carItemLiveData.value = carItem
    }

    override fun setCarSearchModel(searchModel: SearchGreenCardModel) {
        searchGreenCardLiveData.value = searchModel
    }

    override fun updateCar(newModel: CarModel) {
        _carItemStateFlow.value = newModel
    }

    override fun getBrands() {
        getDictionaryOfMarks("marks")
    }

    /**
     * Only updates the flow; the search itself runs from observeSearchText once typing pauses.
     */
    override fun validateSearch(text: String) {
        searchTextFlow.value = text
    }

    @OptIn(FlowPreview::class)
    private fun observeSearchText() {
        viewModelScope.launch {
            searchTextFlow
                .debounce(500)
                .collect { query ->
                    performSearch(query)
                }
        }
    }

    /**
     * Only the brand and model pickers are searchable; any other picker, or none, gets an empty
     * list. Matching is a case-insensitive substring test, so "ord" finds "Ford". A blank query
     * lists every non-empty name. Only names are posted, so onItemClick still resolves them
     * against the full itemsLiveData.
     */
    internal fun performSearch(search: String) {
        val items = mutableListOf<String>()

        when (typeDropDownLiveData.value) {

            OsagoDropDownFields.CAR_BRAND -> {
                if (search.isNotBlank()) {
                    carBrandLiveData.value?.forEach { carBrand ->
                        if (carBrand.brand.contains(search, ignoreCase = true)) {
                            items.add(carBrand.brand)
                        }
                    }
                } else if (!carBrandLiveData.value.isNullOrEmpty()) {
                    carBrandLiveData.value
                        ?.filter { it.brand.isNotEmpty() }
                        ?.forEach { filteredBrand ->
                            items.add(filteredBrand.brand)
                        }
                }
            }

            OsagoDropDownFields.CAR_MODEL -> {
                if (search.isNotBlank()) {
                    carModelLiveData.value?.models?.forEach { carModel ->
                        if (carModel.name.contains(search, ignoreCase = true)) {
                            items.add(carModel.name)
                        }
                    }
                } else {
                    carModelLiveData.value?.models
                        ?.filter { it.name.isNotEmpty() }
                        ?.forEach { filteredModel ->
                            items.add(filteredModel.name)
                        }
                }
            }

            else -> {
                // Дополнительные случаи можно добавить при необходимости
            }
        }

        listOfItems.postValue(items)
    }

    /**
     * The parameter is the dictionary key passed to getDictionary; getBrands passes "marks".
     */
    private fun getDictionaryOfMarks(carType: String) {
        getInfo(osagoUseCase.getDictionary(carType), {
            carBrandLiveData.postValue(it.marks)
        })
    }

    /**
     * Clears the chosen category with an empty one before posting the new type, since categories
     * belong to a type.
     */
    private fun onCarTypeItemClick(osagoCarType: OsagoCarType) {
        categoryLiveData.postValue(OsagoCarCategory("", "", "", ""))

        carTypeLiveData.postValue(osagoCarType)
    }

    /**
     * Stores the model name in GreenCardObject before posting the selection.
     */
    private fun onCarModelItemClick(osagoCarModel: OsagoCarModel) {
        GreenCardObject.model = osagoCarModel.name
        modelLiveData.postValue(osagoCarModel)
    }

    private fun onCarCategoryItemClick(osagoCarCategory: OsagoCarCategory) {
        categoryLiveData.postValue(osagoCarCategory)
    }

    /**
     * Resets the chosen model on every brand tap, even when the same brand is picked again. Only a
     * different brand clears GreenCardObject.model and sets isChangeBrand, so the next model
     * picker reloads models for that brand.
     */
    private fun onItemBrandClick(carBrand: OsagoCarBrand) {
        modelLiveData.postValue(OsagoCarModel("", ""))

        if (carBrand.brand != GreenCardObject.brand) {
            GreenCardObject.brand = carBrand.brand
            GreenCardObject.model = ""
            isChangeBrand = true
        }
        markLiveData.postValue(carBrand)
    }

    /**
     * Acts only while no car type is chosen. It takes the first CAR_TYPE field from the search
     * result and looks for a type with exactly that name; if none matches, nothing changes. The
     * match is posted, so carTypeLiveData.value updates later, not within this call.
     */
    fun checkCarType(list: List<OsagoCarType>, model: SearchGreenCardModel) {
        if (carTypeLiveData.value == null) {
            model.fields.firstOrNull { it.alias == FieldMiniCaskoTypeEnum.CAR_TYPE }?.let {
                val foundCarType = list.find { carType -> carType.name == it.value }
                foundCarType?.let { carType ->
                    carTypeLiveData.postValue(carType)
                }
            }
        }
    }
}
