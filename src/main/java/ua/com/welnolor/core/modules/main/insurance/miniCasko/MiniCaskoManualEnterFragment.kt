/*
 * Collects the input for a mini-casko insurance quote in two stages and then opens the company
 * screen. In stage one, the user types a plate number and picks the insurance condition, city and
 * sum from the adapter's rows. Each picker opens from cached ViewModel LiveData, or else asks the
 * ViewModel to load, and the observers in subscribeViewModel open the picker once data arrives.
 * The first Next press runs the vehicle search, and setFields stores its result in fieldsSearch,
 * which switches the screen to stage two (car brand, model, type, VIN and year). The second Next
 * press requests programmes, whose result navigates through goToCompany.
 */
package ua.com.welnolor.core.modules.main.insurance.miniCasko

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.core.utils.LogUtils
import com.example.domain.insurance.model.CityMiniCaskoModel
import com.example.domain.insurance.model.ConditionMiniCaskoModel
import com.example.domain.insurance.model.FieldMiniCaskoTypeEnum
import com.example.domain.insurance.model.FieldMiniCaskoTypeEnum.CITY
import com.example.domain.insurance.model.FieldMiniCaskoTypeEnum.GOV_NUM
import com.example.domain.insurance.model.FieldMiniCaskoTypeEnum.INSURANCE_CONDITIONS
import com.example.domain.insurance.model.FieldMiniCaskoTypeEnum.INSURANCE_SUM
import com.example.domain.insurance.model.FieldMiniCaskoTypeEnum.VIN_NUM
import com.example.domain.insurance.model.FieldMiniCaskoTypeEnum.YEAR
import com.example.domain.insurance.model.FieldSearchModel
import com.example.domain.insurance.model.FieldsMiniCaskoModel
import com.example.domain.insurance.model.FieldsSearchModel
import com.example.domain.insurance.model.LocalitiesMiniCaskoModel
import com.example.domain.insurance.model.LocalityMiniCaskoModel
import com.example.domain.insurance.model.MarkMiniCaskoModel
import com.example.domain.insurance.model.MarksCatalogMiniCaskoModel
import com.example.domain.insurance.model.ModelMiniCaskoModel
import com.example.domain.insurance.model.ModelsMiniCaskoModel
import com.example.domain.insurance.model.OsagoCarCategory
import com.example.domain.insurance.model.OsagoCarType
import com.example.domain.insurance.model.ProgrammsMiniCaskoModel
import com.example.domain.insurance.model.SumInsuranceCatalogModel
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Locale
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.dialog.bottomListView.BottomListViewDialog
import ua.com.welnolor.core.modules.main.insurance.InsuranceFragment
import ua.com.welnolor.core.modules.main.insurance.miniCasko.adapter.FieldsMiniCascoManualAdapter
import ua.com.welnolor.core.modules.main.insurance.miniCasko.model.CarInsuranceMiniKaskoObject
import ua.com.welnolor.core.modules.main.insurance.osago.manualEnter.OwnerCityDialog
import ua.com.welnolor.core.utils.analytics.models.InsuranceAnalytics
import ua.com.welnolor.core.utils.extensions.orFalse
import ua.com.welnolor.databinding.FragmentMiniCaskoManualEnterBinding
import ua.com.welnolor.utils.Tool
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.disable
import ua.com.welnolor.utils.extensions.enable
import ua.com.welnolor.utils.extensions.enableIfOrDisable
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.hideKeyboard
import ua.com.welnolor.utils.extensions.setHtmlText
import ua.com.welnolor.utils.extensions.textObserver
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.setCursorColor
import ua.com.welnolor.views.motion.ToolbarInfo

class MiniCaskoManualEnterFragment : BaseViewBindingFragment<FragmentMiniCaskoManualEnterBinding>() {

    override val layoutRes = R.layout.fragment_mini_casko_manual_enter
    override val viewModel: MiniCaskoViewModel by viewModel()
    override val navigator: MiniCaskoNavigation = get()
    override val toolbarViewRes = R.id.toolbarView

