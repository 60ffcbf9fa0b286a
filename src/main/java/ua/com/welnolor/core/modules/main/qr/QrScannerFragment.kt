package ua.com.welnolor.core.modules.main.qr

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.DecodeCallback
import com.budiyev.android.codescanner.ErrorCallback
import com.example.core.utils.LogUtils
import com.example.domain.communal.model.findCompany.FindCompanyType
import com.example.domain.payments.model.PaymentTemplateInfo
import com.example.domain.qr.model.BankIdModel
import com.example.domain.qr.model.QrActivationAtbModel
import com.example.domain.qr.model.QrActivationVygodaModel
import com.example.domain.qr.model.QrActivationZelena
import com.example.domain.qr.model.QrDivisionService
import com.example.domain.qr.model.QrDiyaCard
import com.example.domain.qr.model.QrFollowDeeplinkModel
import com.example.domain.qr.model.QrMadeInUkraine
import com.example.domain.qr.model.QrOnlyMessageOperation
import com.example.domain.qr.model.QrOpenAtbModel
import com.example.domain.qr.model.QrP2pPay
import com.example.domain.qr.model.QrPersonalFundModel
import com.example.domain.qr.model.QrRecipientSelection
import com.example.domain.qr.model.QrScanModel
import com.example.domain.qr.model.QrTransferTmc
import com.example.domain.qr.model.QrViewForm
import org.koin.android.ext.android.getKoinScope
import ua.com.welnolor.BaseActivity
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.apcore.permission.listeners.PermissionListener
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.deepLink.DeeplinkUseCase
import ua.com.welnolor.core.modules.fragment_environment.FragmentEnvironment
import ua.com.welnolor.core.modules.main.card_reissue.model.ActivationCardType
import ua.com.welnolor.core.utils.extensions.orFalse
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentQrScannerBinding
import ua.com.welnolor.smart_statement.SmartStatementService
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.clickWithDebounce

class QrScannerFragment : BaseViewBindingFragment<FragmentQrScannerBinding>() {

    /**
     * Both are resolved from the fragment's Koin scope when the fragment is constructed, not
     * lazily.
     */
    override val viewModel: QrScannerViewModel = getKoinScope().get()
    override val navigator: QrScannerNavigator = getKoinScope().get()
    /**
     * Stays null until camera permission is granted; onDestroyView resets it so the next
     * initCamera builds a scanner bound to the new view binding.
     */
    private var codeScanner: CodeScanner? = null
    /**
     * Posts on the main looper, so the delayed close runs on the UI thread; its pending callbacks
     * are dropped in onDestroyView.
     */
    private val closeHandler = Handler(Looper.getMainLooper())
    /**
     * Read from arguments on each access; it is false when there are no arguments or the key is
     * absent.
     */
    private val isFromTimesheet get() = arguments?.getBoolean(IS_FORM_TIMESHEET).orFalse()

    override val layoutRes: Int = R.layout.fragment_qr_scanner

    override fun initViews() {
        super.initViews()

        binding.ivClose.clickWithDebounce {
            navigator.back()
        }
        // With no context the padding falls back to 0 through orZero.
        binding.scannerView.setFlashButtonPaddingVertical(context?.resources?.getDimensionPixelSize(R.dimen._26sdp).orZero())
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        bindDataTo(viewModel.qrScanSuccessLiveData, ::success)
        bindDataTo(viewModel.scanQrErrorLiveData, ::error)
        bindDataTo(viewModel.virtualCardInfoLiveData) {
            navigator.goToOpenCard(it.first, it.second)
        }
        bindDataTo(viewModel.diiaProgramsLiveData, navigator::goToDiiaPrograms)

    }

    /**
     * The permission check runs first; startPreview does nothing through the safe call while
     * codeScanner is still null.
     */
    override fun onResume() {
        super.onResume()
        checkCameraPermissions()
        codeScanner?.startPreview()
    }

