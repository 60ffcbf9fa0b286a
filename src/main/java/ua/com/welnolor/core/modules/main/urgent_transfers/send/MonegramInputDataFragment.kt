/*
 * Builds a money-transfer send form at runtime from a field list passed in the fragment arguments,
 * then moves the user on either to a new copy of itself or to a confirmation screen. onCreateView
 * reads the arguments and sorts each field into one of three kinds: a field that triggers a server
 * request, a visible input or select view, or a fixed value copied straight into resultMap. Typed
 * text is checked against each field's regular expression and stored in resultMap under the field
 * name, while choices made in bottom sheets come back through setCurrency. The Next button and
 * request-type selects call the activity-scoped view model, whose LiveData results reach
 * setVewDataNext or goToPayMet, and those only navigate while the clickHere or goNext flags are
 * set.
 */
package ua.com.welnolor.core.modules.main.urgent_transfers.send

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.activityViewModel

import com.example.domain.transfers.model.DeliveryOptionsListModel
import com.example.domain.transfers.model.GetFieldsDataSend
import com.example.domain.transfers.model.ProviderCodeListSend
import com.example.domain.transfers.model.TransfersGetFeeSend
import com.example.domain.transfers.model.TransfersGetPayMetSend

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap
import java.util.regex.Pattern

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.TransfersInputLayoutNewView
import ua.com.welnolor.core.modules.main.urgent_transfers.TransfersNewNavigator
import ua.com.welnolor.core.modules.main.urgent_transfers.TransfersViewModel
import ua.com.welnolor.core.modules.main.urgent_transfers.dialogs.BottomSheetFieldsSendFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.dialogs.BottomSheetListTransfersMoneygramFragment
import ua.com.welnolor.databinding.FragmentMoneygramInputDataBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.invisible
import ua.com.welnolor.utils.extensions.loadCircleImage
import ua.com.welnolor.utils.extensions.loadImage
import ua.com.welnolor.utils.extensions.textObserver
import ua.com.welnolor.utils.extensions.visible

