/*
 * Collects a payout reference number, plus a country, currency and amount when the provider is
 * WESTERN_PROVIDE_CODE, into resultMap, submits it through the shared TransfersViewModel search,
 * and picks the next screen from the result. initViews reads the provider and field definitions
 * from the fragment arguments, pre-fills single-option fields, configures the reference input per
 * provider and wires the next button. Text observers and bottom-sheet callbacks (setCountry,
 * setCurrency) update resultMap and re-run checkAllFields, which shows or hides the next button.
 * Pressing next sets clickHere, and setData navigates only while that flag is set.
 */
package ua.com.welnolor.core.modules.main.urgent_transfers.payout

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText

import com.example.domain.transfers.model.GetFieldsData
import com.example.domain.transfers.model.ProviderCode
import com.example.domain.transfers.model.ProviderCodeList
import com.example.domain.transfers.model.TransfersGetFieldsPayout
import com.example.domain.transfers.model.TransfersSearch

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.activityViewModel

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.TransfersInputLayoutNewView
import ua.com.welnolor.core.modules.main.urgent_transfers.TransfersNewNavigator
import ua.com.welnolor.core.modules.main.urgent_transfers.TransfersViewModel
import ua.com.welnolor.core.modules.main.urgent_transfers.dialogs.BottomSheetFieldsNewFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.dialogs.BottomSheetListTransfersPayoutNewFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.utils.MaskTextWatcher
import ua.com.welnolor.core.utils.amount.NumAfterPoints
import ua.com.welnolor.core.utils.analytics.models.MoneyTransferAnalytics
import ua.com.welnolor.core.utils.analytics.models.UrgentTransferAnalytics
import ua.com.welnolor.databinding.FragmentPayoutInputDataBinding
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.loadCircleImage
import ua.com.welnolor.utils.extensions.loadImage
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.textObserver
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible

class PayoutInputDataFragment: BaseViewBindingFragment<FragmentPayoutInputDataBinding>() {

    private val key = false
    /**
     * Set by the next button just before search and cleared by setData after it navigates, so a
     * searchLiveData value that arrives without a fresh click does not open another screen.
     */
    private var clickHere = false

    companion object {
        const val REFERENCE = "reference"
        const val INTEL_PROVIDE_CODE = "IntelExpress"
        const val MONEYGRAMM_REF = "mg"
        const val WESTERN_PROVIDE_CODE = "WesternUnion"
        /**
         * Captures the digits of a plain {n} quantifier: for a regExp of "^\d{10}$" group 1 is
         * "10", while "{6,10}" does not match because of the comma.
         */
        private const val DIGIT_COUNT_REGEX = "\\{(\\d+)\\}"
    }

    /**
     * Set by setSelectLay to the input layout and field definition whose bottom sheet was opened
     * last.
     */
    var currentFocusInputLayout: Pair<TransfersInputLayoutNewView, GetFieldsData>? = null
    override val layoutRes = R.layout.fragment_payout_input_data
    override val navigator: TransfersNewNavigator = get()
    override val viewModel: TransfersViewModel by activityViewModel()

    /**
     * Request parameters keyed by field name. They are merged from single-option fields, country
     * and currency picks, ReceiveAmount, the reference and ProviderCode, then passed whole to
     * viewModel.search. Entries are only added or overwritten per key, so a value stays once set.
     */
    private var resultMap: MutableMap<String, String> = mutableMapOf()
    private var currentSelectMap: List<Map<String, String>> = mutableListOf()
    private val bufFielsds = arrayListOf<Pair<TransfersInputLayoutNewView, GetFieldsData>>()
    private var curretReg = ""
    private val actualTextsFields = arrayListOf<EditText>()
    /**
     * The three field definitions below are looked up by name only in setInputsForWestern; for
     * other providers they stay null, and setCountry and setCurrency then update only the views.
     */
    private var countryLay: GetFieldsData? = null
    private var currencyLay: GetFieldsData? = null
    private var sumLay: GetFieldsData? = null
    /**
     * Outcome of the last regExp check in referenceInputListener; only the WESTERN_PROVIDE_CODE
     * branch of checkAllFields requires it.
     */
    private var isNumberValid = false
    /**
     * Captured from resultMap when next is pressed and forwarded as "doc_state" on the
     * MONEYGRAMM_REF path.
     */
    private var stateDoc: String? = null