    override fun onPause() {
        // Camera resources are released on every pause; onResume requests permission and restarts
        // the preview again.
        codeScanner?.releaseResources()
        super.onPause()
    }

    override fun onDestroyView() {
        codeScanner = null
        closeHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    private fun checkCameraPermissions() {
        permissionController.requestPermissions(
            object : PermissionListener {
                override fun onGranted() {
                    initCamera()
                }

                override fun onDenied(permissions: List<String>): Boolean {
                    // Denying the camera permission leaves the scanner screen, since nothing can
                    // be scanned.
                    navigator.back()
                    return false
                }

            },
            Manifest.permission.CAMERA
        )
    }

    private fun initCamera() {
        // The null check keeps repeated resumes from creating a second scanner on the same view.
        if (codeScanner == null) {
            context?.let {
                codeScanner = CodeScanner(it, binding.scannerView).apply {
                    decodeCallback = DecodeCallback {
                        // Decode and error callbacks are posted to the UI thread because they
                        // touch views, dialogs and navigation.
                        activity?.runOnUiThread {
                            // Text that parses as a Long, such as "12345", is dropped without any
                            // action or message.
                            it.text?.toLongOrNull()?.let {
                                return@runOnUiThread
                            }

                            // A code starting with "promin" is only accepted when the screen was
                            // opened from the timesheet; otherwise an info dialog is shown and the
                            // code is ignored.
                            if (it.text.startsWith(PROMIN_SCHEME) && !isFromTimesheet) {
                                InAppFragmentDialog.showInfo(
                                    getString(R.string.scan_in_timesheet_txt),
                                    requireActivity()
                                )
                                return@runOnUiThread
                            }

                            val link = handleLink(it.text)

                            // The rewritten link is wrapped in an ACTION_VIEW intent, so
                            // DeeplinkUseCase can resolve it like an incoming deep link.
                            handleDynamicLink(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                        }
                    }
                    errorCallback = ErrorCallback {
                        activity?.runOnUiThread {
                            // Any scanner error goes through the same delayed close as a
                            // message-only result.
                            error(Unit)
                        }
                    }
                }
                binding.scannerView.setOnClickListener {
                    // Tapping the scanner view restarts the camera preview.
                    codeScanner?.startPreview()
                }
            }
        }
    }

    /**
     * If the hosting activity is not a BaseActivity, the scan is silently ignored. On
     * onFirebaseError the raw intent URI is scanned instead and the error message is logged.
     */
    private fun handleDynamicLink(intent: Intent) {
        (activity as? BaseActivity)?.let {
            DeeplinkUseCase.justGetUri(
                intent = intent,
                activity = it,
                onSuccess = {
                    viewModel.qrScan(it)
                },
                onFirebaseError = {
                    viewModel.qrScan(intent.data)
                    LogUtils.log(it.localizedMessage)
                }
            )
        }
    }

    /**
     * Each scan result type maps to one route. QrTransferTmc deliberately does nothing, and the
     * when has no else branch.
     */
    private fun success(model: QrScanModel) {
        when (model) {

            is QrP2pPay -> {
                createTemplateAndGoToTransfer(model)
            }
            is BankIdModel -> {
                // Only userColor "Y" or "R" shows the Bank ID info screen; any other value,
                // including null, finishes the whole activity.
                if (model.userColor != "Y" && model.userColor != "R") {
                    activity?.finish()
                    return
                }

                navigator.goToBankIdInfo(
                    CoreManager.getString(R.string.bank_id_not_unactual_data),
                    model.message
                )
            }
            is QrDivisionService -> {
                // The third argument is true only when the found company's type is
                // FindCompanyType.service.
                navigator.goToChooseAddCompanyType(
                    model.findCompanyContent,
                    model.communalCompanyContent,
                    model.findCompanyContent.type == FindCompanyType.service
                )
            }
            is QrViewForm ->
                navigator.goToInputInfoAndAddCompany(
                    model.findCompanyContent,
                    model.communalCompanyContent
                )
            is QrRecipientSelection -> {
                // A null recipient list is passed on as an empty list.
                navigator.goToFindCompany(model.recipients.orEmpty(), model.companyOwner)
            }

            is QrOnlyMessageOperation -> {
                handleOnlyMessageOperation()
            }
            is QrPersonalFundModel -> {
                navigator.goToFundraiser(model.fundModel)
            }
            is QrActivationAtbModel -> {
                navigator.goToAtbActivationInfo(ActivationCardType.ATB, null)
            }
            is QrActivationVygodaModel -> {
                navigator.goToAtbActivationInfo(ActivationCardType.VYGODA, null)
            }

            is QrOpenAtbModel -> {
                viewModel.availableCardsAndAccounts("atb")
            }

            is QrFollowDeeplinkModel -> {
                // A null deeplink leads to no navigation at all.
                model.deeplink?.let {
                    FragmentEnvironment.startWithDeepLink(it, false)
                }
            }
            is QrMadeInUkraine -> {
                FragmentEnvironment.startWithDeepLink(SmartStatementService.NATIONAL_CASHBACK, false)
            }
            is QrDiyaCard -> viewModel.checkDiiaCard()

            is QrActivationZelena -> {
                navigator.goToActivationZelena()
            }
            is QrTransferTmc -> Unit
        }
    }

    /**
     * The Unit argument exists only to match the LiveData binding and error callback; it is
     * ignored.
     */
    private fun error(it: Unit) {
        handleOnlyMessageOperation()
    }

    /**
     * Builds a one-off transfer template from the QR fields. The sender is the first UAH card
     * available for payments whose hashPan equals model.fromCard, or null if none matches. The
     * amount "150.50" becomes 150.5, and unparsable text such as "abc" becomes 0.0.
     */
    private fun createTemplateAndGoToTransfer(model: QrP2pPay) {
        val cards = CardFilterUtilsKt.getPayAvailableCards("UAH")
        val suitableCard =
            cards.firstOrNull { it.hashPan == model.fromCard }
        navigator.goToTransfer(
            PaymentTemplateInfo(
                id = "0",
                name = "",
                type = "",
                receiverPan = model.toCard,
                amount = model.amountOfPayment.toDoubleOrNull().orZero(),
                senderHashPan = suitableCard?.hashPan,
                isRefill = false
            )
        )
    }

    /**
     * After 5000 ms this either pops back, when USE_BACK_CALLBACK is true, or finishes the
     * activity, the default with missing arguments. Each call posts its own callback, so repeated
     * results queue several closes until onDestroyView clears them.
     */
    private fun handleOnlyMessageOperation() {
        val shouldGoBackWhenCardOpened =
            arguments?.getBoolean(QrScannerFragment.USE_BACK_CALLBACK) == true
        // Закрыть экран с задержкой 5 секунд
        closeHandler.postDelayed({
            if (shouldGoBackWhenCardOpened) {
                navigator.back()
            } else {
                activity?.finish()
            }
        }, 5000)
    }


    companion object {
        private const val APP_SCHEME = "app://"
        private const val PROMIN_SCHEME = "promin"
        private const val HTTPS_SCHEME = "https://"
        /**
         * The argument key name differs from the constant's spelling; callers must use the
         * constant.
         */
        const val IS_FORM_TIMESHEET = "is_from_timesheet"
        const val USE_BACK_CALLBACK = "use_back_callback"

        fun handleLink(link: String?): String {
            return link?.takeIf { it.startsWith(APP_SCHEME) }?.replace(APP_SCHEME, HTTPS_SCHEME)
                ?: link.orEmpty()
        }

        /**
         * The Uri overload goes through the string form, so a null uri yields Uri.parse of an
         * empty string.
         */
        fun handleLink(uri: Uri?): Uri = Uri.parse(handleLink(uri?.toString()))
    }
}
