/*
 * Runs the card-order PIN step. The user picks one of the order's cards, enters a PIN in
 * ChangePinDialog, and the result goes to the delegate. It is sent either directly as a PinBlock
 * event or, when the order uses the secret service, after the view model saves it and emits an
 * operation id. Back and forgot-PIN presses are also forwarded as delegate events carrying
 * cardOrder.cmd. The inherited currentCard is set to the first card by initCards and replaced by
 * the bottom-sheet choice; it supplies hashPan, account and refContract to the later events.
 */
package ua.com.welnolor.core.modules.cardOrder.pin

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.example.domain.cardList.model.Card
import com.example.domain.cardOrder.model.delegate.CardOrderDelegateModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.dialog.card.SelectCardBottomSheet
import ua.com.welnolor.core.modules.cardOrder.base.BaseCardOrderFragment
import ua.com.welnolor.core.modules.main.wallet.cards.settings.dialog.ChangePinDialog
import ua.com.welnolor.databinding.FragmentCardActivationNewPinBinding
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.clickWithDebounce
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.utils.stub.StubNavigator

class CardOrderEnterPinCardsFragment : BaseCardOrderFragment<FragmentCardActivationNewPinBinding>(), ChangePinDialog.ChangePinListener {

    override val layoutRes = R.layout.fragment_card_activation_new_pin

    override val viewModel: CardOrderEnterPinCardsViewModel by viewModel()

    override val navigator: StubNavigator = getKoinScope().get()

    override fun initViews() {
        super.initViews()
        binding.tvAction.clickWithDebounce { showOtpDialog() }
        binding.tvRestorePassword.clickWithDebounce { forgotPin() }
        // forgotPinButton is nullable, so only an explicit true shows the link, and null hides it.
        binding.tvRestorePassword.visibleIfOrGone { cardOrder.forgotPinButton == true }

        binding.ivBack.visibleIfOrGone { cardOrder.backButton }
        binding.ivBack.clickWithDebounce { delegate.onAuthEvent(CardOrderDelegateModel.BackButton(cardOrder.cmd)) }

        initCards()
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Emits after viewModel.saveData on the secret-service path, and hashPan falls back to ""
        // when no card is selected.
        bindDataTo(viewModel.saveSecretLiveData) {
            val pinCard = CardOrderDelegateModel.PinCards(
                cmd = cardOrder.cmd,
                action = "opened",
                hashPan = currentCard?.hashPan ?: "",
                operationId = it.operationId
            )
            delegate.onAuthEvent(pinCard)
        }
    }

    /**
     * Always returns true, so a back press is consumed even when backButton is false and nothing
     * is sent.
     */
    override fun customOnBackPressed(): Boolean {
        if (cardOrder.backButton) delegate.onAuthEvent(CardOrderDelegateModel.BackButton(cardOrder.cmd))
        return true
    }

    override fun goToSuccess(pin: String) {
        // Chooses between the two submission paths, and a missing iv is passed as an empty string.
        if (cardOrder.useSecretService) viewModel.saveData(pin, cardOrder.iv.orEmpty()) else sendPinBlock(pin)
    }

    private fun initCards() {
        // Maps cardsInfo into Card objects for the selector. card4 becomes account and pinRef
        // becomes refContract, which sendPinBlock later reads. When cardsInfo is null, the list is
        // null, currentCard is null and the selector opens empty.
        val list = cardOrder.cardsInfo?.map {
            Card.card().apply {
                number = it.cardName
                hashPan = it.hashPan
                balance = it.balance
                account = it.card4
                currency = it.currency
                currencyCode = "${CardsUtils.getCcyNameNumber(it.currency)}"
                name = it.name
                designId = it.imageType
                refContract = it.pinRef
            }
        }
        currentCard = list?.firstOrNull()
        with(binding.viewFromCard) {
            currentCard = this@CardOrderEnterPinCardsFragment.currentCard
            clickWithDebounce {
                activity?.supportFragmentManager?.let { showSelectCardDialog(it, ArrayList(list.orEmpty())) }
            }
        }
    }

    private fun sendPinBlock(pin: String) {
        // account and refContract are null when no card is selected.
        val pinBlock = CardOrderDelegateModel.PinBlock(cardOrder.cmd, pin, currentCard?.account, currentCard?.refContract)
        delegate.onAuthEvent(pinBlock)
    }

    private fun showOtpDialog() {
        // Passes a null hashPan when the order has no cards.
        ChangePinDialog.showFragment(childFragmentManager, currentCard?.hashPan, ChangePinDialog.PinAction.ENTER, getString(R.string.co_enter_pin))
    }

    private fun forgotPin() {
        val action = CardOrderDelegateModel.Action(cardOrder.cmd, "forgot_pin_button_pressed")
        delegate.onAuthEvent(action)
    }

    private fun showSelectCardDialog(fragmentManager: FragmentManager, cardList: ArrayList<Card>) {
        // The selection updates both the fragment's currentCard and the card view. bindingNullable
        // means the view is left alone if the binding is gone when the sheet returns.
        SelectCardBottomSheet {
            currentCard = it
            bindingNullable?.viewFromCard?.currentCard = currentCard
        }.apply {
            arguments = bundleOf(
                "TITLE" to R.string.co_choose_card_title,
                "ITEMS" to cardList
            )
        }.show(fragmentManager, SelectCardBottomSheet::class.java.name)
    }

}
