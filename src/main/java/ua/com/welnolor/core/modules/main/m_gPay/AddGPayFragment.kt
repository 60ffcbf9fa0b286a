/*
 * Shows whether the current card has a token in the device's Google Pay wallet and lets the user
 * add it, make it the default card or open Google Pay, using the Tap and Pay client set up in
 * onAttach. checkTokenStatus resolves the active wallet id, asks GPayPresenter for the card's
 * token reference, then queries the token status and hands the resulting GPayStatus to
 * showTokenStatus, which rewrites the texts and rewires the main button. Button taps go back
 * through the presenter (addCard, makeCardDefault), which calls this view's addCard or
 * makeCardDefault to start the Tap and Pay flows. The flags createWallet and needToCloseScreen are
 * shared between these callbacks and onResume, which clears the first and acts on the second when
 * the user returns from a Google Pay screen.
 */
package ua.com.welnolor.core.modules.main.m_gPay

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.identity.intents.model.UserAddress
import com.google.android.gms.tapandpay.TapAndPay
import com.google.android.gms.tapandpay.TapAndPay.GetActiveWalletIdResult
import com.google.android.gms.tapandpay.TapAndPay.GetStableHardwareIdResult
import com.google.android.gms.tapandpay.TapAndPay.GetTokenStatusResult
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.CurrentCardInApp
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.cardBlocked.model.BlockingType
import ua.com.welnolor.core.modules.main.gpay.GPayContract
import ua.com.welnolor.core.modules.main.gpay.GPayContract.TokenRefListener
import ua.com.welnolor.core.modules.main.gpay.GPayPresenter
import ua.com.welnolor.core.modules.main.gpay.domain.enums.GPayStatus
import ua.com.welnolor.core.modules.main.gpay.domain.model.AddToGPayModel
import ua.com.welnolor.core.utils.extensions.openGPay
import ua.com.welnolor.core.utils.google.GoogleApiUtils
import ua.com.welnolor.databinding.FragmentAddGpayBinding
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.utils.stub.StubViewModel

class AddGPayFragment : BaseViewBindingFragment<FragmentAddGpayBinding>(), GPayContract.View {
    override val layoutRes: Int = R.layout.fragment_add_gpay

    override val viewModel: StubViewModel by viewModel()
    override val navigator: StubNavigator = get()
    /**
     * Assigned in onAttach; every Tap and Pay call in this class passes it and is skipped entirely
     * when tapAndPay is null.
     */
    var googleApiClient: GoogleApiClient? = null
    var tapAndPay: TapAndPay? = null
    /**
     * Filled asynchronously by the stable hardware id callback in checkTokenStatus and passed to
     * presenter.addCard; a tap that lands before that callback succeeds passes the initial value.
     */
    var hardWareId: String = ""
    private var createWallet: Boolean = false
    /**
     * Set by addCard just before push tokenization starts and never cleared, so the next onResume
     * after that leaves the screen whatever the push outcome was.
     */
    private var needToCloseScreen: Boolean = false
    /**
     * These three hold the layout's original button, header and description texts so the NO_ADDED
     * state can restore them after an ADDED state replaced them.
     */
    private var addText: CharSequence? = null
    private var addTitle: CharSequence? = null
    private var addDescription: CharSequence? = null
    /**
     * Created on first access, so the card is resolved at that moment, falling back to
     * CurrentCardInApp.card when currentCard is still null.
     */
    val presenter by lazy {
        GPayPresenter(
            this,
            currentCard ?: CurrentCardInApp.card,
            viewModel
        )
    }

    /**
     * The data-changed listener re-runs checkTokenStatus whenever wallet data changes, which
     * refreshes the screen after add or make-default flows without extra result handling here.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        googleApiClient = GoogleApiUtils.getGoogleApi(requireActivity())
        this.tapAndPay = TapAndPay.TapAndPay_2
        if (this.tapAndPay != null) {
            this.tapAndPay!!.registerDataChangedListener(
                googleApiClient,
                TapAndPay.DataChangedListener { checkTokenStatus() })
        }
    }

    /**
     * Resetting createWallet here lets a later 15002 result start wallet creation again after the
     * user came back from the previous attempt.
     */
    override fun onResume() {
        super.onResume()
        this.createWallet = false
        if (this.needToCloseScreen) {
            navigator.back()
        }
    }

