/*
 * Lets the user buy the insurance program passed in the fragment arguments, then drives the
 * purchase through a chain of view-model round trips. Tapping next checks the selected card's
 * balance against the program price and asks the view model for a contract. The returned contract
 * link is downloaded to a PDF (or taken from a one-file cache) and shown in a contract dialog.
 * Confirming that dialog requests an SMS code, the code applies the purchase, and the resulting
 * in-progress model is handed to the navigator. Email validity, the chosen card and the contract
 * start date are kept in fields read at each step.
 */
package ua.com.welnolor.core.modules.main.insurance.miniCasko

import android.os.Build
import android.text.method.LinkMovementMethod
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.adapter.setBadge
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.dialog.datePick.DateSpinnerNewDialog
import ua.com.welnolor.core.modules.main.insurance.osago.payment.compose.InfoTitleDescriptionOsagoBottomSheet
import ua.com.welnolor.core.modules.main.insurance.safeLimit.dialog.ContractBottomSheetDialog
import ua.com.welnolor.core.modules.main.insurance.widget.EnterSmsCodeBottomSheetInsurance
import ua.com.welnolor.core.utils.analytics.models.InsuranceAnalytics
import ua.com.welnolor.databinding.FragmentMiniKackoPayBinding
import ua.com.welnolor.utils.Tool
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.downloadFile
import ua.com.welnolor.utils.extensions.imageWithRoundedCorner
import ua.com.welnolor.utils.extensions.safeLet
import ua.com.welnolor.utils.extensions.setHtmlText
import ua.com.welnolor.utils.extensions.textObserver
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.utils.setCursorColor
import ua.com.welnolor.views.motion.ToolbarInfo
import com.example.domain.insurance.model.ContractIdByProgramID
import com.example.domain.insurance.model.ProgramMiniCaskoModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@Suppress("DEPRECATION")
class MiniKackoPayFragment :
    BaseViewBindingFragment<FragmentMiniKackoPayBinding>() {

    companion object {
        /**
         * Delay value passed to textObserver for the email field, so checkEmail is not run on
         * every keystroke.
         */
        const val EMAIL_DELAY = 400L
    }

    /**
     * Kept so the SMS bottom sheet instance outlives the observer that shows it; a new sheet
     * replaces it on each receiveSms emission.
     */
    private var bsEnterSms: EnterSmsCodeBottomSheetInsurance? = null
    private var changeLimit = false
    /**
     * Single-entry download cache shared by both showPolisForShare overloads: filePdf is reused
     * only while filePdfUrl matches the requested link, and any other link overwrites both.
     */
    private var filePdf: File? = null
    private var filePdfUrl: String? = null
    /**
     * Start date sent with the contract request; set to tomorrow in initViews and replaced by the
     * date picker callback.
     */
    private var selectedDate: Date? = null

    override val viewModel: MiniCaskoViewModel by viewModel()
    override val layoutRes: Int = R.layout.fragment_mini_kacko_pay
    override val navigator: MiniCaskoNavigation = getKoinScope().get()
    override val toolbarViewRes: Int? = R.id.toolbarView
    /**
     * Compose state that shows the date info sheet; set true by ivInfoDate and false by the
     * sheet's onDismiss.
     */
    private var showModalDate: MutableState<Boolean> = mutableStateOf(false)


    /**
     * Formats selectedDate for getContractId as year-month-day using the app language locale.
     */
    private val dateFormat = SimpleDateFormat(
        "yyyy-MM-dd",
        Locale(CoreManager.getLanguage())
    )

    /**
     * Profile email from userInfoDataLiveData; this is the value sent with receiveSms, while
     * makePayment reads the text field directly.
     */
    private var email = ""


    /**
     * Re-reads the program from arguments on every call; returns null when arguments are missing
     * or when reading the parcelable throws. On API 33+ the typed overload is used, older versions
     * use the untyped call with a safe cast.
     */
    @Suppress("DEPRECATION")
    private fun getProgramm(): ProgramMiniCaskoModel? {
        return arguments?.let {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(
                        "INFO_COMPANY_KEY",
                        ProgramMiniCaskoModel::class.java
                    )
                } else {
                    it.getParcelable("INFO_COMPANY_KEY") as? ProgramMiniCaskoModel
                }
            } catch (er: Exception) {
                null
            }
        }
    }

    /**
     * Lazy, so tomorrow's date is computed once per fragment instance, on first access in
     * initViews.
     */
    private val minDateString: String by lazy {
        DatesHelper.DateFormatters.yearMonthDayFormatter.format(DatesHelper.addOneDay(Date()))
    }

    /**
     * The title argument wins; the generic mini kasko string is used only when it is absent.
     */
    private fun getTitle(): String {
        return arguments?.getString("TITLE_MINI_CASKO")
            ?: (getString(R.string.mini_kasko))
    }

    override fun initToolbar(): ToolbarInfo = ToolbarInfo(title = getTitle())

    override fun initViews() {
        super.initViews()

        Tool.setSoftInputPanMode(activity)

        initListeners()
        initTextObservers()

        viewModel.getUserInfo()

        binding.tvInfoLink.setHtmlText(getString(R.string.minicasko_info))
        binding.tvInfoLink.movementMethod = LinkMovementMethod.getInstance()

        // Without a program the logo, company and price views keep their layout defaults.
        getProgramm()?.let {
            binding.iconCompanyLogo.imageWithRoundedCorner(it.logo)
            binding.tvTItleCompany.text =
                getString(R.string.minikasko_insurance_company)
            binding.tvNameCompany.text = it.companyName
            binding.payValue.text = it.price
            binding.finalPrice.text = it.price
        }

        viewModel.getUserInfo()
        // Shows tomorrow's date, matching the selectedDate value set just below, so the default
        // shown and the default sent agree.
        binding.contractDate.text = minDateString

        binding.viewFromCard.currentCard = viewModel.cards.firstOrNull()
        selectedDate = DatesHelper.addOneDay(Date())
        // The offers row and the badge both depend on a non-empty gift name, so a gift with only a
        // url stays hidden.
        binding.llAdditionalOffers.visibleIfOrGone {
            !getProgramm()?.gifts?.name.isNullOrEmpty()
        }
        if (!getProgramm()?.gifts?.name.isNullOrEmpty()) {
            binding.clContainer.setBadge(
                getProgramm()?.gifts?.name.toString()
            )

        }

        binding.composeView.setContent {
            val title = getString(R.string.minicasko_info_title_date)
            val subTitle = getString(R.string.minicasko_info_sub_date)
            InfoTitleDescriptionOsagoBottomSheet(
                show = showModalDate.value,
                title = title,
                description = subTitle,
                onDismiss = {
                    showModalDate.value = false
                }
            )
        }
    }


    /**
     * Each debounced email text goes to checkEmail; the result comes back through
     * isEmailCorrectLiveData to isEmailCorrect. The subscription is registered with addDisposable.
     */
    private fun initTextObservers() {
        binding.etEmail
            .textObserver(EMAIL_DELAY)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { viewModel.checkEmail(it) }
            .let { addDisposable(it) }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.isEmailCorrectLiveData, ::isEmailCorrect)
        bindDataTo(viewModel.selectedFromCard) { card ->
            binding.viewFromCard.currentCard = card
        }

        bindDataTo(viewModel.inProgressModel) {
            navigator.goToInProgress(it)
        }
        // An empty profile email disables the next button at once, without waiting for the
        // debounced check that setText triggers.
        bindDataTo(viewModel.userInfoDataLiveData) {
            email = it.clientData.email
            binding.etEmail.setText(email)
            if (email.isEmpty()) {
                isEmailCorrect(false)
            }
        }
        bindDataTo(viewModel.contractIdByProgramID) { response ->
            showPolisForShare(response)
        }

        // Reached after the contract dialog is confirmed; the entered code goes to applyMiniCasko,
        // whose result arrives as inProgressModel.
        bindDataTo(viewModel.receiveSms) {
            bsEnterSms = EnterSmsCodeBottomSheetInsurance(
                getString(R.string.pays)
            ) { code ->
                viewModel.applyMiniCasko(code)
            }
            bsEnterSms?.show(
                requireActivity().supportFragmentManager, EnterSmsCodeBottomSheetInsurance::class.java.name
            )
        }
    }

    /**
     * Used for gift links; if the cached file matches the url the dialog opens immediately,
     * otherwise it opens after the download callback fills the cache.
     */
    private fun showPolisForShare(url: String) {
        // The last downloaded file is cached in filePdf and reused for later dialogs with the same url.
        if (filePdf != null && filePdfUrl == url) {
            showFileDialog(url)
        } else {
            requireActivity().downloadFile(url) { file ->
                filePdf = file
                filePdfUrl = url
                showFileDialog(url)
            }
        }
    }

    /**
     * Drives both the next button and the error text. A valid email clears the error and collapses
     * the error area, while an invalid one shows the invalid_email message. The cursor tint is
     * applied through the drawable on API 29+ and through the deprecated variant below that.
     */
    internal fun isEmailCorrect(isCorrect: Boolean) {
        binding.nextButton.isEnabled = isCorrect
        binding.tlEmail.error = if (!isCorrect) CoreManager.getString(R.string.invalid_email) else {
            binding.tlEmail.isErrorEnabled = false
            null
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            R.color.color_base_variant40.setCursorColor(
                binding.root.context,
                binding.etEmail.textCursorDrawable
            )
        } else {
            @Suppress("DEPRECATION")
            R.color.color_base_variant40.setCursorColor(binding.root.context)
        }
    }

    /**
     * Handles the contract response; nothing happens when the activity or the link is null.
     */
    private fun showPolisForShare(polisResult: ContractIdByProgramID) {
        safeLet(activity, polisResult.link) { activity, link ->
            if (filePdf != null && filePdfUrl == link) showFileDialog(link)
            else activity.downloadFile(polisResult.link) {
                filePdf = it
                filePdfUrl = link
                showFileDialog(link)
            }
        }
    }

    /**
     * Shows the contract with whatever file is cached; the dialog's confirm action starts the SMS
     * step with the profile email.
     */
    private fun showFileDialog(url: String) {
        ContractBottomSheetDialog.show(
            activity?.supportFragmentManager,
            ContractBottomSheetDialog.ContractInfo(
                url,
                R.string.button_next,
                R.string.contract_insurance_title_base,
                null,
                null),
            filePdf){
            viewModel.receiveSms(email)
        }
    }

    private fun initListeners() {
        binding.viewFromCard.setOnClickListener {
            viewModel.selectFromCard(
                requireActivity().supportFragmentManager
            )
        }

        // Nothing happens when no card is selected; otherwise the card balance is passed to
        // makePayment, which performs the price comparison.
        binding.nextButton.setOnClickListener {
            val selectedCard = binding.viewFromCard.currentCard
            selectedCard?.let {
                val balance = selectedCard.balance
                // The price string's first space-separated token is taken as the whole amount,
                // e.g. "1500 ..." gives 1500; a missing program gives 0.
                val price = getProgramm()?.price?.split(" ")?.get(0)?.toInt() ?: 0
                if ((changeLimit && balance < price.toDouble())) {
                    return@setOnClickListener
                } else makePayment(balance)
            }
        }

        // Picker range runs from tomorrow to 90 days after tomorrow, so with today as day D the
        // allowed days are D+1 through D+91.
        binding.dateContainer.setOnClickListener {

            val minDate = DatesHelper.addOneDay(Date())

            val calendar = Calendar.getInstance().apply {
                time = minDate
                add(Calendar.DAY_OF_YEAR, 90)
            }
            val maxDate = calendar.time

                    DateSpinnerNewDialog(
                        minDate = minDate,
                        maxDate = maxDate
                    ).setDateCallback(activity){
                        selectedDate = it
                        binding.contractDate.text = DatesHelper.DateFormatters.yearMonthDayFormatter.format(
                            it)
                    }

        }
        // Gift documents reuse the contract download cache and the same contract dialog.
        binding.llAdditionalOffers.setOnClickListener {
            getProgramm()?.let {program ->
                program.gifts?.url?.let { url ->
                    showPolisForShare(url)
                }
            }
        }


        binding.ivInfoDate.setOnClickListener {
            showModalDate.value = true
        }
    }


    /**
     * Compares the balance with the integer part of the price. For example, a balance of 1499.99
     * against "1500 ..." shows the balance error and stops. Otherwise it logs PAY_OK and requests
     * the contract ID with the program ID, the formatted date and the card hashPan, using empty
     * strings where a value is missing. The response is handled by the contractIdByProgramID
     * observer.
     */
    private fun makePayment(currentCardBalance: Double) {
        getProgramm()?.let {
            val priceWithNoCent = it.price?.split(" ")?.get(0)
            priceWithNoCent?.let { price ->
                if (currentCardBalance < price.toInt()) {
                    InAppFragmentDialog.showError(
                        getString(R.string.osago_balance_error),
                        requireActivity()
                    )
                    return
                } else {
                    getProgramm()?.let { programm ->
                        val email = binding.etEmail.text.toString()
                        val programId = programm.id ?: ""
                        val dateFormated = selectedDate?.let { dateFormat.format(it) } ?: ""
                        val hashPan = binding.viewFromCard.currentCard?.hashPan ?: ""
                        abAnalytics.insurance.logEvent(InsuranceAnalytics.EventType.PAY_OK)
                        viewModel.getContractId(programId, dateFormated, hashPan, email)
                    }
                }
            }
        }
    }
}
