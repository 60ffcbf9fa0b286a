/*
 * Runs the payment screen for a green card insurance program: company, price, paying card and a
 * contact email. The program comes from the fragment arguments and fills the views in initViews.
 * Email text is checked by the view model, and the result enables the next button. That button
 * compares the card balance with the parsed price, then asks for a contract id. The contract link
 * is downloaded as a PDF and shown in a dialog; confirming it leads to an SMS sheet whose code is
 * sent to applyGreenCard with the card's hashPan.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.pay

import android.os.Build
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import com.example.domain.insurance.model.ContractIdByProgramID
import com.example.domain.insurance.model.ProgramModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.adapter.setBadge
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.insurance.greenCard.navigation.GreenCardNavigation
import ua.com.welnolor.core.modules.main.insurance.greenCard.objectModel.GreenCardObject
import ua.com.welnolor.core.modules.main.insurance.greenCard.viewModel.GreenCardViewModel
import ua.com.welnolor.core.modules.main.insurance.safeLimit.dialog.ContractBottomSheetDialog
import ua.com.welnolor.core.modules.main.insurance.widget.EnterSmsCodeBottomSheetInsurance
import ua.com.welnolor.core.utils.analytics.models.InsuranceAnalytics
import ua.com.welnolor.databinding.FragmentGreenCardPayBinding
import ua.com.welnolor.utils.Tool
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.downloadFile
import ua.com.welnolor.utils.extensions.imageWithRoundedCorner
import ua.com.welnolor.utils.extensions.safeLet
import ua.com.welnolor.utils.extensions.setHtmlText
import ua.com.welnolor.utils.extensions.textObserver
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.utils.setCursorColor
import ua.com.welnolor.views.motion.ToolbarInfo

class GreenCardPayFragment : BaseViewBindingFragment<FragmentGreenCardPayBinding>() {
    override val layoutRes = R.layout.fragment_green_card_pay
    override val viewModel: GreenCardViewModel by viewModel()
    override val navigator: GreenCardNavigation = getKoinScope().get()
    override val toolbarViewRes: Int? = R.id.toolbarView

    /**
     * Read from the arguments on every access. From TIRAMISU on, the typed getParcelable is used;
     * before that, an untyped read is cast. A wrong type or any exception gives null, so every use
     * of program is null-safe.
     */
    private val program: ProgramModel?
        get() {
            return arguments?.run {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        getParcelable("PREVIEW_PROGRAM", ProgramModel::class.java)
                    } else {
                        getParcelable<Parcelable>("PREVIEW_PROGRAM") as? ProgramModel
                    }
                } catch (e: Exception) {
                    null
                }
            }
        }

    /**
     * Cache for the last downloaded contract PDF, keyed by filePdfUrl. Both are set together in
     * the download callbacks, and both showPolisForShare overloads reuse the file only when the
     * requested link equals filePdfUrl.
     */
    private var filePdf: File? = null
    private var filePdfUrl: String? = null
    /**
     * The balance guard in the next button listener only applies while this is true.
     */
    private var changeLimit = false

    /**
     * Each receiveSms emission builds a new sheet and replaces this reference.
     */
    private var bsEnterSms: EnterSmsCodeBottomSheetInsurance? = null

    override fun initToolbar(): ToolbarInfo {
        return ToolbarInfo(
            title = GreenCardObject.title,
            onStartClick = {
                navigator.back()
            }

        )
    }

    override fun initViews() {
        super.initViews()
        Tool.setSoftInputPanMode(activity)
        initListeners()
        initTextObservers()
        // The userInfoDataLiveData binding in subscribeViewModel uses the reply to pre-fill the
        // email field.
        viewModel.getUserInfo()

        binding.tvInfoLink.setHtmlText(getString(R.string.green_card_info))
        // Without LinkMovementMethod, the links in the HTML text are not clickable.
        binding.tvInfoLink.movementMethod = LinkMovementMethod.getInstance()

        program?.let { program ->
            program.logo?.let { binding.iconCompanyLogo.imageWithRoundedCorner(it) }

            binding.tvTItleCompany.text = getString(R.string.minikasko_insurance_company)
            binding.tvNameCompany.text = program.companyName

            binding.payValue.text = program.price
            binding.finalPrice.text = program.price
        }

        // Starts with the first card in viewModel.cards, or none if that list is empty.
        // selectedFromCard replaces it later.
        binding.viewFromCard.currentCard = viewModel.cards.firstOrNull()

        // The offers block and the badge below use the same test: the gift name must be non-null
        // and non-empty.
        binding.llAdditionalOffers.visibleIfOrGone {
            program?.gifts?.name?.let {
                it.isNotEmpty()
            } ?: false
        }

        if (program?.gifts?.name?.isNotEmpty() == true) {
            binding.clContainer.setBadge(
                program?.gifts?.name.toString(),
            )
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        bindDataTo(viewModel.selectedFromCard) { it ->
            binding.viewFromCard.currentCard = it
        }

        bindDataTo(viewModel.inProgressModel, action = navigator::goToInProgress)
        bindDataTo(viewModel.isEmailCorrectLiveData, ::isEmailCorrect)

        bindDataTo(viewModel.userInfoDataLiveData) {
            binding.etEmail.setText(
                it.clientData.email.takeIf { email -> email.isNotEmpty() } ?: GreenCardObject.email
            )
        }

        // Emitted after getContractId in makePayment, and opens the contract PDF dialog.
        bindDataTo(viewModel.contractIdByProgramID) {
            showPolisForShare(it)
        }

        bindDataTo(
            viewModel.receiveSms
        ) {
            // The sheet's callback receives the entered code as `it` and sends it as the OTP.
            bsEnterSms = EnterSmsCodeBottomSheetInsurance(
                getString(R.string.pays),
            ) {
                val card = binding.viewFromCard.currentCard
                abAnalytics.insurance.logEvent(InsuranceAnalytics.EventType.PAY_OK)

                // The card's hashPan is passed, or an empty string if no card is selected.
                val hashPan = card?.hashPan ?: ""
                viewModel.applyGreenCard(otp = it, hashPan = hashPan)
            }
            bsEnterSms?.show(requireActivity().supportFragmentManager, EnterSmsCodeBottomSheetInsurance::class.java.name)
        }
    }

    /**
     * Opens the dialog at once when the cached file came from the same link. Otherwise it
     * downloads the file, caches it under mUrl and then shows the dialog, so viewing the same
     * contract again downloads only once.
     */
    private fun showPolisForShare(contract: ContractIdByProgramID) {
        safeLet(
            activity,
            contract.link,
        ) { activity, mUrl ->
            filePdf?.takeIf { filePdfUrl == mUrl }?.let {
                showFileDialog(mUrl)
            } ?: run {
                activity.downloadFile(contract.link) {
                    filePdf = it
                    filePdfUrl = mUrl
                    showFileDialog(mUrl)
                }
            }
        }
    }

    /**
     * Confirming the dialog calls viewModel.receiveSms with an empty string. The SMS sheet opens
     * when the receiveSms data bound in subscribeViewModel emits.
     */
    private fun showFileDialog(url: String) {
        ContractBottomSheetDialog.show(
            activity?.supportFragmentManager,
            ContractBottomSheetDialog.ContractInfo(
                contractUrl = url,
                btnNameRes = R.string.button_next,
                titleRes = R.string.contract_insurance_title_base,
                ),
            filePdf,
        ) {
            viewModel.receiveSms("")
        }
    }

    private fun isEmailCorrect(isCorrect: Boolean) {
        binding.nextButton.isEnabled = isCorrect
        // When the email is valid, the error area is also switched off, not only its text cleared.
        binding.tlEmail.error = if (isCorrect.not()) {
            CoreManager.getString(R.string.invalid_email)
        } else {
            binding.tlEmail.isErrorEnabled = false
            null
        }

        // The cursor colour is set again on each check. From Q on, the field's own cursor drawable
        // is passed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            R.color.color_base_variant40.setCursorColor(
                binding.root.context,
                binding.etEmail.textCursorDrawable
            )
        } else {
            R.color.color_base_variant40.setCursorColor(
                binding.root.context
            )
        }
    }

    private fun initTextObservers() {
        // Each value from the email field's text observer reaches checkEmail on the main thread.
        // addDisposable registers the subscription.
        addDisposable(
            binding.etEmail
                .textObserver(400)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { viewModel.checkEmail(it) },
        )
    }

    private fun initListeners() {
        binding.viewFromCard.setOnClickListener {
            viewModel.selectFromCard(requireActivity().supportFragmentManager)
        }

        binding.nextButton.setOnClickListener {
            val currentCard = binding.viewFromCard.currentCard
            // A missing card or a null balance ends the click without any message.
            val currentCardBalance = currentCard?.balance ?: return@setOnClickListener

            // The price must start with an integer followed by a space: "1250 UAH" splits to
            // "1250", giving 1250. A missing price counts as 0 here.
            val programPrice = program?.price?.split(" ")?.get(0)?.toInt()?:0
            if (changeLimit && currentCardBalance < programPrice) return@setOnClickListener

            makePayment(currentCardBalance)
        }

        binding.llAdditionalOffers.setOnClickListener {
            // The gift link goes through the same PDF cache as the contract, via the url overload.
            program?.gifts?.url?.let { showPolisForShare(it) }
        }
    }

    /**
     * Uses the same cache rule as the contract overload, but with requireActivity instead of a
     * nullable activity.
     */
    private fun showPolisForShare(url: String) {
        filePdf?.takeIf { filePdfUrl == url }?.let {
            showFileDialog(url)
        } ?: run {
            requireActivity().downloadFile(url) {
                filePdf = it
                filePdfUrl = url
                showFileDialog(url)
            }
        }
    }

    private fun makePayment(currentCardBalance: Double) {
        // A missing price ends the payment silently.
        val programPrice = program?.price?.split(" ")?.get(0)?.toInt() ?: return

        // For example, balance 1000.0 against "1250 UAH" gives 1000 < 1250, so the error dialog
        // shows. Any balance of 1250 or more moves on to getContractId.
        if (currentCardBalance < programPrice) {
            InAppFragmentDialog.showError(
                getString(R.string.osago_balance_error),
                requireActivity(),
            )
        } else {
            viewModel.getContractId(binding.viewFromCard.currentCard?.hashPan ?: "")
        }
    }

}
