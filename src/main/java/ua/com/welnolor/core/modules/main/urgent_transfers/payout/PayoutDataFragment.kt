/*
 * Shows the details of a transfer being paid out and builds a form of receiver fields from the
 * field list in the fragment arguments, gathering entered and chosen values into resultMap.
 * initViews creates a TransfersInputLayoutNewView row for each field that needs typing or
 * choosing: free-text rows are checked against the field's regular expression, and multi-option
 * rows open a bottom-sheet picker. setCurrency applies a chosen option to the row that was opened
 * last. Pressing Next adds reference, provider and document-state entries and asks the
 * activity-shared TransfersViewModel for payment-method data. goToPayMet receives that result and
 * opens PayoutConfirmMoneygramFragment with the argument objects passed on.
 */
package ua.com.welnolor.core.modules.main.urgent_transfers.payout

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

import com.example.domain.transfers.model.GetFieldsDataSend
import com.example.domain.transfers.model.ProviderCodeList
import com.example.domain.transfers.model.TransfersGetFieldsPayout
import com.example.domain.transfers.model.TransfersGetPayMetSend
import com.example.domain.transfers.model.TransfersSearch

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.regex.Pattern

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.TransfersInputLayoutNewView
import ua.com.welnolor.core.modules.main.urgent_transfers.TransfersNewNavigator
import ua.com.welnolor.core.modules.main.urgent_transfers.TransfersViewModel
import ua.com.welnolor.core.modules.main.urgent_transfers.dialogs.BottomSheetFieldsNewFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.dialogs.BottomSheetListTransfersNewFragment
import ua.com.welnolor.databinding.FragmentUrgentTransfersPayoutDataBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.invisible
import ua.com.welnolor.utils.extensions.loadCircleImage
import ua.com.welnolor.utils.extensions.loadImage
import ua.com.welnolor.utils.extensions.textObserver
import ua.com.welnolor.utils.extensions.visible

class PayoutDataFragment : BaseViewBindingFragment<FragmentUrgentTransfersPayoutDataBinding>() {

    companion object {
        /**
         * Action name passed first to viewModel.getPayMetSend when Next is pressed.
         */
        val PAYM_MET_ACTION = "getPaymMet"
    }

    override val layoutRes = R.layout.fragment_urgent_transfers_payout_data
    override val navigator = getKoinScope().get<TransfersNewNavigator>()
    override val viewModel: TransfersViewModel by activityViewModel()

    /**
     * EditTexts of required rows only; checkAllFieldsWithValidation shows Next only when every one
     * of them is non-empty and has no error.
     */
    private val actualTextsFields = arrayListOf<EditText>()
    /**
     * Each row built in initViews, paired with the field description it was built from.
     */
    private val bufFielsds = arrayListOf<Pair<TransfersInputLayoutNewView, GetFieldsDataSend>>()
    /**
     * Fields whose first option holds a "needRequest" key; no row is built for them in initViews.
     */
    private val bufFieldNeedRequest = arrayListOf<GetFieldsDataSend>()
    /**
     * Values sent to getPayMetSend, keyed by field name, plus the fixed entries added on Next.
     */
    private var resultMap: MutableMap<String, String>? = mutableMapOf()
    /**
     * Option maps of the selection row opened last, searched by setCurrency to find the map
     * holding the chosen name.
     */
    private var currentSelectMap: List<Map<String, String>> = listOf()
    private var curretReg: String = ""

    /**
     * selPos, newString and oldString carry cursor and text state from beforeTextChanged and
     * onTextChanged into afterTextChanged.
     */
    private var selPos = 0
    private var newString: String? = null
    private var oldString: String? = null
    /**
     * Set when a selection row is clicked or a name row starts changing; setCurrency reads it, so
     * calling it before either has happened throws.
     */
    private lateinit var currentFocusInputLayout: Pair<TransfersInputLayoutNewView, GetFieldsDataSend>

    /**
     * Set on Next and cleared after navigating, so only a result requested by a tap opens the
     * confirmation screen.
     */
    private var clickHere: Boolean = false