    /**
     * Order matters: the original texts are captured before checkTokenStatus can call
     * showTokenStatus and overwrite them.
     */
    override fun initViews() {
        super.initViews()
        if (currentCard == null) {
            currentCard = CurrentCardInApp.card
        }

        val binding = bindingNullable
        if (binding != null) {
            val ivCardType = binding.ivCardType
            if (ivCardType != null) {
                // Example: a card with isCardVisa true gets ic_visa_gpay_dark; a non-Visa card or
                // no card at all gets ic_master_card.
                ivCardType.setImageResource(if (presenter.card != null && presenter.card!!.isCardVisa) R.drawable.ic_visa_gpay_dark else R.drawable.ic_master_card)
            }
        }
        val binding1 = bindingNullable
        if (binding1 != null) {
            val tvCardNumber = binding1.tvCardNumber
            if (tvCardNumber != null) {
                // With no card the number field is cleared rather than left with the layout text.
                tvCardNumber.setText(if (presenter.card == null) null else presenter.card!!.number)
            }
        }

        // The animation resource follows CoreManager's night mode flag; Glide loads it into
        // animIv.
        if (CoreManager.isNightMode()) {
            Glide.with((this@AddGPayFragment)).load(R.raw.anim_g_pay_night)
                .into(this.binding.animIv)
        } else {
            Glide.with((this@AddGPayFragment)).load(R.raw.anim_g_pay).into(this.binding.animIv)
        }

        addText = this.binding.tvAdd.text
        addTitle = this.binding.tvHeaderTitle.text
        addDescription = this.binding.tvDescription.text

        initListeners()

        // Cards blocked with the T_6 reason skip the token status check
        if (this.currentCard != null && this.currentCard!!.descriptionStatus != null && (if (this.currentCard != null) this.currentCard!!.descriptionStatus!!.errorCode else null).equals(
                BlockingType.T_6.invoke(), ignoreCase = true
            )
        ) {
        } else {
            // Runs for any card with no description status or whose error code differs from T_6,
            // ignoring case. Only exceptions thrown synchronously are caught here; failures inside
            // the later result callbacks do not reach this catch.
            try {
                this.checkTokenStatus()
            } catch (e: Exception) {
                this.showTokenStatus(GPayStatus.NO_ADDED)
            }
        }
    }

    /**
     * Each status replaces the clAdd click listener, so the button always acts on the latest
     * state; progress is hidden at the end for every status, even when the binding is already
     * gone.
     */
    override fun showTokenStatus(status: GPayStatus) {
        when (status) {
            GPayStatus.NO_ADDED -> {
                val binding1 = bindingNullable
                if (binding1 != null) {
                    binding1.tvAdd.setText(addText)
                    binding1.tvHeaderTitle.setText(addTitle)
                    binding1.tvDescription.setText(addDescription)
                    val clAdd = binding1.clAdd
                    if (clAdd != null) {
                        // Same add flow as the listener set in initListeners, reinstalled because
                        // an ADDED state may have replaced it.
                        clAdd.setOnClickListener(View.OnClickListener { v: View? ->
                            enableProgress(true)
                            if (this.tapAndPay != null) {
                                val tokenInfo = this.tapAndPay!!.getActiveWalletId(googleApiClient)
                                if (tokenInfo != null) {
                                    tokenInfo.setResultCallback(object :
                                        ResultCallback<GetActiveWalletIdResult> {
                                        override fun onResult(getActiveWalletIdResult: GetActiveWalletIdResult) {
                                            enableProgress(false)
                                            // On success the wallet id and the current hardWareId
                                            // go to the presenter, which prepares the data for
                                            // addCard.
                                            if (getActiveWalletIdResult.getStatus().isSuccess()) {
                                                presenter.addCard(
                                                    getActiveWalletIdResult.getActiveWalletId(),
                                                    hardWareId
                                                )
                                            } else {
                                                // Codes other than the two handled ones end the
                                                // callback without any message; progress was already
                                                // hidden above.
                                                when (getActiveWalletIdResult.getStatus()
                                                    .getStatusCode()) {
                                                    // No active wallet yet
                                                    15002 -> createWallet()
                                                    15009 -> InAppFragmentDialog.showError(
                                                        getString(R.string.gpay_err),
                                                        this@AddGPayFragment.requireActivity()
                                                    )

                                                    else -> return
                                                }
                                            }
                                        }
                                    })
                                }
                            }
                        })
                    }
                }
            }

            GPayStatus.ADDED_DEFAULT -> {
                val binding = bindingNullable
                if (binding != null) {
                    binding.tvAdd.setText(R.string.gp_show_card)
                    // Already the default card, so the button only opens Google Pay.
                    binding.clAdd.setOnClickListener(View.OnClickListener { v: View? ->
                        openGPay()
                    })
                    binding.tvHeaderTitle.setText(getString(R.string.str_card_added_to_gpay))
                    binding.tvDescription.setText(getString(R.string.str_your_card_id_default_for_gpay))
                }
            }

            GPayStatus.ADDED_NOT_DEFAULT -> {
                val binding2 = bindingNullable
                if (binding2 != null) {
                    binding2.tvAdd.setText(R.string.gp_make_general)
                    // Token exists but is not selected, so the button runs makeGeneral to request
                    // it as default.
                    binding2.clAdd.setOnClickListener(View.OnClickListener { v: View? -> this.makeGeneral() })
                    binding2.tvHeaderTitle.setText(getString(R.string.str_card_added_to_gpay))
                    binding2.tvDescription.setText(getString(R.string.str_make_gpay_default))
                }
            }
        }

        this.progressVisibility(false)
    }

