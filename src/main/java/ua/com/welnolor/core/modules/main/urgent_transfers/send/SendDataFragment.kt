/*
 * Builds one step of a send-transfer form from field descriptions passed in the arguments,
 * collects the user's entries into resultMap, and on the Next button asks the shared
 * TransfersViewModel for the next step. Fields become free-text inputs, tappable selectors that
 * open a bottom-sheet list, or hidden entries whose single option is merged straight into
 * resultMap. Input is checked against each field's regular expression, and the three receiver name
 * fields are transliterated to Latin as they are typed. When the view model answers, the fragment
 * opens either a fresh SendDataFragment with more fields, carrying resultMap forward as
 * old_result, or SendDefaultConfirmFragment with the payment methods.
 */
package ua.com.welnolor.core.modules.main.urgent_transfers.send

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.example.domain.transfers.model.GetFieldsDataSend
import com.example.domain.transfers.model.ProviderCodeListSend
import com.example.domain.transfers.model.TransfersGetFeeSend
import com.example.domain.transfers.model.TransfersGetPayMetSend
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.regex.Pattern
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.TransfersInputLayoutNewView
import ua.com.welnolor.core.modules.main.urgent_transfers.TransfersNewNavigator
import ua.com.welnolor.core.modules.main.urgent_transfers.TransfersViewModel
import ua.com.welnolor.core.modules.main.urgent_transfers.dialogs.BottomSheetFieldsSendFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.dialogs.BottomSheetListTransfersNewFragment
import ua.com.welnolor.core.utils.analytics.models.UrgentTransferAnalytics
import ua.com.welnolor.databinding.FragmentSendDataBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.loadCircleImage
import ua.com.welnolor.utils.extensions.loadImage
import ua.com.welnolor.utils.extensions.textObserver

class SendDataFragment : BaseViewBindingFragment<FragmentSendDataBinding>() {
    override val layoutRes: Int
        get() = R.layout.fragment_send_data

    override val navigator: TransfersNewNavigator = get()
    /**
     * Scoped to the activity, so every SendDataFragment step opened on top of another shares this
     * instance and its LiveData.
     */
    override val viewModel: TransfersViewModel by activityViewModel()

