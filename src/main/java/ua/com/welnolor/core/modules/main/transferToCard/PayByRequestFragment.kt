/*
 * Shows a screen for paying an incoming payment request from one of the user's UAH cards. The
 * request comes as a GetR2pModel in the arguments, and the screen lists only cards whose balance
 * covers the requested amount. For the selected card it asks the view model for a constructor,
 * which supplies the commission and paymentId. The next button sends the payment. If the reply
 * carries baseConfirm, SMS confirmation runs and a successful confirmation sends the payment again
 * with confirmRef; otherwise it moves to the success screen. The observers and listeners share
 * cardFrom and currentConstructor.
 */
package ua.com.welnolor.core.modules.main.transferToCard

import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import com.example.domain.cardList.model.Card
import com.example.domain.p2p.model.GetR2pModel
import com.example.domain.p2p.model.R2pConstructorModel
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt.getPayAvailableCardsP2p
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator
import ua.com.welnolor.core.utils.amount.AmountFormatter
import ua.com.welnolor.core.utils.analytics.models.P2PAnalytics
import ua.com.welnolor.core.utils.extensions.isFop
import ua.com.welnolor.core.utils.extensions.isMsb
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentPayByRequestBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.disable
import ua.com.welnolor.utils.extensions.enable
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.hideKeyboard
import ua.com.welnolor.utils.extensions.safeLet
import ua.com.welnolor.utils.extensions.setTint
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.views.motion.ToolbarInfo

/**
 * Fragment for the pay by request screen
 * */
class PayByRequestFragment : BaseViewBindingFragment<FragmentPayByRequestBinding>() {

    override val layoutRes = R.layout.fragment_pay_by_request
    override val viewModel by viewModel<TransferToCardViewModel>()
    override val navigator: TransferToCardNavigator = get()

    /**
     * Filled in initViews; showSelectCardDialog reads it, so the dialog must not open before
     * initViews has run.
     */
    private lateinit var globalCardList: ArrayList<Card>
    /**
     * Latest constructor response, null until the first one arrives; its paymentId is required
     * before any send happens.
     */
    private var currentConstructor: R2pConstructorModel? = null


    /**
     * Null when no card passes the balance filter, in which case no constructor is requested and
     * both send paths skip silently.
     */
    private var cardFrom: Card? = null

    /**
     * Reads the bundle again on each call, using the typed getParcelable on API 33+ and a safe
     * cast on older versions; any exception yields null, so every caller treats the model as
     * optional.
     */
    private fun getR2pModel(): GetR2pModel? {
        return arguments?.let { bundle ->
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) bundle.getParcelable(R2P, GetR2pModel::class.java)
                else @Suppress("DEPRECATION") (bundle.getParcelable(R2P) as? GetR2pModel)
            } catch (e: Exception) {
                null
            }
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        // Compares the card balance with the requested amount plus commission, e.g. 100 + 1.5 =
        // 101.5: a balance of 101 disables the button and shows the insufficient-funds error. FOP
        // or MSB cards disable it with no message. The commission is shown with 0 decimals when it
        // is zero, else 2.
        bindDataTo(viewModel.r2pConstructorLiveData) {
            this@PayByRequestFragment.currentConstructor = it
            binding.commissionTv.text = AmountFormatter.format(it.comissA?.toDouble().orZero(),"UAH",if (it.comissA?.toDouble().orZero()==.0) 0 else 2)

            val sum=getR2pModel()?.requestAmount?.toDouble().orZero()+it.comissA?.toDouble().orZero()

            if (cardFrom?.balance.orZero()<sum) {
                binding.nextBtn.disable()
                showError(getString(R.string.p2p_insufficient_funds))
            } else if (cardFrom.isFop() || cardFrom.isMsb()) {
                binding.nextBtn.disable()
            } else {
                binding.nextBtn.enable()
            }

        }

        // Repeats the send from the next button, now carrying the confirmRef returned by
        // confirmation.
        bindDataTo(viewModel.confirmSuccessLiveData) { confirmRef ->


            safeLet(
                currentConstructor?.paymentId,
                getR2pModel()?.reference,
                getR2pModel()?.requestAmount,
                cardFrom?.hashPan
            ) { paymentId, reference, amount, hashPan ->
                viewModel.sendR2pPay(
                    paymentId    = paymentId,
                    reference    = reference,
                    amount       = amount,
                    hashPanA     = hashPan,
                    comment      = binding.commentInput.text.toString(),
                    confirmRef   = confirmRef
                )
            }

        }