    /**
     * Null address fields become empty strings, while address2 and the country code are always
     * empty; the request carries the opaque card data and token details from the model.
     */
    override fun addCard(model: AddToGPayModel) {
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
        val requestAddToGWallet = PushTokenizeRequest.Builder()
            .setOpaquePaymentCard(model.opc)
            .setNetwork(model.cardNetwork)
            .setTokenServiceProvider(model.tokenServiceProvider)
            .setDisplayName(model.displayName)
            .setLastDigits(model.lastDigits)
            .setUserAddress(userAddress)
            .build()
        this.needToCloseScreen = true
        if (this.tapAndPay != null) {
            // The integers 2, 3 and 4 passed to pushTokenize, requestSelectToken and createWallet
            // keep the three flows apart.
            this.tapAndPay!!.pushTokenize(googleApiClient, requireActivity(), requestAddToGWallet, 2)
        }
    }

    /**
     * Asks Tap and Pay to select the given token as the wallet default; any wallet change it
     * causes reaches checkTokenStatus through the listener from onAttach.
     */
    override fun makeCardDefault(tokenReferenceId: String, tsp: Int) {
        if (this.tapAndPay != null) {
            this.tapAndPay!!.requestSelectToken(
                googleApiClient,
                requireActivity(),
                tokenReferenceId,
                tsp,
                3
            )
        }
    }