    /**
     * Re-reads the arguments on each access. On API 33 and above it uses the typed getParcelable;
     * below that it casts the untyped result. A missing key or any exception yields null.
     */
    private val data: TransfersGetFeeSend?
        get() {
            var data: TransfersGetFeeSend? = null
            arguments?.let {
                data = try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelable("fee_send", TransfersGetFeeSend::class.java)
                    } else {
                        it.getParcelable("fee_send") as? TransfersGetFeeSend
                    }
                } catch (e: Exception) {
                    null
                }
            }
            return data
        }

    /**
     * Holds the provider whose icon, name and providerCode the screen uses. It is read the same
     * way as data, so a missing entry is null and the later providerCode!! calls throw.
     */
    private val systemData: ProviderCodeListSend?
        get() {
            var data: ProviderCodeListSend? = null
            arguments?.let {
                data = try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelable("send_sys_dat", ProviderCodeListSend::class.java)
                    } else {
                        it.getParcelable("send_sys_dat") as? ProviderCodeListSend
                    }
                } catch (e: Exception) {
                    null
                }
            }
            return data
        }

    /**
     * Holds the values collected by the previous step, which setVewDataNext passes when it opens
     * this screen; without the key it is null.
     */
    private val oldResult: HashMap<String,String>?
        get() {
            var data: HashMap<String,String>? = null
            arguments?.let {
                data = it.getSerializable("old_result") as HashMap<String,String>?
            }
            return data
        }

    /**
     * goToPayMet and setVewDataNext only navigate when this screen's own request set goNext or
     * clickHere. A value delivered without a preceding tap only removes the loader.
     */
    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.getPayMetSendLiveData, ::goToPayMet)
        bindDataTo(viewModel.getFieldsSendLiveDataNext, ::setVewDataNext)
    }

    private var clickHere: Boolean = false
    /**
     * Set by a selector tap or a name-field edit before setCurrency or afterTextChanged reads it;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var currentFocusInputLayout: Pair<TransfersInputLayoutNewView,GetFieldsDataSend>
    /**
     * Holds required inputs only, and the two check methods look at nothing else.
     */
    private val actualTextsFields = arrayListOf<EditText>()
    private val bufFielsds = arrayListOf<Pair<TransfersInputLayoutNewView,GetFieldsDataSend>>()
    private val bufFieldNeedRequest = arrayListOf<GetFieldsDataSend>()
    /**
     * Key-value pairs sent with every request. They come from single-option fields, old_result,
     * valid typed values and selector picks.
     */
    private var resultMap: MutableMap<String,String>? = mutableMapOf()
    /**
     * Holds the options of the selector last tapped, which setCurrency searches.
     */
    private var currentSelectMap: List<Map<String, String>> = arrayListOf()
    private var curretReg: String = ""
    private var goNext: Boolean = false

    /**
     * Receives the chosen (icon, name) pair. For each option whose values include the name, only
     * the entry keyed by the focused field's name is copied. For example, field Currency with
     * option {Name=US Dollar, Currency=USD} and the name US Dollar stores Currency=USD.
     */
    fun setCurrency(currencies: Pair<String?, String?>) {
        currentSelectMap.forEach {
            if (it.containsValue(currencies.second)) {
                resultMap?.putAll(it.filterKeys { key ->
                    key == currentFocusInputLayout.second.name
                })
            }
        }
        currencies.first?.let {
            // Leaves room for the icon in front of the text
            val text = "        ${currencies.second}"
            currentFocusInputLayout.first.currentInputLay?.setText(text)
            currentFocusInputLayout.first.ivIconTransfer?.loadImage(it, 0)
            currentFocusInputLayout.first.ivIconTransfer?.visibility = View.VISIBLE
        } ?: run {
            currentFocusInputLayout.first.currentInputLay?.setText(currencies.second)
        }
        checkAllFields()
    }

    /**
     * Only ever shows the Next button and never hides it; checkField and the name-field watcher
     * hide it. With no required fields the flag stays true, so the button appears.
     */
    fun checkAllFields(){
        var flag = true
        actualTextsFields.forEach {
            if (it.text?.length == 0){
                    flag = false
            }
        }
        if (flag) {
            binding.buttonNext1.visibility = View.VISIBLE
        }

    }

    /**
     * Works like checkAllFields, but a required input that still carries an error also keeps the
     * button hidden. One invalid field therefore blocks Next even after another field passes.
     */
    fun checkAllFieldsWithValidation(){
        var flag = true
        actualTextsFields.forEach {
            if (it.error != null){
                flag = false
            }
            if (it.text?.length == 0){
                flag = false
            }
        }
        if (flag) {
            binding.buttonNext1.visibility = View.VISIBLE
        }
    }

    override fun initViews() {
        super.initViews()
        binding.imageView52.loadCircleImage(systemData?.icon)
        binding.titleSystem1.text = systemData?.name
        // Fields whose selectOptions is null get no view at all. A first option with a needRequest
        // key marks a field that is fetched on Next. Zero or several options give a visible input.
        // Exactly one option is merged into resultMap as a fixed value, with no view.
        data?.fieldsData?.fields?.forEach {
            if (it.selectOptions != null) {
                if (it.selectOptions?.isNotEmpty() == true && it.selectOptions!![0].containsKey("needRequest")) {
                    bufFieldNeedRequest.add(it)
                } else if(it.selectOptions?.size != 1 ){
                    val bufView = TransfersInputLayoutNewView(requireContext())
                    bufView.setData(it)
                    bufFielsds.add(Pair(bufView,it))
                    binding.linearLay.addView(bufView)
                } else {
                    resultMap?.putAll(it.selectOptions!![0])
                }
            }
        }

        // Merged after the single-option defaults, so a value from the earlier step wins on a
        // shared key.
        oldResult?.let {
            resultMap?.putAll(it)
        }

        // Only the PREPARE_SEND operation shows the extra block and the set_send title.
        if (data?.fieldsData?.operationType == "PREPARE_SEND"){
            binding.lastDataInput.visibility = View.VISIBLE
            binding.textView114.text = getString(R.string.set_send)
        }



        // Required fields are tracked for the Next check. An empty option list gives free text,
        // and a longer list gives a selector. Single-option fields were already kept out of this
        // list above.
        bufFielsds.forEach {
            if (it.second.required.toBoolean()){
                actualTextsFields.add(it.first.currentInputLay!!)
            }
            if (it.second.selectOptions?.isEmpty() == true) {
                setInputLay(it.first,it.second)
            } else if (it.second.selectOptions?.size == 1) {
                if (it.second.selectOptions!![0].containsKey("needRequest")) {
                    setSelectLay(it.first,it.second)
                }
            } else if (it.second.selectOptions != null) {
                setSelectLay(it.first,it.second)

            }

        }

        // Removing the pay-method observer keeps this instance from reacting to the shared
        // LiveData after the user leaves.
        binding.ivBack.setOnClickListener{
            CoreManager.coreBack()
            viewModel.getPayMetSendLiveData.removeObservers(this)
        }
        // There are three outcomes. A needRequest field sends its directoryPath to
        // getFieldsSendNext; otherwise a next operation of PREPARE_SEND requests getFields;
        // otherwise payment methods are requested, with goNext set so goToPayMet navigates. The
        // first two answer in setVewDataNext. Every branch needs systemData.providerCode, and the
        // first two also need nextOperation; a missing value throws at the !!.
        binding.buttonNext1.setOnClickListener {
            clickHere = true

            abAnalytics.urgentTransfers.sendClientEvent(UrgentTransferAnalytics.EventType.SEND_WESTERN_NEXT, "transfers")

            if (bufFieldNeedRequest.isNotEmpty()){
                resultMap?.put("action",bufFieldNeedRequest[0].directoryPath!!)
                resultMap?.put("ProviderCode",systemData?.providerCode!!)
                resultMap?.put("OperationType",data?.fieldsData?.nextOperation!!)
                // Drops any Name entry, which a merged single option can put there, before the map
                // is sent.
                resultMap?.remove("Name")
                clickHere = true
                addLoader()
                viewModel.getFieldsSendNext(
                    bufFieldNeedRequest[0].directoryPath!!,
                    "SEND",
                    systemData?.providerCode!!,
                    data?.fieldsData?.nextOperation!!,
                    resultMap!!
                )

            } else if(data?.fieldsData?.nextOperation != null && data?.fieldsData?.nextOperation == "PREPARE_SEND"){
                resultMap?.put("ProviderCode",systemData?.providerCode!!)
                resultMap?.put("OperationType",data?.fieldsData?.nextOperation!!)
                viewModel.getFieldsSendNext(
                    "getFields",
                    "SEND",
                    systemData?.providerCode!!,
                    data?.fieldsData?.nextOperation!!,
                    resultMap!!
                )
                addLoader()
                return@setOnClickListener
            } else {
                resultMap?.put("ProviderCode",systemData?.providerCode!!)
                resultMap?.put("OperationType","PREPARE_SEND")
                goNext = true
                viewModel.getPayMetSend(
                    "getPaymMet",
                    "SEND",
                    systemData?.providerCode!!,
                    resultMap!!
                )
            }
            addLoader()


        }
    }

    private fun goToPayMet(data: TransfersGetPayMetSend){
        removeLoader()

        val bundle = Bundle()
        // goNext is cleared after navigating, so a later delivery does not open the confirm screen
        // again.
        if (goNext) {

            bundle.putParcelable("pay_met_send", data)
            bundle.putParcelable("send_sys_dat", systemData)
            // The cast succeeds because mutableMapOf creates a LinkedHashMap, which is a HashMap
            // subclass.
            bundle.putSerializable("RESULT_MAP", resultMap as HashMap<String, String>)
            this.data?.fieldsData?.promoSwitch?.let {
                bundle.putBoolean("promo_switch",it)
            }
            bundle.putParcelable("fees", this.data?.fieldsData?.fees?.firstOrNull())
            CoreManager.showFragment(activity, SendDefaultConfirmFragment::class.java, bundle)
            goNext = false
        }
    }

    /**
     * Opens the next step as a new SendDataFragment with the returned fields and the current
     * resultMap as old_result, so values build up step by step.
     */
    private fun setVewDataNext(data: TransfersGetFeeSend){
        removeLoader()

        if (clickHere) {
            val bundle = Bundle()
            bundle.putParcelable("fee_send", data)
            bundle.putParcelable("send_sys_dat", systemData)
            bundle.putSerializable("old_result", resultMap as HashMap<String, String>)
            bundle.putBoolean("is_second", true)
            CoreManager.showFragment(activity, SendDataFragment::class.java, bundle)
            clickHere = false
        }
    }

    /**
     * A needRequest field becomes a button that fetches the next step directly. Any other option
     * list opens a chooser, and the pick comes back through setCurrency.
     */
    private fun setSelectLay(textInputLayout: TransfersInputLayoutNewView, element: GetFieldsDataSend) {
        if (element.selectOptions?.get(0)?.containsKey("needRequest") == true) {
            textInputLayout.currentInputLay?.setOnClickListener {
                resultMap?.put("action",element.directoryPath!!)
                resultMap?.put("ProviderCode",systemData?.providerCode!!)
                resultMap?.put("OperationType",data?.fieldsData?.nextOperation!!)
                resultMap?.remove("Name")
                clickHere = true
                addLoader()
                viewModel.getFieldsSendNext(
                    element.directoryPath!!,
                    "SEND",
                    systemData?.providerCode!!,
                    data?.fieldsData?.nextOperation!!,
                    resultMap!!
                )
            }
        } else if (element.selectOptions != null) {
            textInputLayout.currentInputLay?.setOnClickListener {
                val list = mutableListOf<Pair<String?, String>>()
                currentSelectMap = element.selectOptions!!
                curretReg = element.regExp.toString()
                element.selectOptions!!.forEach { bufMap ->

                    val selectNameElements = bufMap.filterKeys { key ->
                        key == "Name"
                    }

                    val selectIconElements = bufMap.filterKeys { key ->
                        key == "Icon"
                    }

                    // filterKeys leaves at most one entry, so each option adds one (icon, name)
                    // pair, or none if it has no Name key. For example, {Name=Euro, Icon=eur.png}
                    // gives (eur.png, Euro).
                    selectNameElements.toList().forEachIndexed { ind, pair ->
                        if (selectIconElements.isNotEmpty()) {
                            list.add(Pair(selectIconElements["Icon"],pair.second))
                        } else {
                            list.add(Pair(null,pair.second))
                        }
                    }
                }
                // Must be set before a pick arrives, since setCurrency writes to this field. Three
                // options open the simple sheet; four or more open the searchable one.
                currentFocusInputLayout = Pair(textInputLayout,element)

                // Short lists go to a simple sheet, longer ones to the searchable one
                if (list.size < 4) {
                    val fragment = BottomSheetListTransfersNewFragment()
                    fragment.isSend = false
                    fragment.list.addAll(list)
                    fragment.show(childFragmentManager, BottomSheetListTransfersNewFragment::class.java.name)
                } else {
                    BottomSheetFieldsSendFragment.showFragment(childFragmentManager, list, true)
                }
            }
        }
    }

    // Replaces Cyrillic letters with their Latin transliteration
    fun translit(str: String): String {
        var str = str
        // The four arrays are parallel: index i maps rmap[i] to smap[i] and rmap1[i] to smap1[i],
        // so index 31 turns Ю into Yu. No output contains Cyrillic, so the order of replacements
        // does not matter. Ъ and Ь map to empty strings and are deleted, so the result can be
        // shorter than the input.
        val smap = arrayOf(
            "A",  "B",  "V",  "G",  "D",  "E",  "E", "Zh", "Z",
            "I",  "Y",  "K",  "L",  "M",  "N",  "O",  "P",  "R",
            "S",  "T",  "U", "PH", "Kh", "Ts", "Ch", "Sh","Sch",  "",
            "Y",  "", "E","Yu", "Ya", "I", "Y", "E"
        )
        val smap1 = arrayOf(
            "a",  "b",  "v",  "g",  "d",  "e",  "e", "zh", "z",
            "i",  "y",  "k",  "l",  "m",  "n",  "o",  "p",  "r",
            "s",  "t",  "u", "ph", "kh", "ts", "ch", "sh","sch",  "",
            "y",  "", "e","yu", "ya", "i", "y", "e"
        )
        val rmap = arrayOf(
            "А", "Б", "В", "Г", "Д", "Е", "Ё", "Ж", "З",
            "И", "Й", "К", "Л", "М", "Н", "О", "П", "Р",
            "С", "Т", "У", "Ф", "Х", "Ц", "Ч", "Ш", "Щ",
            "Ъ", "Ы", "Ь", "Э", "Ю", "Я", "І", "Ї", "Є"
        )
        val rmap1 = arrayOf(
            "а", "б", "в", "г", "д", "е", "ё", "ж", "з",
            "и", "й", "к", "л", "м", "н", "о", "п", "р",
            "с", "т", "у", "ф", "х", "ц", "ч", "ш", "щ",
            "ъ", "ы", "ь", "э", "ю", "я", "і", "ї", "є"
        )
        // Trace: Юлія becomes Yuliya, with Ю to Yu, л to l, і to i and я to ya.
        for (i in rmap.indices) {
            str = str.replace(rmap[i], smap[i]).replace(rmap1[i], smap1[i])
        }
        return str
    }


    fun reverse(str:String) = StringBuilder(str).reverse().toString()


    private fun setInputLay(textInputLayout: TransfersInputLayoutNewView, element: GetFieldsDataSend) {
        // Only the three receiver name fields get the transliterating watcher; every field passed
        // here gets the text observer below.
        if (element.name == "ReceiverFirstName" ||
            element.name == "ReceiverMiddleName" ||
            element.name == "ReceiverLastName"
        ) {
            textInputLayout.currentInputLay?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    // Records which field is being edited, plus the cursor and the text before the
                    // edit, for afterTextChanged.
                    currentFocusInputLayout = Pair(textInputLayout,element)
                    selPos = textInputLayout.currentInputLay?.selectionStart!!
                    oldString = textInputLayout.currentInputLay?.text.toString()
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    if (currentFocusInputLayout.second.required.toBoolean() && s.toString().length == 0) {
                        textInputLayout.setMyError()
                        binding.buttonNext1.visibility = View.GONE
                    }

                    // The watcher is removed around setText, because setText would otherwise call
                    // afterTextChanged again on its own output.
                    textInputLayout.currentInputLay?.removeTextChangedListener(this)
                    newString = translit(textInputLayout.currentInputLay?.text.toString())
                    textInputLayout.currentInputLay?.setText("$newString")
                    // Keep the cursor in place despite the length change
                    var position: Int = selPos + (newString?.length!! - oldString?.length!!)
                    // Trace: with old text Ol and the cursor at 2, typing ж gives Olж, which
                    // becomes Olzh, and 2 + (4 - 2) puts the cursor at 4. Selecting all of abc
                    // with the cursor at 0 and deleting gives 0 + (0 - 3) = -3, so the position is
                    // clamped at 0.
                    if (position < 0) {
                        position = 0
                    }
                    textInputLayout.currentInputLay?.setSelection(position)
                    textInputLayout.currentInputLay?.addTextChangedListener(this)
                }

            })
        }

         // Blank text never reaches checkField; it removes the field's stored value instead. For
         // the name fields, the empty-required error comes from afterTextChanged instead.
         textInputLayout.currentInputLay?.textObserver(100)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                { text -> if (text.isBlank()) { resultMap?.remove(element.name!!) } else { checkField(element.regExp.toString(),text,textInputLayout.currentInputLay!!,element.name!!,textInputLayout,) } },)?.let {
                // Results are observed on the main thread, where views and resultMap are changed.
                // The subscription is handed to addDisposable.
                addDisposable(it)
             }

    }

    /**
     * Shared by the watchers of all three name fields; each beforeTextChanged overwrites them.
     */
    private var selPos = 0
    private var newString: String? = null
    private var oldString: String? = null

    private fun checkField(
        pattern: String,
        inputData: String,
        textInputLayout: EditText,
        fieldName: String,
        textInp: TransfersInputLayoutNewView
    ){
        // Pattern.matches needs the whole input to match: with "[A-Za-z]+", "Anna" passes but
        // "Anna1" fails. Only a matching value is written to resultMap; a failing edit removes the
        // field's earlier value.
        if (!textInputLayout.text?.toString().isNullOrEmpty() && Pattern.matches(pattern, inputData)) {
            // Both the custom view's error and the EditText error are cleared, since
            // checkAllFieldsWithValidation reads EditText.error.
            textInp.clearError()
            textInputLayout.error = null
            resultMap?.put(fieldName, inputData)
            checkAllFieldsWithValidation()
        } else {
            // A failure hides Next directly. Nothing shows it again until a field passes and every
            // required field has text and no error.
            textInp.setMyError()
            resultMap?.remove(fieldName)
            binding.buttonNext1.visibility = View.GONE

        }
    }
}