    /**
     * Reads the "system_data_payout" ProviderCodeList from the arguments, using the class-typed
     * getParcelable on API 33 and later and the untyped overload before it. Missing arguments, a
     * missing key or any exception yield null, and every caller tolerates null.
     */
    private fun getSystemData(): ProviderCodeList? {
        var parcelable: ProviderCodeList? = null
        arguments?.let {
            parcelable = try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(
                        "system_data_payout",
                        ProviderCodeList::class.java
                    )
                } else {
                    it.getParcelable("system_data_payout")
                }
            } catch (e: Exception) {
                null
            }
        }
        return parcelable
    }

    /**
     * Same lookup as getSystemData for the "fee_data_payout" TransfersGetFieldsPayout, which
     * carries the field definitions (fieldsData) used throughout the screen.
     */
    private fun getFeeData(): TransfersGetFieldsPayout? {
        var parcelable: TransfersGetFieldsPayout? = null
        arguments?.let {
            parcelable = try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(
                        "fee_data_payout",
                        TransfersGetFieldsPayout::class.java
                    )
                } else {
                    it.getParcelable("fee_data_payout")
                }
            } catch (e: Exception) {
                null
            }
        }
        return parcelable
    }

    @SuppressLint("RestrictedApi")
    override fun initViews() {
        super.initViews()

        binding.imageView52.loadCircleImage(getSystemData()?.icon)
        binding.titleSystem.text = getSystemData()?.name
        clearViews()
        // A field with exactly one option needs no choice, so that option's whole map is merged
        // into resultMap up front, all its keys and not only the field's name. Fields with zero or
        // several options add nothing here.
        getFeeData()?.fieldsData?.forEach { item ->
            if (item.selectOptions.size == 1) {
                resultMap?.putAll(item.selectOptions.first())
            }
        }

        // Configures the inputs before the first checkAllFields call below. After clearViews the
        // number is empty, so the button starts hidden.
        setupNumberInputMask()

        // The order matters: clickHere is set before search so setData accepts the result, and
        // ProviderCode is written last so it overrides any same-named key, falling back to "" when
        // there is no provider.
        binding.buttonNext22.setOnClickListener {
            sendNextEvent()
            clickHere = true
            resultMap?.put("ProviderCode", getSystemData()?.providerCode ?: "")
            viewModel.search(resultMap)
            stateDoc = resultMap?.get("TrueReceiverDocIssueState")
            // The loader shown here is removed at the start of setData.
            addLoader()
            bufFielsds.clear()
            actualTextsFields.clear()
        }

        checkAllFields()
        progressDelegate.endProgress(requireActivity())
        binding.ivBack.setOnClickListener {
            CoreManager.coreBack()
        }
    }

    /**
     * Sends exactly one analytics event per click. A provider code equal to one of the four listed
     * ProviderCode entries sends its own event and returns early; any other code, or no provider,
     * sends the generic GET_TRANSFERS event.
     */
    private fun sendNextEvent() {
        val MoneyTransfer = abAnalytics.moneyTransfer
        getSystemData()?.providerCode?.let {
            if (it == ProviderCode.RIA.code) {
                MoneyTransfer.sendClientEvent(
                    MoneyTransferAnalytics.EventType.GET_TRANSFER_NEXT_RIA
                )
                return
            }
            if (it == ProviderCode.INTEL_EXPRESS.code) {
                MoneyTransfer.sendClientEvent(
                    MoneyTransferAnalytics.EventType.GET_TRANSFER_NEXT_IE
                )
                return
            }
            if (it == ProviderCode.WESTERN_UNION.code) {
                MoneyTransfer.sendClientEvent(
                    MoneyTransferAnalytics.EventType.GET_TRANSFER_NEXT_WU
                )
                return
            }
            if (it == ProviderCode.MONEY_GRAM.code) {
                MoneyTransfer.sendClientEvent(
                    MoneyTransferAnalytics.EventType.GET_TRANSFER_NEXT_MG
                )
                return
            }
        }
        abAnalytics.urgentTransfers.sendClientEvent(
            UrgentTransferAnalytics.EventType.GET_TRANSFERS, "transfers"
        )
    }

    /**
     * Opens a picker when the field's input layout is clicked. Each option map contributes its
     * "Name" value paired with its "Icon" value, or null when it has no icon. Because a map holds
     * at most one "Name" key, index i is always 0, and an option without "Name" contributes
     * nothing. Fewer than four entries use the list sheet; four or more use
     * BottomSheetFieldsNewFragment, so three currencies give the list sheet and four give the
     * fields sheet.
     */
    private fun setSelectLay(
        textInputLayout: TransfersInputLayoutNewView,
        element: GetFieldsData
    ) {
        // Логика выбора из bottom shit
        val currentInputLay = textInputLayout.currentInputLay
        currentInputLay?.setOnClickListener { view ->
            val list = arrayListOf<Pair<String?, String>>()
            currentSelectMap = element.selectOptions
            curretReg = element.regExp.toString()
            element.selectOptions.forEach { item ->
                val map = item.filter { it.key == "Name" }
                val mapUrl = item.filter { it.key == "Icon" }
                map.toList().forEachIndexed{ i, pair ->
                    if (mapUrl.isNotEmpty()) {
                        list.add(Pair(
                            mapUrl.values.toList()[i],
                            pair.second
                        ))
                    } else {
                        list.add(Pair(
                            null,
                            pair.second
                        ))
                    }
                }
            }
            currentFocusInputLayout = Pair(textInputLayout, element)
            if (list.size < 4) {
                val fragment = BottomSheetListTransfersPayoutNewFragment()
                fragment.list.addAll(list)
                fragment.show(childFragmentManager, BottomSheetListTransfersPayoutNewFragment::class.java.name)
            } else {
                BottomSheetFieldsNewFragment.showFragment(childFragmentManager, list, false)
            }
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.searchLiveData, ::setData)
    }

    /**
     * Runs on every searchLiveData value. With needSenderBDate false or absent it falls through to
     * the provider routing below.
     */
    private fun setData(value: TransfersSearch) {

        // Removed on every result, including those ignored because clickHere is false.
        removeLoader()
        // needSenderBDate takes priority, but like the other paths it navigates only when
        // clickHere is set, and it resets clickHere.
        value.rpc_dat?.needSenderBDate?.let {
            if (it && clickHere) {
                clickHere = false
                val bundle = Bundle()
                bundle.putParcelable("search_data", value)
                bundle.putParcelable("system_data_payout", getSystemData())
                bundle.putParcelable("fee_send", getFeeData())
                bundle.putSerializable("old_result", resultMap as HashMap<String, String>)
                CoreManager.showFragment(activity, SendBDateFragment::class.java, bundle)
                return
            }
        }
        // A MONEYGRAMM_REF provider goes to PayoutDataFragment with the search result under
        // "fee_send", the original field data and stateDoc. Any other provider, including none,
        // goes to PayoutConfirmFragment with the search result and provider.
        if (clickHere) {
            binding.linearLay2.removeAllViews()
            val pId = getSystemData()
            if (pId?.providerCode == MONEYGRAMM_REF) {
                val bundle = Bundle()
                bundle.putParcelable("fee_send", value)
                bundle.putParcelable("send_sys_dat", getSystemData())
                bundle.putParcelable("fee_data_payout", getFeeData())
                bundle.putString("doc_state", stateDoc)
                CoreManager.showFragment(activity, PayoutDataFragment::class.java, bundle)
            }else {
                val bundle = Bundle()
                bundle.putParcelable("search_data", value)
                bundle.putParcelable("system_data_payout", getSystemData())
                CoreManager.showFragment(
                    activity,
                    PayoutConfirmFragment::class.java,
                    bundle
                )
            }
            clickHere = false
        }
    }

    /**
     * Resets only the four texts; icons and resultMap keep their values.
     */
    private fun clearViews() {
        binding.numberEdit.setText("")
        binding.countryEdit.setText("")
        binding.currencyEdit.setText("")
        binding.sumEdit.setText("")
    }

    /**
     * Receives an (icon, name) pick. Every option whose values contain the name contributes only
     * its entry keyed by countryLay.name. Picking "Poland" from {"Name": "Poland",
     * "TransferFromCountry": "PL"} stores TransferFromCountry=PL; if several options match, the
     * last one wins.
     */
    fun setCountry(currencies: Pair<String?, String>) {
        binding.countryEdit.setText(currencies.second)
        binding.ivCountryIcon.loadImage(currencies.first, 0)
        countryLay?.selectOptions?.forEach { item ->
             if (item.containsValue(currencies.second)) {
                 resultMap?.putAll(item
                     .filter { it.key == countryLay?.name }
                 )
             }
        }
        checkAllFields()
    }

    /**
     * Same matching as setCountry, storing the entry keyed by currencyLay.name.
     */
    fun setCurrency(currencies: Pair<String?, String>) {
        binding.currencyEdit.setText(currencies.second)
        binding.ivCurrencyIcon.loadImage(currencies.first, 0)
        currencyLay?.selectOptions?.forEach { item ->
            if (item.containsValue(currencies.second)) {
                resultMap?.putAll(item
                    .filter {
                        it.key == currencyLay?.name
                    }
                )
            }
        }
        checkAllFields()
    }

    /**
     * For WESTERN_PROVIDE_CODE the button needs all four inputs non-empty, a valid reference and a
     * number field that is not activated. Other providers need only a non-empty, non-activated
     * number, and isActivated is set only in the INTEL_PROVIDE_CODE error path.
     */
    fun checkAllFields() {
        var state = false
        if (getSystemData()?.providerCode == WESTERN_PROVIDE_CODE) {
            state = binding.numberEdit.length() != 0 && !binding.numberEdit.isActivated && binding.currencyEdit.length() != 0 && binding.countryEdit.length() != 0 && binding.sumEdit.length() != 0 && isNumberValid
        } else {
            state = binding.numberEdit.length() != 0 && !binding.numberEdit.isActivated
        }
        if (state) {
            binding.buttonNext22.visible()
        } else {
            binding.buttonNext22.gone()
        }
    }

    /**
     * Looks up the three extra fields by their fixed names and labels them with their
     * descriptions. Any name not present leaves its layout null and its label empty.
     */
    private fun setInputsForWestern() {
        currencyLay = getFeeData()?.fieldsData?.firstOrNull { item -> item.name == "ReceiveCurrency" }
        sumLay = getFeeData()?.fieldsData?.firstOrNull { item -> item.name == "ReceiveAmount" }
        countryLay = getFeeData()?.fieldsData?.firstOrNull { item -> item.name == "TransferFromCountry" }
        binding.textView98.text = countryLay?.description
        binding.textView981.text = sumLay?.description
        binding.textView982.text = currencyLay?.description
        // NumAfterPoints limits what can be typed into the amount field.
        binding.sumEdit.filters = arrayOf(NumAfterPoints())
        // Each observed amount, empty text included, overwrites ReceiveAmount and re-checks the
        // button.
        binding.sumEdit.textObserver(300)?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe {
            resultMap?.put("ReceiveAmount", it)
            checkAllFields()
        }?.let { addDisposable(it) }
        // Country and currency both open the same picker, each with its own field definition.
        binding.currencyEdit.setOnClickListener {
            selectCurrency(currencyLay)
        }
        binding.countryEdit.setOnClickListener {
            selectCurrency(countryLay)
        }
    }

    /**
     * Builds the same (icon, name) pairs with the same four-entry threshold as setSelectLay, but
     * does not record currentFocusInputLayout. A null field gives an empty list and therefore the
     * list sheet with no items.
     */
    private fun selectCurrency(data: GetFieldsData?) {
        val list = arrayListOf<Pair<String?, String>>()
        data?.selectOptions?.forEach { item ->
            val map = item.filter { it.key == "Name" }
            val mapUrl = item.filter { it.key == "Icon" }
            map.toList().forEachIndexed{ i, pair ->
                if (mapUrl.isNotEmpty()) {
                    list.add(Pair(
                        mapUrl.values.toList()[i],
                        pair.second
                    ))
                } else {
                    list.add(Pair(
                        null,
                        pair.second
                    ))
                }
            }
        }
        if (list.size < 4) {
            val fragment = BottomSheetListTransfersPayoutNewFragment()
            fragment.list.addAll(list)
            fragment.show(childFragmentManager, BottomSheetListTransfersPayoutNewFragment::class.java.name)
        } else {
            BottomSheetFieldsNewFragment.showFragment(childFragmentManager, list, false)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupNumberInputMask() {
        if (getSystemData()?.providerCode == WESTERN_PROVIDE_CODE) {
            setInputsForWestern()
        } else {
            // Providers other than WESTERN_PROVIDE_CODE hide the extra country, currency and
            // amount inputs.
            binding.constraintLayout4.gone()
        }
        val referenceField = getFeeData()?.fieldsData?.find { it.name == REFERENCE }
        // The info message is hidden when the "reference" field is absent or has an empty label.
        if (referenceField?.label.isNullOrEmpty()) {
            binding.infoMessage.gone()
        } else {
            binding.infoMessage.text = referenceField?.label
        }
        // AllCaps applies to every provider unless the INTEL_PROVIDE_CODE branch replaces the
        // whole filter array with a LengthFilter. The TextWatcher there uppercases text in its
        // place.
        binding.numberEdit.filters = arrayOf(InputFilter.AllCaps())
        referenceField?.description?.let {
            binding.tvTitle.text = it
        }

        when (getSystemData()?.providerCode ?: "") {
            INTEL_PROVIDE_CODE -> {
                binding.numberEdit.inputType = android.text.InputType.TYPE_CLASS_TEXT
                binding.numberEdit.hint = ""
                referenceField?.regExp?.let { regExp ->
                    val maxLength = extractMaxLengthFromRegex(regExp)
                    binding.numberEdit.filters = arrayOf(InputFilter.LengthFilter(maxLength))
                }
                binding.numberEdit.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {}

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {}

                    // Calling setText here re-enters this watcher, but the second pass sees text
                    // that is already uppercase and stops. The selection is moved to the end
                    // because setText resets the cursor.
                    override fun afterTextChanged(s: Editable?) {
                        val currentText = s.toString()
                        val uppercaseText = currentText.uppercase()

                        // Принудительно обновляем текст на приведённый к верхнему регистру
                        if (currentText != uppercaseText) {
                            binding.numberEdit.setText(uppercaseText)
                            binding.numberEdit.setSelection(uppercaseText.length)
                        }
                    }
                })
            }
            else -> {
                // Every code other than INTEL_PROVIDE_CODE, including a missing provider, gets the
                // numeric masked input.
                setMaskedInput(referenceField)
            }
        }

        // Attached for every provider, after either input setup.
        referenceInputListener(referenceField)
    }

    /**
     * Switches the reference to numeric entry whose digit count comes from the first plain {n} in
     * regExp. It falls back to 7 when regExp is null, has no such quantifier (for example
     * "{6,10}"), or its digits do not parse.
     */
    private fun setMaskedInput(referenceField: GetFieldsData?) {
        // Остальные коды
        binding.numberEdit.inputType = android.text.InputType.TYPE_CLASS_NUMBER
        val digitCount = referenceField?.regExp?.let { regExp ->
            Regex(DIGIT_COUNT_REGEX).find(regExp)?.groupValues?.get(1)?.toIntOrNull()
        } ?: 7

        // Создаем hint вида «0 0 0 0 0 0 0»
        val hint = (0 until digitCount).joinToString(" ") { "0" }
        binding.numberEdit.hint = hint
        binding.numberEdit.setHintTextColor(Color.LTGRAY)

        // Передаем в MaskTextWatcher
        val customFormat = null
        // The watcher receives the digit count, a single-space separator and the disabled text
        // color.
        val maskWatcher = MaskTextWatcher(
            binding.numberEdit,
            digitCount,
            customFormat ?: " ",
            requireContext().resolveColorFromAttr(R.attr.color_text_default_disabled)
        )
        binding.numberEdit.addTextChangedListener(maskWatcher)
    }

    /**
     * Takes the text between the first '{' and the next '}' and uses the number after the last
     * comma. "[A-Z0-9]{8,12}" gives 12, "{10}" gives 10, and "{3,}" leaves an empty last part,
     * giving 20. Without a '{' the whole regex fails to parse, which also gives 20.
     */
    private fun extractMaxLengthFromRegex(regex: String): Int {
        val maxLengthPart = regex.substringAfter('{')
            .substringBefore('}')
            .split(',')
            .lastOrNull()
        return maxLengthPart?.toIntOrNull() ?: 20
    }

    private fun referenceInputListener(referenceField: GetFieldsData?) {
        // Reacts after the 1000 passed to textObserver, reading the field's current text instead
        // of the emitted value and removing all whitespace, such as mask separators.
        binding.numberEdit.textObserver(1000)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe { value ->
                val finalValue =
                    binding.numberEdit.text.toString().replace("\\s".toRegex(), "")
                // Empty input is not stored, so an earlier reference stays in resultMap.
                if (finalValue.isNotEmpty()) {
                    resultMap?.put(REFERENCE, finalValue)
                }
                // matches needs the whole string to fit. A null regExp becomes an empty pattern
                // that matches only an empty string.
                val regex = referenceField?.regExp ?: ""
                if (finalValue.matches(regex.toRegex())) {
                    isNumberValid = true
                    // Only INTEL_PROVIDE_CODE shows the inline error and toggles isActivated,
                    // which checkAllFields reads for every provider.
                    if (getSystemData()?.providerCode == INTEL_PROVIDE_CODE) {
                        binding.refErrorTv.gone()
                        binding.numberEdit.isActivated = false
                    }
                    checkAllFields()
                } else {
                    // A mismatch hides the button directly for every provider instead of going
                    // through checkAllFields.
                    binding.buttonNext22.gone()
                    isNumberValid = false
                    if (getSystemData()?.providerCode == INTEL_PROVIDE_CODE) {
                        binding.numberEdit.isActivated = true
                        binding.refErrorTv.visible()
                    }
                }
            }
            ?.let { addDisposable(it) }
    }

}
