/*
 * Shows one card's Google Pay state in a bottom sheet and lets the user add the card to the Tap
 * and Pay wallet or open it there. The caller passes in a confirm callback, the card, a starting
 * status and the Tap and Pay client objects. On view creation the sheet builds a GPayPresenter and
 * renders the given status. On every resume and wallet data change, checkTokenStatus asks Tap and
 * Pay for the wallet id, has the presenter resolve a token reference, reads the token status and
 * maps it to a GPayStatus for showTokenStatus. The presenter calls back into addCard and
 * makeCardDefault, which start Tap and Pay activity flows under the companion request codes.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.example.domain.cardList.model.Card
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.identity.intents.model.UserAddress
import com.google.android.gms.tapandpay.TapAndPay
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.dialog.BaseViewBindingDialog
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.main.gpay.GPayContract
import ua.com.welnolor.core.modules.main.gpay.GPayPresenter
import ua.com.welnolor.core.modules.main.gpay.domain.enums.GPayStatus
import ua.com.welnolor.core.modules.main.gpay.domain.model.AddToGPayModel
import ua.com.welnolor.core.utils.extensions.openGPay
import ua.com.welnolor.databinding.BottomSheetGPayBinding
import ua.com.welnolor.utils.base.BaseKotlinActivity
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.stub.StubViewModel

class GPayBottomSheet: BaseViewBindingDialog<BottomSheetGPayBinding>, GPayContract.View {

    companion object {
        /**
         * Request codes handed to the Tap and Pay calls that start activities: 2 for push
         * tokenize, 3 for token selection and 4 for wallet creation.
         */
        const val REQUEST_CODE_PUSH_TOKENIZE: Int = 2
        const val REQUEST_CODE_MAKE_DEFAULT = 3
        const val REQUEST_CREATE_WALLET = 4
    }

    override val layoutId: Int = R.layout.bottom_sheet_g_pay
    override val gravity: Int = Gravity.BOTTOM
    override val dialogWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT
    override val dialogHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT

    private val viewModel by viewModel<StubViewModel>()
    private lateinit var presenter: GPayPresenter

    private var confirmCallback: (() -> Unit)? = null
    private var card: Card? = null
    /**
     * Last rendered status; showTokenStatus overwrites it each time it runs.
     */
    private var status: GPayStatus? = null
    /**
     * Filled by checkTokenStatus when the stable hardware id request succeeds; the add button
     * passes whatever value it holds at click time to presenter.addCard.
     */
    private var hardWareId: String = ""

    private var googleApiClient: GoogleApiClient? = null
    private var tapAndPay: TapAndPay? = null
    /**
     * Lets createWallet start the wallet creation flow at most once per sheet instance; nothing
     * resets it.
     */
    private var createWallet: Boolean = false

    /**
     * With this constructor the callback, card, status and Tap and Pay objects stay null, so every
     * tapAndPay safe call does nothing and presenter.card is null.
     */
    constructor()
    constructor(confirmCallback: () -> Unit,
                card: Card?,
                status: GPayStatus?,
                googleApiClient: GoogleApiClient?,
                tapAndPay: TapAndPay?) {

        this.confirmCallback = confirmCallback
        this.card = card
        this.status = status
        this.googleApiClient = googleApiClient
        this.tapAndPay = tapAndPay
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivClose.setOnClickListener { dismiss() }
        // Built here, before the listener is registered or a status is shown, because both read
        // presenter.card.
        presenter = GPayPresenter(this, card, viewModel)

        // Every wallet data change rechecks status, which can switch the sheet to another state or
        // close it. Tap and Pay offers no way to unregister, so once the view is gone the listener
        // does nothing.
        tapAndPay?.registerDataChangedListener(googleApiClient) {
            if (!isDestroyedView) checkTokenStatus()
        }

        // Renders the status passed at construction straight away; onResume then refreshes it from
        // Tap and Pay.
        status?.let { showTokenStatus(it) }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from a Tap and Pay activity, so the shown state
        // follows the wallet.
        checkTokenStatus()
    }

    override fun showTokenStatus(status: GPayStatus) {
        // Tap and Pay callbacks can arrive after the view is gone, and touching binding then would
        // fail, so the call is dropped.
        if (isDestroyedView) return
        this.status = status

        /** set card image **/

        binding.ivPaymentSystem.setImageResource(if (presenter.card?.isCardVisa == true) {
            R.drawable.ic_visa_gpay_dark
        } else {
            R.drawable.ic_master_card
        })

        binding.tvCardNumber.text = presenter.card?.number

        when (status) {
            // The card is the selected card in the wallet, so the add controls are hidden and the
            // button opens Google Pay through openGPay.
            GPayStatus.ADDED_DEFAULT -> {
                binding.ivGPay.gone()
                binding.btnAddToGPay.gone()
                binding.btnOpenGPay.setText(R.string.gp_show_card)
                binding.btnOpenGPay.visible()
                binding.btnOpenGPay.setOnClickListener {
                    openGPay()
                }

                binding.tvTitle.setText(CoreManager.getString(R.string.str_card_added_to_gpay))
                binding.tvDescriptionBody.setText(CoreManager.getString(R.string.str_your_card_id_default_for_gpay))
            }
            GPayStatus.ADDED_NOT_DEFAULT -> {
                // Uses dismissAllowingStateLoss when the dialog exists but is not showing, and
                // dismiss when it is showing or there is no dialog.
                dialog?.let { dialog ->
                    if (dialog.isShowing) dismiss()
                    else dismissAllowingStateLoss()
                } ?: run {
                    dismiss()
                }

                // The confirm callback runs only for this status, after the dismiss call.
                confirmCallback?.invoke()
            }
            GPayStatus.NO_ADDED -> {
                binding.ivGPay.visible()
                binding.btnOpenGPay.gone()
                binding.btnAddToGPay.visible()
                binding.btnAddToGPay.setOnClickListener {
                    // Progress covers the wallet id request; on success presenter.addCard takes
                    // over and later calls back into addCard with the model.
                    enableProgress(true)
                    tapAndPay?.getActiveWalletId(googleApiClient)
                        ?.setResultCallback { result ->
                            enableProgress(false)

                            if (result.status.isSuccess) {
                                presenter.addCard(result.activeWalletId, hardWareId)
                            } else {
                                when(result.status.statusCode) {
                                    // Handled the same way as in checkTokenStatus, through the
                                    // once-only createWallet.
                                    15002 -> {
                                        createWallet()
                                    }
                                    15009 -> {
                                        InAppFragmentDialog.showError(getString(R.string.gpay_err_new), requireActivity())
                                    }
                                    else -> {

                                    }
                                }
                            }
                        }
                }

                binding.tvTitle.setText(CoreManager.getString(R.string.str_add_card_to_gpay))
                binding.tvDescriptionBody.setText(CoreManager.getString(R.string.gp_pay_your_purchases))
            }
        }

        // Also reached after the ADDED_NOT_DEFAULT dismissal; that is harmless because progress is
        // posted to the hosting activity's view model and not to the sheet's views.
        progressVisibility(false)
    }

    override fun addCard(model: AddToGPayModel) {
        // Null address fields from the model fall back to empty text, so the builder always
        // receives non-null values.
        val userAddress = UserAddress.newBuilder()
            .setAddress1(model.userAddress?.address ?: "")
            .setAddress2("")
            .setCountryCode("")
            .setLocality(model.userAddress?.locality ?: "")
            .setAdministrativeArea(model.userAddress?.administrativeArea ?: "")
            .setName(model.userAddress?.name ?: "")
            .setPhoneNumber(model.userAddress?.phoneNumber ?: "")
            .setPostalCode(model.userAddress?.postalCode ?: "")
            .build()

        // Card fields are taken from the presenter's model as they are; pushTokenize then starts
        // Google Pay's provisioning UI under REQUEST_CODE_PUSH_TOKENIZE.
        val pushTokenizeRequest = PushTokenizeRequest.Builder()
            .setOpaquePaymentCard(model.opc)
            .setNetwork(model.cardNetwork)
            .setTokenServiceProvider(model.tokenServiceProvider)
            .setDisplayName(model.displayName)
            .setLastDigits(model.lastDigits)
            .setUserAddress(userAddress)
            .build()

        tapAndPay?.pushTokenize(googleApiClient, requireActivity(), pushTokenizeRequest, REQUEST_CODE_PUSH_TOKENIZE)

    }

    override fun makeCardDefault(tokenReferenceId: String, tsp: Int) {
        // Asks Tap and Pay to make the given token the wallet's selected card; tsp names the token
        // service provider the reference belongs to.
        tapAndPay?.requestSelectToken(googleApiClient, requireActivity(), tokenReferenceId, tsp, REQUEST_CODE_MAKE_DEFAULT)
    }

    override fun checkTokenStatus() {
        // Cleared again by showTokenStatus or by the wallet creation branch below.
        progressVisibility(true)

        // The hardware id and wallet id requests run side by side; the hardware id result only
        // updates the field and does not gate the status check.
        tapAndPay?.getStableHardwareId(googleApiClient)
            ?.setResultCallback {
                if (it.status.isSuccess) hardWareId = it.stableHardwareId
            }

        tapAndPay?.getActiveWalletId(googleApiClient)
            ?.setResultCallback { result ->
                if (result.status.isSuccess) {
                    // The presenter resolves the token reference for this wallet and card, then
                    // hands it to complete.
                    presenter.getTokenRef(result.activeWalletId, object: GPayContract.TokenRefListener {
                        override fun complete(tokenRef: String) {
                            // The provider is chosen the same way as the card image: Visa when
                            // isCardVisa is true, otherwise Mastercard.
                            val tsp = if (presenter.card?.isCardVisa == true) TapAndPay.TOKEN_PROVIDER_VISA else TapAndPay.TOKEN_PROVIDER_MASTERCARD
                            tapAndPay?.getTokenStatus(googleApiClient, tsp, tokenRef)
                                ?.setResultCallback { tokenStatusResult ->
                                    val status = if (tokenStatusResult.status.isSuccess) {
                                        if (tokenStatusResult.tokenStatus.isSelected) {
                                            GPayStatus.ADDED_DEFAULT
                                        } else {
                                            GPayStatus.ADDED_NOT_DEFAULT
                                        }
                                    } else {
                                        GPayStatus.NO_ADDED
                                    }
                                    showTokenStatus(status)
                                }
                        }
                    })
                } else {
                    when(result.status.statusCode) {
                        // the wallet has to be created first
                        15002 -> {
                            progressVisibility(false)
                            createWallet()
                        }
                        else -> {
                            // Any other wallet id failure falls back to showing the add option.
                            showTokenStatus(GPayStatus.NO_ADDED)
                        }
                    }
                }
            }
    }

    override fun progressVisibility(isVisible: Boolean) {
        (activity as? BaseKotlinActivity<*>)?.viewModel?.apply {
            (if (isVisible) onStartProgress else onEndProgress).postValue(Unit)
        }
    }

    override fun enableProgress(isShow: Boolean) {
        (activity as? BaseKotlinActivity<*>)?.viewModel?.apply {
            (if (isShow) onStartProgress else onEndProgress).postValue(Unit)
        }
    }

    /**
     * Fetches the active wallet id and asks the presenter to make this card the default; failure
     * codes are handled as in the add button.
     */
    private fun makeGeneral() {

        tapAndPay?.getActiveWalletId(googleApiClient)
            ?.setResultCallback { result ->
                if (result.status.isSuccess) {
                    presenter.makeCardDefault(result.activeWalletId)
                } else {
                    when(result.status.statusCode) {
                        15002 -> {
                            createWallet()
                        }
                        15009 -> {
                            InAppFragmentDialog.showError(getString(R.string.gpay_err_new), requireActivity())
                        }
                        else -> {

                        }
                    }
                }
            }
    }

    private fun createWallet() {
         // The flag is set before the call, so later triggers from the data listener or onResume
         // cannot start a second creation flow.
         if (!createWallet) {
             createWallet = true
             tapAndPay?.createWallet(googleApiClient, requireActivity(), REQUEST_CREATE_WALLET)
         }
    }

}
