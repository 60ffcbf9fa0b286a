/*
 * Shows a quick-cash loan offer passed in the fragment arguments, lets the user choose which card
 * gets the money, and starts the loan confirmation. onReceiveParams reads the offer into fastCash,
 * and initViews fills every text from it, picks the starting card and wires the card picker and
 * the next button. subscribeViewModel reacts to the view model's card choice, confirmation start,
 * confirmation success and info results. The chosen card is held in baseCard, and its hashPan is
 * written to sharedPrefsProvider each time it changes.
 */
package ua.com.welnolor.core.modules.main.credits.quickCashNewFlow

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import com.example.domain.cardList.model.Card
import com.example.domain.cardList.model.CardDesign
import com.example.domain.loans.model.CardLoanModelResponseModel
import com.example.domain.loans.model.ConfirmLoanModelResponseModel
import com.example.domain.loans.model.FastCashModelResponseModel
import com.example.domain.loans.model.StartConfirmModelResponseModel
import com.example.domain.tools.models.ToolsInfoUrls
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.modules.base.confirm.BaseConfirmFragment
import ua.com.welnolor.core.modules.main.credits.CreditsNavigator
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentQuickCashToCardBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.setHtmlText
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.views.motion.ToolbarInfo

class FragmentQuickCashToCard : BaseConfirmFragment<FragmentQuickCashToCardBinding>() {

    override val layoutRes: Int
        get() = R.layout.fragment_quick_cash_to_card
    override val viewModel: CreditQuickCashStartConfirmViewModel by viewModel()
    override val navigator: CreditsNavigator = getKoinScope().get()
    override val toolbarViewRes: Int?
        get() = R.id.toolbarView

    /**
     * Stays null when there are no arguments, the key is missing or reading throws; then all texts
     * below are set to null and neither click listener does anything.
     */
    private var fastCash: FastCashModelResponseModel? = null

    /**
     * Card the loan is paid to: set once in initViews and replaced on each pick made through the
     * view model.
     */
    var baseCard: Card? = null

