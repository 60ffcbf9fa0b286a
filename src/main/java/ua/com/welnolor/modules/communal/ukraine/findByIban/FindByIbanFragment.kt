/*
 * Lets the user find payees by an account number that is typed in, passed as the "iban" argument,
 * or returned from a camera scan, and shows the matches in a list. Typed text is debounced and
 * checked for 29 characters starting with "UA". Only valid text goes to the activity-scoped view
 * model's search, and results come back through searchCompanyLiveData. Depending on the first
 * result, the navigator opens instant payments or the screen enables the create button. List taps
 * open the chosen company.
 */
package ua.com.welnolor.modules.communal.ukraine.findByIban

import android.Manifest
import android.os.Bundle
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.setFragmentResultListener
import com.example.core.api.Consts
import com.example.domain.communal.model.SearchCompanyModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.permission.listeners.PermissionListener
import ua.com.welnolor.apcore.permission.model.Permission
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.ukrainianPayment.adapter.UkrainianPaymentNewTemplatesHolders
import ua.com.welnolor.core.modules.main.ukrainianPayment.model.NoCompaniesFound
import ua.com.welnolor.core.utils.analytics.models.UkrainianPaymentsAnalytics
import ua.com.welnolor.databinding.FragmentUkrainianFindByIbanBinding
import ua.com.welnolor.utils.Tool
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.enable
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.makeRightIban
import ua.com.welnolor.utils.extensions.textObserver
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.views.motion.ToolbarInfo

class FindByIbanFragment : BaseViewBindingFragment<FragmentUkrainianFindByIbanBinding>() {

    override val layoutRes: Int = R.layout.fragment_ukrainian_find_by_iban


    /**
     * Scoped to the activity, so this state is shared with any other fragment of the same activity
     * that uses this view model.
     */
    override val viewModel: FindByIbanViewModel by activityViewModel()

    override val navigator: FindByIbanNavigator = get()


    private fun getIban() = arguments?.getString(IBAN)
    companion object {
        const val IBAN = "iban"
        const val IS_FROM_FIND_BY_IBAN = "is_from_find_by_iban"
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The scan result arrives under the same key as the request. The "UA" prefix is dropped
        // before the text is shown. The search is posted so it reads the field back, with spaces
        // removed, after the new text is in place.
        setFragmentResultListener("iban_scanned_card") { _, result ->
            val iban = result.getString(
                "iban_scanned_card")
            iban?.let {
                binding.etIBAN.post {
                    binding.etIBAN.setText(it.replace("UA",""))
                    searchCompanies(binding.etIBAN.text?.toString()?.replace(" ", ""))
                }
            }
        }

    }

    /**
     * The new view type number is the entity count before insertion, e.g. 0 on an empty adapter.
     * If SearchCompanyModel was already mapped, it keeps its old type while the holder is stored
     * under the new number.
     */
    private val adapter = BaseViewBindingAdapter().apply {
        // Registers the found-company view type for SearchCompanyModel items
        val type = entities.size
        if (!entities.containsKey(SearchCompanyModel::class.java)) {
            entities[SearchCompanyModel::class.java] = type
        }
        itemsTyped[type] = BaseAdapterItemModel(
            R.layout.item_label_value_new,
            UkrainianPaymentNewTemplatesHolders.FoundCompaniesHolder(::onItemClick)
        )
        itemTypes.add(type)
    }

    override fun initViews() {
        super.initViews()
        binding.toolbarView.initToolbar(
            navigator,
            ToolbarInfo(
                title = CoreManager.getString(R.string.to_acc_ukr),
                startIsVisible = true,
                endIcon = R.drawable.ic_new_archive_circle,
                endIsVisible = true,
                onEndClick = {
                    navigator.goArchive(activity)
                }
            ))


        binding.ivScannerIban.setOnClickListener {
            checkCameraPermissions()
        }
        binding.nextBtn.setOnClickListener {
            abAnalytics.ukrainianPayments.logEvent(UkrainianPaymentsAnalytics.EventType.CREATE_IBAN)
            // The field text, with spaces stripped, may be empty or null when it reaches the
            // create screen.
            navigator.goCreate(binding.etIBAN.text?.toString()?.replace(" ", ""))
        }

      // Turns a "ua" prefix in any other case into "UA" (e.g. "ua12" becomes "UA12") and moves the
      // cursor to the end. The rewritten text fails the check on the next call, so the change does
      // not loop.
      binding.etIBAN.addTextChangedListener(object : TextWatcher {
           override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
               if (!s.isNullOrEmpty() && s.length >= 2) {
                   val str = s.toString()
                   if (str.startsWith("ua", true) && !str.startsWith("UA")) {
                       val newStr = "UA" + str.substring(2)
                       if (newStr != str) {
                           // Posting moves setText out of this watcher callback, so the text is
                           // not replaced while it is still being changed.
                           binding.etIBAN.post {
                               binding.etIBAN.setText(newStr)
                               binding.etIBAN.setSelection(newStr.length)
                           }
                       }
                   }
               }
           }

           override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
           override fun afterTextChanged(s: android.text.Editable?) {}
       })


