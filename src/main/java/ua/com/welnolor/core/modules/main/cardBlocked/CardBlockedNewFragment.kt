/*
 * Shows a blocked-card screen built from a CardErrorDescriptionModel stored in the arguments under
 * CARD_BLOCKED. The screen has a title, optional antifraud details, an HTML body whose tapped
 * links open a PDF preview, and a list of action buttons. Button taps either navigate directly or
 * start a view-model request, and the LiveData bindings in subscribeViewModel react to the
 * results. The reissue flow runs in order: REOPEN leads to checkCardReissue, then goToReopen
 * stores reissueCheck and may call cardCreateVirtual, then reissueResult, and possibly
 * getCardsList. The later steps read the reissueCheck saved by goToReopen.
 */
package ua.com.welnolor.core.modules.main.cardBlocked

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import java.io.File
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.dialogs.progress.ProgressBarDialog
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.PreviewContractBottomSheetDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.fragment_environment.FragmentEnvironment
import ua.com.welnolor.core.modules.main.cardBlocked.adapter.CardBlockedButtonViewHolder
import ua.com.welnolor.core.modules.main.card_reissue.ChoiceState
import ua.com.welnolor.core.modules.main.card_reissue.StageState
import ua.com.welnolor.core.modules.main.dialog.otp.ConfirmOtpNewDialog
import ua.com.welnolor.core.utils.extensions.ViewExtensions.handleUrlTap
import ua.com.welnolor.databinding.FragmentCardBlockedNewBinding
import ua.com.welnolor.utils.extensions.downloadFile
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.openLink
import ua.com.welnolor.utils.extensions.safeLet
import ua.com.welnolor.utils.extensions.setTrimmedHtmlText
import ua.com.welnolor.utils.extensions.visible
import com.example.core.api.Consts
import com.example.domain.cardList.model.Card
import com.example.domain.card_reissure.model.CardCreate
import com.example.domain.card_reissure.model.CardReissueCheck
import com.example.domain.commonwallet.model.CardErrorDescriptionAdditionalButtonLink
import com.example.domain.commonwallet.model.CardErrorDescriptionAdditionalButtonModel
import com.example.domain.commonwallet.model.CardErrorDescriptionModel
import com.example.domain.commonwallet.model.CardSettingsModel
import com.example.domain.replenishment.model.BankPointType
import kotlin.Pair