class MonegramInputDataFragment :
    BaseViewBindingFragment<FragmentMoneygramInputDataBinding>() {

    override val navigator: TransfersNewNavigator = get()
    /**
     * Scoped to the host activity, so every stacked copy of this fragment shares one view model
     * and observes the same LiveData.
     */
    override val viewModel: TransfersViewModel by activityViewModel()

    /**
     * Views of required fields only; checkAllFields and checkAllFieldsWithValidation inspect just
     * these to decide whether Next may appear.
     */
    private val actualTextsFields = arrayListOf<TransfersInputLayoutNewView>()
    /**
     * Each created view paired with its field description; filled in onCreateView and read once
     * there to attach input or select behaviour.
     */
    private val bufFielsds = arrayListOf<Pair<TransfersInputLayoutNewView, GetFieldsDataSend>>()
    /**
     * Fields whose first option carries a "needRequest" key; these get no view, and the Next
     * button uses only the first entry.
     */
    private val bufFieldNeedRequest = arrayListOf<GetFieldsDataSend>()
    /**
     * Values sent to the view model and handed to the next screen: field names mapped to chosen
     * values, plus "ProviderCode", "OperationType" and sometimes "action".
     */
    private var resultMap: MutableMap<String, String>? = mutableMapOf()
    /**
     * Set when a fields request starts; setVewDataNext navigates only while it is true and then
     * clears it.
     */
    private var clickHere: Boolean = false
    /**
     * Set by the Next button; goToPayMet shows the confirmation screen only while it is true.
     */
    private var goNext: Boolean = false
    /**
     * Option maps of the select field opened last; setCurrency searches them for the chosen
     * display value.
     */
    private var currentSelectMap: List<Map<String, String>> = listOf()
    private var curretReg: String = ""
    private var currentModel: GetFieldsDataSend? = null
    /**
     * Assigned when a select is clicked or a name field is edited; setCurrency reads it, so it
     * must be set before a selection arrives or lateinit access throws.
     */
    private lateinit var currentFocusInputLayout: Pair<TransfersInputLayoutNewView, GetFieldsDataSend>
    private var isMoreShown = false

    override val layoutRes: Int get() = R.layout.fragment_moneygram_input_data

    /**
     * Reads "fee_send" with the typed getParcelable on API 33 and later, and with a cast on older
     * versions; any exception or wrong type yields null.
     */
    private fun getData(): TransfersGetFeeSend? {
        var data: TransfersGetFeeSend? = null
        if (arguments != null) {
            try {
                data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments?.getParcelable("fee_send", TransfersGetFeeSend::class.java)
                } else {
                    arguments?.getParcelable<Parcelable>("fee_send") as? TransfersGetFeeSend
                }
            } catch (e: Exception) {

            }
        }
        return data
    }

    /**
     * Returns null when there are no arguments, otherwise the "is_more_info" flag with false as
     * default.
     */
    private fun isMoreInfo(): Boolean? {
        var data: Boolean? = null
        if (arguments != null) {
            data = arguments?.getBoolean("is_more_info", false)
        }
        return data
    }

    /**
     * Same pattern as getData for the "send_sys_dat" entry that carries the provider's icon, name
     * and code.
     */
    private fun getSystemData(): ProviderCodeListSend? {
        var data: ProviderCodeListSend? = null
        if (arguments != null) {
            try {
                data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments?.getParcelable("send_sys_dat", ProviderCodeListSend::class.java)
                } else {
                    arguments?.getParcelable<Parcelable>("send_sys_dat") as? ProviderCodeListSend
                }
            } catch (e: Exception) {

            }
        }
        return data
    }

    /**
     * Same pattern for "selected_option", which goToPayMet only forwards to the confirmation
     * screen.
     */
    private fun getSelectedOption(): DeliveryOptionsListModel? {
        var data: DeliveryOptionsListModel? = null
        if (arguments != null) {
            try {
                data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments?.getParcelable("selected_option", DeliveryOptionsListModel::class.java)
                } else {
                    arguments?.getParcelable<Parcelable>("selected_option") as? DeliveryOptionsListModel
                }
            } catch (e: Exception) {

            }
        }
        return data
    }

    /**
     * Values collected by an earlier copy of this fragment and passed on by setVewDataNext; the
     * cast is unchecked.
     */
    private fun getOldResult(): HashMap<String, String>? {
        val data: HashMap<String,String>? =
            arguments?.getSerializable("old_result") as HashMap<String,String>?

        return data
    }

    /**
     * Text and cursor position captured before an edit, so that after transliteration the cursor
     * can be put back where the user typed.
     */
    private var oldString: String? = null
    private var newString: String? = null
    private var selPos: Int = 0

    /**
     * Both observers fire on every emission; the clickHere and goNext flags decide whether an
     * emission leads to navigation.
     */
    override fun subscribeViewModel() {
        super.subscribeViewModel()

        bindDataTo(viewModel.getPayMetSendLiveData, this::goToPayMet)
        bindDataTo(viewModel.getFieldsSendLiveDataNext, this::setVewDataNext)
    }

    /**
     * Receives the pair (icon, display name) picked in a bottom sheet. For each option map holding
     * that display value, only the entry keyed by the focused field's name is copied. Example:
     * options [{Name=Dollar, Currency=USD}] with focused field "Currency" and choice "Dollar" puts
     * Currency=USD into resultMap.
     */
    fun setCurrency(currencies: Pair<String?, String>) {
        currentSelectMap.forEach { map ->
            if (map.containsValue(currencies.second)) {
                resultMap?.putAll(map.filter {
                    it.key == currentFocusInputLayout.second.name
                })
            }
        }

        if (currencies.first != null) {
            currentFocusInputLayout.first.currentInputLay?.setText("        " + currencies.second.toString())
            currentFocusInputLayout.first?.ivIconTransfer?.loadImage(currencies.first, 0)
            currentFocusInputLayout.first?.ivIconTransfer?.isVisible = true
        } else {
            currentFocusInputLayout.first.currentInputLay?.setText(currencies.second)
        }

        checkAllFields()
    }

    /**
     * Returns at the first required view that has an error, empty text or myError set; Next is
     * shown only when every one passes, and an empty list shows it at once. This method never
     * hides the button.
     */
    fun checkAllFields() {
        actualTextsFields.forEach {
            if (it.currentInputLay?.error != null || it.currentInputLay?.text?.isEmpty()!! || it.myError) {
                return
            }
        }
        binding.buttonNext1.visibility = View.VISIBLE
    }

    /**
     * Same checks as checkAllFields; checkField calls this one after a successful pattern match.
     */
    fun checkAllFieldsWithValidation() {
        actualTextsFields.forEach {
            if (it.currentInputLay?.error != null || it.currentInputLay?.text?.isEmpty()!! || it.myError) {
                return
            }
        }
        binding.buttonNext1.visibility = View.VISIBLE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = super.onCreateView(inflater, container)

        binding.imageView52.loadCircleImage(getSystemData()?.icon)
        binding.titleSystem1.text = getSystemData()?.name
        // When opened with "is_more_info" true, the controls that expand optional fields are
        // hidden.
        if (isMoreInfo() == true) {
            binding.textView1443.gone()
            binding.textView140.gone()
            binding.icMore.gone()
        }
        // Expanding reveals linearLay2, which holds the optional field views, and swaps the toggle
        // icons.
        binding.textView140.setOnClickListener {
            isMoreShown = true
            binding.linearLay2.visible()
            binding.icMore.gone()
            binding.textView140.invisible()
            binding.icMore2.visible()
            binding.moreCancel.visible()
        }
        binding.moreCancel.setOnClickListener {
            isMoreShown = false
            binding.linearLay2.gone()
            binding.icMore.visible()
            binding.textView140.visible()
            binding.icMore2.gone()
            binding.moreCancel.gone()
        }
        // Fields with null selectOptions are skipped. A first option with "needRequest" goes to
        // bufFieldNeedRequest; an empty list or two or more options gets a view, placed in
        // linearLay if required and linearLay2 if not; exactly one option is merged into resultMap
        // as a fixed value.
        getData()?.fieldsData?.fields?.forEach {

            if (it.selectOptions != null) {
                if (!it.selectOptions.isNullOrEmpty() && it.selectOptions!![0].containsKey("needRequest")) {
                    bufFieldNeedRequest.add(it)
                } else if (it.selectOptions!!.size != 1) {
                    val textInput = TransfersInputLayoutNewView(requireContext())

                    textInput.setData(it)

                    bufFielsds.add(Pair(textInput, it))

                    if (it.required.toBoolean()) {
                        binding.linearLay.addView(textInput)
                    } else {
                        binding.linearLay2.addView(textInput)
                    }
                } else {
                    resultMap?.putAll(it.selectOptions!![0])
                }
            }
        }

        // Earlier values are merged after the fixed single options, so on a key clash the earlier
        // value wins.
        val oldResult = getOldResult()
        if (oldResult != null) {
            resultMap?.putAll(oldResult)
        }

        // An empty option list makes a free-text input; more than one option makes a select. Only
        // required views are added to actualTextsFields.
        bufFielsds.forEach {
            if (it.second.required.toBoolean()) {
                actualTextsFields.add(it.first as TransfersInputLayoutNewView)
            }
            if (it.second.selectOptions != null) {
                if (it.second.selectOptions!!.isEmpty()) {
                    setInputLay(it.first as TransfersInputLayoutNewView, it.second)
                } else if (it.second.selectOptions?.size!! > 1 || it.second.selectOptions!![0]
                        .containsKey("needRequest")
                ) {
                    setSelectLay(it.first as TransfersInputLayoutNewView, it.second)
                }
            }
        }

        binding.ivBack.setOnClickListener {
            CoreManager.coreBack()
        }

        // The Next button takes one of three paths. With a need-request field it asks for more
        // fields using that field's directoryPath. With nextOperation "PREPARE_SEND" it asks
        // "getFields". Otherwise it asks for payment methods with OperationType fixed to
        // "PREPARE_SEND". The !! operators throw if provider code or nextOperation is missing.
        binding.buttonNext1.setOnClickListener {

            clickHere = true
            goNext = true

            if (!bufFieldNeedRequest.isNullOrEmpty()) {
                resultMap?.put("action", bufFieldNeedRequest[0].directoryPath!!)
                resultMap?.put("ProviderCode", getSystemData()?.providerCode!!)
                resultMap?.put("OperationType", getData()?.fieldsData?.nextOperation!!)
                resultMap?.remove("Name")
                clickHere = true
                addLoader()
                viewModel.getFieldsSendNext(
                    bufFieldNeedRequest[0].directoryPath!!,
                    "SEND",
                    getSystemData()?.providerCode!!,
                    getData()?.fieldsData?.nextOperation!!,
                    resultMap!!
                )
            } else {
                if (getData()?.fieldsData?.nextOperation != null && getData()?.fieldsData?.nextOperation == "PREPARE_SEND") {
                    resultMap?.put("ProviderCode", getSystemData()?.providerCode!!)
                    resultMap?.put("OperationType", getData()?.fieldsData?.nextOperation!!)
                    viewModel.getFieldsSendNext(
                        "getFields",
                        "SEND",
                        getSystemData()?.providerCode!!,
                        getData()?.fieldsData?.nextOperation!!,
                        resultMap!!
                    )
                    addLoader()
                    // Leaves early so that the addLoader call after the if/else is not reached on
                    // this path.
                    return@setOnClickListener
                }
                resultMap?.put("ProviderCode", getSystemData()?.providerCode!!)
                resultMap?.put("OperationType", "PREPARE_SEND")
                viewModel.getPayMetSend(
                    "getPaymMet",
                    "SEND",
                    getSystemData()?.providerCode!!,
                    resultMap!!
                )
            }

            addLoader()

        }

        return view
    }

    /**
     * Opens a new copy of this fragment with the returned fields, the same system data and
     * resultMap as "old_result". The clickHere guard matters because LiveData replays its last
     * value to a new observer, so the new copy, whose flag starts false, does not navigate again.
     * The cast succeeds because mutableMapOf gives a LinkedHashMap.
     */
    private fun setVewDataNext(data: TransfersGetFeeSend) {

        removeLoader()
        if (clickHere) {
            val bundle = Bundle().apply {
                putParcelable("fee_send", data as Parcelable)
                putParcelable("send_sys_dat", getSystemData())
                putSerializable("old_result", resultMap as HashMap<String, String>)
                putBoolean("is_second",true)
            }
            CoreManager.showSameFragment(
                activity,
                MonegramInputDataFragment::class.java,
                bundle
            )
            clickHere = false
            goNext = false
        }
    }

    /**
     * The bundle is always built, but the confirmation screen opens only while goNext is set. It
     * forwards the collected values, the first fee or null, the original fee data and the selected
     * option.
     */
    private fun goToPayMet(data: TransfersGetPayMetSend) {
        removeLoader()
        val bundle = Bundle().apply {
            if (goNext) {
                putParcelable("pay_met_send", data as Parcelable)
                putParcelable("send_sys_dat", getSystemData())
                val result: HashMap<String, String>? = resultMap as HashMap<String,String>
                putSerializable("RESULT_MAP",result)
                getData()?.fieldsData?.promoSwitch?.let {
                    this.putBoolean("promo_switch", it)
                }

                this.putParcelable("fees", getData()?.fieldsData?.fees?.firstOrNull())
                this.putParcelable("fee_send_ok", getData())
                this.putParcelable("selected_option", getSelectedOption())
                CoreManager.showFragment(
                    activity,
                    SendConfirmFragment::class.java,
                    this
                )
                goNext = false
            }
        }
    }

    /**
     * An empty field or a failed match marks the field and hides "Next". A failed match also drops
     * the field's earlier value from resultMap.
     */
    private fun checkField(
        pattern: String,
        inputData: String,
        textInputLayout: android.widget.EditText,
        string: String,
        textInp: TransfersInputLayoutNewView
    ) {
        if (textInputLayout.text?.toString() != null && textInputLayout.text?.toString()
                ?.isNotEmpty() == true
        ) {
            // Pattern.matches must match the whole input, so "[A-Z]+" accepts "AB" but rejects
            // "AB1".
            if (Pattern.matches(pattern, inputData)) {
                textInp.clearError()
                textInputLayout.error = null
                resultMap?.put(string, inputData)
                checkAllFieldsWithValidation()
            } else {
                textInp.setMyError()
                resultMap?.remove(string)
                binding.buttonNext1.visibility = View.GONE
            }
        } else {
            textInp.setMyError()
            binding.buttonNext1.visibility = View.GONE
        }
    }

    /**
     * Replaces each uppercase Cyrillic letter, then its lowercase form, with the Latin string at
     * the same index, one letter at a time. For example, "Жук" becomes "Zhuk", and Ъ and Ь map to
     * empty strings, so they are removed. The loop indexes all four arrays by text.size, so they
     * must stay the same length.
     */
    fun translit(str: String): String {
        var translitedText = str

        val text = arrayOf(
            "А",
            "Б",
            "В",
            "Г",
            "Д",
            "Е",
            "Ё",
            "Ж",
            "З",
            "И",
            "Й",
            "К",
            "Л",
            "М",
            "Н",
            "О",
            "П",
            "Р",
            "С",
            "Т",
            "У",
            "Ф",
            "Х",
            "Ц",
            "Ч",
            "Ш",
            "Щ",
            "Ъ",
            "Ы",
            "Ь",
            "Э",
            "Ю",
            "Я",
            "І",
            "Ї",
            "Є"
        )
        val textLatin = arrayOf(
            "A",
            "B",
            "V",
            "G",
            "D",
            "E",
            "E",
            "Zh",
            "Z",
            "I",
            "Y",
            "K",
            "L",
            "M",
            "N",
            "O",
            "P",
            "R",
            "S",
            "T",
            "U",
            "PH",
            "Kh",
            "Ts",
            "Ch",
            "Sh",
            "Sch",
            "",
            "Y",
            "",
            "E",
            "Yu",
            "Ya",
            "I",
            "Y",
            "E"
        )
        val text1 = arrayOf(
            "а",
            "б",
            "в",
            "г",
            "д",
            "е",
            "ё",
            "ж",
            "з",
            "и",
            "й",
            "к",
            "л",
            "м",
            "н",
            "о",
            "п",
            "р",
            "с",
            "т",
            "у",
            "ф",
            "х",
            "ц",
            "ч",
            "ш",
            "щ",
            "ъ",
            "ы",
            "ь",
            "э",
            "ю",
            "я",
            "і",
            "ї",
            "є"
        )
        val textLatin1 = arrayOf(
            "a",
            "b",
            "v",
            "g",
            "d",
            "e",
            "e",
            "zh",
            "z",
            "i",
            "y",
            "k",
            "l",
            "m",
            "n",
            "o",
            "p",
            "r",
            "s",
            "t",
            "u",
            "ph",
            "kh",
            "ts",
            "ch",
            "sh",
            "sch",
            "",
            "y",
            "",
            "e",
            "yu",
            "ya",
            "i",
            "y",
            "e"
        )
        for (i in 0 until text.size) {
            translitedText = translitedText.replace(text[i], textLatin[i])
                .replace(text1[i], textLatin1[i])
        }
        return translitedText

    }

    /**
     * Returns a reversed copy; "abc" gives "cba".
     */
    fun reverse(str: String): String {
        return StringBuilder(str).reverse().toString()
    }

    /**
     * All inputs get an observer that runs checkField. Receiver first, middle and last names also
     * get a watcher that converts typed Cyrillic to Latin.
     */
    private fun setInputLay(
        textInputLayout: TransfersInputLayoutNewView,
        element: GetFieldsDataSend
    ) {


        if (element.name == "ReceiverFirstName" || element.name == "ReceiverMiddleName" || element.name == "ReceiverLastName") {
            textInputLayout.currentInputLay?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // Records which field is active, plus the cursor and text before the edit, for
                    // use in afterTextChanged.
                    currentFocusInputLayout = Pair(textInputLayout, element)
                    selPos = textInputLayout.currentInputLay?.selectionStart!!
                    oldString  = textInputLayout.currentInputLay?.text.toString()
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun afterTextChanged(p0: Editable?) {
                    // An emptied required name is marked at once and Next is hidden, without
                    // waiting for the pattern check.
                    if (currentFocusInputLayout.second.required.toBoolean() && p0.toString().isEmpty()) {
                        textInputLayout.setMyError()
                        binding.buttonNext1.visibility = View.GONE
                    }

                    // Transliterate the name in place while keeping the cursor position
                    textInputLayout.currentInputLay?.removeTextChangedListener(this)
                    // The listener was removed just before this, so setText does not call
                    // afterTextChanged again.
                    newString = translit(textInputLayout.currentInputLay?.text.toString())
                    textInputLayout.currentInputLay?.setText(newString)
                    // The cursor moves by the change in length. Example: typing "ж" at the end of
                    // "abc" gives selPos 3, old length 3 and new text "abczh" of length 5, so pos
                    // = 3 + 2 = 5, just after "zh". Negative results become 0.
                    var pos = selPos + (newString?.length!! - oldString?.length!!)
                    if (pos < 0) pos = 0
                    textInputLayout.currentInputLay?.setSelection(pos)

                    // Re-attached so the next keystroke is transliterated too.
                    textInputLayout.currentInputLay?.addTextChangedListener(this)
                }

            })
        }

        // Each value from textObserver is observed on the main thread and checked against the
        // field's regExp with checkField; the subscription is handed to addDisposable.
        textInputLayout.currentInputLay?.textObserver(100L)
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
            }?.let { addDisposable(it) }
    }

    /**
     * A select either opens a picker or, for "needRequest" options, starts a fields request
     * directly.
     */
    private fun setSelectLay(
        textInputLayout: TransfersInputLayoutNewView,
        element: GetFieldsDataSend
    ) {

        textInputLayout.let {
            if (element.selectOptions != null) {
                if (!element.selectOptions!![0].containsKey("needRequest")) {

                    textInputLayout.currentInputLay?.setOnClickListener {

                        // One (icon, name) pair per option from its "Name" entry, with the "Icon"
                        // value or null; options without "Name" add nothing.
                        val listSpinner = mutableListOf<Pair<String?, String>>()

                        // These are stored so that setCurrency can map the picked name back to
                        // option values for this field.
                        currentSelectMap = element.selectOptions!!
                        curretReg = element.regExp.toString()
                        currentModel = element

                        element.selectOptions!!.forEach {
                            val buf = it.filter {
                                it.key == "Name"
                            }
                            val bufIcon = it.filter {
                                return@filter it.key == "Icon"
                            }
                            buf.toList().forEachIndexed { index, pair ->
                                if (bufIcon.isNotEmpty()) {
                                    listSpinner.add(Pair(bufIcon["Icon"], pair.second))
                                } else listSpinner.add(Pair(null, pair.second))
                            }
                        }

                        currentFocusInputLayout = Pair(textInputLayout, element)
                        currentFocusInputLayout.first?.currentInputLay?.error = null
                        // Up to three choices use BottomSheetListTransfersMoneygramFragment, and
                        // four or more use BottomSheetFieldsSendFragment; for example, three
                        // currencies open the first sheet.
                        if (listSpinner.size < 4) {
                            BottomSheetListTransfersMoneygramFragment().apply {
                                this.list.addAll(listSpinner)
                                this.show(
                                    this@MonegramInputDataFragment.childFragmentManager,
                                    BottomSheetListTransfersMoneygramFragment::class.java.name
                                )
                            }
                        } else {
                            BottomSheetFieldsSendFragment.showFragment(
                                childFragmentManager,
                                listSpinner,
                                false
                            )
                        }
                    }

                } else {
                    // Acts like the Next button's first path but uses this field's directoryPath;
                    // clickHere makes the result open a new copy of this fragment.
                    textInputLayout.currentInputLay?.setOnClickListener {
                        resultMap?.put("action", element.directoryPath!!)
                        resultMap?.put("ProviderCode", getSystemData()?.providerCode!!)
                        resultMap?.put("OperationType", getData()?.fieldsData?.nextOperation!!)
                        resultMap?.remove("Name")
                        clickHere = true
                        addLoader()
                        viewModel.getFieldsSendNext(
                            element.directoryPath!!,
                            "SEND",
                            getSystemData()?.providerCode!!,
                            getData()?.fieldsData?.nextOperation!!,
                            resultMap!!
                        )
                    }
                }
            }

        }
    }

}
