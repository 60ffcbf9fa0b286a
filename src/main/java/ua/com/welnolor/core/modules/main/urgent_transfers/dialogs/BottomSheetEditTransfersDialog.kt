/*
 * Builds an edit form inside a bottom sheet from the field list in data, collects the entered or
 * preset values into resultMap, and hands that map to onClick when Next is pressed. onViewCreated
 * sorts fields in two passes: the first decides which fields get a TransfersInputLayoutNewView,
 * and the second wires each view as a free-text input (setInputLay) or a picker (setSelectLay).
 * Text inputs are transliterated as typed and checked against the field's regExp by checkField,
 * which stores valid values and calls checkAllFieldsWithValidation to reveal Next. Text
 * subscriptions live in compositeDisposable, and the view binding is valid only between
 * onCreateView and onDestroyView.
 */
package ua.com.welnolor.core.modules.main.urgent_transfers.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.example.domain.transfers.model.ArchiveData
import com.example.domain.transfers.model.GetFieldsDataSend
import com.example.domain.transfers.model.TransfersEditSearch
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.regex.Pattern
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.main.urgent_transfers.TransfersInputLayoutNewView
import ua.com.welnolor.databinding.DialogBottomSheetEditTransferBinding
import ua.com.welnolor.utils.extensions.enable
import ua.com.welnolor.utils.extensions.textObserver

/**
 * data supplies the field definitions and an optional ticket, transfer supplies Reference and
 * ProviderCode, and onClick receives the finished map.
 */