        // Keeps an adapter that is already attached, so loaded rows are not replaced when the
        // views are set up again.
        if (binding.rvTemplates.adapter == null) {
            binding.rvTemplates.adapter = adapter
        }

        // Searches only on a first showing that was opened with an IBAN argument. The query is the
        // argument.
        if (adapter.getAllItems().isNullOrEmpty() && !getIban().isNullOrEmpty()) {
            searchCompanies(getIban())
        }

        // Each debounced value is validated on the main thread. Valid input also starts a search,
        // so typing, the argument and the scan can each trigger one.
        subscriptionDisposer.add(
            binding.etIBAN.textObserver(Consts.DEFAULT_DEBOUNCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    inputValidation(it)
                }
        )
        binding.etIBAN.setImeActionEnabled(true)
        // Consumes only the search action, which just hides the keyboard; the search itself comes
        // from the text observer.
        binding.etIBAN.setOnEditorActionListener { _, actionId, _ ->
            val res = actionId == EditorInfo.IME_ACTION_SEARCH
            if (res) Tool.hideSoftKeyboard(activity)
            res
        }
    }

    /**
     * Returns null when the value, already stripped of whitespace by the caller, has exactly 29
     * characters and starts with "UA" after makeRightIban. Otherwise it returns the localized
     * error text.
     */
    private fun validate(value: String): String? {
        return if (value.length == 29 && value.makeRightIban().startsWith("UA")) {
            null
        } else {
            CoreManager.getString(R.string.incorrect_data)
        }
    }


    /**
     * An invalid value shows the error and marks the field activated; a valid one clears both. The
     * search receives the unstripped input, and searchCompanies then removes only plain spaces.
     */
    private fun inputValidation(inputStr: String) {
        val error = validate(inputStr.replace("\\s+".toRegex(), ""))
        error?.let {
            binding.tvError.visible()
            binding.tvError.text = it
            binding.etIBAN.isActivated = true
        } ?: run {
            binding.etIBAN.isActivated = false
            binding.tvError.gone()
        }
        if (error == null) {
            searchCompanies(inputStr)
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Only the first element decides what happens. A NoCompaniesFound marker reveals and
        // enables the create button. A SearchCompanyModel with additionalIban set opens instant
        // payments and clears the field. A SearchCompanyModel result loads the list whether or not
        // additionalIban is set. An empty list changes nothing.
        bindDataTo(viewModel.searchCompanyLiveData) { payments ->
            if (payments.firstOrNull() is NoCompaniesFound) {
                binding.nextLay.visible()
                binding.nextBtn.enable()
            } else if (payments.firstOrNull() is SearchCompanyModel) {
                val company = payments.firstOrNull() as SearchCompanyModel
                company.additionalIban?.let {
                    navigator.goToInstantPayments(
                        it
                    )
                    binding.etIBAN.setText("")
                }
                adapter.itemsLoaded(payments)
            }
        }
        bindDataTo(viewModel.onProgressStart) {
            binding.progressBar.visible()
        }
        bindDataTo(viewModel.onProgressEnd) {
            binding.progressBar.gone()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the text subscriptions when the fragment itself is destroyed, not when its view
        // is.
        subscriptionDisposer.dispose()
    }

    /**
     * The scanner opens only after the camera permission is granted. A denial returns false and
     * any exception from the request is swallowed, so in both cases nothing visible happens.
     */
    private fun checkCameraPermissions() {
        try {
            permissionController.requestPermissions(
                object : PermissionListener {
                    override fun onGranted() {
                        openScanner()
                    }

                    override fun onDenied(permissions: List<String>): Boolean {
                        return false
                    }
                }, Permission(Manifest.permission.CAMERA))
        } catch (e: Exception) {
        }
    }

    private fun openScanner(){
        navigator.goToScanCamera()
    }


    /**
     * A null or blank query shows an error dialog instead of searching, and only while an activity
     * is attached. Any other query goes to the view model with spaces removed.
     */
    private fun searchCompanies(query: String?) {
        if (query.isNullOrBlank()) {
            activity?.let {
                InAppFragmentDialog.showError(CoreManager.getString(R.string.enter_account_iban), it)
            }
        } else {
            viewModel.searchCompanies(query = query.replace(" ", ""))
        }
    }

    /**
     * Passes the tapped company together with the current field text, spaces removed.
     */
    fun onItemClick(companyData: SearchCompanyModel) {
        navigator.goByCompany(companyData, binding.etIBAN.text?.toString()?.replace(" ", ""))
    }

}
