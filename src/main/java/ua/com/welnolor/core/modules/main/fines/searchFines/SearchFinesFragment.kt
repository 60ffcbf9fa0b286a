/*
 * Searches for traffic fines by car number and decree and, when the search finds none, switches to
 * a requisites form for paying by service, region, full name and amount. Text edits are passed to
 * the view model's check methods, and the enable flags it publishes through LiveData are bound to
 * the search and pay buttons. The fine list LiveData picks the mode: a non-empty result opens the
 * details of its first fine, and an empty one shows the form with the name prefilled from user
 * info. Pay assembles a FinePayment from the fields and the selected service and region and hands
 * it to the navigator.
 */
package ua.com.welnolor.core.modules.main.fines.searchFines

import android.text.Selection
import android.text.Spannable
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.fines.FinesNavigator
import ua.com.welnolor.core.utils.analytics.models.FinesAnalytics
import ua.com.welnolor.databinding.FragmentSearchFinesBinding
import ua.com.welnolor.utils.extensions.afterTextWatcher
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.enableIf
import ua.com.welnolor.utils.extensions.removeSpace
import ua.com.welnolor.utils.extensions.string
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.utils.extensions.visibleOrGoneHint
import ua.com.welnolor.views.motion.ToolbarInfo
import com.example.domain.fines.model.FinePayment
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchFinesFragment :
    BaseViewBindingFragment<FragmentSearchFinesBinding>() {

    override val layoutRes: Int = R.layout.fragment_search_fines
    override val viewModel: SearchPenaltiesViewModel by viewModel()
    override val navigator: FinesNavigator = getKoinScope().get()
    override val toolbarViewRes: Int? = R.id.toolbarView

    override fun initToolbar(): ToolbarInfo =
        ToolbarInfo(title = getString(R.string.search_penalty))

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.searchLD) { isEnable ->
            binding.tvSearch.enableIf { isEnable }
        }
        // Only the first fine of a non-empty list is opened, together with the car number as
        // currently typed.
        bindDataTo(viewModel.fineLD) { fines ->
            binding.groupRequisites.visibleIfOrGone { fines.isEmpty() }
            binding.tvSearch.visibleIfOrGone { fines.isNotEmpty() }
            if (fines.isNotEmpty()) {
                navigator.goToDetails(fines.first(), binding.etNumberCar.text.toString())
            }
            if (fines.isEmpty()) {
                val userInfo = viewModel.userInfoData.value?.clientData
                // Builds "last first middle" joined by single spaces; without client data the name
                // field is set to an empty string.
                val name = userInfo?.let { "${it.lName} ${it.fName} ${it.mName}" }.orEmpty()
                binding.etFIO.setText(name)
            }
        }
        // A new service makes the old region invalid, so regions are reloaded and the region field
        // is cleared before the requisites are checked again.
        bindDataTo(viewModel.selectedServiceLD) {
            viewModel.loadRegions()
            binding.etService.setText(it?.name)
            binding.etRegion.setText("")
            checkRequisites()
        }
        bindDataTo(viewModel.selectedRegionLD) {
            binding.etRegion.setText(it?.name)
            checkRequisites()
        }
        bindDataTo(viewModel.paymentAvailableLD) { isEnable ->
            binding.tvPay.enableIf { isEnable }
        }
    }

    override fun initViews() {
        super.initViews()
        // Starts loading the user info that the empty-result branch reads to prefill the name.
        viewModel.getUserInfo()
        // The soft input mode is set on the host activity's window, so it applies to the whole
        // activity and not only to this fragment.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // INPUT LISTENERS
        binding.etNumberCar.afterTextWatcher {
            defaultBg()
            binding.etNumberCar.removeSpace()
            checkFields()
        }
        binding.etDecree.afterTextWatcher {
            defaultBg()
            binding.etDecree.removeSpace()
            checkFields()
        }
        // SEARCH FUNCTIONALITY
        binding.tvSearch.setOnClickListener {
            abAnalytics.fines.logEvent(FinesAnalytics.EventType.TRAFFIC_FINE_FIND_NEXT)
            val number = binding.etNumberCar.string()
            viewModel.searchPenalty(number, binding.etDecree.string())
        }
        //payment functionality
        binding.etService.setOnClickListener {
            // Text fields drop focus before a picker opens, and only the tapped picker gets the
            // focused background.
            clearFocus()
            binding.etService.bgWithFocus(true)
            binding.etRegion.bgWithFocus(false)
            viewModel.selectService(requireActivity().supportFragmentManager)
        }
        binding.tvHelp.setOnClickListener {
            InfoDialog.showDialog(requireActivity().supportFragmentManager)
        }
        binding.etRegion.setOnClickListener {
            clearFocus()
            binding.etService.bgWithFocus(false)
            binding.etRegion.bgWithFocus(true)
            viewModel.selectRegion(requireActivity().supportFragmentManager)
        }
        binding.etSum.afterTextWatcher {
            defaultBg()
            checkAmountPayment(it)
            checkRequisites()
        }
        binding.etFIO.afterTextWatcher {
            defaultBg()
            checkRequisites()
        }
        binding.tvPay.setOnClickListener {
            // The decree is uppercased before the view model splits it; the pair comes back as
            // number then series, but FinePayment takes series before number.
            val (number, series) = viewModel.getNumberAndSeriesDecree(binding.etDecree.string().uppercase())
            val paymentNumber = binding.etNumberCar.string()
            val paymentAmount = binding.etSum.string()
            // With no region or service selected, an empty id is sent.
            val paymentRegion = viewModel.selectedRegionLD.value?.id ?: ""
            val paymentEndpointID = viewModel.selectedServiceLD.value?.id ?: ""
            val penalty = FinePayment(
                paymentNumber,
                series,
                number,
                paymentAmount,
                paymentRegion,
                paymentEndpointID,
                binding.etFIO.string()
            )
            navigator.goToPayment(
                penalty
            )
        }
        // VISIBILITY SETTINGS
        binding.groupRequisites.visibleIfOrGone {
            // These initial states match the fineLD observer: the form shows only for an existing
            // empty result, and search shows when there is no result yet or a non-empty one.
            viewModel.fineLD.value?.isEmpty() == true
        }
        binding.tvSearch.visibleIfOrGone { viewModel.fineLD.value == null || viewModel.fineLD.value?.isNotEmpty() == true }
        //FOCUS SETTINGS
        binding.etNumberCar.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) defaultBg()
            // The hint update runs on every focus change, both gaining and losing focus.
            binding.etNumberCar.visibleOrGoneHint(R.string.hint_number_car)
        }
        binding.etDecree.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) defaultBg()
            binding.etDecree.visibleOrGoneHint(R.string.hint_decree)
        }
        binding.etFIO.focusListener()
        binding.etSum.focusListener()
    }


    /**
     * Limits the amount to 10 digits before the dot and 2 digits after it
     */
    private fun checkAmountPayment(sum: CharSequence?) {
        if (sum.isNullOrEmpty()) return
        val indexDot = sum.lastIndexOf(".")
        // Without a dot, input longer than 10 characters is cut to its first 10 and the cursor is
        // put at position 10, e.g. "12345678901" becomes "1234567890".
        if (indexDot == -1) {
            if (sum.length > 10) {
                if (sum.last().toString() != ".") {
                    binding.etSum.setText(sum.subSequence(0, 10).toString())
                    Selection.setSelection(binding.etSum.text as Spannable, 10)
                }
            }
            return
        }
        // Splitting at the last dot: "12345678901.5" becomes "1234567890.5", and "12.345" becomes
        // "12.34".
        val digitsBeforeDot = sum.subSequence(0, indexDot).toString()
        val digitsAfterDot = sum.subSequence(indexDot + 1, sum.length).toString()
        // Each pass makes at most one correction, fixing the integer part before the fractional
        // part.
        if (digitsBeforeDot.length > 10) {
            val result = "${digitsBeforeDot.substring(0, 10)}.$digitsAfterDot"
            binding.etSum.setText(result)
            // The cursor is moved to the end, because setText would otherwise leave it at the
            // start.
            Selection.setSelection(binding.etSum.text as Spannable, result.length)
            return
        }
        if (digitsAfterDot.length > 2) {
            val result = "$digitsBeforeDot.${digitsAfterDot.substring(0, 2)}"
            binding.etSum.setText(result)
            Selection.setSelection(binding.etSum.text as Spannable, result.length)
            return
        }
    }

    private fun checkFields() {
        // The visible form means payment mode, so payment requisites are checked; otherwise only
        // the two search fields are.
        if (binding.groupRequisites.visibility == View.VISIBLE) {
            checkRequisites()
        } else {
            viewModel.checkFieldSearch(binding.etNumberCar.string(), binding.etDecree.string())
        }
    }

    private fun checkRequisites() {
        viewModel.checkRequisites(
            binding.etNumberCar.string(),
            binding.etDecree.string(),
            binding.etFIO.string(),
            binding.etSum.string()
        )
    }

    private fun clearFocus() {
        binding.etNumberCar.clearFocus()
        binding.etDecree.clearFocus()
        binding.etFIO.clearFocus()
        binding.etSum.clearFocus()
    }


    /**
     * Gives both picker fields the unfocused background, removing the highlight set when a picker
     * was tapped.
     */
    private fun defaultBg() {
        binding.etService.bgWithFocus(false)
        binding.etRegion.bgWithFocus(false)
    }

    private fun EditText.bgWithFocus(isFocus: Boolean) {
        setBackgroundResource(if (isFocus) R.drawable.bg_focus else R.drawable.bg_unfocused)
    }

    /**
     * Only gaining focus resets the picker backgrounds; losing focus does nothing.
     */
    private fun EditText.focusListener() {
        setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                defaultBg()
            }
        }
    }
}
