/*
 * Lets the user choose which card pays for a card reissue delivered to a branch. The fragment's
 * arguments carry the card id, action, branch, city, region, address, a parcelable card list and
 * parcelable check data. initViews fills the screen texts from that data, and cardsLoaded turns
 * the list's hash pans into local cards and preselects the first one. The button calls sendNp on
 * the activity-scoped MailViewModel and shows a loader. When sendNpLiveData emits,
 * checkCardReissue runs for the card id, and its result removes the loader and opens the
 * card-created screen.
 */
package ua.com.welnolor.core.modules.main.card_reissue

import android.os.Build
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.example.domain.cardList.model.Card
import com.example.domain.card_reissure.model.CardReissueCheck
import com.example.domain.card_reissure.model.GetCardsModel
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.modules.base.dialog.card.SelectCardBottomSheet
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.marketplace.mailOffice.MailViewModel
import ua.com.welnolor.core.modules.main.marketplace.mailOffice.MainMailNavigator
import ua.com.welnolor.databinding.FragmentChooseReissuePayCardBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.disable
import ua.com.welnolor.utils.extensions.enable
import ua.com.welnolor.utils.extensions.safeLet
import ua.com.welnolor.views.motion.ToolbarInfo

class ChooseReissuePayCardFragment :
    BaseViewBindingFragment<FragmentChooseReissuePayCardBinding>() {

    // region props
    override val layoutRes = R.layout.fragment_choose_reissue_pay_card
    /**
     * Scoped to the activity, so this view model and its live data are shared with other fragments
     * of the same activity.
     */
    override val viewModel by activityViewModel<MailViewModel>()
    override val navigator: MainMailNavigator = get()
    // endregion

    // region local props
    private val cardId
        get() = arguments?.getString(CARD_ID_CUR)
    private val actClient
        get() = arguments?.getString(ACT_CLIENT)
    private val branch
        get() = arguments?.getString(BRANCH)
    private val fullAddress
        get() = arguments?.getString(ADDRESS)
    private val city
        get() = arguments?.getString(CITY)
    private val region
        get() = arguments?.getString(REGION)
    /**
     * Read from the bundle on every access. API 33 and later use the typed getParcelable, older
     * versions use the untyped one with a safe cast, and any exception yields null.
     */
    private val data: CardReissueCheck?
        get() = arguments?.let {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("check_data", CardReissueCheck::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<Parcelable>("check_data") as? CardReissueCheck
                }
            } catch (e: Exception) {
                null
            }
        }
    /**
     * Same lookup under CARD_LIST. When this is null, cardsLoaded never runs and the next button
     * stays disabled.
     */
    private val getCardsList: GetCardsModel?
        get() = arguments?.let {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(CARD_LIST, GetCardsModel::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<Parcelable>(CARD_LIST) as? GetCardsModel
                }
            } catch (e: Exception) {
                null
            }
        }

    /**
     * Holds the cards matched from the argument list. It is replaced in cardsLoaded and passed to
     * the selection sheet as its items.
     */
    private var localCardsList: List<Card> = mutableListOf()
    private var isClick = false
    // endregion

    // region override methods
    override fun subscribeViewModel() {
        // Emits after sendNp, and this handler then checks the reissue for the current card id.
        // When cardId is null, nothing is requested.
        bindDataTo(viewModel.sendNpLiveData) {
            cardId?.let {
                viewModel.checkCardReissue(it)
            }
        }
        // removeLoader pairs with the addLoader call made on click. The check result, the card id
        // and the local card found for that id are passed on.
        bindDataTo(viewModel.checkCardReissueLiveData) {
            removeLoader()
            navigator.goToCardCreatedReal(
                it,
                cardId,
                CardFilterUtilsKt.getCardByID(cardId),
                true
            )
        }
    }

    private fun cardsLoaded(cards: GetCardsModel) {
        // getCardsByHashPan takes an ArrayList, so the mapped list is cast to one.
        val hashPans = cards.cardList.map {
            it.hashPan
        } as ArrayList<String?>
        localCardsList = CardFilterUtilsKt.getCardsByHashPan(hashPans)
        // The first matched card is preselected. If no hash pan matches, currentCard becomes null.
        currentCard = localCardsList.firstOrNull()
        binding.cardFromViewMob.setTitleText(getCardsList?.textObj?.header.toString())
        binding.cardFromViewMob.card = localCardsList.firstOrNull()
        binding.nextBtn.enable()
        // Each tap builds a new sheet titled with the header and listing localCardsList. The
        // picked card becomes currentCard and is shown through initCardFromAdapter.
        binding.cardFromViewMob.setCardFromClickListener {
            val cardFromListBottomSheet = SelectCardBottomSheet { card ->
                currentCard = card
                initCardFromAdapter()
            }
            cardFromListBottomSheet.arguments = bundleOf(
                "TITLE_TEXT" to getCardsList?.textObj?.header.toString(),
                "ITEMS" to localCardsList
            )
            cardFromListBottomSheet.show(
                childFragmentManager,
                SelectCardBottomSheet::class.java.name
            )
        }
    }

    private fun initCardFromAdapter() {
        // With no matched cards, the selection is not shown and the button is not re-enabled.
        if (localCardsList.isEmpty()) return
        binding.cardFromViewMob.card = currentCard
        binding.nextBtn.enable()
    }

    override fun initViews() {
        super.initViews()
        initToolbar()
        binding.toolbarView.initToolbar(
            navigator = navigator,
            toolbarInfo = ToolbarInfo(
                getCardsList?.textObj?.title.toString(),
                0,
                true
            )
        )
        // Stays disabled until cardsLoaded enables it, so the user cannot go on without a card
        // list.
        binding.nextBtn.disable()
        binding.nextBtn.setText(getCardsList?.textObj?.button)
        binding.textView128.setText(getCardsList?.textObj?.body)
        binding.textView127.setText(fullAddress)
        getCardsList?.let {
            cardsLoaded(it)
        }
        binding.nextBtn.setOnClickListener {
            // The request is sent only when the selected card's hash pan, branch, city, region,
            // action and card id are all present. The hash pan is sent as idCard.
            safeLet(
                currentCard?.hashPan,
                branch,
                city,
                region
            ) { idCard, branch, city, region ->
                actClient?.let { action ->
                    isClick = true
                    cardId?.let { id ->
                        viewModel.sendNp(
                            action,
                            id,
                            branch,
                            city,
                            region,
                            idCard,
                            data?.buttonPhysical?.let {
                                "physical"
                            })
                        // The loader stays up until checkCardReissueLiveData emits.
                        addLoader()
                    }
                }
            }
        }
    }
    // endregion

    // region object
    companion object {
        /**
         * Callers must put the arguments under these exact keys. The check data uses its own
         * literal key, check_data.
         */
        const val CARD_ID_CUR = "CARD_CUR_ID"
        const val CARD_LIST = "CARD_LIST"
        const val ACT_CLIENT = "action_client"
        const val BRANCH = "branch"
        const val ADDRESS = "address"
        const val CITY = "city"
        const val REGION = "region"
    }
    // endregion
}
