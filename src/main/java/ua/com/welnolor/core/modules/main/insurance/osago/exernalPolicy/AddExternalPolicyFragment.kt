/*
 * Finds a policy by a car's registration number, shows what the lookup returns, and adds it with
 * an end date the user picks. With the edit flag it instead loads an existing deal from the
 * arguments and only lets the end date change. Typed text passes through the upper-casing
 * TextWatcher and the validateCarNumber observer. Then the next button picks search, add or edit
 * from externalPolicy and isEdit(). View model results come back through the bound LiveData
 * handlers, which fill externalPolicy or navigate away. externalPolicy, selectedDate and carNumber
 * are shared state between the listeners and these handlers.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.exernalPolicy

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import com.example.core.utils.LogUtils
import com.example.domain.insurance.model.AddExternalPolicyModel
import com.example.domain.insurance.model.DealResponseModel
import com.example.domain.insurance.model.ExternalPolicyModel
import com.example.domain.insurance.model.FieldAliasEnumNew
import com.example.domain.insurance.model.SearchInsuranceModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.koin.android.ext.android.getKoinScope
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.dialog.datePick.DateSpinnerNewDialog
import ua.com.welnolor.core.modules.main.insurance.osago.manualEnter.OsagoNewNavigator
import ua.com.welnolor.core.modules.main.insurance.osago.manualEnter.OsagoNewViewModel
import ua.com.welnolor.core.utils.analytics.models.InsuranceAnalytics
import ua.com.welnolor.databinding.FragmentAddExernalPolicyBinding
import ua.com.welnolor.utils.Tool
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.disable
import ua.com.welnolor.utils.extensions.enable
import ua.com.welnolor.utils.extensions.enableIfOrDisable
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.textObserver
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.utils.setCursorColor
import ua.com.welnolor.views.motion.ToolbarInfo

class AddExternalPolicyFragment : BaseViewBindingFragment<FragmentAddExernalPolicyBinding>() {
    companion object {
        /**
         * Placeholder shown while no end date is chosen; resultSearching compares the date text
         * with it when deciding whether the button is enabled.
         */
        private const val EMPTY_DATE = "--.--.----"
        /**
         * Argument key read by isEdit(); it switches the screen between adding a new policy and
         * changing the end date of an existing one.
         */
        const val IS_EDIT_EXTERNAL_POLICY = "IS_EDIT_EXTERNAL_POLICY"
    }

    override val layoutRes: Int = R.layout.fragment_add_exernal_policy
    /**
     * Both dependencies come from the fragment's Koin scope when the fragment is constructed.
     */
    override val viewModel: OsagoNewViewModel = getKoinScope().get()
    override val navigator: OsagoNewNavigator = getKoinScope().get()
    override val toolbarViewRes = R.id.toolbarView

    /**
     * Last car number accepted by the TextWatcher, already upper-cased; the search branch of the
     * next button sends this value.
     */
    private var carNumber: String = ""
    private var selectedDate: Date? = null
    /**
     * Null means the next button runs a search. Non-null holds the found or loaded policy, and the
     * button adds or edits it.
     */
    private var externalPolicy: ExternalPolicyModel? = null

    /**
     * Second space-separated token of the loaded deal's polisDates. A picked date whose formatted
     * text equals it keeps the button disabled in edit mode.
     */
    private var dateInEdit: String = ""

    /**
     * Formats the date sent to the view model as year-month-day, using the app's language for the
     * locale.
     */
    private val dateFormat: SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd", Locale(CoreManager.getLanguage()))

    /**
     * Uses the pattern passed in the arguments. Without one, the fallback allows 5 to 10
     * characters from its class, anchored at both ends.
     */
    private fun getPattern(): String {
        return this.arguments?.getString("VALIDATION_CAR_NUMBER_PATTERN")
            ?: "^([a-zA-ZA-\u042fa-\u044f\u0406\u04560-9]){5,10}\$"
    }

    /**
     * From API 33 the typed getParcelable overload is used; older versions read a Parcelable and
     * safe-cast it. Any exception, like a missing or wrong type, yields null, and setupDataForEdit
     * then does nothing.
     */
    private fun getModel(): DealResponseModel? {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.arguments?.getParcelable(
                    "GET_DETAIL_POLICY",
                    DealResponseModel::class.java
                )
            } else {
                this.arguments?.getParcelable<Parcelable>("GET_DETAIL_POLICY") as? DealResponseModel
            }
        } catch (e: Exception) {
            null
        }
    }

    private fun isEdit(): Boolean {
        // requireArguments throws when the fragment has no arguments; a missing key reads as
        // false, meaning add mode.
        return requireArguments().getBoolean(IS_EDIT_EXTERNAL_POLICY)
    }

    override fun initToolbar(): ToolbarInfo {
        return ToolbarInfo(
            title = getString(if (isEdit()) R.string.osago_change_external else R.string.osago_add_external),
            onStartClick = {
                navigator.back()
            }
        )
    }

    override fun initViews() {
        super.initViews()
        // In edit mode the car number input is hidden and the button stays disabled until a
        // different end date is picked.
        if (isEdit()) {
            binding.container.gone()
            binding.nextButton.disable()
            binding.nextButton.text = getString(R.string.fa_next_button)
        } else {
            binding.contractDate.text = EMPTY_DATE
        }
        binding.tvDateTilte.text = getString(R.string.osago_end_date)
        setupListeners()
        // Listeners are installed before the loaded data fills the views; setupDataForEdit then
        // sets externalPolicy, so the first click takes the edit branch.
        setupDataForEdit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Tool.setSoftInputResizeMode(requireActivity())
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.searchPolicyLiveData, ::resultSearching)
        bindDataTo(viewModel.addExternalPolicyLiveData, ::resultAdditionPolicy)
        bindDataTo(viewModel.editExternalPolicyLiveData, ::resultOfEdit)
    }

    /**
     * The emitted value is ignored; any emission counts as a finished edit.
     */
    fun resultOfEdit(unit: Unit?) {
        navigator.goToInsurance()
    }

    private fun setupDataForEdit(){
        val model = getModel()
        if (model != null) {
            // VIN and brand rows are always hidden here; the policy block is shown only in edit
            // mode.
            binding.llDataPolicy.visibleIfOrGone { isEdit() }
            binding.tvVinNumber.gone()
            binding.tvTitleVinNumber.gone()
            binding.tvMarkaAvto.gone()
            binding.tvTitleBrandAvto.gone()
            val details = model.details
            val resultFields = details?.fields
            var carNumValue = ""
            var vinValue = ""
            var brandValue = ""
            var modelValue = ""
            var policyValue = ""
            if (details != null && resultFields != null) {
                resultFields.forEach { item ->
                    when (item.alias) {
                        FieldAliasEnumNew.polisDates -> {
                            val getModel = getModel()
                            // The date text is the second space-separated token of polisDates: "X
                            // Y" gives "Y". Without a space, dateInEdit becomes empty.
                            val userFriendlyDate = getModel?.polisDates?.split(" ")?.toTypedArray()
                            dateInEdit = userFriendlyDate?.getOrNull(1) ?: ""
                            binding.contractDate.text = userFriendlyDate?.getOrNull(1)
                        }
                        FieldAliasEnumNew.carNum -> {
                            binding.tvNumberAvto.text = item.value
                            carNumValue = item.value
                            binding.tvTItleNumberAvto.text = item.name
                        }
                        FieldAliasEnumNew.vin -> {
                            binding.tvVinNumber.text = item.value
                            vinValue = item.value
                            binding.tvTitleVinNumber.text = item.name
                        }
                        FieldAliasEnumNew.brand -> {
                            binding.tvMarkaAvto.text = item.value
                            brandValue = item.value
                            binding.tvTitleBrandAvto.text = item.name
                        }
                        FieldAliasEnumNew.carModel -> {
                            binding.tvModel.text = item.value
                            modelValue = item.value
                            binding.tvTitleModelAvto.text = item.name
                        }
                        FieldAliasEnumNew.polisNum -> {
                            binding.tvnumberPolicy.text = item.value
                            policyValue = item.value
                            binding.tvTitleNumberPolicyAvto.text = item.name
                        }
                        else -> {}
                    }
                }
            }
            // Built even when the deal has no fields, with empty strings. dateEnd keeps the full
            // polisDates text, while the edit call sends the newly picked date instead.
            externalPolicy = ExternalPolicyModel(
                govNum = carNumValue,
                dateEnd = model.polisDates ?: "",
                vin = vinValue,
                brand = brandValue,
                model = modelValue,
                polisNumber = policyValue
            )
        }
    }

    private fun setupListeners() {
        with(binding) {

            // The text observer is subscribed before the upper-casing watcher is added.
            subscribeTextData()
            makeAllCapText()

            // Validates any text already present once the view has been laid out, since the
            // observer only reacts to later changes.
            etNumberCar.post {
                etNumberCar.text?.let {
                    validateCarNumber(it.toString())
                }
            }

            nextButton.setOnClickListener {
                                        // Empty when no date was picked.
                                        val dateStr = (selectedDate?.let(dateFormat::format)) ?: ""
                                        // In add mode the found policy gets the picked end date
                                        // before it is sent, because resultSearching stores it
                                        // with an empty dateEnd.
                                        if (externalPolicy != null && !isEdit()) {
                                            externalPolicy = externalPolicy?.copy(dateEnd = dateStr)

                                            val model = externalPolicy
                                            if (model != null) {
                                                abAnalytics.insurance.sendClientEvent(
                                                    InsuranceAnalytics.EventType.ADD_OTHER_POLICE_AGREE
                                                )
                                                viewModel.addExternalPolicy(model)
                                            }
                                        } else if (externalPolicy != null && isEdit()) {
                                            val model = externalPolicy
                                            if (model != null) {
                                                // Editing sends only the car number, the new date
                                                // and the policy number from the loaded model.
                                                viewModel.editExternalPolicy(
                                                    model.govNum,
                                                    dateStr, model.polisNumber
                                                )
                                            }
                                        } else {
                                            // Reached whenever no policy is held, in either mode.
                                            viewModel.searchPolicy(carNumber)
                                        }
                                    }

            dateContainer.setOnClickListener {
                                        // The picker range runs from now to twelve months ahead.
                                        val start = Date()

                                        val calendar = Calendar.getInstance().apply {
                                            time = start
                                            add(Calendar.MONTH, 12)
                                        }
                                        val end = calendar.time

                                        val dateSpinnerDialog = DateSpinnerNewDialog(
                                                start, end, true,
                                                title = getString(R.string.osago_end_date)
                                        )
                                        dateSpinnerDialog.setDateCallback(activity) { selected ->
                                            selectedDate = selected
                                            val userFriendlyDate = selected.let(
                                                DatesHelper.DateFormatters.fullDateFormatter::format
                                            )
                                            binding.contractDate.text = userFriendlyDate
                                            // In edit mode, picking the date the deal already has
                                            // disables the button; any other date enables it. In
                                            // add mode every pick enables it.
                                            if (isEdit() && userFriendlyDate == dateInEdit) {
                                                nextButton.disable()
                                            }
                                            else {
                                                nextButton.enable()
                                            }
                                    }
                                }
        }
    }

    private fun showError(message: String) = activity?.let { InAppFragmentDialog.showError(message, it) }

    private fun subscribeTextData() {
        // Each emitted text is validated on the main thread; errors are only logged. The
        // subscription is handed to addDisposable.
        val disposable: Disposable = binding.etNumberCar.textObserver()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { cardNumber -> validateCarNumber(cardNumber) },
                { throwable -> LogUtils.log(throwable) })
        addDisposable(disposable)
    }

    private fun validateCarNumber(cardNumber: String): Boolean {
        // In add mode any text change drops a found policy and returns the screen to search. A
        // policy found for one number therefore cannot be added after the number changes.
        if (!isEdit()) {
            binding.nextButton.text = getString(R.string.osago_search_external)
            binding.llDataPolicy.gone()
            externalPolicy = null
        }
        val errorRes: Int? = when {
            cardNumber.isBlank() -> R.string.osago_required_field
            // contains() with the default pattern's anchors amounts to a full match.
            !cardNumber.contains(getPattern().toRegex()) -> R.string.osago_error_car_number
            else -> null
        }

        // A null errorRes clears the field error.
        binding.tlNumberCar.error = errorRes?.let { CoreManager.getString(it) }
        if (errorRes == null) {
            binding.nextButton.enable()
        } else {
            // From API 29 the cursor color is applied to the field's own cursor drawable; earlier
            // versions use the overload without it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                R.color.color_base_variant40.setCursorColor(
                    binding.root.context,
                    binding.etNumberCar.textCursorDrawable
                )
            } else {
                R.color.color_base_variant40.setCursorColor(binding.root.context)
            }
            binding.nextButton.disable()

        }

        return errorRes == null
    }

    // Keeps the car number upper-case and rejects a trailing character that is not a letter or digit
    private fun makeAllCapText() {
        binding.etNumberCar.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(et: Editable) {
                val temp: String = et.toString()
                // Only the last character is checked here; characters elsewhere are left to the
                // pattern check in validateCarNumber.
                val lastLetT = et.toString().toCharArray().lastOrNull()
                if (lastLetT != null) {
                    if (lastLetT.isLetterOrDigit()) {
                        carNumber = temp
                        if (carNumber != carNumber.uppercase(Locale.getDefault())) {
                            carNumber = carNumber.uppercase(Locale.getDefault())
                            // setText re-enters afterTextChanged. The second pass finds the text
                            // already upper-case and stops changing it. Typing "aa1" stores "AA1"
                            // and rewrites the field.
                            binding.etNumberCar.setText(carNumber)
                        }
                    } else {
                        // A trailing symbol is removed by restoring the last accepted text: with
                        // carNumber "AA12", typing "-" puts "AA12" back. The cursor is moved to
                        // the end, and return skips the rest.
                        binding.etNumberCar.setText(carNumber)
                        binding.etNumberCar.setSelection(binding.etNumberCar.length())
                        return
                    }
                }
                // An empty field skips the checks above and leaves carNumber at its previous
                // value; validateCarNumber then disables the button for the blank text.
                if (temp.length > 10) {
                    if (carNumber != carNumber.uppercase(Locale.getDefault())) {
                        carNumber = carNumber.uppercase(Locale.getDefault())
                        binding.etNumberCar.setText(carNumber)
                    }
                } else {
                    if (temp != temp.uppercase(Locale.getDefault())) {
                        binding.etNumberCar.setText(temp.uppercase(Locale.getDefault()))
                    }
                }
                // Each rewrite would otherwise move the cursor, so it is put back at the end.
                binding.etNumberCar.setSelection(binding.etNumberCar.length())
            }
        })
    }

    fun resultSearching(model: SearchInsuranceModel) {
        // The date is cleared first, so a new search result needs an end date picked again before
        // adding.
        binding.contractDate.text = EMPTY_DATE
        with(binding) {
            // A non-empty message means failure; externalPolicy stays null, so the next click
            // searches again.
            if (model.message.isNotEmpty()) {
                showError(model.message)
                return
            }
            llDataPolicy.visibleIfOrGone { model.fields.isNotEmpty() }
            // The button is enabled only when fields were found and the date text differs from the
            // placeholder just written.
            nextButton.enableIfOrDisable { model.fields.isNotEmpty() && !contractDate.text.equals(EMPTY_DATE) }
            if (model.fields.isNotEmpty()) {
                binding.nextButton.text = getString(R.string.osago_add_external)
            }
            var carNumValue = ""
            var vinValue = ""
            var brandValue = ""
            var modelValue = ""
            var policyValue = ""

            model.fields.forEach { item ->
                when (item.alias) {
                    FieldAliasEnumNew.carNum -> {
                        tvNumberAvto.text = item.value
                        carNumValue = item.value ?: ""
                        tvTItleNumberAvto.text = item.name
                    }
                    FieldAliasEnumNew.vin -> {
                        tvVinNumber.text = item.value
                        vinValue = item.value ?: ""
                        tvTitleVinNumber.text = item.name
                    }
                    FieldAliasEnumNew.brand -> {
                        tvMarkaAvto.text = item.value
                        brandValue = item.value ?: ""
                        tvTitleBrandAvto.text = item.name
                    }
                    FieldAliasEnumNew.carModel -> {
                        tvModel.text = item.value
                        modelValue = item.value ?: ""
                        tvTitleModelAvto.text = item.name
                    }
                    FieldAliasEnumNew.polisNum -> {
                        tvnumberPolicy.text = item.value
                        policyValue = item.value ?: ""
                        tvTitleNumberPolicyAvto.text = item.name
                    }
                    else -> {}
                }
            }
            // dateEnd is empty here and filled from selectedDate when the next button adds the
            // policy. A null field value becomes an empty string.
            externalPolicy = ExternalPolicyModel(
                govNum = carNumValue,
                dateEnd = "",
                vin = vinValue,
                brand = brandValue,
                model = modelValue,
                polisNumber = policyValue
            )
        }
    }

    fun resultAdditionPolicy(model: AddExternalPolicyModel) {
        // The add response is handed on to the result screen.
        navigator.goToAddExternalResult(model)
    }
}
