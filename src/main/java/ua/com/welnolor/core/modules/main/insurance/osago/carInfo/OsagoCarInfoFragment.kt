/*
 * Collects vehicle details for the insurance flow and sends them to the view model's full
 * selection search. Details are either pre-filled from a parcelled TechNumber argument or entered
 * by hand. Brand, model, type, category and city are picked from bottom-sheet lists built from
 * view model LiveData, and each pick is stored in one of the selected* fields. The submit step and
 * the validators then read those fields. onCreate requests the dictionaries before any list can be
 * filled. Picking a brand reloads models and clears the model, and picking a type clears the
 * category.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.carInfo

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.widget.PopupWindow
import android.widget.TextView
import com.example.core.utils.LogUtils
import com.example.domain.insurance.model.ErrorTaskModel
import com.example.domain.insurance.model.FieldAliasEnum
import com.example.domain.insurance.model.FieldBlock
import com.example.domain.insurance.model.OsagoCarBrand
import com.example.domain.insurance.model.OsagoCarCategory
import com.example.domain.insurance.model.OsagoCarModel
import com.example.domain.insurance.model.OsagoCarType
import com.example.domain.insurance.model.OsagoCity
import com.example.domain.insurance.model.TechNumber
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.disposables.CompositeDisposable
import java.util.Calendar
import org.koin.android.ext.android.get
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.dialog.bottomListView.BottomListViewDialog
import ua.com.welnolor.core.modules.main.insurance.osago.OsagoModelObject
import ua.com.welnolor.core.modules.main.insurance.osago.carInfo.model.OsagoDropDownFields
import ua.com.welnolor.core.modules.main.insurance.osago.manualEnter.OsagoNewNavigator
import ua.com.welnolor.core.modules.main.insurance.osago.manualEnter.OsagoNewViewModel
import ua.com.welnolor.core.utils.analytics.models.InsuranceAnalytics
import ua.com.welnolor.databinding.FragmentOsagoCarInfoBinding
import ua.com.welnolor.utils.Tool
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.onScrollListener
import ua.com.welnolor.utils.extensions.textObserver
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.views.motion.ToolbarInfo

class OsagoCarInfoFragment :
    BaseViewBindingFragment<FragmentOsagoCarInfoBinding>() {

    companion object {

        /**
         * Argument key whose string, if present, is written into the car number field after the
         * pre-filled values, so it overrides any govNum value from the field block.
         */
        const val CAR_NUMBER_KEY = "car_number_key"

        /**
         * Lowest length validateInputs accepts: "AB12" passes, while "AB1" fails with the
         * required-field error.
         */
        private const val MIN_CHARACTERS = 4
        /**
         * Lower bound in validateYear; MIN_YEAR - 1 shows the minimum-year error.
         */
        private const val MIN_YEAR = 1950
        /**
         * Argument key for the parcelled OsagoCity read by selectedCity.
         */
        const val FIELD_CITY = "city"
    }

    /**
     * Set only by onItemBrandClick; read by the submit step before it falls back to the field
     * block brand value.
     */
    private var selectedCarBrand: OsagoCarBrand? = null
    private var selectedCarModel: OsagoCarModel? = null
    private var selectedCarType: OsagoCarType? = null
    private var selectedCarCategory: OsagoCarCategory? = null
    /**
     * City picked on this screen; wherever a city is needed, it takes precedence over the
     * selectedCity argument.
     */
    private var selectedCityChanged: OsagoCity? = null

    /**
     * Re-read from arguments on every access. API 33 and above use the typed getParcelable, older
     * versions cast the untyped result, and any exception gives null. A non-null value marks the
     * pre-filled flow, which skips the manual-flow checks in insuranceProgramSelection.
     */
    private val allFields: TechNumber?
        get() = arguments?.let {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("input_fields", TechNumber::class.java)
                } else {
                    it.getParcelable<Parcelable>("input_fields") as? TechNumber
                }
            } catch (e: Exception) {
                null
            }
        }

    private fun getCarNumber(): String? =
        arguments?.getString(CAR_NUMBER_KEY)

    /**
     * Same read pattern as allFields, under the FIELD_CITY key; null when there are no arguments,
     * the key is absent, the type does not match or reading throws.
     */
    private val selectedCity: OsagoCity?
        get() = arguments?.let {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(FIELD_CITY, OsagoCity::class.java)
                } else {
                    it.getParcelable<Parcelable>(FIELD_CITY) as? OsagoCity
                }
            } catch (e: Exception) {
                null
            }
        }

    override val layoutRes: Int get() = R.layout.fragment_osago_car_info

    /**
     * Resolved through Koin when the fragment is constructed, so it is available before onCreate
     * requests dictionaries.
     */
    override val viewModel: OsagoNewViewModel = get()

    override val navigator: OsagoNewNavigator = get()

    override val toolbarViewRes: Int? = R.id.toolbarView

    override fun initToolbar() = ToolbarInfo(getString(R.string.osago))

    /**
     * Requests four dictionaries by key; the lists in initDropDown read the LiveData values at the
     * moment a list opens, so a list opened before its data arrives is empty.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.getDictionary(
            listOf(
                "marks",
                "car_types",
                "car_categories",
                "cities"
            )
        )
    }

    override fun initViews() {
        Tool.setSoftInputResizeMode(activity)
        super.initViews()
        // Tapping the background closes any open popup.
        binding.clParent.setOnClickListener { dismissPopupWindow() }
        // Category stays hidden until a type is known: either pre-filled data exists or
        // onCarTypeItemClick reveals it.
        binding.tietCarCategory.textView.gone()

        binding.nextButton.setOnClickListener {
            insuranceProgramSelection()
        }

        // Pre-filled flow: each field block entry is copied into its view, and the city comes from
        // the argument. In the manual flow the type picker is shown instead, and the category is
        // revealed only if a category was already selected.
        allFields?.fieldBlock?.let {
            abAnalytics.insurance.logEvent(InsuranceAnalytics.EventType.STATE_NUMBER_OK)
            binding.tietCarCategory.textView.visible()
            binding.categoryText.visible()
            it.forEach { field -> setValue(field) }
            binding.tietCarCity.textView.text = selectedCity?.city
        } ?: run {
            abAnalytics.insurance.logEvent(InsuranceAnalytics.EventType.STATE_NUMBER_NO)
            binding.tietCarType.root.visible()
            binding.carTypeText.visible()
            if (selectedCarCategory != null) {
                binding.tietCarCategory.textView.visible()
                binding.categoryText.visible()
            }
        }

        // initInputFields runs setCity, so a city picked earlier replaces the argument city text
        // set above; initFields then writes earlier picks over values copied by setValue.
        initInputFields()
        initFields()

        getCarNumber()?.let {
            binding.tietCarNumber.setText(it)
        }

        binding.scrollView.onScrollListener {
            binding.toolbarView.visibilityShadow(it)
        }

        (allFields?.fieldBlock?.filter { it.value != null && it.value?.isNotEmpty() == true }
            ?.filter { it.type != FieldAliasEnum.govNum.toString() && it.type != FieldAliasEnum.city.toString() }
            ?: emptyList())
            .isEmpty().let { isEmpty ->
                if (isEmpty) {
                    // Reached when no field block entry other than govNum and city has a non-empty
                    // value, and also when there are no pre-filled fields at all. For example, a
                    // block holding only a number and a city still shows this notice.
                    activity?.let { InAppFragmentDialog.showInfo(getString(R.string.vehicle_info_not_found_notification),it) }
                }
            }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Server errors go to showErrorScreen, which opens the result screen; message errors go to
        // showError, which shows a dialog.
        bindDataTo(viewModel.showErrorScreenLiveData, ::showErrorScreen)
        bindDataTo(viewModel.showErrorLiveData, ::showError)
    }

    /**
     * Maps a field alias to its view and writes the value there, so a null value clears the text.
     * A brand value also loads that brand's models so the model list has data. Aliases without a
     * view are ignored.
     */
    private fun setValue(field: FieldBlock) {
        when (field.alias) {
            FieldAliasEnum.govNum -> binding.tietCarNumber
            FieldAliasEnum.vinNum -> binding.tietCarVinNumber
            FieldAliasEnum.carType -> binding.tietCarType.textView
            FieldAliasEnum.category -> binding.tietCarCategory.textView
            FieldAliasEnum.year -> binding.tietCarYear
            FieldAliasEnum.brand -> {
                field.value?.let { viewModel.getCarModel(it) }
                binding.tietCarBrand.textView
            }
            FieldAliasEnum.model -> binding.tietCarModel.textView
            else -> null
        }?.let { it.text = field.value }
    }

    /**
     * The three text inputs that get live validation and are checked one by one on submit in the
     * manual flow.
     */
    private var inputs: MutableList<TextInputLayout> = mutableListOf()

    private var popupWindow: PopupWindow? = null

    private val disposer = CompositeDisposable()

    /**
     * Builds two lists in the same order: labels for the dialog and the matching objects. The
     * selected index from the dialog can then be cast back to the right type. Entries with empty
     * names are dropped from both lists, and categories are limited to those whose groupId equals
     * the selected type's id.
     */
    private fun initDropDown(type: OsagoDropDownFields) {
        val mList = mutableListOf<String>()
        val dataList = mutableListOf<Any>()

        when (type) {
            OsagoDropDownFields.CAR_BRAND -> {
                // also runs even when the LiveData value is null; both lists then stay empty and
                // the dialog opens with no rows.
                viewModel.carBrandLiveData.value?.filter { it.brand.isNotEmpty() }.also {
                    it?.map { mItem -> mList.add(mItem.brand) }
                    dataList.addAll(it ?: mutableListOf<OsagoCarBrand>())
                }
            }

            OsagoDropDownFields.CAR_MODEL -> {
                viewModel.carModelLiveData.value?.models?.filter { it.name.isNotEmpty() }.also {
                    it?.map { mItem -> mList.add(mItem.name) }
                    dataList.addAll(it ?: mutableListOf<OsagoCarModel>())
                }
            }

            OsagoDropDownFields.CAR_CATEGORY -> {
                viewModel.carCategoriesLiveData.value
                    ?.filter { it.name.isNotEmpty() && selectedCarType?.id == it.groupId }
                    .also {
                        it?.map { mItem -> mList.add(mItem.name) }
                        dataList.addAll(it ?: mutableListOf<OsagoCarCategory>())
                    }
            }

            OsagoDropDownFields.CAR_TYPE -> {
                viewModel.carTypesLiveData.value?.filter { it.name.isNotEmpty() }.also {
                    it?.map { mItem -> mList.add(mItem.name) }
                    dataList.addAll(it ?: mutableListOf<OsagoCarType>())
                }
            }

            OsagoDropDownFields.CAR_CITY -> {
                viewModel.citiesLiveData.value?.filter { it.city.isNotEmpty() }.also {
                    it?.map { mItem -> mList.add(mItem.city) }
                    dataList.addAll(it ?: mutableListOf<OsagoCity>())
                }
            }
            else -> {}
        }

        // given is a position in mList, which lines up with dataList because both were filled from
        // the same filtered list.
        val dialog = BottomListViewDialog(
            data = mList,
            onSelect = { given ->
                when (type) {
                    OsagoDropDownFields.CAR_BRAND -> onItemBrandClick(dataList[given] as OsagoCarBrand)
                    OsagoDropDownFields.CAR_CATEGORY -> onCarCategoryItemClick(dataList[given] as OsagoCarCategory)
                    OsagoDropDownFields.CAR_CITY -> onCarCityItemClick(dataList[given] as OsagoCity)
                    OsagoDropDownFields.CAR_MODEL -> onCarModelItemClick(dataList[given] as OsagoCarModel)
                    OsagoDropDownFields.CAR_TYPE -> onCarTypeItemClick(dataList[given] as OsagoCarType)
                    else -> {}
                }
            }
        )

        BottomListViewDialog.showDialog(dialog, requireActivity().supportFragmentManager)
    }

    private fun initInputFields() {
        setCity()
        binding.tietCarBrand.textView.setOnClickListener { initDropDown(OsagoDropDownFields.CAR_BRAND) }
        binding.tietCarModel.textView.setOnClickListener { initDropDown(OsagoDropDownFields.CAR_MODEL) }
        binding.tietCarCity.textView.setOnClickListener { initDropDown(OsagoDropDownFields.CAR_CITY) }
        binding.tietCarType.textView.setOnClickListener { initDropDown(OsagoDropDownFields.CAR_TYPE) }
        binding.tietCarCategory.textView.setOnClickListener { initDropDown(OsagoDropDownFields.CAR_CATEGORY) }

        val tilCarNumber = binding.tilCarNumber
        val tilCarVinNumber = binding.tilCarVinNumber

        val tilCarYear = binding.tilCarYear
        // Only these three text inputs get live validation; the picker fields are checked only
        // when the user submits.
        inputs = mutableListOf(tilCarNumber, tilCarVinNumber, tilCarYear)
        inputs.forEach {
            addValidationToInput(it)
        }
    }

    /**
     * Shows the required-field error whenever the text becomes empty and clears it otherwise;
     * stream errors are only logged.
     */
    private fun addValidationToInput(til: TextInputLayout) {
        til.editText?.textObserver()?.subscribe(
            {
                if (it.isEmpty()) til.error = CoreManager.getString(R.string.osago_required_field)
                else til.error = null
            },
            {
                LogUtils.log(it)
            }
        )
    }

    /**
     * Returns true only if a popup was open, so the back press is consumed only when it closed
     * one.
     */
    override fun customOnBackPressed(): Boolean {
        val isPopupShowing = popupWindow?.isShowing == true
        dismissPopupWindow()
        return isPopupShowing
    }

    private fun dismissPopupWindow() {
        popupWindow?.dismiss()
        popupWindow = null
    }

    /**
     * Copies earlier picks back into the pickers; a missing pick or an empty name leaves the
     * current text as it is.
     */
    private fun initFields() {
        selectedCarBrand?.let {
            if (it.brand?.isNotEmpty() == true) binding.tietCarBrand.textView.text =
                selectedCarBrand?.brand
        }
        selectedCarModel?.let {
            if (it.name.isNotEmpty()) binding.tietCarModel.textView.text =
                selectedCarModel?.name
        }
        selectedCarType?.let {
            if (it.name?.isNotEmpty() == true) binding.tietCarType.textView.text =
                selectedCarType?.name
        }
        selectedCarCategory
            ?.let { if (it.name.isNotEmpty()) binding.tietCarCategory.textView.text = it.name }
    }

    /**
     * A city picked on this screen takes precedence; otherwise the argument city is shown, or null
     * text if there is none.
     */
    private fun setCity() {
        selectedCityChanged.let {
            if (it != null) {
                binding.tietCarCity.textView.text = it.city
            } else {
                binding.tietCarCity.textView.text = selectedCity?.city
            }
        }
    }

    /**
     * A new brand makes the old model invalid, so models are reloaded for the brand and the model
     * text and selection are cleared.
     */
    private fun onItemBrandClick(mark: OsagoCarBrand) {
        disposer.clear()
        binding.tietCarBrand.textView.text = mark.brand
        selectedCarBrand = mark
        viewModel.getCarModel(mark.brand)
        binding.tietCarModel.textView.text = ""
        selectedCarModel = null
        dismissPopupWindow()
    }

    private fun onCarCityItemClick(city: OsagoCity) {
        disposer.clear()
        binding.tietCarCity.textView.text = city.city
        selectedCityChanged = city
        dismissPopupWindow()
    }

    private fun onCarModelItemClick(model: OsagoCarModel) {
        disposer.clear()
        binding.tietCarModel.textView.text = model.name
        selectedCarModel = model
        dismissPopupWindow()
    }

    /**
     * Categories are filtered by type id in initDropDown, so a new type reveals the category
     * picker and clears the previous category.
     */
    private fun onCarTypeItemClick(model: OsagoCarType) {
        disposer.clear()
        binding.tietCarType.textView.text = model.name
        selectedCarType = model
        binding.tietCarCategory.textView.visible()
        binding.categoryText.visible()
        binding.tietCarCategory.textView.text = ""
        selectedCarCategory = null
        dismissPopupWindow()
    }

    private fun onCarCategoryItemClick(model: OsagoCarCategory) {
        disposer.clear()
        binding.tietCarCategory.textView.text = model.name
        selectedCarCategory = model
        dismissPopupWindow()
    }

    /**
     * In the manual flow, each check is evaluated so all errors appear together. Both flows then
     * pass a short-circuit check of city, VIN, year and displayed picker text. Values come from
     * the selections first and otherwise from the field block. For VIN, year and number the
     * EditText text wins; the ?: fallback applies only when text is null, so empty text is sent as
     * "".
     */
    private fun insuranceProgramSelection() {
        if (allFields == null) {
            // every field is validated so that all errors are shown at once
            var isValid = true
            inputs.forEach {
                isValid = validateInputs(it) && isValid
            }
            isValid = validateYear(binding.tilCarYear) && isValid
            // Infix and evaluates both sides, so the picker errors update even when a text input
            // already failed.
            if (!(getIsValidOfSelection() and isValid)) {
                return
            }
        }
        // This check runs in both flows. `&&` stops at the first failure, so later fields keep
        // their earlier error state. The city checks the value picked here, then the argument one.
        if (validateField(selectedCityChanged ?: selectedCity, binding.tietCarCity.textView) && validateInputs(binding.tilCarVinNumber) && validateYear(
                binding.tilCarYear
            ) &&
            validateOfSelectionField()
        ) {
            // In the pre-filled flow with no brand picked, the brand comes from the field block
            // entry with the brand alias.
            val carBrand = selectedCarBrand?.brand ?: allFields?.fieldBlock
                ?.firstOrNull { it.alias == FieldAliasEnum.brand }?.value
            // Category type id and engine size exist only when a category was picked here;
            // otherwise both are sent as null.
            val categoryType = selectedCarCategory?.typeId
            val category = selectedCarCategory?.name ?: allFields?.fieldBlock
                ?.firstOrNull { it.alias == FieldAliasEnum.category }?.value
            val engine = selectedCarCategory?.engineSize
            // Both city values come from the same city object: the picked one if set, otherwise
            // the argument one. For a picked city, cityCode is its mtsbuCode and city is its
            // regionId.
            val cityCode = (selectedCityChanged ?: selectedCity)?.mtsbuCode?.toString()
            val city = (selectedCityChanged ?: selectedCity)?.regionId?.toString()
            val carModel = selectedCarModel?.name ?: allFields?.fieldBlock
                ?.firstOrNull { it.alias == FieldAliasEnum.model }?.value
            val inputVin = binding.tietCarVinNumber.text?.toString()
                ?: allFields?.fieldBlock?.firstOrNull { it.alias == FieldAliasEnum.vinNum }?.value
            val year = binding.tietCarYear.text?.toString()
                ?: allFields?.fieldBlock?.firstOrNull { it.alias == FieldAliasEnum.year }?.value
            val stateNumber =
                binding.tietCarNumber.text?.toString()
                    ?: allFields?.fieldBlock?.firstOrNull { it.alias == FieldAliasEnum.govNum }?.value
            abAnalytics.insurance.logEvent(InsuranceAnalytics.EventType.STATE_NUMBER_OK_NEXT)
            viewModel.findOsagoFullSelection(
                carBrand,
                categoryType,
                category,
                cityCode,
                engine,
                stateNumber,
                carModel,
                city,
                inputVin,
                year,
                OsagoModelObject.dateFrom,
                null
            )
        }
    }

    /**
     * Uses infix and, which does not short-circuit, so each of the five pickers gets its error set
     * or cleared on every call.
     */
    private fun getIsValidOfSelection() =
        validateField(selectedCarBrand, binding.tietCarBrand.textView) and
            validateField(selectedCarModel, binding.tietCarModel.textView) and
            validateField(selectedCarType, binding.tietCarType.textView) and
            validateField(selectedCarCategory, binding.tietCarCategory.textView) and
            validateField(selectedCityChanged ?: selectedCity, binding.tietCarCity.textView)

    /**
     * Requires at least MIN_CHARACTERS characters that are not all blank: "    " fails because it
     * is blank, and "AB1" fails because it is too short. A missing EditText counts as invalid.
     */
    private fun validateInputs(textInputLayout: TextInputLayout) =
        (
            textInputLayout.editText?.text?.toString()
                ?.let { MIN_CHARACTERS <= it.length && it.isNotBlank() } == true
            ).also {
            textInputLayout.error =
                if (it) null else CoreManager.getString(R.string.osago_required_field)
        }

    /**
     * Blank or empty text shows the required error; a year below MIN_YEAR or above the current
     * year shows the matching range error. For example, currentYear + 1 fails with the
     * maximum-year error, and MIN_YEAR passes.
     */
    private fun validateYear(textInputLayout: TextInputLayout): Boolean {
        val inputText = textInputLayout.editText?.text?.toString()
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)

        val errMsg = when {
            inputText?.isBlank() == true -> CoreManager.getString(R.string.osago_required_field)
            (inputText?.toIntOrNull() ?: MIN_YEAR) < MIN_YEAR -> CoreManager.getString(R.string.osago_min_year_error)
            (inputText?.toIntOrNull() ?: currentYear) > currentYear -> CoreManager.getString(R.string.osago_max_year_error)
            else -> null
        }
        // The error is always reassigned, so a passing value clears a message left from an earlier
        // attempt.
        textInputLayout.error = errMsg
        return errMsg == null
    }

    /**
     * Checks only that an object was selected, and shows or clears the error on the picker
     * TextView.
     */
    private fun validateField(any: Any?, til: TextView) = (any != null).also {
        til.error =
            if (it) null else CoreManager.getString(R.string.osago_required_field)
    }

    /**
     * Checks the shown text rather than a selection object, so text written by setValue in the
     * pre-filled flow passes even when nothing was picked.
     */
    private fun validateTextView(til: TextView): Boolean = (til.text.isNotEmpty()).also {
        til.error =
            if (it) null else CoreManager.getString(R.string.osago_required_field)
    }

    /**
     * Used in the check shared by both flows; infix and updates every picker's error state.
     */
    private fun validateOfSelectionField() =
        validateTextView(binding.tietCarBrand.textView) and
            validateTextView(binding.tietCarModel.textView) and
            validateTextView(binding.tietCarType.textView) and
            validateTextView(binding.tietCarCategory.textView) and
            validateTextView(binding.tietCarCity.textView)

    /**
     * Unlike the other validators, this overload also moves focus to the failing input.
     */
    private fun validateField(til: TextInputLayout) =
        (til.editText?.text?.isNotEmpty() == true).also {
            til.error =
                if (it) {
                    null
                } else {
                    til.requestFocus()
                    CoreManager.getString(R.string.osago_required_field)
                }
        }

    /**
     * Falls back to generic error texts when the model, its header or its text is null.
     */
    internal fun showErrorScreen(errorModel: ErrorTaskModel?) {
        navigator.goResult(
            errorModel?.header ?: CoreManager.getString(R.string.osago_error),
            errorModel?.text ?: CoreManager.getString(R.string.osago_error_description)
        )
    }

    /**
     * Shows the dialog only while attached to an activity; otherwise the message is dropped.
     */
    internal fun showError(error: String) {
        activity?.let{InAppFragmentDialog.showError(error,it)}
    }

    /**
     * If no type has been picked yet, adopts the type whose name equals the field block carType
     * value; it changes nothing when no entry or name matches.
     */
    private fun checkCarType(carTypes: List<OsagoCarType>) {
        if (selectedCarType == null) {
            allFields?.fieldBlock
                ?.firstOrNull { it.alias == FieldAliasEnum.carType }
                ?.let { field ->
                    carTypes.firstOrNull { field.value == it.name }
                        .also { type ->
                            if (type != null) selectedCarType = type
                        }
                }
        }
    }
}
