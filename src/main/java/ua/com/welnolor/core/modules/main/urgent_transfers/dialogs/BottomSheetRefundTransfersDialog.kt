/*
 * Builds a refund form in a bottom sheet from the fields of a refund search result. A field with
 * no select options becomes a text input, a field with several options becomes a radio group, and
 * a field whose first option has a needRequest key is only collected. Each text input's value is
 * checked against the field's regular expression, and every valid value is stored in resultMap.
 * The next button is shown only when every required input is filled and has no error. On next, the
 * transfer's reference and provider code and the chosen option's entry are merged into resultMap
 * and passed to onClick, and the sheet closes.
 */
package ua.com.welnolor.core.modules.main.urgent_transfers.dialogs

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import com.example.domain.transfers.model.ArchiveData
import com.example.domain.transfers.model.GetFieldsDataSend
import com.example.domain.transfers.model.TransfersRefundSearch
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.regex.Pattern
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.urgent_transfers.TransfersInputLayoutNewView
import ua.com.welnolor.databinding.DialogBottomSheetRefundTransferBinding
import ua.com.welnolor.utils.extensions.enable
import ua.com.welnolor.utils.extensions.textObserver

class BottomSheetRefundTransfersDialog(
    private val data: TransfersRefundSearch,
    val transfer: ArchiveData,
    private val onClick: (MutableMap<String, String>, selectedItem: String) -> Unit,
) : BottomSheetDialogFragment() {

    /**
     * newString, oldString and selPos hold the text before and after an edit and the caret
     * position, so the name watcher in setInputLay can put the caret back after it resets the
     * text.
     */
    private var newString: String? = null
    private var oldString: String? = null
    private var selPos: Int = 0

    private var _binding: DialogBottomSheetRefundTransferBinding? = null
    /**
     * requireNotNull throws IllegalArgumentException if this is read before onCreateView or after
     * onDestroyView.
     */
    private val binding get() = requireNotNull(_binding)

    val list = ArrayList<Pair<String?, String>>()

    /**
     * Holds the text of the checked radio button, which the next button passes to onClick.
     */
    private var selectedItem: String = ""

    /**
     * Holds the edit texts of required fields, which checkAllFieldsWithValidation scans before
     * showing the next button.
     */
    private val actualTextsFields = arrayListOf<EditText>()

    private val bufFielsds = arrayListOf<Pair<TransfersInputLayoutNewView, GetFieldsDataSend>>()
    private val bufFieldNeedRequest = arrayListOf<GetFieldsDataSend>()

    /**
     * Collects the values sent on next: each field that passes validation, plus reference,
     * provider code and the chosen option's entry.
     */
    private var resultMap: MutableMap<String, String>? = mutableMapOf()

    /**
     * Holds the option maps of the most recently built radio group, which the next button searches
     * for the selected name.
     */
    private var currentSelectMap: List<Map<String, String>> = mutableListOf()

    /**
     * Assigned in setRadioGroup and in the name watcher's beforeTextChanged, which runs before
     * afterTextChanged reads it.
     */
    private lateinit var currentFocusInputLayout: Pair<TransfersInputLayoutNewView, GetFieldsDataSend>

    private var selectFieldName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = DialogBottomSheetRefundTransferBinding.inflate(
            LayoutInflater.from(context),
            container,
            false,
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A transparent window background lets the sheet's own layout draw its shape.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Resizing for the soft keyboard keeps the inputs above it.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        data.fieldsData?.forEach { el ->
            el.selectOptions?.let {
                // Fields with null options are skipped entirely, and a field with exactly one
                // option is neither collected nor shown.
                if (it.isNotEmpty() && it[0].containsKey("needRequest")) {
                    bufFieldNeedRequest.add(el)
                } else if (it.size != 1) {
                    bufFielsds.add(Pair(TransfersInputLayoutNewView(requireContext()).apply {
                        setData(el)
                    }, el))
                }
            }
        }

        bufFielsds.forEach { pair ->
            if (pair.second.required.toBoolean()) {
                // The !! throws if the built input view has no inner edit text.
                actualTextsFields.add(pair.first.currentInputLay!!)
            }
            pair.second.selectOptions?.let {
                when {
                    it.isEmpty() -> {
                        binding.linearLay.addView(pair.first)
                        setInputLay(pair.first, pair.second)
                    }
                    it.size > 1 -> {
                        // setRadioGroup clears the single radioGroup and replaces currentSelectMap
                        // and selectFieldName, so with several multi-option fields only the last
                        // one stays on screen.
                        setRadioGroup(pair.first, pair.second)
                    }
                    it[0].containsKey("needRequest") -> {
                        setRadioGroup(pair.first, pair.second)
                    }
                }
            }
        }

        binding.nextBtn.setOnClickListener {
            // Reference and ProviderCode are added only when the transfer has them.
            transfer.reference?.let { resultMap?.set("Reference", it) }
            transfer.providerCode?.let { resultMap?.set("ProviderCode", it) }
            // Only the option map containing the selected name contributes, and only its entry
            // keyed by the radio field's name.
            currentSelectMap.forEach {
                if (it.containsValue(selectedItem)) {
                    resultMap?.putAll(
                        it.filter { pair ->
                            pair.key == selectFieldName
                        }
                    )
                }
            }
            // onClick and dismiss run only while resultMap is non-null.
            resultMap?.let { finalMap ->
                onClick.invoke(finalMap, selectedItem)
                dismiss()
            }
        }
    }

    private fun setRadioGroup(
        myInputLayout: TransfersInputLayoutNewView,
        field: GetFieldsDataSend,
    ) {
        field.selectOptions?.let { list ->
            currentSelectMap = list
            with(binding) {
                titleTv.text = field.description
                // Holds one button slot per option, filled by index below.
                val rdbtn = arrayOfNulls<RadioButton>(list.size)
                radioGroup.removeAllViews()

                // Only the Name entry of each option map is used as the button label; getValue
                // throws NoSuchElementException if an option has no Name key.
                list.forEachIndexed { index, selectMap ->
                    val newMap: Map<String, String> =
                        selectMap.filter { it.key == "Name" }

                    rdbtn[index] = RadioButton(requireContext()).apply {
                        text = newMap.getValue("Name")
                        setTextColor(requireContext().getColor(R.color.color_base_variant3))
                        setTypeface(null, Typeface.NORMAL)
                        textSize = 18f
                        layoutParams = RadioGroup.LayoutParams(
                            RadioGroup.LayoutParams.MATCH_PARENT,
                            RadioGroup.LayoutParams.MATCH_PARENT
                        )
                        // Ids are offset by 100, so option 2 gets id 102; the checked-change
                        // listener finds the button by this id.
                        id = index + 100
                    }

                    // The first option starts checked, so selectedItem already has a value if the
                    // user never taps the group.
                    if (index == 0) {
                        rdbtn[index]?.isChecked = true
                        selectedItem = newMap.getValue("Name")
                        nextBtn.enable()
                    }

                    radioGroup.addView(rdbtn[index])
                }
            }
        }

        currentFocusInputLayout = Pair(myInputLayout, field)
        selectFieldName = field.name

        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            val radio = binding.radioGroup.findViewById<View>(checkedId) as? RadioButton
            // If no button with checkedId is found, radio is null and selectedItem becomes the
            // string "null".
            selectedItem = radio?.text.toString()
            binding.nextBtn.enable()
        }
    }

    /**
     * Opens a chooser on tap: fewer than 4 options use a list sheet, 4 or more use
     * BottomSheetFieldsNewFragment; each entry pairs an icon, or null, with the option's name.
     */
    private fun setSelectLay(
        myInputLayout: TransfersInputLayoutNewView,
        field: GetFieldsDataSend,
    ) {
        if (field.selectOptions != null) {
            myInputLayout.currentInputLay?.setOnClickListener {
                val list = arrayListOf<Pair<String?, String>>()
                currentSelectMap = field.selectOptions!!
                currentReg = field.regExp.toString()
                field.selectOptions!!.forEach { map ->
                    val nameMap = map.filter { it.key == "Name" }
                    val iconMap = map.filter { it.key == "Icon" }
                    nameMap.toList().forEachIndexed { index, pair ->
                        if (iconMap.isNotEmpty()) {
                            list.add(Pair(iconMap[index.toString()], pair.second))
                        } else {
                            list.add(Pair(null, pair.second))
                        }
                    }
                }
                currentFocusInputLayout = Pair(myInputLayout, field)

                if (list.size < 4) {
                    val fragment = BottomSheetListTransfersNewFragment()
                    fragment.isSend = false
                    fragment.list.addAll(list)
                    fragment.show(childFragmentManager, BottomSheetListTransfersNewFragment::class.java.name)
                    return@setOnClickListener
                }

                BottomSheetFieldsNewFragment.showFragment(childFragmentManager, list, true)
            }
        }
    }

    override fun onDestroyView() {
        compositeDisposable.clear()
        _binding = null
        super.onDestroyView()
    }

    private fun setInputLay(
        myInputLayout: TransfersInputLayoutNewView,
        field: GetFieldsDataSend,
    ) {
        // The text watcher is attached only to the three receiver name fields; every input still
        // gets the regex check below.
        if (field.name == "ReceiverFirstName" ||
            field.name == "ReceiverMiddleName" ||
            field.name == "ReceiverLastName"
        ) {
            myInputLayout.currentInputLay?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    currentFocusInputLayout = Pair(myInputLayout, field)

                    // Records the caret and the old text before the edit, so afterTextChanged can
                    // work out where the caret should go.
                    selPos = myInputLayout.currentInputLay?.selectionStart!!
                    oldString = myInputLayout.currentInputLay?.text.toString()
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    newString = s.toString()
                }

                override fun afterTextChanged(s: Editable?) {

                    // A required name field cleared to empty is marked with an error and hides the
                    // next button at once.
                    if (currentFocusInputLayout.second.required.toBoolean() && s.toString().isEmpty() ) {
                        myInputLayout.currentInputLay!!.clearFocus()
                        myInputLayout.setMyError()
                        binding.nextBtn.visibility = View.GONE
                    }

                    // Removing the watcher before setText keeps setText from calling this watcher
                    // again in a loop.
                    myInputLayout.currentInputLay?.removeTextChangedListener(this)

                    // Re-applies the text without triggering this watcher, then restores the cursor position
                    myInputLayout.currentInputLay?.setText(myInputLayout.currentInputLay?.text.toString())

                    // The caret moves by the change in length; with the caret at 3 in "Ann",
                    // typing one letter gives 3 + (4 - 3) = 4, and a deletion that would go below
                    // 0 is clamped to 0.
                    val selectionRange = selPos + (newString?.length!! - oldString?.length!!)
                    myInputLayout.currentInputLay?.setSelection(if (selectionRange < 0) 0 else selectionRange)

                    myInputLayout.currentInputLay?.addTextChangedListener(this)
                }
            })
        }

        // Blank texts from the observer are dropped; each other value is checked on the main
        // thread, and the subscription is kept in compositeDisposable so onDestroyView clears it.
        myInputLayout.currentInputLay?.textObserver(700L)?.filter { text -> !text.isBlank() }
            ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe {
                checkField(
                    pattern = field.regExp.toString(),
                    inputData = it!!,
                    textInputLayout = myInputLayout.currentInputLay!!,
                    fieldName = field.name!!,
                    myInp = myInputLayout
                )
            }?.let { addDisposable(it) }
    }

    private fun checkField(
        pattern: String,
        inputData: String,
        textInputLayout: EditText,
        fieldName: String,
        myInp: TransfersInputLayoutNewView,
    ) {
        // An empty field only gets an error mark and returns, so any value stored earlier for it
        // stays in resultMap.
        if (textInputLayout.text.isNullOrEmpty()) {
            myInp.setMyError()
            return
        }
        // Pattern.matches needs the whole input to match. A failing value removes any earlier
        // value for this field from resultMap.
        if (Pattern.matches(pattern, inputData)) {
            myInp.clearError()
            textInputLayout.error = null
            resultMap?.put(fieldName, inputData)
            // A valid value can be the last missing piece, so every required field is rechecked
            // here.
            checkAllFieldsWithValidation()
            return
        }

        resultMap?.remove(fieldName)
        // One invalid field hides next even if every other field is valid.
        binding.nextBtn.visibility = View.GONE
        myInp.setMyError()
    }

    /**
     * Shows the next button only if no required edit text has an error or empty text; with no
     * required fields it always shows.
     */
    private fun checkAllFieldsWithValidation() {
        actualTextsFields.forEach { textInputLayout ->
            if (textInputLayout.error != null || textInputLayout.text?.isEmpty() == true) {
                // This return leaves the whole function, not only the forEach lambda, so the
                // button keeps its current visibility.
                return
            }
        }
        binding.nextBtn.visibility = View.VISIBLE
    }

    private var currentReg: String = ""

    private val compositeDisposable: CompositeDisposable =
        CompositeDisposable()

    /**
     * Each subscription added here is disposed by compositeDisposable.clear in onDestroyView.
     */
    private fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }
}
