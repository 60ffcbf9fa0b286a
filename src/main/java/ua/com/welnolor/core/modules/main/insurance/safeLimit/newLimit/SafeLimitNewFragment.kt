/*
 * Shows the form for creating a safe limit, filled from a CreateSklModel and a sum held in the
 * fragment arguments. Email edits go to viewModel.checkEmail, and the answer enables or disables
 * the next button. The next button asks for the contract, and the contract result downloads a PDF
 * once and opens a bottom sheet. Confirming that sheet calls openSkl, and its result is passed on
 * to confirmationRequiredEds. Other view model results go to the success or in-progress screens,
 * an error dialog, or CoreManager.coreBack.
 */
package ua.com.welnolor.core.modules.main.insurance.safeLimit.newLimit

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Patterns
import androidx.annotation.ColorRes
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.safeLimit.model.CreateSklModel
import com.example.domain.safeLimit.model.SafeLimit
import com.example.domain.safeLimit.model.SafeLimitContract
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.insurance.safeLimit.SafeLimitNavigator
import ua.com.welnolor.core.modules.main.insurance.safeLimit.dialog.ContractBottomSheetDialog
import ua.com.welnolor.core.utils.analytics.models.SafeLimitAnalytics
import ua.com.welnolor.databinding.FragmentSafeLimitNewBinding
import ua.com.welnolor.utils.Tool
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.downloadFile
import ua.com.welnolor.utils.extensions.handleUrlClicks
import ua.com.welnolor.utils.extensions.loadDrawable
import ua.com.welnolor.utils.extensions.safeLet
import ua.com.welnolor.utils.extensions.setHtmlText
import ua.com.welnolor.utils.extensions.textObserver
import ua.com.welnolor.utils.setCursorColor

class SafeLimitNewFragment : BaseViewBindingFragment<FragmentSafeLimitNewBinding>() {

    override val layoutRes: Int = R.layout.fragment_safe_limit_new
    override val viewModel: SafeLimitNewViewModel by viewModel()
    override val navigator: SafeLimitNavigator = getKoinScope().get<SafeLimitNavigator>()

    private var infoObject: SafeLimit? = null