class BottomSheetEditTransfersDialog(private val data: TransfersEditSearch,
                                     val transfer: ArchiveData,
                                     private val onClick: (Map<String,String>) -> Unit) : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView and nulled in onDestroyView; read through binding, which throws
     * outside that window.
     */
    private var bindingNullable: DialogBottomSheetEditTransferBinding? = null
    private lateinit var myAdapter: BaseViewBindingAdapter

    val list: ArrayList<Pair<String?, String>> = arrayListOf()
    var isSend: Boolean = true

    /**
     * Set when a select field is clicked or a text field is about to change; reading it before
     * either has happened throws UninitializedPropertyAccessException.
     */
    private lateinit var currentFocusInputLayout: Pair<TransfersInputLayoutNewView, GetFieldsDataSend>

    /**
     * Only these EditTexts, belonging to required fields, decide whether Next is shown.
     */
    private val actualTextsFields: ArrayList<EditText> = arrayListOf()
    /**
     * Each generated input view paired with the field definition it was built from, in fieldsData
     * order.
     */
    private val bufFielsds: ArrayList<Pair<TransfersInputLayoutNewView, GetFieldsDataSend>> = arrayListOf()
    /**
     * Fields whose first option has a needRequest key; no view is created for them here.
     */
    private val bufFieldNeedRequest: ArrayList<GetFieldsDataSend> = arrayListOf()

    // Save result map
    private var resultMap: MutableMap<String,String>? = mutableMapOf()
    private val isEntering = true

    // Save current list selecting elements
    private var currentSelectMap: List<Map<String, String>> = arrayListOf()
    private var curretReg: String = ""

    /**
     * Holds the text-change subscriptions made in setInputLay so that onDestroyView can cancel
     * them together.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is created, for it to apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated without attaching it to the container.
        bindingNullable = DialogBottomSheetEditTransferBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    private val binding get() = requireNotNull(bindingNullable)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clears the window background so only the inflated layout is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // Example: options [{needRequest:…}] go to bufFieldNeedRequest; [{Id:5}] (exactly one) is
        // merged into resultMap with no view; [] or two or more options get a view; null options
        // are skipped entirely.
        data.fieldsData.forEachIndexed { _, element ->
            if(element.selectOptions?.isNullOrEmpty() == false && element.selectOptions!![0].containsKey("needRequest")){
                bufFieldNeedRequest.add(element)
            }
            else if(element.selectOptions != null){
                if(element.selectOptions!!.size == 1) {
                    resultMap?.putAll(element.selectOptions!![0])
                }
                else {
                    val myInp = TransfersInputLayoutNewView(requireContext())
                    myInp.setData(element)
                    bufFielsds.add(Pair(myInp, element))
                    binding.linearLay.addView(myInp)
                }
            }
        }

        // Second pass over the created views: required fields join the validation list, and each
        // view is wired according to its option count.
        bufFielsds.forEach { elem ->
            if(elem.second.required.toBoolean()){
                // Assumes every generated view has a non-null currentInputLay; otherwise this
                // throws.
                actualTextsFields.add(elem.first.currentInputLay!!)
            }
            if(elem.second.selectOptions != null){
                // An empty option list marks a free-text field.
                if(elem.second.selectOptions!!.isEmpty()) setInputLay(elem.first, elem.second)
                else{
                    if(elem.second.selectOptions!!.size <= 1) {
                        if (elem.second.selectOptions!![0].containsKey("needRequest"))
                            setSelectLay(elem.first, elem.second)
                    }
                    else setSelectLay(elem.first, elem.second)
                }
            }
        }

        // Reference, ProviderCode and Ticket are added only at click time and overwrite any field
        // value stored under the same key.
        binding.nextBtn.setOnClickListener {
            transfer.reference?.let { resultMap?.put("Reference", it) }
            transfer.providerCode?.let { resultMap?.put("ProviderCode", it) }

            data.ticket?.let {
                resultMap?.put("Ticket", it)
            }
            resultMap?.let { map -> onClick(map) }
        }
    }

    /**
     * On click, builds (icon, name) pairs from the options, e.g. [{Name:Kyiv, Icon:k.png},
     * {Name:Lviv}] gives [(k.png, Kyiv), (null, Lviv)]. An option without a Name adds nothing.
     * Fewer than four entries open BottomSheetListTransfersNewFragment; otherwise
     * BottomSheetFieldsNewFragment.showFragment is used.
     */
    private fun setSelectLay(textInputLayout: TransfersInputLayoutNewView, element: GetFieldsDataSend) {
        if (element.selectOptions != null) {
            textInputLayout.currentInputLay?.setOnClickListener {
                val listTmp = arrayListOf<Pair<String?, String>>()

                currentSelectMap = element.selectOptions!!
                curretReg = element.regExp.toString()

                for (a in element.selectOptions!!) {
                    val names = a.filter { it.key == "Name" }
                    val icons = a.filter { it.key == "Icon" }
                    names.toList().forEachIndexed { index, b ->
                        if (icons.isNotEmpty()) listTmp.add(Pair(icons["Icon"], b.second))
                        else listTmp.add(Pair(null, b.second))
                    }
                }

                currentFocusInputLayout = Pair(textInputLayout, element)

                if (listTmp.size < 4) {
                    val fragment = BottomSheetListTransfersNewFragment()
                    fragment.isSend = false
                    fragment.list.addAll(listTmp)
                    fragment.show(childFragmentManager, BottomSheetListTransfersNewFragment::class.java.name)
                }
                else BottomSheetFieldsNewFragment.showFragment(childFragmentManager,
                    listTmp,
                    true)
            }
        }
    }

    override fun onDestroyView() {
        // Subscriptions are cleared before the binding is dropped, so no callback reaches a
        // released view.
        compositeDisposable.clear()
        bindingNullable = null
        super.onDestroyView()
    }

    /**
     * Shared by every text watcher; each change overwrites them in beforeTextChanged before
     * afterTextChanged reads them.
     */
    private var newString: String? = null
    private var selPos: Int = 0
    private var oldString: String? = null
    private fun setInputLay(textInputLayout: TransfersInputLayoutNewView, element: GetFieldsDataSend) {
        textInputLayout.currentInputLay?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                currentFocusInputLayout = Pair(textInputLayout, element)
                // Caret position before the edit, used later to restore the caret after
                // transliteration changes the length.
                selPos = textInputLayout.currentInputLay?.selectionStart!!
                oldString = textInputLayout.currentInputLay?.text.toString()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // An empty required field is flagged here because the observer below drops blank
                // text and never calls checkField for it.
                if(currentFocusInputLayout.second.required.toBoolean() && s.toString().isEmpty()){
                    textInputLayout.setMyError()
                    binding.nextBtn.visibility = View.GONE
                }
                // The listener is removed around setText; otherwise setText would fire this
                // watcher again and recurse.
                textInputLayout.currentInputLay?.removeTextChangedListener(this)
                newString = translit(textInputLayout.currentInputLay?.text.toString())
                textInputLayout.currentInputLay?.setText(newString)
                // Shifts the caret by the length change. Typing Ж after "ab" (selPos 2) gives
                // "abZh", so index = 2 + (4 − 2) = 4, the end. Deleting the last character of
                // "abc" (selPos 3) gives index = 3 + (2 − 3) = 2.
                var index = selPos + (newString?.length!! - oldString?.length!!)
                // Keeps the index from going negative when a large deletion exceeds the old caret
                // position.
                if (index < 0) index = 0
                textInputLayout.currentInputLay?.setSelection(index)
                textInputLayout.currentInputLay?.addTextChangedListener(this)
            }
        })

        // textObserver(100L) supplies the field's text; blank values are filtered out before
        // validation, and results are handled on the main thread, where views may be touched.
        textInputLayout.currentInputLay?.textObserver(100L)
            ?.filter {
                it.isNotBlank()
            }
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe {
                checkField(element.regExp.toString(), it, textInputLayout.currentInputLay!!,
                    element.name!!, textInputLayout)
            }?.let { addDisposable(it) }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    /**
     * Pattern.matches requires the whole input to match regExp. A match clears the error, stores
     * the value under the field name and re-checks the Next button; otherwise the field is marked
     * as an error and its earlier value is removed.
     */
    private fun checkField(pattern: String, inputData: String, textInputLayout: EditText,
                           fieldName: String, myInp: TransfersInputLayoutNewView){
        // Requires both the EditText's current text to be non-empty and inputData to match fully;
        // Pattern.matches throws PatternSyntaxException if the field's regExp is not a valid
        // pattern.
        if(textInputLayout.text?.toString() != null && textInputLayout.text?.toString()?.isEmpty() != true &&
                Pattern.matches(pattern, inputData)) {
            myInp.clearError()
            textInputLayout.error = null
            resultMap?.put(fieldName, inputData)
            checkAllFieldsWithValidation()
        }
        else{
            myInp.setMyError()
            resultMap?.remove(fieldName)
        }
    }

    /**
     * Returns at the first required field that has an error or is empty, leaving Next unchanged.
     * With no required fields, any valid entry reveals Next.
     */
    private fun checkAllFieldsWithValidation(){
        actualTextsFields.forEach {
            if(it.error != null || it.text?.isEmpty() == true){
                return
            }
        }

        binding.nextBtn.visibility = View.VISIBLE
        binding.nextBtn.enable()
    }

    /**
     * Replaces each Cyrillic letter in the tables with its Latin string and leaves every other
     * character as it is. For example, "Щука" becomes "Schuka", and ъ and ь are removed.
     */
    fun translit(str: String): String {
        val mSymbolsRus = arrayOf(
            "А", "Б", "В", "Г", "Д", "Е", "Ё", "Ж", "З", "И", "Й", "К", "Л", "М",
            "Н", "О", "П", "Р", "С", "Т", "У", "Ф", "Х", "Ц", "Ч", "Ш", "Щ", "Ъ",
            "Ы", "Ь", "Э", "Ю", "Я", "І", "Ї", "Є"
        )
        val mSymbolsLat = arrayOf(
            "A", "B", "V", "G", "D", "E", "E", "Zh", "Z", "I", "Y", "K", "L", "M",
            "N", "O", "P", "R", "S", "T", "U", "PH", "Kh", "Ts", "Ch", "Sh", "Sch",
            "", "Y", "", "E", "Yu", "Ya", "I", "Y", "E"
        )
        val mSmallSymbolsRus = arrayOf(
            "а", "б", "в", "г", "д", "е", "ё", "ж", "з", "и", "й", "к", "л", "м",
            "н", "о", "п", "р", "с", "т", "у", "ф", "х", "ц", "ч", "ш", "щ", "ъ",
            "ы", "ь", "э", "ю", "я", "і", "ї", "є"
        )
        val mSmallSymbolsLat = arrayOf(
            "a", "b", "v", "g", "d", "e", "e", "zh", "z", "i", "y", "k", "l", "m",
            "n", "o", "p", "r", "s", "t", "u", "ph", "kh", "ts", "ch", "sh", "sch",
            "", "y", "", "e", "yu", "ya", "i", "y", "e"
        )

        var ret = str
        // The upper-case and lower-case tables share indices, so each step converts one letter in
        // both cases. The output is Latin only, so later replacements never act on earlier output.
        for (i in mSymbolsRus.indices) {
            ret = ret.replace(mSymbolsRus[i], mSymbolsLat[i])
            ret = ret.replace(mSmallSymbolsRus[i], mSmallSymbolsLat[i])
        }
        return ret
    }

    private fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }
}