    /**
     * Each read unpacks the argument again; API 33+ uses the type-checked getParcelable, older
     * versions cast, and missing arguments or any exception give null.
     */
    private val data: TransfersSearch?
        get() = try {
            arguments?.run {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    getParcelable("fee_send", TransfersSearch::class.java)
                else
                    getParcelable<Parcelable>("fee_send") as? TransfersSearch
            }
        } catch (exc: Exception) {
            null
        }

    /**
     * Null when there are no arguments, so callers compare with true.
     */
    private val isEntering
        get() = arguments?.getBoolean("is_entering", false)

    private val stateDoc
        get() = arguments?.getString("doc_state")

    private val feeDataPayout: TransfersGetFieldsPayout?
        get() = try {
            arguments?.run {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    getParcelable("fee_data_payout", TransfersGetFieldsPayout::class.java)
                else
                    getParcelable<Parcelable>("fee_data_payout") as? TransfersGetFieldsPayout
            }
        } catch (exc: Exception) {
            null
        }

    private val systemData: ProviderCodeList?
        get() = try {
            arguments?.run {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    getParcelable("send_sys_dat", ProviderCodeList::class.java)
                else
                    getParcelable<Parcelable>("send_sys_dat") as? ProviderCodeList
            }
        } catch (exc: Exception) {
            null
        }