    /**
     * Re-reads the arguments bundle on every access. It is null when there are no arguments, no
     * entry, a value of another type, or any exception while reading. API 33 and later use the
     * typed getParcelable, and older versions use a safe cast.
     */
    private val model: CreateSklModel?
        get() = arguments?.let {
            return@let try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(CREATE_SKL, CreateSklModel::class.java)
                } else {
                    it.getParcelable<Parcelable>(CREATE_SKL) as? CreateSklModel
                }
            } catch (e: Exception) {
                null
            }
        }

    /**
     * Re-read on each access and null when there are no arguments or no CREATE_SKL_SUM entry.
     */
    private val sumKz: String?
        get() = arguments?.let {
            return@let it.getString(CREATE_SKL_SUM)
        }


    override fun onReceiveParams(data: Bundle?) {
        super.onReceiveParams(data)
        // Uses the same version split and null-on-failure rule as model, but reads from the
        // received data instead of the arguments.
        infoObject = data?.let {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(SAFE_LIMIT_DATA, SafeLimit::class.java)
                } else {
                    it.getParcelable<Parcelable>(SAFE_LIMIT_DATA) as? SafeLimit
                }
            } catch (e: Exception) {
                null
            }
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.errorSsmConfirmationLiveData, ::errorConfirmation)
        bindDataTo(viewModel.openSklLiveData, ::openDealResult)
        // Any generic error leaves the screen through CoreManager.coreBack rather than showing a
        // message.
        bindDataTo(viewModel.errorLiveData) { CoreManager.coreBack() }
        bindDataTo(viewModel.safeLimitReferenceLiveData) {

            navigator.goToSuccessFragment(getString(R.string.safe_limit_changed))
        }
        bindDataTo(viewModel.applySklLiveData, navigator::goToInProgress)
        bindDataTo(viewModel.safeLimitContractLiveData, ::showPolis)
        bindDataTo(viewModel.isEmailCorrectLiveData, ::isEmailCorrect)
    }

    override fun initViews() {
        super.initViews()
        // Passes the sum to the view model before email observation starts.
        viewModel.setSumKz(sumKz)
        Tool.setSoftInputPanMode(activity)

        initTextObservers()
        // Gives the view model the prefilled email, or an empty string when the model or its email
        // is null.
        viewModel.setCurrentEmail(model?.email ?: "")

        binding.apply {
            titleSkl.text = model?.header ?: ""
            etEmailSkl.setText(model?.email ?: "")
            // The button starts enabled only when an email is prefilled, and isEmailCorrect
            // updates it after that.
            nextButton.isEnabled = (model?.email ?: "").isNotEmpty()
            // Body indexes map to views out of order: 0 goes to tvContain1, 1 to tvContain3 and 2
            // to tvContain2, and the icon comes from index 1. With two components, tvContain2 is
            // set to empty. A null or empty body leaves all of these views unchanged.
            model?.body?.takeIf { it.isNotEmpty() }?.let { components ->
                tvContain1.text = components.getOrNull(0)?.text ?: ""
                tvContain3.text = components.getOrNull(1)?.text ?: ""
                tvContain2.text = components.getOrNull(2)?.text ?: ""
                ivShield.loadDrawable(components.getOrNull(1)?.icon ?: "", R.drawable.ic_shield_green)
            }
            tvPartnerDescription.setHtmlText(
                (model?.insuranceConfirm?.body ?: "") + (model?.insuranceConfirm?.conditions ?: "")
            )
            ivBack.setOnClickListener {
                navigator.back()
            }

            tvPartnerDescription.handleUrlClicks { url ->
                openLink(extractLink(url))
            }

            nextButton.setOnClickListener {
                abAnalytics.logEvent(SafeLimitAnalytics.EventType.SAFE_LIMIT_FORMALIZE())
                viewModel.getContract()
            }
        }
    }

    fun openDealResult(confirm: BaseConfirm) {
        viewModel.confirmationRequiredEds(confirm)
    }


    /**
     * An invalid email sets the error text. A valid one clears it and turns off the error state.
     * The cursor colour is set in both cases, and on API 29 and later it is applied to the field's
     * own cursor drawable.
     */
    fun isEmailCorrect(isEmailCorrect: Boolean) {
        binding.nextButton.isEnabled = isEmailCorrect
        binding.tlEmail.error = if (!isEmailCorrect) CoreManager.getString(R.string.invalid_email)
        else {
            binding.tlEmail.isErrorEnabled = false
            null
        }
        @ColorRes val cursorColor = R.color.color_base_variant40
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            cursorColor.setCursorColor(binding.root.context, binding.etEmailSkl.textCursorDrawable)
        } else {
            cursorColor.setCursorColor(binding.root.context)
        }
    }

    private fun initTextObservers() {
        addDisposable(
            binding.etEmailSkl.textObserver(400L).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(viewModel::checkEmail)
        )
    }

    /**
     * Returns only the first part of the text that matches Patterns.WEB_URL, so surrounding words
     * are dropped. Null input or no match gives null.
     */
    private fun extractLink(url: String?): String? {
        val pattern = Patterns.WEB_URL
        val matcher = url?.let { pattern.matcher(it) }
        if (matcher?.find() == true) {
            return matcher.group()
        }
        return null
    }

    private fun openLink(link: String?) {
        // Nothing opens for a null or empty link, or when the fragment has no activity.
        if (link.isNullOrEmpty()) return

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).apply { addCategory(Intent.CATEGORY_BROWSABLE) }
        activity?.startActivity(intent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE")
        super.onSaveInstanceState(outState)
    }

    /**
     * Holds the downloaded contract file across showPolis calls.
     */
    private var filePdf: File? = null

    /**
     * After the first download, later calls skip downloading and open the dialog with the stored
     * file. safeLet receives the activity and model.link as context and link.
     */
    fun showPolis(model: SafeLimitContract) {
        safeLet(activity, model.link) { context, link ->
            if (filePdf != null) showFileDialog(link) else {
                context.downloadFile(link) { file ->
                    filePdf = file
                    showFileDialog(link)
                }
            }
        }
    }

    private fun showFileDialog(url: String) {
        // The sheet gets filePdf along with the url. Its action calls openSkl, whose result comes
        // back through openDealResult.
        ContractBottomSheetDialog.show(
            fragmentManager = activity?.supportFragmentManager,
            contractInfo = ContractBottomSheetDialog.ContractInfo(
                titleRes = R.string.safe_limit,
                btnNameRes = R.string.oform,
                contractUrl = url,
                contractVariant = null
            ),
            filePdf
        ) { viewModel.openSkl() }
    }

    fun errorConfirmation(error: String) {
        // requireActivity throws when the fragment is not attached.
        InAppFragmentDialog.showError(error, requireActivity())
    }

    companion object {
        /**
         * CREATE_SKL and CREATE_SKL_SUM are read from the arguments, and SAFE_LIMIT_DATA is read
         * from the data passed to onReceiveParams.
         */
        const val CREATE_SKL = "CREATE_SKL"
        const val SAFE_LIMIT_DATA = "safe_limit_data"
        const val CREATE_SKL_SUM = "CREATE_SKL_SUM"
        const val SMS = "sms"
        const val INFO = "info"
        const val OPEN = "open"
        const val SUBMIT = "submit"

        const val CONFIRMATION_REQUIRED = "confirmation_required_sms"
    }
}
