/*
 * Lets the user choose Mastercard or Visa for a card reissue, then asks the view model to create a
 * virtual card. On that result it either routes to the process screen on an error, or reloads the
 * card list and finds the new card by hashPan. It may show a change-PIN sheet, then opens the
 * created screen that matches the tokenization flag. The fields currentSystem, cardCreateData and
 * card are filled in that order, and the later steps read them.
 */
package ua.com.welnolor.core.modules.main.card_reissue

import android.os.Build
import android.os.Parcelable
import com.example.domain.cardList.model.Card
import com.example.domain.card_reissure.model.CardCreate
import com.example.domain.card_reissure.model.CardReissueCheck
import com.example.domain.card_reissure.model.SuccessModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.card_reissue.navigator.CardReissueNewNavigator
import ua.com.welnolor.core.modules.main.card_reissue.view_model.CardReissueViewModel
import ua.com.welnolor.databinding.FragmentSystemsCheckBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.invisible
import ua.com.welnolor.utils.extensions.visible

class SystemsCheckFragment :
    BaseViewBindingFragment<FragmentSystemsCheckBinding>() {

    override val layoutRes: Int = R.layout.fragment_systems_check
    override val viewModel: CardReissueViewModel by viewModel()
    override val navigator: CardReissueNewNavigator = getKoinScope().get()
    /**
     * Stays empty until a payment-system layout is tapped. The next button is hidden until then,
     * so a virtual card is only requested after a choice is made.
     */
    private var currentSystem: String = ""

    private var card: Card? = null
    private var cardCreateData: CardCreate? = null

    /**
     * Reads "check_data" with the type-safe call on API 33 and above, and with a cast below that.
     * Any exception gives null, and then createRealResult navigates nowhere.
     */
    private val data: CardReissueCheck?
        get() {
            return arguments?.let { args ->
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        args.getParcelable("check_data", CardReissueCheck::class.java)
                    } else {
                        args.getParcelable<Parcelable>("check_data") as? CardReissueCheck
                    }
                } catch (e: Exception) {
                    null
                }
            }
        }

    /**
     * Defaults to true when the key is absent. It is null only when there are no arguments, and
     * the == true check then treats that as no PIN step.
     */
    private val isNeedSetPin: Boolean?
        get() = arguments?.getBoolean("is_need_set_pin", true)

    private val cardNumb: String?
        get() = arguments?.getString("card_number")

    private val cardId: String?
        get() = arguments?.getString("card_id")

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.createVirtualLiveData) { setData(it) }
        bindDataTo(viewModel.createRealLiveData) { createRealResult(it) }
    }

    private fun setData(data: List<CardCreate>?) {
        // A first element whose pan is "error" marks a failed creation. It goes to the process
        // screen with the chosen system.
        if (data?.firstOrNull()?.pan == "error") {
            navigator.goToProcces(
                data?.firstOrNull(),
                cardId,
                currentSystem
            )
        } else {
            // Stored before the card reload, because goToSuccess reads it later, possibly from the
            // PIN sheet callback.
            cardCreateData = data?.firstOrNull()
            data?.firstOrNull()?.apply {
                viewModel.loadCards(false) {
                    addDisposable(
                        it.subscribe { cards ->
                            card = cards.firstOrNull { it.hashPan == this.hashPan }
                            if (isNeedSetPin == true) {
                                goToChangePin(this)
                            } else goToSuccess()
                        }
                    )
                }
            }
        }
    }

    private fun createRealResult(createdData: List<SuccessModel>) {
        // Uses the check data from the arguments, not the list passed in, and sends an empty
        // system string.
        data?.let {
            navigator.goToCardCreatedReal(
                it, cardId, "", card, cardNumb
            )
        }
    }

    private fun goToSuccess() {
        cardCreateData?.apply {
            // When canTokenized is true, goToCardCreated gets cardId. Otherwise goToCardNoTok runs
            // without it. Nothing happens when cardCreateData is null.
            if (cardCreateData?.canTokenized == true) {
                navigator.goToCardCreated(
                    this,
                    cardId,
                    currentSystem,
                    card
                )
            }
            else {
                navigator.goToCardNoTok(
                    this,
                    card,
                    currentSystem
                )
            }
        }
    }

    private fun goToChangePin(cardCreate: CardCreate) {
        // When hashPan is "error", neither the sheet nor goToSuccess runs.
        if (cardCreate.hashPan != "error") {
            BottomSheetChangePinNewFragment.showFragment(
                fragmentManager = childFragmentManager,
                hashPan = cardCreate.hashPan
            ) {
                goToSuccess()
            }
        }
    }

    override fun initViews() {
        super.initViews()
        // This local card shadows the field of the same name. Both the label and the next button
        // use this one, looked up by the argument id.
        val card = CardFilterUtilsKt.getCardByID(cardId)
        binding.apply {
            // Any missing name, currency or number becomes an empty string, so the label keeps its
            // line breaks.
            tvLabel.text = getString(R.string.card_riiis) + "" + "\n" + (card?.name ?: "") + " " + (card?.currency ?: "") + "\n" + (card?.number ?: "")
            ivBack.setOnClickListener { CoreManager.coreBack() }
            // Both layouts start unselected. Each click selects one and clears the other.
            mastercardLay.setBackgroundResource(R.drawable.back_corner_all_unselected)
            visaLay.setBackgroundResource(R.drawable.back_corner_all_unselected)
            nexBtn1.gone()
            mastercardLay.setOnClickListener {
                nexBtn1.visible()
                currentSystem = Card.CardType.MASTERCARD()
                mastercardLay.setBackgroundResource(R.drawable.back_corner_all_selected)
                visaLay.setBackgroundResource(R.drawable.back_corner_all_unselected)
            }
            visaLay.setOnClickListener {
                nexBtn1.visible()
                currentSystem = Card.CardType.VISA()
                visaLay.setBackgroundResource(R.drawable.back_corner_all_selected)
                mastercardLay.setBackgroundResource(R.drawable.back_corner_all_unselected)
            }
            imageView58.invisible()
            cardCont.invisible()
            imageViewHorizontal.visible()
            if(card!=null) ReissueCardIconHelper.setCardImage(card, imageViewHorizontal)
            nexBtn1.setOnClickListener {
                // With no card or id found, tapping next sends no request.
                card?.id?.let { id ->
                    viewModel.cardCreateVirtual(
                        id,
                        currentSystem,
                        card?.cardTypeMsb
                    )
                }
            }
        }
    }
}