class CardBlockedNewFragment :
    BaseViewBindingFragment<FragmentCardBlockedNewBinding>() {

    override val layoutRes = R.layout.fragment_card_blocked_new
    override val navigator: CardBlockedNewNavigator = getKoinScope().get()
    override val viewModel: CardBlockedNewViewModel by viewModel()
    override val toolbarViewRes: Int? = R.id.toolbarView

    // Registers the button view holder for additional button models
    private val adapter: BaseViewBindingAdapter = BaseViewBindingAdapter().apply {
        // Each button row calls back into onNextClicked with its model.
        val holder = CardBlockedButtonViewHolder(this@CardBlockedNewFragment::onNextClicked)
        // The new view type key is the entity count before registration; for example, if two
        // entities already exist, the button layout is registered under type 2.
        val size = entities.size
        if (!entities.containsKey(CardErrorDescriptionAdditionalButtonModel::class.java)) {
            entities[CardErrorDescriptionAdditionalButtonModel::class.java] = size
        }
        itemsTyped[size] = BaseAdapterItemModel(R.layout.item_card_blocked_button_new, holder)
        itemTypes.add(size)
    }
    private var reissueCheck: CardReissueCheck? = null
    private var filePdf: File? = null
    private var filePdfUrl: String? = null

    /**
     * Reads the model under CARD_BLOCKED, using the typed getParcelable on API 33+ and a safe cast
     * on older versions. A missing bundle, a wrong type or any thrown exception all yield null.
     * Every caller re-reads the bundle rather than caching the result.
     */
    private fun  getCardBlocked(): CardErrorDescriptionModel? {
        val bundle = arguments
        var fragment: CardErrorDescriptionModel? = null
        if (bundle != null) {
            try {
                fragment = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable(CARD_BLOCKED, CardErrorDescriptionModel::class.java)
                } else {
                    bundle.getParcelable<Parcelable>(CARD_BLOCKED) as? CardErrorDescriptionModel
                }
            } catch (e: Exception) {

            }
        }
        return fragment
    }

    override fun initViews() {
        super.initViews()

        initButtons()

        // A missing model or header leaves the title empty.
        binding.tvTitle.text = getCardBlocked()?.header ?: ""

        // The details view is made visible only when antifraud is non-null; otherwise it keeps its
        // layout default.
        getCardBlocked()?.antifraud?.let {
            binding.tvDetails.visible()
            binding.tvDetails.text = it
        }

        binding.tvBody.apply {
            // Without LinkMovementMethod, links in the HTML body would not react to taps.
            movementMethod = LinkMovementMethod.getInstance()
            setTrimmedHtmlText(getCardBlocked()?.body)
        }

        // Tapped URLs in the body are routed to showPdf instead of a browser.
        binding.tvBody.handleUrlTap(::showPdf)
    }

    /**
     * The last downloaded file is kept in filePdf and reused only when the same link is tapped
     * again; a different link is downloaded anew.
     */
    private  fun showPdf(url: String) {
        safeLet(activity, url) { act, mUrl ->
            filePdf?.takeIf { filePdfUrl == mUrl }?.let {
                showFileDialog(mUrl)
            } ?: run {
                // filePdf and filePdfUrl are set before showFileDialog, because the dialog reads
                // the filePdf field.
                act.downloadFile(url, onComplete = {
                    filePdf = it
                    filePdfUrl = mUrl
                    showFileDialog(mUrl)
                })
            }
        }
    }

    private fun showFileDialog(url: String) {
        // Passes the URL together with the cached filePdf, so the dialog shows the file just
        // downloaded or reused.
        PreviewContractBottomSheetDialog.show(
            fragmentManager = activity?.supportFragmentManager,
            contractInfo = PreviewContractBottomSheetDialog.ContractInfo(
                url,
                R.string.common_send,
                null
            ),
            filePdf = filePdf
        )
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        bindDataTo(viewModel.createVirtualLiveData, ::reissueResult)
        bindDataTo(viewModel.cardAccountLiveData, navigator::goToVirtualCardScreen)
        bindDataTo(viewModel.cardReissueLiveData, ::goToReopen)

        bindDataTo(viewModel.unlockCardLiveData) {
            // Closes the progress dialog before returning from the screen once the unlock
            // succeeds.
            ProgressBarDialog.cancel(requireActivity())
            navigator.back()
        }

        // When the unlock needs confirmation, an OTP dialog opens. Confirming calls
        // unlockCardWithOtp with the current card's hashPan (empty when there is no card) and the
        // emitted confirmRef (empty when null).
        bindDataTo(viewModel.confirmLiveData) {
            ConfirmOtpNewDialog.showDialog(
                confirm = it,
                onConfirm = {
                    viewModel.unlockCardWithOtp(currentCard?.hashPan ?: "", it?.confirmRef.orEmpty())
                },
                onError = { },
                fragmentManager = childFragmentManager
            )
        }

        bindDataTo(viewModel.unlockCardWithOtpLiveData) {
            navigator.back()
        }

        bindDataTo(viewModel.channelsLiveData) { navigator.goToSupport(it) }

    }

    override fun customOnBackPressed(): Boolean {
        // The finish is posted to the main looper rather than run inline. Returning true marks the
        // back press as handled.
        Handler(Looper.getMainLooper()).post {
            activity?.finish()
        }
        return true
    }

    private fun initButtons() {
        binding.rvButtons.visible()
        binding.rvButtons.adapter = adapter
        // Items are cleared first so a repeated initButtons does not duplicate rows.
        adapter.items.clear()
        val additional = getCardBlocked()?.buttons?.additional ?: listOf()
        // With no additional buttons, a single ASK_QUESTION button is shown as a fallback.
        if (additional.isNotEmpty()) adapter.itemsLoaded(additional)
        else adapter.itemAdded(CardErrorDescriptionAdditionalButtonModel(
            0,
            CardErrorDescriptionAdditionalButtonLink.ASK_QUESTION,
            getString(R.string.ask_a_question),
            null
        ))
    }

    /**
     * Branches are checked in order and only the first match runs. For example, a result with
     * non-empty error_text goes to the info screen even if its stage is WDTP.
     */
    private fun goToReopen(result: Pair<CardSettingsModel, CardReissueCheck>) {
        // Removes the loader that the REOPEN button added before checkCardReissue.
        removeLoader()
        // Kept for reissueResult and getCardsList, which read virtualCardSys from it after
        // cardCreateVirtual returns.
        reissueCheck = result.second
        when {
            !result.second.error_text.isNullOrEmpty() ->
                navigator.goToInfo(result.second.error_text)

            // WDTP stage, or an EV or made_in_ukraine partner card, creates a virtual card right
            // away from the card id and virtualCardSys.
            result.second.stage == StageState.WDTP.type || currentCard?.partnerProduct == Card.PartnerProduct.EV || currentCard?.partnerProduct == Card.PartnerProduct.made_in_ukraine ->
                safeLet(currentCard?.id, result.second.virtualCardSys) { id, sys ->
                    viewModel.cardCreateVirtual(id, sys, currentCard?.cardTypeMsb)
                }

            currentCard?.partnerProduct == Card.PartnerProduct.diia_card -> {
                // For diia_card, a chooseCardSys that does not parse as true creates the virtual
                // card directly. Otherwise the user picks the payment system first.
                if (!result.second.chooseCardSys.toBoolean())
                    safeLet(
                        currentCard?.id,
                        result.second.virtualCardSys
                    ) { id, sys ->
                        viewModel.cardCreateVirtual(
                            id,
                            sys,
                            currentCard?.cardTypeMsb
                        )
                    }
                else currentCard?.id?.let {
                    navigator.goToCheckPaySystem(
                        data = result.second,
                        cardId = it
                    )
                }
            }

            // VIRTUAL_REAL lets the user choose between a virtual and a physical card.
            result.second.choiceReopen == ChoiceState.VIRTUAL_REAL.type ->
                navigator.goToCardTypeCheck(
                    data = result.second,
                    cardNumb = result.first.number,
                    card = currentCard
                )

            // For VIRTUAL or REAL, the stage selects the screen: address-change stages go to the
            // real-card screen, NO_CHANGE_ADDRESS_NP shows the address, and any other stage shows
            // the virtual info. If choiceReopen matches no branch, nothing happens beyond removing
            // the loader.
            result.second.choiceReopen == ChoiceState.VIRTUAL.type || result.second.choiceReopen == ChoiceState.REAL.type -> {
                when (result.second.stage) {
                    StageState.CHANGE_ADDRESS_NP.type, StageState.CHANGE_ADDRESS.type -> navigator.goToCardCreatedReal(
                        data = result.second,
                        card = currentCard,
                        cardNumber = result.first.number
                    )
                    StageState.NO_CHANGE_ADDRESS_NP.type -> navigator.goToInfoAddress(
                        address = result.second.address,
                        card = currentCard
                    )
                    else -> navigator.goToInfoVirtual(
                        data = result.second,
                        cardId = currentCard?.id.orEmpty()
                    )
                }
            }
        }
    }

    /**
     * Maps the button's link type to an action. Several of these only start a request whose result
     * arrives through subscribeViewModel.
     */
    private fun onNextClicked(button: CardErrorDescriptionAdditionalButtonModel) {
        when (button.link) {
            CardErrorDescriptionAdditionalButtonLink.BANKS_MAP -> navigator.goToRefillCardInCash(BankPointType.BRANCH)
            CardErrorDescriptionAdditionalButtonLink.REPLENISH_CARD -> navigator.goToRefillCardTemplates()
            CardErrorDescriptionAdditionalButtonLink.ASK_QUESTION -> viewModel.getChannels()
            CardErrorDescriptionAdditionalButtonLink.OPEN_VIRTUAL_CARD -> viewModel.availableCardsAndAccounts()
            CardErrorDescriptionAdditionalButtonLink.PAY_UKRAINE -> navigator.goToUkrainianPayment()
            CardErrorDescriptionAdditionalButtonLink.OTHER -> handleDeeplink(button.deepLink.orEmpty())
            CardErrorDescriptionAdditionalButtonLink.REOPEN -> {
                // The loader shown here is removed in goToReopen when cardReissueLiveData emits.
                addLoader()
                viewModel.checkCardReissue(currentCard)
            }
            CardErrorDescriptionAdditionalButtonLink.UNLOCK_CARD -> {
                // An absent current card sends an empty hashPan.
                viewModel.unlockCard(currentCard?.hashPan ?: "")
            }
        }
    }

    /**
     * The scheme checks use contains, not a prefix match. Links with an http or https scheme open
     * externally, links with the inner deeplink scheme start FragmentEnvironment, and anything
     * else, including an empty deepLink, goes back.
     */
    private fun handleDeeplink(link: String) {
        if (!link.contains(Consts.HTTP_SCHEME) && !link.contains(Consts.HTTPS_SCHEME)) {
            if (link.contains(Consts.INNER_DEEPLINK_SCHEME)) FragmentEnvironment.startWithDeepLink(link, true, true)
            else navigator.back()
        } else requireActivity().openLink(link)
    }


    /**
     * Only the first CardCreate is examined, and an empty list does nothing. An error goes to the
     * process screen, a tokenizable card reloads the card list, and otherwise the no-tokenization
     * screen opens. The first and last paths need reissueCheck's virtualCardSys.
     */
    private fun reissueResult(result: List<CardCreate>) {
        result.firstOrNull()?.let {
            if (!it.error_text.isNullOrEmpty()) reissueCheck?.virtualCardSys?.let { sys ->
                navigator.goToProcces(
                    data = it,
                    cardId = currentCard?.id,
                    system = sys,
                    chack = reissueCheck
                )
            }
            else if (it.canTokenized == true) getCardsList(it)
            else safeLet(
                it,
                reissueCheck?.virtualCardSys
            ) { reissueRes, sys ->
                navigator.goToCardNoTok(
                    reissueRes,
                    currentCard?.id,
                    sys, currentCard,
                    reissueCheck
                )
            }
        }
    }

    /**
     * Forces a fresh card load and registers the subscription with addDisposable.
     */
    private fun getCardsList(cardCreate: CardCreate) {
        viewModel.loadCards(
            forceUpdate = true,
            onRequestSubscribe = {
                addDisposable(it.subscribe { card ->
                    val setCard = card?.firstOrNull { cardCreate.hashPan == it.hashPan }
                    // The created card is matched by hashPan and is null when no loaded card
                    // matches. Navigation happens only when reissueCheck carries a virtualCardSys.
                    reissueCheck?.virtualCardSys?.let {
                        navigator.goToCardCreated(
                            cardCreate,
                            currentCard?.id,
                            it,
                            setCard,
                            reissueCheck
                        )
                    }
                })
            }
        )
    }

    companion object {
        /**
         * Bundle key that getCardBlocked reads the model from.
         */
        const val CARD_BLOCKED = "cardBlocked"
    }
}
