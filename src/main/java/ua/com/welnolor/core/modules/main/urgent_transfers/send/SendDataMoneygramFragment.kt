/*
 * Builds a dynamic form for one send-transfer step from the field list passed in the fragment
 * arguments, and collects the entered values into a request map. Options fields that have more
 * than one entry get an input view, and those views then become either free-text inputs checked
 * against the field's regex or a shared radio group. Fields with a single option are merged into
 * the map directly, and fields marked with "needRequest" are held back for the Next button. The
 * promo code and Apply controls, the optional sum input and the Next button post that map through
 * TransfersViewModel. The fields result comes back through getFieldsSendLiveDataNext and opens
 * DeliveryOptionMoneygramFragment with the map as "old_result".
 */
package ua.com.welnolor.core.modules.main.urgent_transfers.send

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.lifecycle.lifecycleScope
import com.example.domain.transfers.model.GetFieldsDataSend
import com.example.domain.transfers.model.ProviderCodeListSend
import com.example.domain.transfers.model.TransfersGetFeeSend
import com.example.domain.transfers.model.TransfersGetPayMetSend
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.regex.Pattern
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.TransfersInputLayoutNewView
import ua.com.welnolor.core.modules.main.urgent_transfers.TransfersNewNavigator
import ua.com.welnolor.core.modules.main.urgent_transfers.TransfersViewModel
import ua.com.welnolor.core.utils.amount.AmountFormatterTextWatcher
import ua.com.welnolor.core.utils.amount.NumAfterPoints
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentSendMoneygramDataBinding
import ua.com.welnolor.utils.extensions.getAmount
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.disable
import ua.com.welnolor.utils.extensions.enable
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.loadCircleImage
import ua.com.welnolor.utils.extensions.loadImage
import ua.com.welnolor.utils.extensions.textObserver
import ua.com.welnolor.utils.extensions.visible

/**
 * All view wiring happens in onCreateView, so the mutable fields below live across view recreation
 * and are reset there, except resultMap.
 */