    override fun initToolbar(): ToolbarInfo {
        return ToolbarInfo(
            title = "",
            startIsVisible = true,
            onStartClick = navigator::back,
            endIcon = R.drawable.ic_service_info,
            endIsVisible = true,
            onEndClick = {
                viewModel.getInfo()
            }
        )
    }

    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)
        arguments?.let {
            fastCash = try {
                // From API 33 the typed overload is used; older versions read an untyped
                // Parcelable and cast safely, so a parcel of another type gives null instead of
                // throwing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(
                        "GET_LOANS_KEY",
                        FastCashModelResponseModel::class.java
                    )
                } else {
                    it.getParcelable<Parcelable>("GET_LOANS_KEY") as? FastCashModelResponseModel
                }
            } catch (e: Exception) {
                null
            }
        }
    }


    @SuppressLint("SetTextI18n")
    override fun initViews() {
        super.initViews()
        with(binding) {
            tvLabel.text = fastCash?.texts?.title
            amountLoanTv.text = fastCash?.texts?.summCreditValue
            mothPayValue.text = fastCash?.texts?.monthlyPaymentValue
            tvCreditDebtLabel.text = "${fastCash?.texts?.dateMonthlyPaymentValue} ${fastCash?.texts?.dateMonthlyPayment}"
            tvTitleConfirm.setHtmlText(fastCash?.texts?.htmlTextCredLoan)
            tvTitleConfirm.movementMethod = LinkMovementMethod.getInstance()

            // Last offered card that is not among the user's own cards
            val yellowCard: CardLoanModelResponseModel? = fastCash?.cards?.findLast {
                CardFilterUtilsKt.getCardByHashPan(it.hashPan) == null
            }
            // The info block explaining the offered virtual card is shown only when such a card
            // was found above.
            clContainerInfoYellowCard.visibleIfOrGone {
                yellowCard != null
            }

            // The comparison with true treats a null closedCredit the same as an empty one, so the
            // group is hidden in both cases.
            groupTopup.visibleIfOrGone {
                (fastCash?.texts?.closedCredit?.isNotEmpty() == true)
            }
            tvCreditClosed.text = fastCash?.texts?.closedCredit
            tvCreditValueClosed.text = getString(R.string.qc_client_middle) + "\n" + fastCash?.texts?.closedCreditValue
            tvTermClosed.text = fastCash?.texts?.closedCreditSum
            tvTermValueClosed.text = fastCash?.texts?.closedCreditSumValue
            tvGetSum.text = fastCash?.texts?.getOnCard
            mothPayClosedValue.text = fastCash?.texts?.getOnCardValue

            // The commission is turned into a Double, with null counted as 0, and these views show
            // only when it is above 1.0. For example, 1.5 shows them, while 1 or a missing value
            // hides them.
            monthlyTVOmision.visibleIfOrGone { fastCash?.scheme?.komis?.toDouble().orZero() > 1.0 }
            earlyLay.visibleIfOrGone { fastCash?.scheme?.komis?.toDouble().orZero() > 1.0 }
            mothPayValueOmision.visibleIfOrGone { fastCash?.scheme?.komis?.toDouble().orZero() > 1.0 }
            // The text is set even while hidden, and a null commission yields just "%".
            mothPayValueOmision.text = "${fastCash?.scheme?.komis ?: ""}%"

            // A foreign card is built into a Card from the offer's fields, with empty-string
            // fallbacks. Otherwise the first offered card is looked up by hashPan. With a null or
            // empty card list, baseCard keeps its previous value.
            if (yellowCard != null) {
                baseCard = Card.card().apply {
                    name = yellowCard.cardName ?: ""
                    number = yellowCard.panMask ?: ""
                    hashPan = yellowCard.hashPan ?: ""
                    balance = yellowCard.balance.orZero()
                    currency = yellowCard.currency ?: ""
                    design = CardDesign("", yellowCard.icon, null, null, "", null, null, null)
                }
            } else if (!fastCash?.cards.isNullOrEmpty()) {
                baseCard = CardFilterUtilsKt.getCardByHashPan(fastCash?.cards?.firstOrNull()?.hashPan)
            }
            viewFromCard.currentCard = baseCard
            // An empty string is stored when no card was chosen.
            sharedPrefsProvider.setHasPanForLoan(baseCard?.hashPan.orEmpty())

            tvInfoYellowCard.text = fastCash?.texts?.virtualCard?.description
            tvCondition1.text = fastCash?.texts?.virtualCard?.condition1
            tvCondition2.text = fastCash?.texts?.virtualCard?.condition2
            tvCondition3.text = fastCash?.texts?.virtualCard?.condition3

            binding.viewFromCard.setOnClickListener {
                fastCash?.cards?.let {
                    // The whole offered list goes to the picker, and the choice comes back through
                    // selectedFromCard.
                    viewModel.selectFromCard(requireActivity().supportFragmentManager, it)
                }
            }
            // The offer is handed to the view model first, then confirmation starts directly only
            // if the offer carries confirmData.
            binding.nextButton.setOnClickListener {
                fastCash?.let {
                    viewModel.setStartConfirmModel(it)
                }
                fastCash?.confirmData?.let {
                    viewModel.confirmationRequiredEds(it)
                }
            }
            tvCashCard.text = fastCash?.texts?.cardText.orEmpty()
            binding.payMouthTerm.text = fastCash?.texts?.periodValue
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.startConfirmationLiveData, ::confirmLoan)
        bindDataTo(viewModel.successConfirmationLiveData, ::successConfirm)
        bindDataTo(viewModel.selectedFromCard) {
            // The virtual-card info is shown again only when the picked card is not among the
            // user's own cards.
            val yellowCard = CardFilterUtilsKt.getCardByHashPan(it.hashPan)
            binding.clContainerInfoYellowCard.visibleIfOrGone { yellowCard == null }
            binding.viewFromCard.currentCard = it
            baseCard = it
            sharedPrefsProvider.setHasPanForLoan(baseCard?.hashPan.toString())
        }
        bindDataTo(viewModel.infoLiveData, ::showInfo)
    }

    private fun confirmLoan(startConfirm: StartConfirmModelResponseModel) {
        // Runs when the view model publishes a start-confirmation result, and passes its
        // confirmData on to the confirmation step.
        viewModel.confirmationRequiredEds(startConfirm.confirmData)
    }

    private fun successConfirm(model: ConfirmLoanModelResponseModel) {
        // The success model is copied with the offer's credDoc before navigating, so the next
        // screen gets the document from the original offer.
        navigator.goToSuccessFastCashLoan(model.copy(credDoc = fastCash?.credDoc))
    }
    private fun showInfo(urls: ToolsInfoUrls) {
        // The dark or light URL is chosen according to isNightMode.
        navigator.goToFastCashAbout(if (isNightMode) urls.darkUrl else urls.lightUrl)
    }
}