    /**
     * Two requests start in parallel: the hardware id result only updates hardWareId, while the
     * wallet id result drives the status shown. Every successful chain ends in showTokenStatus,
     * which hides the progress started here.
     */
    override fun checkTokenStatus() {
        progressVisibility(true)
        if (this.tapAndPay != null) {
            // A failed hardware id result leaves hardWareId unchanged; nothing waits for this
            // callback before the wallet chain continues.
            val stableHardwareId = this.tapAndPay!!.getStableHardwareId(googleApiClient)
            if (stableHardwareId != null) {
                stableHardwareId.setResultCallback(object :
                    ResultCallback<GetStableHardwareIdResult> {
                    override fun onResult(getStableHardwareIdResult: GetStableHardwareIdResult) {
                        if (getStableHardwareIdResult.getStatus().isSuccess()) {
                            this@AddGPayFragment.hardWareId =
                                getStableHardwareIdResult.getStableHardwareId()
                        }
                    }
                })
            }
        }

        if (this.tapAndPay != null) {
            val tokenInfo = this.tapAndPay!!.getActiveWalletId(googleApiClient)
            if (tokenInfo != null) {
                tokenInfo.setResultCallback(object : ResultCallback<GetActiveWalletIdResult> {
                    override fun onResult(getActiveWalletIdResult: GetActiveWalletIdResult) {
                        if (getActiveWalletIdResult.getStatus().isSuccess()) {
                            // The presenter resolves the token reference for this wallet and calls
                            // complete with it; the status query only happens after that.
                            presenter.getTokenRef(
                                getActiveWalletIdResult.getActiveWalletId(),
                                object : TokenRefListener {
                                    override fun complete(tokenRef: String) {
                                        // Example: a Visa card queries CARD_NETWORK_VISA; any
                                        // other card, or no card, queries CARD_NETWORK_MASTERCARD.
                                        var network =
                                            if (presenter.card != null && presenter.card!!.isCardVisa)
                                                TapAndPay.CARD_NETWORK_VISA
                                            else
                                                TapAndPay.CARD_NETWORK_MASTERCARD
                                        if (tapAndPay != null) {
                                            val getTokenStatus =
                                                tapAndPay!!.getTokenStatus(
                                                    googleApiClient,
                                                    network,
                                                    tokenRef
                                                )
                                            if (getTokenStatus != null) {
                                                getTokenStatus.setResultCallback(object :
                                                    ResultCallback<GetTokenStatusResult> {
                                                    override fun onResult(tokenStatusResult: GetTokenStatusResult) {
                                                        // The initial value is overwritten in both branches
                                                        // below.
                                                        var gPayStatus =
                                                            GPayStatus.ADDED_NOT_DEFAULT
                                                        // A successful status maps isSelected true to
                                                        // ADDED_DEFAULT and false to ADDED_NOT_DEFAULT; any
                                                        // unsuccessful status, whatever its code, maps to
                                                        // NO_ADDED.
                                                        if (tokenStatusResult.getStatus()
                                                                .isSuccess
                                                        ) {
                                                            gPayStatus =
                                                                if (tokenStatusResult.getTokenStatus()
                                                                        .isSelected
                                                                ) GPayStatus.ADDED_DEFAULT else GPayStatus.ADDED_NOT_DEFAULT
                                                        } else {
                                                            gPayStatus =
                                                                GPayStatus.NO_ADDED
                                                        }

                                                        showTokenStatus(gPayStatus)
                                                    }
                                                })
                                            }
                                        }
                                    }
                                })
                        } else {
                            when (getActiveWalletIdResult.getStatus().getStatusCode()) {
                                // No active wallet yet
                                15002 -> {
                                    // Progress is hidden here because this path does not reach
                                    // showTokenStatus, which would otherwise hide it.
                                    progressVisibility(false)
                                    createWallet()
                                }

                                else -> showTokenStatus(GPayStatus.NO_ADDED)
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * Both this method and enableProgress post the same start and end events to the view model, so
     * either can be used from the result callbacks.
     */
    override fun progressVisibility(isVisible: Boolean) {
        if (isVisible) {
            viewModel!!.onStartProgress.postValue(Unit)
        } else {
            viewModel!!.onEndProgress.postValue(Unit)
        }
    }

    override fun enableProgress(isShow: Boolean) {
        if (isShow) {
            viewModel!!.onStartProgress.postValue(Unit)
        } else {
            viewModel!!.onEndProgress.postValue(Unit)
        }
    }

    /**
     * Returning true marks back as handled; the press then finishes the host activity.
     */
    override fun customOnBackPressed(): Boolean {
        backButtonPressed()
        return true
    }

    /**
     * Looks up the active wallet again and passes its id to presenter.makeCardDefault; error codes
     * are treated as in the add flow.
     */
    private fun makeGeneral() {
        if (tapAndPay != null) {
            val tokenInfo =
                tapAndPay!!.getActiveWalletId(googleApiClient)
            if (tokenInfo != null) {
                tokenInfo.setResultCallback(object : ResultCallback<GetActiveWalletIdResult> {
                    override fun onResult(result: GetActiveWalletIdResult) {
                        if (result.getStatus().isSuccess()) {
                            presenter.makeCardDefault(result.getActiveWalletId())
                        } else {
                            when (result.getStatus().getStatusCode()) {
                                15002 -> createWallet()
                                15009 -> InAppFragmentDialog.showError(
                                    getString(R.string.gpay_err),
                                    this@AddGPayFragment.requireActivity()
                                )

                                else -> return
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * If tapAndPay is null nothing starts, but the flag still stays set until the next onResume.
     */
    fun createWallet() {
        // This guard starts wallet creation at most once until the fragment resumes. The flag is
        // reset in onResume, so a later 15002 result after returning starts it again.
        if (!this.createWallet) {
            this.createWallet = true
            if (this.tapAndPay != null) {
                this.tapAndPay!!.createWallet(googleApiClient, requireActivity(), 4)
            }
        }
    }

    /**
     * The back arrow and the add-later text both finish the activity; the clAdd listener set here
     * is the initial add flow, later replaced by showTokenStatus.
     */
    private fun initListeners() {
        binding.ivBack.setOnClickListener(View.OnClickListener { v: View? -> this.backButtonPressed() })
        binding.tvAddLater.setOnClickListener(View.OnClickListener { v: View? ->
            this.backButtonPressed()
        })
        binding.clAdd.setOnClickListener(
            View.OnClickListener { v: View? ->
                this.enableProgress(
                    true
                )
                if (this.tapAndPay != null) {
                    val tokenInfo =
                        this.tapAndPay!!.getActiveWalletId(googleApiClient)
                    if (tokenInfo != null) {
                        tokenInfo.setResultCallback(object :
                            ResultCallback<GetActiveWalletIdResult> {
                            override fun onResult(getActiveWalletIdResult: GetActiveWalletIdResult) {
                                // Progress is hidden as soon as the wallet id result arrives,
                                // before any branch, so every outcome clears it.
                                this@AddGPayFragment.enableProgress(false)
                                if (getActiveWalletIdResult.getStatus().isSuccess()) {
                                    this@AddGPayFragment.presenter.addCard(
                                        getActiveWalletIdResult.getActiveWalletId(),
                                        hardWareId
                                    )
                                } else {
                                    when (getActiveWalletIdResult.getStatus().getStatusCode()) {
                                        15002 -> this@AddGPayFragment.createWallet()
                                        15009 -> InAppFragmentDialog.showError(
                                            this@AddGPayFragment.getString(R.string.gpay_err),
                                            this@AddGPayFragment.requireActivity()
                                        )

                                        else -> return
                                    }
                                }
                            }
                        })
                    }
                }
            })
    }

    /**
     * Finishes the whole host activity instead of using navigator.back as onResume does; when the
     * fragment has no activity nothing happens.
     */
    private fun backButtonPressed() {
        activity?.finish()
    }
}