    /**
     * goToPayMet is called with every value the view model publishes for the payment-method
     * request.
     */
    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.getPayMetSendLiveData, ::goToPayMet)
    }

    /**
     * Copies only the entry whose key equals the focused field's name from the option map
     * containing the chosen name, e.g. option {"Name":"Dollar","Currency":"USD"} on field
     * "Currency" with "Dollar" chosen stores Currency=USD.
     */
    fun setCurrency(currencies: Pair<String?, String>) {
        currentSelectMap.forEach { map ->
            if (map.containsValue(currencies.second)) {
                resultMap?.putAll(map.entries.filter { it.key == currentFocusInputLayout.second.name }
                    .map { it.key to it.value }
                    .toMap())
            }
        }
        // With an icon the text gets eight leading spaces and the icon view is shown; without one
        // the name is set as is.
        if (currencies.first != null) {
            currentFocusInputLayout.first.currentInputLay?.setText("        ${currencies.second}")
            currentFocusInputLayout.first.ivIconTransfer.loadImage(currencies.first, 0)
            currentFocusInputLayout.first.ivIconTransfer.visibility = View.VISIBLE
        } else {
            currentFocusInputLayout.first.currentInputLay?.setText(currencies.second)
        }
        if (isEntering == true) {
            checkAllFieldsWithValidation()
        }
    }

    /**
     * Resets the details panel to its collapsed state before rebuilding everything through
     * initViews.
     */
    override fun onResume() {
        super.onResume()
        binding.linearLay.removeAllViews()
        binding.linearLay.gone()
        binding.textView140.visible()
        binding.icMore.visible()
        binding.icMore2.gone()
        binding.moreCancel.gone()

        initViews()

    }

    override fun initViews() {
        super.initViews()
        binding.imageView52.loadCircleImage(systemData?.icon)
        binding.linearLay.invisible()
        // In entering mode the field list is shown at once and Next stays hidden until
        // checkAllFieldsWithValidation passes.
        if (isEntering == true) {
            binding.constraintLayout10.gone()
            binding.linearLay.visible()
            binding.textView140.invisible()
            binding.buttonNext1.invisible()
        }
        // Views and row lists are cleared first, because onResume calls initViews again and rows
        // would otherwise be added twice.
        binding.linearLay.removeAllViews()
        bufFielsds.clear()
        actualTextsFields.clear()
        binding.transferNumber.setText(data?.rpc_dat?.MTCN)
        binding.transferSum.setText("${data?.rpc_dat?.receiveSum} ${data?.rpc_dat?.receiveCurrency}")
        binding.countrySend.setText(data?.rpc_dat?.senderCountry)
        binding.senderName.setText(data?.rpc_dat?.sender)
        // Expands the details panel; moreCancel below collapses it again.
        binding.textView140.setOnClickListener {
            binding.linearLay.visible()
            binding.icMore.invisible()
            binding.textView140.invisible()
            binding.icMore2.visible()
            binding.moreCancel.visible()
        }
        binding.moreCancel.setOnClickListener {
            binding.linearLay.gone()
            binding.textView140.visible()
            binding.icMore.visible()
            binding.icMore2.gone()
            binding.moreCancel.gone()
        }
        binding.titleSystem1.setText(systemData?.name)
        // Fields with null selectOptions get no row. An empty list makes a free-text row, several
        // options make a selection row, and exactly one option is merged straight into resultMap
        // as a fixed value.
        data?.rpc_dat?.fields?.forEach {
            if (it.selectOptions != null) {
                if (it.selectOptions?.isNotEmpty() == true && it.selectOptions!![0].containsKey(
                        "needRequest"
                    )
                ) bufFieldNeedRequest.add(it) else if (it.selectOptions!!.size != 1) {
                    val localObj = TransfersInputLayoutNewView(requireContext())
                    localObj.setData(it)
                    bufFielsds.add(localObj to it)

                    binding.linearLay.addView(localObj)

                } else resultMap?.putAll(it.selectOptions!![0])
            }
        }

        // Second pass wires each built row: empty options get text validation and more than one
        // option gets a picker.
        bufFielsds.forEachIndexed { _, (inputLay, elements) ->
            if (elements.required.toBoolean()) actualTextsFields.add(inputLay.currentInputLay!!)
            if (elements.selectOptions != null)
                if (elements.selectOptions!!.isEmpty())
                    setInputLay(inputLay, elements)
                else
                    if (elements.selectOptions!!.size > 1)
                        setSelectLay(inputLay, elements)
                    else if (elements.selectOptions!![0].containsKey("needRequest"))
                        setSelectLay(inputLay, elements)

        }

        binding.ivBack.setOnClickListener {
            CoreManager.coreBack()

            // Stops this fragment from observing the payment-method result after leaving.
            viewModel.getPayMetSendLiveData.removeObservers(this)
        }

        binding.buttonNext1.setOnClickListener {
            clickHere = true
            // MTCN, provider code and document state are added under fixed keys just before
            // sending; providerCode and resultMap must be non-null here or the call throws.
            data?.rpc_dat?.MTCN?.let { resultMap?.put("reference", it) }
            systemData?.providerCode?.let { resultMap?.put("ProviderCode", it) }
            stateDoc?.let { resultMap?.put("TrueReceiverDocIssueState", it) }
            viewModel.getPayMetSend(
                PAYM_MET_ACTION, "PAYOUT", systemData?.providerCode!!,
                resultMap!!
            )
            // The loader stays until goToPayMet removes it when the result arrives.
            addLoader()
        }
    }

    private fun goToPayMet(transfersGetPayMetSend: TransfersGetPayMetSend) {
        removeLoader()
        // LiveData passes its latest value to a new observer, so without this check an earlier
        // result could reopen the confirmation screen after the fragment resubscribes.
        if (clickHere) {
            val bundle = Bundle()
            bundle.putParcelable("search_data", transfersGetPayMetSend)
            bundle.putParcelable("system_data_payout", systemData)
            bundle.putParcelable("fee_data_payout", feeDataPayout)
            bundle.putParcelable("fee_send", data)


            CoreManager.showFragment(
                activity,
                PayoutConfirmMoneygramFragment::class.java,
                bundle
            )
            clickHere = false
        }

    }

    /**
     * Only sets a click listener; the options list is built fresh on each click from the field's
     * option maps.
     */
    private fun setSelectLay(
        textInputLayout: TransfersInputLayoutNewView,
        element: GetFieldsDataSend
    ) {
        if (element.selectOptions != null)
            textInputLayout.currentInputLay?.setOnClickListener {
                val options = ArrayList<Pair<String?, String>>()
                currentSelectMap = element.selectOptions!!
                curretReg = element.regExp.toString()
                // Maps without a "Name" entry add nothing; each named map adds an (icon or null,
                // name) pair.
                element.selectOptions!!.forEach { hashMap ->
                    val nameList: Map<String, String> =
                        hashMap.entries.filter { it.key == "Name" }
                            .map { it.key to it.value }.toMap()
                    val iconList: Map<String, String> =
                        hashMap.entries.filter { it.key == "Icon" }
                            .map { it.key to it.value }.toMap()
                    nameList.toList().forEachIndexed { index, (key, name) ->
                        if (iconList.isNotEmpty()) {
                            options.add(iconList["Icon"] to name)
                        } else options.add(null to name)
                    }

                }
                // Recorded before showing the picker so setCurrency knows which row to fill.
                currentFocusInputLayout = textInputLayout to element
                // Up to three options use the simple list sheet; four or more use
                // BottomSheetFieldsNewFragment.
                if (options.size < 4) {
                    val fragment = BottomSheetListTransfersNewFragment()
                    fragment.isSend = true
                    fragment.list.addAll(options)
                    fragment.show(
                        childFragmentManager,
                        BottomSheetListTransfersNewFragment::class.java.name
                    )
                } else {
                    BottomSheetFieldsNewFragment.showFragment(childFragmentManager, options, true)
                }
            }
    }

    private fun setInputLay(
        textInputLayout: TransfersInputLayoutNewView,
        element: GetFieldsDataSend
    ) {

        // Only the three receiver name fields get this watcher; every free-text row gets the
        // validation stream below.
        if (element.name == "ReceiverFirstName" || element.name == "ReceiverMiddleName" || element.name == "ReceiverLastName")
            textInputLayout.currentInputLay?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    currentFocusInputLayout = textInputLayout to element
                    selPos = textInputLayout.currentInputLay!!.selectionStart
                    oldString = "${textInputLayout.currentInputLay?.text}"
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
                    // An emptied required name field loses focus, shows an error and hides Next
                    // right away, without waiting for regex validation.
                    if (currentFocusInputLayout.second.required.toBoolean())
                        if (s.toString().isEmpty()) {
                            textInputLayout.currentInputLay!!.clearFocus()
                            textInputLayout.setMyError()
                            binding.buttonNext1.visibility = View.GONE
                        }
                    // The watcher detaches itself first, because setText would otherwise call
                    // afterTextChanged again without end.
                    textInputLayout.currentInputLay?.removeTextChangedListener(this)
                    textInputLayout.currentInputLay?.setText("${textInputLayout.currentInputLay?.text}")
                    // keep the cursor where it was, shifted by the change in length
                    var mSel = selPos + (newString!!.length - oldString!!.length)
                    if (mSel < 0) mSel = 0
                    textInputLayout.currentInputLay?.setSelection(mSel)
                    textInputLayout.currentInputLay?.addTextChangedListener(this)
                }
            })

        // Each non-blank text emitted by textObserver is checked on the main thread; the
        // subscription is handed to addDisposable.
        textInputLayout.currentInputLay?.run {
            textObserver(700)
                ?.filter { it.isNotBlank() }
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
                }
        }?.let { addDisposable(it) }

    }


    /**
     * Pattern.matches needs the whole input to match, so "12a" fails the pattern "[0-9]+".
     */
    private fun checkField(
        pattern: String,
        inputData: String,
        textInputLayout: EditText,
        fieldName: String,
        myInp: TransfersInputLayoutNewView
    ) {
        if (textInputLayout.text?.isNotEmpty() == true && Pattern.matches(pattern, inputData)) {
            myInp.clearError()
            textInputLayout.error = null
            // A valid value is stored under the field name; an invalid one removes any earlier
            // value so it is not sent.
            resultMap?.put(fieldName, inputData)
            if (isEntering == true) {
                checkAllFieldsWithValidation()
            }
        } else {
            myInp.setMyError()
            resultMap?.remove(fieldName)
        }
    }

    /**
     * Returns on the first required field that is empty or shows an error, leaving Next as it is;
     * it never hides the button itself.
     */
    private fun checkAllFieldsWithValidation() {
        actualTextsFields.forEach {
            if (it.error != null || it.text?.isEmpty()!!) {
                return
            }
        }
        binding.buttonNext1.visibility = View.VISIBLE
    }
}