        // A non-null baseConfirm starts SMS confirmation, whose success arrives through
        // confirmSuccessLiveData; otherwise the request, the response and the constructor are
        // passed to the success screen.
        bindDataTo(viewModel.sendR2PLiveData) {
            if (it.baseConfirm!=null) {
                it.baseConfirm?.let { baseConfirm ->
                    viewModel.confirmationRequiredEds(baseConfirm,R.string.confirm_payment_by_sms_txt,true)
                }
            } else {
                navigator.goToSuccessPayByRequest(getR2pModel(), it, currentConstructor)
            }
        }

        // Only disables the button; currentConstructor keeps any earlier value.
        bindDataTo(viewModel.r2pConstructorErrorLiveData) {
            binding.nextBtn.disable()
        }

    }

    private fun showError(error: String) {
        activity?.let { InAppFragmentDialog.showError(error, it) }
    }

    override fun initViews() {
        super.initViews()

        binding.toolbarView.initToolbar(
            navigator as BaseNavigator,
            ToolbarInfo(title = getString(R.string.payment_request_txt), startIsVisible = true)
        )

        // Collecting globalCardList
        val sum = getR2pModel()?.requestAmount?.toDouble().orZero()

        globalCardList = arrayListOf<Card>().apply {
            addAll(getPayAvailableCardsP2p("UAH").filter { it.balance >= sum })
        }

        // Setup initial data
        if (getR2pModel()?.requestComment.isNullOrEmpty()) {
            binding.commentTitleTv.gone()
            binding.commentTv.gone()
        } else {
            binding.commentTv.text = getR2pModel()?.requestComment
        }

        binding.amountTv.text   = getR2pModel()?.requestAmount?.getWithCurrency()
        binding.recipientTv.text = getR2pModel()?.reciever

        // Preselects the first eligible card and requests its constructor only when such a card
        // exists.
        cardFrom = globalCardList.firstOrNull()
        cardFrom?.let {
            viewModel.getR2pConstructor(cardFrom?.hashPan,getR2pModel()?.requestAmount,getR2pModel()?.reference)
        }

        binding.cardFromView.currentCard = globalCardList.firstOrNull()

        // Setup listeners and methods
        binding.cardFromView.setOnClickListener {
            requireActivity().hideKeyboard()
            showSelectCardDialog()
        }

        binding.commentInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                // Updating count
                val curSize = s.toString().length
                // The counter shows the length against a fixed 80; this listener does not itself
                // limit the input.
                binding.counterTv.text = "$curSize/80"

                // The icon tint reflects whether any comment text has been entered.
                if (curSize > 0) {
                    binding.ivComment.setTint(R.color.color_base_variant3)
                } else {
                    binding.ivComment.setTint(R.color.color_base_variant4)
                }

            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        // Set listener on NEXT button
        binding.nextBtn.setOnClickListener {
            // The analytics event is sent on every tap, even when the send below is skipped.
            abAnalytics.p2p.sendClientEvent(
                event = P2PAnalytics.EventType.PAYMENT_REQUEST_SEND_BUTTON,
                process = "p2p_payments"
            )

            // The first attempt passes no confirmRef; if confirmation is needed it is resent from
            // confirmSuccessLiveData.
            safeLet(
                currentConstructor?.paymentId,
                getR2pModel()?.reference,
                getR2pModel()?.requestAmount,
                cardFrom?.hashPan
            ) { paymentId, reference, amount, hashPan ->
                viewModel.sendR2pPay(
                    paymentId    = paymentId,
                    reference    = reference,
                    amount       = amount,
                    hashPanA     = hashPan,
                    comment      = binding.commentInput.text.toString(),
                    confirmRef   = null
                )
            }
        }
    }

    private fun showSelectCardDialog() {

        // Gives the dialog a copy of the list and refreshes the selection once a card is picked.
        binding.cardFromView.showCards(requireActivity(), R.string.from_the_card_txt, arrayListOf<Card>().apply { addAll(globalCardList) }) {
            setCurrentCard()
        }

    }

    /**
     * Requests a new constructor for the picked card and sets the button right away from the
     * FOP/MSB check; the constructor observer may disable it again when the response arrives.
     */
    private fun setCurrentCard() {
        cardFrom = binding.cardFromView.currentCard

        viewModel.getR2pConstructor(cardFrom?.hashPan,getR2pModel()?.requestAmount,getR2pModel()?.reference)

        if (cardFrom.isFop() || cardFrom.isMsb()) {
            binding.nextBtn.disable()
        } else {
            binding.nextBtn.enable()
        }
    }


    companion object {
        /**
         * Bundle key under which getR2pModel reads the request.
         */
        const val R2P = "R2P"
    }

}