    /**
     * Backed by the fragment arguments under "FIELDS_MINI_CASKO", so every read unparcels the
     * bundle again. The setter writes the updated copy back, so selected values stay with the
     * fragment's arguments. A read returns null when there are no arguments, the key is missing,
     * the stored value is another type, or unparcelling throws.
     */
    private var fieldsMiniCasko: FieldsMiniCaskoModel?
        @Suppress("DEPRECATION")
        get() = arguments?.let { args ->
            try {
                // From API 33 the typed getParcelable is used. Older versions use the deprecated
                // untyped call plus a safe cast, so a value of the wrong type becomes null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getParcelable("FIELDS_MINI_CASKO", FieldsMiniCaskoModel::class.java)
                } else {
                    args.getParcelable<Parcelable>("FIELDS_MINI_CASKO") as? FieldsMiniCaskoModel
                }
            } catch (e: Exception) {
                null
            }
        }
        set(value) {
            // Creates a bundle when the fragment has none, so the first write also succeeds.
            val args = arguments ?: Bundle()
            args.putParcelable("FIELDS_MINI_CASKO", value)
            arguments = args
        }

    /**
     * Used for the toolbar title and passed on to the company screen. It falls back to the string
     * resource when the arguments have no "TITLE_MINI_CASKO".
     */
    private val title: String
        get() = arguments?.getString("TITLE_MINI_CASKO") ?: getString(R.string.mini_kasko)

    /**
     * Raw amount chosen in the sum picker; it is formatted with getWithCurrency only for display
     * and is sent unformatted to the searches.
     */
    private var selectedSumInsurance: Int? = null
    private var selectedCondition: ConditionMiniCaskoModel? = null
    private var selectedCity: CityMiniCaskoModel? = null
    private var selectedLocality: LocalityMiniCaskoModel? = null
    private var selectedCarBrand: MarkMiniCaskoModel? = null
    private var selectedCarModel: ModelMiniCaskoModel? = null
    private var selectedCarType: OsagoCarType? = null
    private var selectedCarCategory: OsagoCarCategory? = null

    private var adapter: FieldsMiniCascoManualAdapter? = null
    /**
     * Lets the STATE_NUMBER analytics event be logged only on the first plate-text emission for
     * this fragment instance.
     */
    private var needToSendStateNumber = true
    /**
     * Last accepted plate text, already uppercased; the text watcher restores it when a
     * non-alphanumeric character is typed, and it is sent as govNum.
     */
    private var lastNumber = ""
    /**
     * Regex that validateCarNumber checks the plate against; it is set in initViews before the
     * text subscription starts.
     */
    private var patternReg = ""
    /**
     * Set by a tap on the brand field; the next getModels call only clears it and returns, so
     * loading models after a brand pick does not pop the model picker on its own.
     */
    private var checkBrand = false
    /**
     * Result of the vehicle search. Null means stage one; non-null changes what Next does, how the
     * button is validated and what initUI restores.
     */
    private var fieldsSearch: FieldsSearchModel? = null
    /**
     * Filled from the user info request and sent with both searches; it stays empty until that
     * data arrives.
     */
    private var email: String = ""

    private var popupWindow: PopupWindow? = null
    /**
     * Scroll state of the field list, saved in onPause and restored in onResume.
     */
    private var recyclerViewState: Parcelable? = null
    /**
     * Cleared on the first initViews. On later view rebuilds where a search result is already
     * held, the Next button is enabled straight away.
     */
    private var isFirstRunScreen = true

    override fun initViews() {
        Tool.setSoftInputPanMode(activity)
        super.initViews()
        viewModel.getUserInfo()
        initUI()
        // The last field with a non-empty regex wins. If there is none, the fallback is an
        // anchored pattern that needs 5 to 10 characters from its character class.
        patternReg = fieldsMiniCasko?.fields?.findLast { it.regex.isNotEmpty() }?.regex
            ?: "^([a-zA-ZA-\u042fa-\u044f\u0406\u04560-9]){5,10}$"
        // The subscription runs validateCarNumber, so patternReg has to be set before this call.
        subscribeTextData()
        makeAllCapText()
        setupListeners()
        // A first run, or a run with no search result, only clears the flag. A rebuilt view in
        // stage two gets an enabled button.
        if (isFirstRunScreen || fieldsSearch == null) isFirstRunScreen = false else binding.nextButton.enable()
    }

    /**
     * Start icon leaves to InsuranceFragment through CoreManager.exitToFragment; end icon opens
     * the about screen with the mini-kasko about text.
     */
    override fun initToolbar(): ToolbarInfo {
        return ToolbarInfo(
            title,
            onStartClick = {
                navigator.activity.get()?.let { activity ->
                    CoreManager.exitToFragment(activity, InsuranceFragment::class.java)
                }
            },
            endIcon = R.drawable.ic_service_info,
            endIsVisible = true,
            onEndClick = {
                navigator.goToAboutMiniCasko(getString(R.string.minikasko_about))
            }
        )
    }

    private fun initUI() {
        // When the view is rebuilt on the same fragment instance, fieldsSearch survives, so the
        // stage-two car fields are filled again from it.
        fieldsSearch?.let {
            setFieldsAfterReturn(it)
        }

        binding.apply {
            tvCondition1.setHtmlText(fieldsMiniCasko?.description?.text)
            tvInfoMiniCasko.text = fieldsMiniCasko?.description?.header.orEmpty()

            // Only GOV_NUM is used here, to label the plate input. That field is left out of the
            // adapter list because etNumberCar renders it.
            fieldsMiniCasko?.fields?.forEach {
                when (it.alias) {
                    FieldMiniCaskoTypeEnum.GOV_NUM -> tvNumberCarLabel.text = it.name
                    else -> return@forEach
                }
            }

            // A fresh binding has no layout manager or adapter; these guards keep an existing one
            // from being replaced.
            if (recyclerViewFields.layoutManager == null) {
                recyclerViewFields.layoutManager =
                    LinearLayoutManager(requireContext())
            }

            if (recyclerViewFields.adapter == null) {
                // The adapter is built only when the arguments carry fields. Row taps go to
                // onClick and info taps go to onClickInfo.
                fieldsMiniCasko?.fields?.let { fields ->
                    val fieldsWithoutGovNum = fields.filter { it.alias != FieldMiniCaskoTypeEnum.GOV_NUM }
                    adapter = FieldsMiniCascoManualAdapter(
                        fieldsWithoutGovNum,
                        recyclerViewFields,
                        {
                            this@MiniCaskoManualEnterFragment.onClick(it)
                        },
                        {
                            onClickInfo()
                        })
                    recyclerViewFields.adapter = adapter
                }
            }
            // VIN and year inputs get live required-field checks that also refresh the Next
            // button.
            addValidationToInput(tilCarVinNumber, VIN_NUM)
            addValidationToInput(tilCarYear, YEAR)
        }
    }

    /**
     * Load-on-first-tap pattern. When the LiveData is still null, the load is requested and the
     * method returns, and the matching observer in subscribeViewModel opens the picker once data
     * arrives. Later taps open the picker straight from the cached value.
     */
    private fun onClick(item: FieldMiniCaskoTypeEnum) {
        when (item) {
            INSURANCE_CONDITIONS -> {
                when (val value = viewModel.conditionLiveData.value) {
                    null -> {
                        viewModel.getInsuranceConditions()
                        return
                    }

                    else -> getCondition(value)
                }
            }

            CITY -> {
                when (val value = viewModel.citiesLiveData.value) {
                    null -> {
                        viewModel.getCatalogMiniCasko()
                        return
                    }

                    else -> getCatalogCities(value)
                }
            }

            INSURANCE_SUM -> {
                when (val value = viewModel.sumInsuranceLiveData.value) {
                    null -> {
                        // The sum catalogue is requested for the selected condition's description,
                        // or an empty string when no condition has been picked.
                        viewModel.getCatalogInsuranceSumm(selectedCondition?.description.orEmpty())
                        return
                    }

                    else -> getSumInsurance(value)
                }
            }

            else -> return
        }
    }

    /**
     * Each observer turns arriving data into UI. Car types, cities, conditions, sums, brands and
     * models open their pickers. The locality result runs getLocallyCity, the vehicle search
     * result runs setFields, and the programme result navigates. Null localities, sums and
     * programmes are ignored.
     */
    override fun subscribeViewModel() {
        super.subscribeViewModel()

        bindDataTo(viewModel.carTypesLiveData) { data ->
            getCarType(data)
        }
        bindDataTo(viewModel.citiesLiveData) { data ->
            getCatalogCities(data)
        }
        bindDataTo(viewModel.localityCatalogMiniCaskoLiveData) { data ->
            data?.let { getLocallyCity(it) }
        }
        bindDataTo(viewModel.sumInsuranceLiveData) { data ->
            data?.let { getSumInsurance(it) }
        }
        bindDataTo(viewModel.conditionLiveData) { data ->
            getCondition(data)
        }
        bindDataTo(viewModel.searchMiniCaskoLiveData) {
            setFields(it)
        }
        bindDataTo(viewModel.brandMiniCaskoLivedata) { data ->
            getBrands(data)
        }
        bindDataTo(viewModel.searchProgrammsLiveData) {
            it?.let { programms -> goToCompany(programms) }
        }
        bindDataTo(viewModel.modelMiniCaskoLiveData) { data ->
            getModels(data)
        }
        bindDataTo(viewModel.userInfoDataLiveData) {
            email = it.clientData.email
        }
    }

    /**
     * Pushes the stored field values, which include any picked condition, city or sum, back into
     * the adapter so the rows show them after returning. Only one flag is set: the conditions flag
     * when a condition exists, otherwise the city flag when a city exists.
     */
    override fun onResume() {
        super.onResume()
        recyclerViewState?.let {
            binding.recyclerViewFields.layoutManager?.onRestoreInstanceState(it)
        }
        //Сохраняем данные состояние полей при возвращении на экран
        fieldsMiniCasko?.fields?.let { fields ->
            val fieldsWithoutGovNum = fields.filter { it.alias != FieldMiniCaskoTypeEnum.GOV_NUM }
            adapter?.setData(fieldsWithoutGovNum)
            val conditions = selectedCondition
            val cityMCond = selectedCity
            if (conditions != null) {
                adapter?.isInsuranceConditionsFilled = true
            } else if (cityMCond != null) {
                adapter?.isCityFilled = true
            }
        }
        // Next is enabled only when condition, sum and city have all been picked.
        if (selectedCondition != null && selectedSumInsurance != null && selectedCity != null)
            binding.nextButton.enable()
    }

    override fun onPause() {
        super.onPause()
        recyclerViewState = binding.recyclerViewFields.layoutManager?.onSaveInstanceState()
    }

    /**
     * код для отображения списка типов автомобилей
     */
    private fun getOsagoCarType(): Unit {

        if (viewModel.carTypesLiveData.value.isNullOrEmpty()) {
            viewModel.getDictionary(listOf("car_categories", "car_types"))
            return
        }

        val OsagoCarTypes = mutableListOf<String>()
        val _carsTypeList = mutableListOf<OsagoCarType>()

        // Labels and models come from the same name filter, so a picker position indexes both
        // lists alike.
        viewModel.carTypesLiveData.value?.filter { it.name.isNotEmpty() }?.forEach { item ->
            OsagoCarTypes.add(item.name)
        }?.also { _carsTypeList.addAll(viewModel.carTypesLiveData.value!!.filter { it.name.isNotEmpty() }) }

        val dialog = BottomSheetSumInsuranceDialog(
            dialogTitle = CarInsuranceMiniKaskoObject.carTypeLabel,
            data = OsagoCarTypes,
            onSelect = { position ->
                onCarTypeItemClick(_carsTypeList[position])
            })
        BottomSheetSumInsuranceDialog.showDialog(dialog, requireActivity().supportFragmentManager)
    }

    /**
     * Builds the car type picker. Types with an empty name are dropped from both parallel lists,
     * so position 0 is the first named type.
     */
    internal fun getCarType(list: List<OsagoCarType>) {
        val OsagoCarTypes = mutableListOf<String>()
        val _carsTypeList = mutableListOf<OsagoCarType>()

        list.filter { it.name.isNotEmpty() }.forEach { item ->
            OsagoCarTypes.add(item.name)
        }.also {
            _carsTypeList.addAll(list.filter { it.name.isNotEmpty() })
        }

        val dialog = BottomSheetSumInsuranceDialog(
            dialogTitle = CarInsuranceMiniKaskoObject.carTypeLabel,
            data = OsagoCarTypes,
            onSelect = { position ->
                onCarTypeItemClick(_carsTypeList[position])
            })
        BottomSheetSumInsuranceDialog.showDialog(dialog, requireActivity().supportFragmentManager)
    }

    /**
     * Stores the plate in the shared object before opening the company screen with the current
     * title and the programmes.
     */
    internal fun goToCompany(programmsMiniCaskoModel: ProgrammsMiniCaskoModel) {

        // Save last car number
        CarInsuranceMiniKaskoObject.number = this.lastNumber

        // Go to MiniCaskoCompany Fragment
        navigator.goToCampanyMiniCasko(title, programmsMiniCaskoModel)
    }

    private fun onCarTypeItemClick(model: OsagoCarType) {
        selectedCarType = model
        binding.tietCarType.textView.text = model.name
        // The category is the one whose groupId equals the chosen type's id. It is null when
        // categories are not loaded or none matches, and then an empty groupId is sent by
        // selection.
        selectedCarCategory = viewModel.carCategoriesLiveData.value?.find { carCategory ->
            selectedCarType?.id == carCategory.groupId
        }
        binding.nextButton.enableIfOrDisable(::onValidAfterSearchCar)
        dismissPopupWindow()
    }

    /**
     * Matches the locality list against the selected city. The list is scanned from its end, and
     * the scan stops at the first entry whose cityId text equals the city's mtsbuCode text, so
     * among duplicates the last one in the list wins. No match clears selectedLocality.
     */
    internal fun getLocallyCity(locallityMiniCaskoModel: LocalitiesMiniCaskoModel) {
        var _isLocallyCity = false
        run breaking@{

            locallityMiniCaskoModel.locality.asReversed().forEach { locality ->
                val item = selectedCity

                if (item?.mtsbuCode.toString() == locality.cityId.toString()) {
                    _isLocallyCity = true

                    selectedLocality = locality
                    return@breaking
                }
            }
        }
        if (!_isLocallyCity) {
            selectedLocality = null
        }
        // The locality takes the selected city's display name, which is what both searches send as
        // cityName.
        selectedLocality = selectedLocality?.copy(cityName = selectedCity?.city.orEmpty())
        // Same filter as fieldSearchModelsAfterSearching: searched fields with values, other than
        // plate and city. The button is disabled only when that is empty and the car fields are
        // also incomplete.
        val isFieldsValidate =
            fieldsSearch?.fields?.filter { it.value?.isNotEmpty() ?: false }?.filter { fieldSearch ->
                when (fieldSearch.alias) {
                    GOV_NUM, CITY -> false
                    else -> true
                }
            } ?: emptyList()
        val isCarValid = onValidAfterSearchCar()
        if (isFieldsValidate.isEmpty() && !isCarValid) {
            binding.nextButton.disable()
        }
        viewModel.setCityMk(selectedLocality?.cityId.toString(), selectedLocality?.zoneId.toString())
    }

    /**
     * Brands whose text form is empty are dropped. The picker callback filters again the same way,
     * so a position maps to the brand shown at that index.
     */
    internal fun getBrands(brands: MarksCatalogMiniCaskoModel) {
        val brandsList = mutableListOf<String>()

        brands.marks.filter { it.toString().isNotEmpty() }.forEach {
            brandsList.add(it.brand)
        }.also {
            BottomListViewDialog(
                CarInsuranceMiniKaskoObject.carBrandLabel,
                brandsList,
                { position ->
                    val _brands = brands.marks.filter { it.toString().isNotEmpty() }
                    if (_brands.isNotEmpty()) {
                        val itemName = _brands[position]
                        onBrandItemClick(itemName)
                    }
                }
            ).also { dialog -> BottomListViewDialog.showDialog(dialog, requireActivity().supportFragmentManager) }
        }
    }

    /**
     * The early return handles the checkBrand rule: the first emission after a brand tap only
     * resets the flag.
     */
    internal fun getModels(models: ModelsMiniCaskoModel) {
        if (checkBrand) {
            checkBrand = false
            return
        }
        val modelsList = mutableListOf<String>()
        // Models with empty names are dropped, and the same filter is reapplied in the callback,
        // so positions line up with the displayed names.
        models.models.filter { it.name.isNotEmpty() }.forEach {
            modelsList.add(it.name)
        }.also {
            BottomListViewDialog(
                CarInsuranceMiniKaskoObject.modelCarLabel,
                modelsList,
                { position ->
                    val _models = models.models.filter { it.name.isNotEmpty() }
                    if (_models.isNotEmpty()) {
                        val itemName = _models[position]
                        onModelItemClick(itemName)
                    }
                }
            ).also { dialog ->
                BottomListViewDialog.showDialog(
                    dialog,
                    requireActivity().supportFragmentManager
                )
            }
        }
    }
    /**
     * On every text emission an empty input shows the required-field error and recolours the
     * cursor, using the cursor drawable from API 29. Each emission then re-evaluates Next from
     * onValidAfterSearchCar. Stream errors are logged, and the subscription is handed to
     * addDisposable.
     */
    private fun addValidationToInput(til: TextInputLayout, type: FieldMiniCaskoTypeEnum) {
        til.editText?.textObserver()
            ?.subscribe({
                if (it.isEmpty()) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        R.color.color_base_variant40.setCursorColor(
                            binding.root.context, til.editText?.textCursorDrawable
                        )
                    } else {
                        R.color.color_base_variant40.setCursorColor(
                            binding.root.context
                        )
                    }

                }
                til.error = if (it.isEmpty()) getString(R.string.osago_required_field) else null
                binding.nextButton.enableIfOrDisable(::onValidAfterSearchCar)
            }, {
                LogUtils.log(it)
            })?.let { disposable ->
                addDisposable(disposable)
            }
    }

    /**
     * код для отображения данных с сервиса поиска
     */
    private fun setFieldsAfterReturn(fields: FieldsSearchModel): Unit {
        binding.apply {
            tlNumberCar.disable()
            fields.fields?.forEach {
                when (it.alias) {
                    FieldMiniCaskoTypeEnum.BRAND -> {
                        CarInsuranceMiniKaskoObject.carBrandLabel = it.name
                        CarInsuranceMiniKaskoObject.carBrand = it.value

                        tvCarBrandTitle.text = it.name
                        tietCarBrand.textView.text = selectedCarBrand?.brand ?: CarInsuranceMiniKaskoObject.carBrand

                    }

                    FieldMiniCaskoTypeEnum.CAR_TYPE -> {
                        binding.carTypeText.text = it.name
                        tietCarType.textView.text =
                            selectedCarType?.name ?: CarInsuranceMiniKaskoObject.carTypeValue
                    }

                    FieldMiniCaskoTypeEnum.MODEL -> {

                        CarInsuranceMiniKaskoObject.modelCarLabel = it.name

                        tvCarModelTitle.text = it.name
                        tietCarModel.textView.text =
                            selectedCarModel?.name ?: CarInsuranceMiniKaskoObject.modelCar

                    }

                    else -> {}
                }
            }
            llContainer.visible()

        }
    }

    /**
     * код для отображения данных с сервиса поиска
     */
    internal fun setFields(fields: FieldsSearchModel): Unit {
        binding.apply {
            tlNumberCar.disable()
            fields.fields?.forEach {
                when (it.alias) {
                    FieldMiniCaskoTypeEnum.BRAND -> {
                        CarInsuranceMiniKaskoObject.carBrandLabel = it.name
                        CarInsuranceMiniKaskoObject.carBrand = it.value

                        tvCarBrandTitle.text = it.name
                        tietCarBrand.textView.text = it.value

                    }

                    FieldMiniCaskoTypeEnum.CAR_TYPE -> {
                        selectedCarType =
                            viewModel.carTypesLiveData.value?.findLast { car -> car.name == it.value }

                        CarInsuranceMiniKaskoObject.carTypeLabel = it.name
                        CarInsuranceMiniKaskoObject.carTypeValue = it.value

                        binding.carTypeText.text = it.name
                        tietCarType.textView.text = it.value
                    }

                    FieldMiniCaskoTypeEnum.MODEL -> {
                        CarInsuranceMiniKaskoObject.modelCarLabel = it.name
                        CarInsuranceMiniKaskoObject.modelCar = it.value

                        tvCarModelTitle.text = it.name
                        tietCarModel.textView.text = it.value

                    }

                    FieldMiniCaskoTypeEnum.VIN_NUM -> {
                        tvVinNumberTitle.text = it.name
                        tietCarVinNumber.setText(it.value)
                    }

                    FieldMiniCaskoTypeEnum.YEAR -> {
                        tvAutoYearTitle.text = it.name
                        tietCarYear.setText(it.value)
                    }

                    else -> {}
                }
            }

            fieldsSearch = fields
            // If only the plate and city came back with values, the vehicle was not found: Next
            // and the model field are disabled and an info dialog is shown. For example, GOV_NUM
            // and CITY filled with BRAND empty gives an empty list.
            val isFieldsValidate =
                fields.fields.filter { it.value.isNotEmpty() }.filter { fieldSearch ->
                    when (fieldSearch.alias) {
                        GOV_NUM, CITY -> false
                        else -> true
                    }
                }
            when {
                isFieldsValidate.isEmpty() -> {
                    binding.nextButton.disable()
                    tietCarModel.textView.disable()
                    activity?.let {
                        InAppFragmentDialog.showInfo(getString(R.string.vehicle_info_not_found_notification), it)
                    }
                }
            }

            llContainer.visible()

        }
    }

    /**
     * Conditions with an empty description are dropped. The same filtered list provides both the
     * labels and the item returned for a picked position.
     */
    internal fun getCondition(model: List<ConditionMiniCaskoModel>) {
        val carConditions = mutableListOf<String>()
        val filteredConditions = model.filter { it.description.isNotEmpty() }

        filteredConditions.forEach {
            carConditions.add(it.description)
        }.also {
            val dialog = BottomSheetSumInsuranceDialog(
                dialogTitle = CarInsuranceMiniKaskoObject.conditionsLabel,
                data = carConditions,
                onSelect = { position ->
                    onCarConditionItemClick(filteredConditions[position])
                }
            )

            BottomSheetSumInsuranceDialog.showDialog(dialog, requireActivity().supportFragmentManager)
        }
    }

    /**
     * Each amount's text is passed through getWithCurrency with "UAH" for display. The text of an
     * Int is never empty, so the filter keeps every amount and picker positions match model.sum.
     */
    internal fun getSumInsurance(model: SumInsuranceCatalogModel) {
        val carSum = mutableListOf<String>()

        model.sum.filter { it.toString().isNotEmpty() }.forEach {
            carSum.add(it.toString().getWithCurrency("UAH").toString())
        }.also {
            val dialog = BottomSheetSumInsuranceDialog(
                dialogTitle = CarInsuranceMiniKaskoObject.sumCoverLabel,
                data = carSum,
                onSelect = { position ->
                    onCarSumItemClick(model.sum[position])
                }
            )
            BottomSheetSumInsuranceDialog.showDialog(dialog, requireActivity().supportFragmentManager)
        }
    }

    /**
     * Stores the picked model and rechecks whether all four car fields are filled.
     */
    private fun onModelItemClick(model: ModelMiniCaskoModel): Unit {
        binding.tietCarModel.textView.text = model.name
        selectedCarModel = model
        binding.nextButton.enableIfOrDisable(::onValidAfterSearchCar)
        dismissPopupWindow()
    }

    /**
     * A new brand blanks and enables the model field, then requests that brand's models;
     * checkBrand keeps that load from opening the model picker by itself.
     */
    private fun onBrandItemClick(model: MarkMiniCaskoModel): Unit {
        binding.tietCarBrand.textView.text = model.brand
        selectedCarBrand = model

        binding.tietCarModel.textView.text = ""
        binding.tietCarModel.textView.enable()

        viewModel.getModelsMiniCasko(model.brand)
        binding.nextButton.enableIfOrDisable(::onValidAfterSearchCar)
        dismissPopupWindow()
    }

    /**
     * The formatted sum is written into the stored fields so onResume can show it again, while the
     * raw amount is kept for the searches. In stage one, onValidForSearchCar may enable Next; in
     * stage two the button follows the car-field check and the searched-field rule.
     */
    private fun onCarSumItemClick(currency: Int) {
        fieldsMiniCasko?.let { fieldsModel ->
            fieldsMiniCasko = fieldsModel.copy(fields = fieldsModel.fields.map {

                if (it.alias == FieldMiniCaskoTypeEnum.INSURANCE_SUM) it.copy(value = currency.toString().getWithCurrency("UAH").toString()) else it
            })
        }
        adapter?.updateEditTextByType(INSURANCE_SUM, currency.toString().getWithCurrency("UAH").toString())
        selectedSumInsurance = currency
        dismissPopupWindow()
        onValidForSearchCar()
        if (fieldsSearch != null) {
            binding.nextButton.enableIfOrDisable(::onValidAfterSearchCar)
            if (fieldSearchModelsAfterSearching().isEmpty() && !onValidAfterSearchCar()) {
                binding.nextButton.disable()
            }
        }
    }

    /**
     * The description is written into the stored fields for later restores. When the previously
     * checked condition exists and differs, the adapter updates this row and clears the other
     * rows' display; otherwise it only updates this row. The new description becomes the value
     * compared against on the next pick.
     */
    private fun onCarConditionItemClick(model: ConditionMiniCaskoModel) {
        fieldsMiniCasko?.let { fieldsModel ->
            fieldsMiniCasko = fieldsModel.copy(fields = fieldsModel.fields.map {

                if (it.alias == FieldMiniCaskoTypeEnum.INSURANCE_CONDITIONS) it.copy(value = model.description) else it
            })
        }

        if (viewModel.insuranceConditionLiveData.value != null && viewModel.insuranceConditionLiveData.value != model.description) {
            adapter?.updateFieldAndClearOthersUiOnly(INSURANCE_CONDITIONS, model.description)
        } else {
            adapter?.updateEditTextByType(INSURANCE_CONDITIONS, model.description)
        }
        viewModel.setInsuranceConditionForChecking(model.description)

        selectedCondition = model
        dismissPopupWindow()
        onValidForSearchCar()
        if (fieldsSearch != null) {
            binding.nextButton.enableIfOrDisable(::onValidAfterSearchCar)
            if (fieldSearchModelsAfterSearching().isEmpty() && !onValidAfterSearchCar()) {
                binding.nextButton.disable()
            }
        } else {
            // In stage one, picking a condition passes true to disableFieldByType for the sum row.
            adapter?.disableFieldByType(INSURANCE_SUM, true)
        }
    }

    /**
     * Searched fields that have a value, excluding plate and city. The result is empty when there
     * is no search result. Example: BRAND "X" filled and VIN empty gives a one-element list.
     */
    private fun fieldSearchModelsAfterSearching(): List<FieldSearchModel> {
        return fieldsSearch?.fields
            ?.filter {
                it.value.isNotEmpty()
            }?.filter { fieldSearch ->
                when (fieldSearch.alias) {
                    GOV_NUM, CITY -> false
                    else           -> true
                }
            } ?: emptyList()
    }

    private fun dismissPopupWindow() {
        popupWindow?.dismiss()
        popupWindow = null
    }

    private fun onClickInfo() {
        openOwnerDialog()
    }

    private fun setupListeners() {
        binding.apply {
            // The keyboard Done action validates the plate and may enable Next in stage one; other
            // actions are left to the default handling.
            etNumberCar.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    onValidForSearchCar()
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }

            // Opens the brand picker from cached brands, or requests them, in which case the
            // observer opens it. checkBrand is set here for the next getModels call.
            tietCarBrand.textView.setOnClickListener() {
                checkBrand = true
                val brands = viewModel.brandMiniCaskoLivedata.value
                if (brands != null) {
                    getBrands(brands)
                } else {
                    viewModel.getMarksMiniCasko()
                }
            }

            // Cached models open directly. Otherwise models are loaded for the picked brand, or
            // for the brand the search returned, as kept in CarInsuranceMiniKaskoObject.
            tietCarModel.textView.setOnClickListener() {
                val models = viewModel.modelMiniCaskoLiveData.value
                if (models != null) {
                    getModels(models)
                } else if (selectedCarBrand != null) {
                    viewModel.getModelsMiniCasko(selectedCarBrand?.brand.orEmpty())
                } else {
                    viewModel.getModelsMiniCasko(CarInsuranceMiniKaskoObject.carBrand)
                }
            }

            tietCarType.textView.setOnClickListener() {
                getOsagoCarType()
            }

            nextButton.setOnClickListener {
                selection()
            }
        }
    }

    /**
     * Stage one, with no search result yet, runs the vehicle search once the adapter rows
     * validate, using lastNumber and the selected locality, condition and sum. Stage two checks
     * the VIN, then the car type, then the year. Each check runs only when the previous one
     * passed, so only the first failing input shows its error.
     */
    private fun selection() {
        if (fieldsSearch == null) run {
            if (adapter?.validateAllFields().orFalse()) {
                viewModel.searchMiniCasko(
                    govNum = lastNumber,
                    cityName = selectedLocality?.cityName.orEmpty(),
                    regionId = selectedLocality?.zoneId.toString(),
                    cityCode = selectedLocality?.cityId.toString(),
                    insuranceConditions = selectedCondition?.description.orEmpty(),
                    insuranceSum = selectedSumInsurance.toString(),
                    email = email
                )
            }
        } else {

            if (adapter?.validateAllFields().orFalse()) {
                if (validateInputs(binding.tilCarVinNumber)) {
                    if (validateField(binding.tietCarType.textView)) {
                        if (validateYear(binding.tilCarYear)) {
                            val zone = selectedLocality?.zoneId?.toString().orEmpty()
                            val cityId = selectedLocality?.cityId?.toString().orEmpty()
                            val number = binding.etNumberCar.text.toString()
                            // Editable text is used when present; the searched VIN and year are
                            // fallbacks for a null text.
                            val vin =
                                binding.tietCarVinNumber.text?.toString() ?: fieldsSearch?.fields?.find {
                                    it.alias == FieldMiniCaskoTypeEnum.VIN_NUM
                                }?.value
                            val year = binding.tietCarYear.text?.toString() ?: fieldsSearch?.fields?.find {
                                it.alias == FieldMiniCaskoTypeEnum.YEAR
                            }?.value

                            // The programme search is sent only when a condition is selected. The
                            // picked category's groupId goes last before the email.
                            selectedCondition?.description?.let { it ->
                                viewModel.searchProgrammInsurance(
                                    zone,
                                    cityId,
                                    selectedLocality?.cityName.orEmpty(),
                                    number,
                                    selectedSumInsurance.toString(),
                                    it,
                                    selectedCarBrand?.brand.orEmpty(),
                                    selectedCarModel?.name.orEmpty(),
                                    vin.orEmpty(),
                                    year.orEmpty(),
                                    selectedCarCategory?.groupId.orEmpty(),
                                    email
                                )
                            }
                            return
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets and returns the year error. Examples: "1949" gets the minimum-year error, a year after
     * the current one gets the maximum-year error, and "2010" passes.
     */
    private fun validateYear(textInputLayout: TextInputLayout): Boolean {
        val number = textInputLayout.editText?.text?.toString()
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)

        val errorMessage = when {
            number?.isBlank() == true -> CoreManager.getString(R.string.osago_required_field)
            (number?.toIntOrNull() ?: MIN_YEAR) < MIN_YEAR -> CoreManager.getString(R.string.osago_min_year_error)
            (number?.toIntOrNull() ?: currentYear) > currentYear -> CoreManager.getString(R.string.osago_max_year_error)

            else                                       -> null
        }

        textInputLayout.error = errorMessage
        return errorMessage == null
    }

    /**
     * Cities with an empty name are left out of the picker, and the callback filters again, so a
     * position picks the city shown there.
     */
    internal fun getCatalogCities(catalog: List<CityMiniCaskoModel>) {
        val citiesList = mutableListOf<String>()
        catalog.filter { it.city.isNotEmpty() }.forEach {
            citiesList.add(it.city)
        }.also {
            BottomListViewDialog(getString(R.string.city_registration_car), citiesList, { position ->
                onItemClickCity(catalog.filter { it.city.isNotEmpty() }[position])

            }).also {
                BottomListViewDialog.showDialog(it, requireActivity().supportFragmentManager)
            }
        }
    }

    /**
     * Stores the city in the fields, updates the adapter row (clearing other rows' display when it
     * differs from the previously checked city) and records it for the next comparison. Unless the
     * city equals ANOTHER_PLACE, the locality catalogue is requested and its observer calls
     * getLocallyCity; ANOTHER_PLACE clears the locality.
     */
    private fun onItemClickCity(city: CityMiniCaskoModel) {
        fieldsMiniCasko?.let { fieldsModel ->
            fieldsMiniCasko = fieldsModel.copy(fields = fieldsModel.fields.map {

                if (it.alias == FieldMiniCaskoTypeEnum.CITY) it.copy(value = city.city) else it
            })
        }

        if (viewModel.cityLiveData.value != null && viewModel.cityLiveData.value != city.city) {
            adapter?.updateFieldAndClearOthersUiOnly(CITY, city.city)
        } else {
            adapter?.updateEditTextByType(CITY, city.city)
        }
        viewModel.setCityForChecking(city.city)
        selectedCity = city
        city.city?.let { adapter?.validateText(it) }

        if (city.city != ANOTHER_PLACE) {
            viewModel.getLocalityCatalogMiniCasko(cityName = city.city)
        } else {
            selectedLocality = null
        }
        if (selectedCity != null) {
            // Once a city is chosen, true is passed to disableFieldByType for the conditions row.
            adapter?.disableFieldByType(INSURANCE_CONDITIONS, true)
        }
        onValidForSearchCar()
        activity?.hideKeyboard()
    }

    /**
     * Only enables Next, when both the plate and every adapter row validate. Any disabling comes
     * from validateCarNumber inside the check.
     */
    private fun onValidForSearchCar() {
        val number = binding.etNumberCar.text?.toString().orEmpty()
        if (validateCarNumber(number) && adapter?.validateAllFields().orFalse()) {
            binding.nextButton.enable()
        }
        Tool.hideSoftKeyboard(requireActivity())
    }

    /**
     * Stage-two completeness: model, type, VIN and year must all be non-blank.
     */
    private fun onValidAfterSearchCar(): Boolean {
        return with(binding) {
            tietCarModel.textView.text.isNotBlank() && tietCarType.textView.text.isNotBlank() &&
                tietCarVinNumber.text?.isNotBlank() == true && tietCarYear.text?.isNotBlank() == true
        }
    }

    /**
     * Used for the VIN: "AB12" passes at MIN_CHARACTERS 4, while "AB1" or blank text gets the
     * required-field error and a recoloured cursor.
     */
    private fun validateInputs(textInputLayout: TextInputLayout): Boolean {
        val text = textInputLayout.editText?.text?.toString()
        val isValid = text != null && text.length >= MIN_CHARACTERS && text.isNotBlank()

        textInputLayout.error = if (isValid) null else CoreManager.getString(R.string.osago_required_field)

        if (!isValid) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                R.color.color_base_variant40.setCursorColor(
                    binding.root.context, textInputLayout.editText?.textCursorDrawable
                )
            } else {
                R.color.color_base_variant40.setCursorColor(
                    binding.root.context
                )
            }

        }
        return isValid
    }

    /**
     * Focuses an empty field and shows the required-field error on it.
     */
    private fun validateField(textView: TextView): Boolean {
        val isFilled = textView.text.isNotEmpty()
        if (!isFilled) {
            textView.requestFocus()
        }
        textView.error = if (isFilled) null else CoreManager.getString(R.string.osago_required_field)
        return isFilled
    }

    /**
     * Validate the car number
     */
    private fun validateCarNumber(carNumber: String): Boolean {
        val errorMessageId = when {
            carNumber.isBlank() -> R.string.osago_required_field
            !carNumber.contains(patternReg.toRegex()) -> R.string.osago_error_car_number
            else -> null
        }

        binding.tlNumberCar.error = errorMessageId?.let(CoreManager::getString)

        if (errorMessageId == null) {
            binding.tlNumberCar.error = null
            // When tlNumberCar has exactly two children, its second child is hidden on success and
            // shown on error.
            if (binding.tlNumberCar.childCount == 2) {
                binding.tlNumberCar.getChildAt(1).gone()
            }
            val isFieldsValid = adapter?.validateAllFields().orFalse()
            binding.nextButton.enableIfOrDisable { isFieldsValid }
            return true
        }

        if (binding.tlNumberCar.childCount == 2) {
            binding.tlNumberCar.getChildAt(1).visible()
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            R.color.color_base_variant40.setCursorColor(
                binding.root.context, binding.etNumberCar.textCursorDrawable
            )
        } else {
            R.color.color_base_variant40.setCursorColor(
                binding.root.context
            )
        }

        binding.nextButton.enableIfOrDisable { false }
        return false
    }

    private fun openOwnerDialog() {
        OwnerCityDialog().show(childFragmentManager, OwnerCityDialog::class.java.toString())
    }

    /**
     * Keeps the plate uppercase and alphanumeric. Typing "aa1" stores "AA1" and rewrites the text;
     * the watcher fires again on that rewrite, but the text is now uppercase, so no further
     * rewrite happens. Typing "AA1-" ends in a non-alphanumeric character, so the text goes back
     * to "AA1".
     */
    private fun makeAllCapText() {
        binding.etNumberCar.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {
            }

            override fun onTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {

            }

            override fun afterTextChanged(et: Editable) {
                val s = et.toString()
                if (et.toString().toCharArray().lastOrNull()?.isLetterOrDigit() == false) {
                    binding.etNumberCar.setText(lastNumber)
                    binding.etNumberCar.setSelection(binding.etNumberCar.length())
                    return
                } else if (et.toString().toCharArray().lastOrNull() != null) {
                    lastNumber = s
                    if (lastNumber != lastNumber.uppercase(Locale.getDefault())) {
                        lastNumber = lastNumber.uppercase(Locale.getDefault())
                        binding.etNumberCar.setText(lastNumber)
                    }
                }

                // Past ten characters only lastNumber drives the rewrite; otherwise the current
                // text is uppercased directly. Either way the cursor is moved to the end.
                if (s.length > 10) {
                    if (lastNumber != lastNumber.uppercase(Locale.getDefault())) {
                        lastNumber = lastNumber.uppercase(Locale.getDefault())
                        binding.etNumberCar.setText(lastNumber)
                    }
                } else {
                    if (s != s.uppercase(Locale.getDefault())) {
                        binding.etNumberCar.setText(s.uppercase(Locale.getDefault()))
                    }
                }
                binding.etNumberCar.setSelection(binding.etNumberCar.length())

            }
        })
    }

    /**
     * Each plate text emission is validated. The first one also logs STATE_NUMBER once, because
     * the flag is flipped to false right after.
     */
    private fun subscribeTextData() {
        binding.etNumberCar.textObserver()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())?.subscribe({
                if (needToSendStateNumber) {
                    abAnalytics.insurance.logEvent(InsuranceAnalytics.EventType.STATE_NUMBER)
                    needToSendStateNumber = !needToSendStateNumber
                }
                validateCarNumber(it)
            }, {
                LogUtils.log(it)
            })?.let { disposable ->
                addDisposable(disposable)
            }
    }

    /**
     * ANOTHER_PLACE is matched against the picked city's name to skip the locality lookup,
     * MIN_CHARACTERS is the VIN minimum length, and MIN_YEAR is the lowest accepted year.
     */
    companion object {
        private const val ANOTHER_PLACE = "Інші населені пункти України"
        const val MIN_CHARACTERS = 4
        const val MIN_YEAR = 1950
        const val INFO_COMPANY_KEY = "INFO_COMPANY_KEY"
        const val MINI_CASKO_COMPANY_KEY = "MINI_CASKO_COMPANY_KEY"
    }
}