class SendDataMoneygramFragment :
    BaseViewBindingFragment<FragmentSendMoneygramDataBinding>() {

    override val viewModel: TransfersViewModel by viewModel()

    override val navigator: TransfersNewNavigator = getKoinScope().get()

    override val layoutRes = R.layout.fragment_send_moneygram_data

    /**
     * Required inputs only; their emptiness and error state decide whether Next is shown.
     */
    private val actualTextsFields = ArrayList<EditText>()
    /**
     * Each generated input view paired with the field definition it was built from.
     */
    private val bufFielsds = ArrayList<Pair<TransfersInputLayoutNewView, GetFieldsDataSend>>()

    /**
     * Fields whose first option holds a "needRequest" key; only the first entry's directoryPath is
     * used when Next is pressed.
     */
    private val bufFieldNeedRequest = ArrayList<GetFieldsDataSend>()
    /**
     * Set by setRadioGroup and by the name-field watchers, and read by setCurrency and both
     * buttons; accessing it before either has run throws UninitializedPropertyAccessException.
     */
    private lateinit var currentFocusInputLayout : Pair<TransfersInputLayoutNewView, GetFieldsDataSend>
    /**
     * oldString, newString and selPos carry the text and cursor from beforeTextChanged to
     * afterTextChanged in the name-field watcher.
     */
    private var oldString: String? = null

    private var newString: String? = null
    private var selPos = 0

    /**
     * Gates navigation in setVewDataNext, so a fields result only opens the next screen after a
     * button press.
     */
    private var clickHere = false
    private var goNext = false
    /**
     * True while the checked radio option has TransferCalcMode QRECEIVE_FEE, which shows sumEt and
     * makes the sum required.
     */
    private var isSumInputEnable = false
    /**
     * Name of the checked radio option; the option map containing it supplies the value sent under
     * the focused field's name.
     */
    private var selectedItem = ""
    /**
     * Request parameters sent with every call; it is filled from single-option fields, the
     * previous screen's result and validated inputs.
     */
    private var resultMap: MutableMap<String, String>? = mutableMapOf()
    /**
     * Options of the last field passed to setRadioGroup.
     */
    private var currentSelectMap: List<Map<String,String>> = ArrayList()

    /**
     * Reads the "fee_send" parcelable with the typed API on Android 13 and later and with the
     * deprecated call plus a safe cast before that; any exception yields null, and each call reads
     * the arguments again.
     */
    private fun getData(): TransfersGetFeeSend? {
        return arguments?.let {
            try {
                if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)) {
                    it.getParcelable("fee_send", TransfersGetFeeSend::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<Parcelable>("fee_send") as? TransfersGetFeeSend
                }
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * Same pattern as getData for the provider under "send_sys_dat"; its providerCode is
     * force-unwrapped by both buttons, so a null here makes those clicks throw.
     */
    private fun getSystemData(): ProviderCodeListSend? {
        return arguments?.let {
            try {
                if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)) {
                    it.getParcelable("send_sys_dat", ProviderCodeListSend::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<Parcelable>("send_sys_dat") as? ProviderCodeListSend
                }
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * Reads the map the previous step stored under "old_result"; a missing or non-HashMap value
     * gives null, and the element types are not checked by the cast.
     */
    @Suppress("UNCHECKED_CAST")
    private fun getOldResult(): HashMap<String, String>? {
        return arguments?.let {
            (try {
                if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)) {
                    it.getSerializable("old_result", HashMap::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getSerializable("old_result")
                }
            } catch (e: Exception) {
                null
            }) as? HashMap<String, String>
        }
    }

    /**
     * Field results drive navigation through setVewDataNext, and payment-method results go to
     * goToPayMet.
     */
    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.getPayMetSendLiveData) { goToPayMet(it) }
        bindDataTo(viewModel.getFieldsSendLiveDataNext) { setVewDataNext(it) }
    }


    /**
     * Stores the option map entry for the focused field and shows the chosen text. For example,
     * with second = "USD", every option map containing the value "USD" contributes its entry keyed
     * by the focused field's name. When an icon source is given the text gets eight leading spaces
     * and the icon is shown; otherwise the plain text is set.
     */
    fun setCurrency(currencies: Pair<String?, String>) {
        currentSelectMap.forEach { itMap ->
            if (itMap.containsValue(currencies.second)) {
                resultMap?.putAll(itMap.filter { it.key == currentFocusInputLayout.second.name })
            }
        }
        if (currencies.first != null) {
            currentFocusInputLayout.first.currentInputLay?.setText(
                "        ${currencies.second}"
            )
            currentFocusInputLayout.first.ivIconTransfer.loadImage(currencies.first!!,
                0)
            currentFocusInputLayout.first.ivIconTransfer.visibility = View.VISIBLE
        } else {
            currentFocusInputLayout.first.currentInputLay?.setText(
                currencies.second
            )
        }
        checkAllFields()
    }

    /**
     * Because && binds tighter than ||, this reads as "sum required and (empty or zero)". With the
     * sum required, "0.00" parses to 0.0 and disables both buttons, while "12.50" enables them.
     * With the sum not required, the second branch always enables them.
     */
    private fun checkSumField() {
        when {
            isSumInputEnable && binding.sumEt.text.isNullOrEmpty() || isSumInputEnable && binding.sumEt.getAmount().toDouble()
                .orZero() == 0.0 -> {
                binding.buttonNext1.disable()
                binding.applyBtn.disable()
            }
            isSumInputEnable && !binding.sumEt.text.isNullOrEmpty() || !isSumInputEnable -> {
                binding.buttonNext1.enable()
                binding.applyBtn.enable()
            }
        }
    }

    /**
     * Only ever shows Next; an empty required field leaves its visibility unchanged rather than
     * hiding it.
     */
    fun checkAllFields() {
        var flagNull = true
        actualTextsFields.forEach {
            if (it.text?.isEmpty() == true) {
                flagNull = false
            }
        }
        if (flagNull)
            binding.buttonNext1.visibility = View.VISIBLE
    }

    /**
     * Returns early on the first required input that has an error or is empty, so Next appears
     * only when all of them pass.
     */
    fun checkAllFieldsWithValidation() {
        actualTextsFields.forEach {
            if (it.error != null || it.text?.isEmpty()!!) {
                return
            }
        }
        binding.buttonNext1.visibility = View.VISIBLE
    }

    /**
     * Promo check: Apply is allowed only when the promo text is non-empty and fully matches the
     * regex, so "Spring" passes [a-zA-Z]{1,20}$ and "Spring1" fails. When the sum is required, a
     * passing promo defers to checkSumField, which can still disable Apply for an empty or zero
     * sum.
     */
    private fun checkField(regex: String, data: String) {
        var flagOk = false
        if (binding.promoEt.text?.toString() != null && binding.promoEt.text?.toString()?.isEmpty() != true && Pattern.matches(
                regex,
                data
            )
        ) { flagOk = true }
        when {
            flagOk && isSumInputEnable -> checkSumField()
            flagOk -> binding.applyBtn.enable()
            else -> binding.applyBtn.disable()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies to the host activity's window, so the setting persists after this fragment
        // leaves.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = super.onCreateView(inflater, container)
        binding.imageView52.loadCircleImage(getSystemData()?.icon)
        binding.titleSystem1.text = getSystemData()?.name
        // These instance lists outlive the view; clearing them and removing old children keeps a
        // recreated view from doubling the generated fields.
        bufFielsds.clear()
        actualTextsFields.clear()
        bufFieldNeedRequest.clear()
        binding.linearLay.removeAllViews()
        // Turning the switch on swaps Next for Apply and re-checks the current promo text at once;
        // turning it off restores Next without touching the Apply enabled state.
        binding.switchPromo.setOnCheckedChangeListener { _, b ->
            if (b) {
                binding.promoEt.visible()
                binding.applyBtn.visible()
                binding.buttonNext1.gone()
                checkField("[a-zA-Z]{1,20}$", binding.promoEt.text.toString())
            } else {
                binding.promoEt.gone()
                binding.buttonNext1.visible()
                binding.applyBtn.gone()
            }
        }

        val textWatcher: TextWatcher = AmountFormatterTextWatcher().getTextWatcher(binding.sumEt)
        binding.sumEt.addTextChangedListener(textWatcher)
        // The pattern passed to NumAfterPoints allows up to nine integer digits and an optional
        // point followed by at most two digits, so "123456789.99" fits and "1.999" does not.
        binding.sumEt.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        val numPointsNew = NumAfterPoints("[0-9]{0,9}+([.][0-9]{0,2})?$")
        binding.sumEt.filters = arrayOf(numPointsNew)

        // Each emitted sum text re-runs checkSumField on the main thread, and the subscription is
        // registered for disposal with the others.
        binding.sumEt.textObserver(500)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                checkSumField()
            }.also { addDisposable(it) }

        binding.promoEt
            .textObserver(700)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe {
                checkField("[a-zA-Z]{1,20}$", it)
            }?.also { addDisposable(it) }

        // Sends the collected map with the promo code to the "getFields" request, and the reply
        // arrives in setVewDataNext. The nextOperation and providerCode values are
        // force-unwrapped, so missing values throw here.
        binding.applyBtn.setOnClickListener {
            clickHere = true
            addLoader()
            resultMap?.put("ProviderCode", getSystemData()?.providerCode!!)
            resultMap?.put("OperationType", getData()?.fieldsData?.nextOperation!!)
            resultMap?.put("PromotionCode", binding.promoEt.text.toString())
            if (isSumInputEnable) resultMap?.put("ReceiveSum", binding.sumEt.getAmount())
            // Adds the checked radio option's entry for the focused field's name; with no radio
            // field the list is empty and nothing is added.
            currentSelectMap.forEach { itMap ->
                if (itMap.containsValue(selectedItem)) {
                    resultMap?.putAll(itMap.filter { it.key == currentFocusInputLayout.second.name })
                }
            }
            viewModel.getFieldsSendNext("getFields", "SEND",
                getSystemData()?.providerCode!!,
                getData()?.fieldsData?.nextOperation!!, resultMap!!)
        }
        // Fields with null selectOptions are skipped entirely. For example, a field with one
        // option map has that map merged straight into resultMap, while one with zero or three
        // maps gets an input view added to linearLay.
        getData()?.fieldsData?.fields?.forEach { it ->
            if (it.selectOptions != null) {
                if (!it.selectOptions.isNullOrEmpty() && it.selectOptions!![0].containsKey("needRequest")) {
                    bufFieldNeedRequest.add(it)
                } else if (it.selectOptions!!.size != 1) {
                    val inp = TransfersInputLayoutNewView(requireContext())
                    inp.setData(it)
                    bufFielsds.add(Pair(inp, it))
                    binding.linearLay.addView(inp)
                } else {
                    resultMap?.putAll(it.selectOptions!![0])
                }
            }
        }
        // Merged after the single-option defaults, so values carried over from the previous screen
        // replace them on equal keys.
        val oldResult = getOldResult()
        if (oldResult != null)
            resultMap?.putAll(oldResult)
        // A step whose own operation is PREPARE_SEND shows the extra data block and the send
        // title.
        if (getData()?.fieldsData?.operationType == "PREPARE_SEND") {
            binding.lastDataInput.visibility = View.VISIBLE
            binding.textView114.text = getString(R.string.set_send)
        }
        // An empty options list makes a text input, and more than one option makes a radio group.
        // Required status only decides membership in actualTextsFields.
        bufFielsds.forEach {
            if (it.second.required.toBoolean())
                actualTextsFields.add(it.first.currentInputLay!!)
            if (it.second.selectOptions != null)
                if (it.second.selectOptions!!.isEmpty()) {
                    setInputLay(it.first, it.second)
                } else if (it.second.selectOptions!!.size > 1 || it.second.selectOptions!![0].containsKey("needRequest")) {
                    setRadioGroup(it.first, it.second)
                }
        }
        binding.ivBack.setOnClickListener {
            CoreManager.coreBack()
        }

        // There are three outcomes. A pending needRequest field queries its directoryPath. A
        // nextOperation of PREPARE_SEND fetches the next fields with the sum and selected option.
        // Anything else asks for payment methods under operation PREPARE_SEND.
        binding.buttonNext1.setOnClickListener {
            clickHere = true
            goNext = true

            if (bufFieldNeedRequest.isNotEmpty()) {
                resultMap?.put("action", bufFieldNeedRequest[0].directoryPath!!)
                resultMap?.put("ProviderCode", getSystemData()?.providerCode!!)
                resultMap?.put("OperationType", getData()?.fieldsData?.nextOperation!!)
                // "Name" is dropped from the map before the directory request is sent.
                resultMap?.remove("Name")
                clickHere = true
                addLoader()
                viewModel.getFieldsSendNext(bufFieldNeedRequest[0].directoryPath!!, "SEND",
                    getSystemData()?.providerCode!!,
                    getData()?.fieldsData?.nextOperation!!, resultMap!!)
            } else {
                if (getData()?.fieldsData?.nextOperation != null
                    && getData()?.fieldsData!!.nextOperation == "PREPARE_SEND") {
                    resultMap?.put("ProviderCode", getSystemData()?.providerCode!!)
                    // A promo code left from Apply is removed so it is not sent on this path.
                    resultMap?.remove("PromotionCode")
                    resultMap?.put("OperationType", getData()?.fieldsData?.nextOperation!!)
                    if (isSumInputEnable) resultMap?.put("ReceiveSum", binding.sumEt.getAmount())
                    currentSelectMap.forEach { itMap ->
                        if (itMap.containsValue(selectedItem)) {
                            resultMap?.putAll(itMap.filter { it.key == currentFocusInputLayout.second.name })
                        }
                    }
                    viewModel.getFieldsSendNext("getFields", "SEND",
                        getSystemData()?.providerCode!!,
                        getData()?.fieldsData?.nextOperation!!, resultMap!!)
                    addLoader()
                    // Returns before the trailing addLoader, which the other two branches reach.
                    return@setOnClickListener
                } else {
                    resultMap?.put("ProviderCode", getSystemData()?.providerCode!!)
                    resultMap?.put("OperationType", "PREPARE_SEND")
                    viewModel.getPayMetSend("getPaymMet", "SEND",
                        getSystemData()?.providerCode!!, resultMap!!)
                }
            }
            addLoader()
        }
        // Runs once at startup, so Apply starts disabled while the promo field is empty.
        checkField("[a-zA-Z]{1,20}$", binding.promoEt.text.toString())

        return view
    }

    /**
     * Every radio field adds its buttons to the same radioGroup and overwrites the title and
     * currentSelectMap, so the last such field determines them.
     */
    private fun setRadioGroup(
        textInputLayout: TransfersInputLayoutNewView,
        element: GetFieldsDataSend,
    ) {
        if (element.selectOptions != null) {
            currentSelectMap = element.selectOptions!!
            binding.tvTitleLay.text = element.description
            val rb: Array<RadioButton?>? = element.selectOptions?.size?.let { arrayOfNulls(it) }

            element.selectOptions?.forEachIndexed { i, it ->
                val buf: MutableMap<String, String> = mutableMapOf()
                buf.putAll(it.filter { w -> w.key == "Name" })

                rb?.set(i, RadioButton(requireContext()))
                // getValue throws NoSuchElementException if an option map has no "Name" key, so
                // every option needs one.
                rb?.get(i)?.text = buf.getValue("Name")
                rb?.get(i)?.setTextColor(requireContext().getColor(R.color.color_base_variant3))
                rb?.get(i)?.setTypeface(null, Typeface.NORMAL)
                rb?.get(i)?.textSize = 18f
                rb?.get(i)
                    ?.layoutParams = RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.MATCH_PARENT,
                    RadioGroup.LayoutParams.MATCH_PARENT
                )
                // Ids start at 100, so the third option gets 102; the listener below resolves the
                // checked id back to its button through the activity.
                rb?.get(i)?.id = i + 100
                if (i == 0) {
                    // The first button is checked before the listener below is attached, so the
                    // initial choice applies the QRECEIVE_FEE check here.
                    rb?.get(i)?.isChecked = true
                    selectedItem = buf.getValue("Name")
                    if (it["TransferCalcMode"] == "QRECEIVE_FEE") {
                        binding.sumEt.visible()
                        isSumInputEnable = true
                    } else {
                        isSumInputEnable = false
                        binding.sumEt.gone()
                    }
                    checkSumField()
                }
                binding.radioGroup.addView(rb?.get(i))
            }
        }
        currentFocusInputLayout = Pair(textInputLayout, element)
        // Re-derives isSumInputEnable from the TransferCalcMode of the option whose Name equals
        // the checked text, then re-validates the sum. An unmatched name counts as not
        // QRECEIVE_FEE.
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            val rbSelected = activity?.findViewById<RadioButton>(checkedId) as RadioButton
            selectedItem = rbSelected.text.toString()
            val sel = currentSelectMap.firstOrNull{ f ->
                f["Name"]== selectedItem }
            if (sel?.get("TransferCalcMode") == "QRECEIVE_FEE") {
                binding.sumEt.visible()
                isSumInputEnable = true
            } else {
                isSumInputEnable = false
                binding.sumEt.gone()
            }
            checkSumField()
        }
        // After 1200 ms the promo check runs again, so Apply reflects the sum requirement set
        // above; the coroutine belongs to the fragment's lifecycleScope and is cancelled with it.
        lifecycleScope.launch {
            delay(1200)
            checkField("[a-zA-Z]{1,20}$", binding.promoEt.text.toString())
        }
    }

    /**
     * A valid value is stored in resultMap under the field name. An invalid one is dropped from it
     * and hides Next.
     */
    private fun checkField(
        regex: String,
        data: String,
        textInputLayout: EditText,
        reqField: String,
        myInp: TransfersInputLayoutNewView,
    ) {
        var flagOk = false
        // Pattern.matches must match the whole string; for example "[A-Z]{2}" accepts "AB" but
        // rejects "ABC".
        if (textInputLayout.text?.toString() != null && textInputLayout.text?.toString()?.isEmpty() != true && Pattern.matches(
                regex,
                data
            )
        ) {
            flagOk = true
        }
        when (flagOk) {
            true -> {
                textInputLayout.error = null
                myInp.clearError()
                resultMap?.put(reqField, data)
                // After storing a valid value, Next is shown only if every required input now
                // passes.
                checkAllFieldsWithValidation()
            }
            false -> {
                myInp.setMyError()
                resultMap?.remove(reqField)
                binding.buttonNext1.visibility = View.GONE
            }
        }
    }

    private fun setInputLay(
        textInputLayout: TransfersInputLayoutNewView,
        element: GetFieldsDataSend,
    ) {
        // Only the three receiver name fields get this cursor-preserving watcher; all other text
        // fields only get the validation subscription below.
        if (element.name == "ReceiverFirstName" || element.name == "ReceiverMiddleName" || element.name == "ReceiverLastName") {
            textInputLayout.currentInputLay?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                    // Typing in a name field also makes it the focused field, which changes the
                    // key later used for the radio selection.
                    currentFocusInputLayout = Pair(textInputLayout, element)
                    selPos = textInputLayout.currentInputLay?.selectionStart!!
                    oldString = textInputLayout.currentInputLay?.text.toString()
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // A required name cleared to empty is flagged and hides Next here, because the
                    // blank filter below keeps empty text out of validation.
                    if (currentFocusInputLayout.second.required.toBoolean() && s.toString().length == 0) {
                        textInputLayout.setMyError()
                        binding.buttonNext1.visibility = View.GONE
                    }
                    //дубляж поля
                    textInputLayout.currentInputLay?.removeTextChangedListener(this)
                    newString = textInputLayout.currentInputLay?.text.toString()
                    textInputLayout.currentInputLay?.setText(newString)
                    // New cursor = old cursor plus the length change. Typing at position 3 of
                    // "Ann" gives "Anna" and 3 + 4 − 3 = 4, and deleting back gives 4 + 3 − 4 = 3.
                    // Negative results clamp to 0.
                    var newPos = (selPos + newString?.length!! - oldString?.length!!)
                    if (newPos < 0) {
                        newPos = 0
                    }
                    textInputLayout.currentInputLay?.setSelection(newPos)
                    //переподключаем слушатель
                    textInputLayout.currentInputLay?.addTextChangedListener(this)
                }
            })
        }
        // Blank text never reaches validation. A null regExp becomes the literal pattern "null"
        // through toString, and element.name is force-unwrapped.
        textInputLayout.currentInputLay
            ?.textObserver(700)
            ?.filter { w -> w.isNotBlank() }
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe {
                checkField(
                    element.regExp.toString(),
                    it,
                    textInputLayout.currentInputLay!!,
                    element.name!!,
                    textInputLayout
                )
            }?.also { addDisposable(it) }
    }

    /**
     * The loader is always removed, but navigation happens only after a button click; clickHere is
     * then reset so a later emission without a new click does not navigate again.
     */
    private fun setVewDataNext(data: TransfersGetFeeSend) {
        removeLoader()
        if (clickHere) {
            val bundle = Bundle()
            bundle.putParcelable("fee_send", data)
            bundle.putParcelable("send_sys_dat", getSystemData())
            // mutableMapOf creates a LinkedHashMap, a HashMap subclass, so this cast succeeds
            // unless resultMap was set to null. The next screen gets it under the same key
            // getOldResult reads.
            bundle.putSerializable("old_result", resultMap as HashMap<String, String>)
            bundle.putBoolean("is_second", true)
            CoreManager.showFragment(activity,
                DeliveryOptionMoneygramFragment::class.java, bundle)
            clickHere = false
        }
    }

    private fun goToPayMet(data: TransfersGetPayMetSend) {
    }
}
