/*
 * Hosts the screen for choosing how to top up a UAH card: a card picker, a list of templates and
 * extra actions, and handlers for each view-model event. initViews loads the eligible cards, picks
 * the current one, installs the adapter with swipe handling and asks the view model for templates.
 * subscribeViewModel then turns each LiveData event into an analytics event plus a navigation,
 * data request or dialog. The picked card is copied into the fragment's currentCard, whose hashPan
 * is passed to the requisites, email, full-frame and template calls. Requisites go from
 * getRequisites to a bottom sheet, then to sharing or an email dialog, and finally to the success
 * screen.
 */
package ua.com.welnolor.core.modules.main.refillMyCard

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.ItemTouchHelper
import com.example.domain.cardList.model.Card
import com.example.domain.cardRequsits.model.CardRequisitesContent
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.apcore.location.LocationController
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.EnterEmailDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.base.itemdecorator.OffsetItemDecoration
import ua.com.welnolor.core.modules.base.lifecycle.lazyWithLifecycle
import ua.com.welnolor.core.modules.main.refillMyCard.adapter.RefillMyCardHolders
import ua.com.welnolor.core.modules.main.refillMyCard.model.TypePayment
import ua.com.welnolor.core.modules.main.wallet.cards.settings.dialog.RequisitesBottomSheet
import ua.com.welnolor.core.utils.analytics.models.ButtonTappedAnalytics
import ua.com.welnolor.core.utils.analytics.models.MainDepositsAnalytics
import ua.com.welnolor.core.utils.recycler.SwipeToDeleteItem
import ua.com.welnolor.databinding.FragmentChoiceRefillCardBinding
import ua.com.welnolor.modules.refillCard.templates.model.TemplatesStates
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.shareText
import ua.com.welnolor.views.motion.ToolbarInfo

class ChoiceRefillCardFragment : BaseViewBindingFragment<FragmentChoiceRefillCardBinding>() {

    /**
     * Resolved from Koin with get() when the fragment is constructed, not lazily.
     */
    override val navigator: ChoiceRefillCardNavigator = get()
    override val viewModel: ChoiceRefillCardViewModel by viewModel()
    /**
     * Assigned in onCreate; the safe call in the cash handler means nothing is requested while it
     * is still null.
     */
    private var locationController: LocationController? = null

    override val layoutRes: Int
        get() = R.layout.fragment_choice_refill_card
    override val toolbarViewRes: Int
        get() = R.id.toolbarView

    /**
     * Refilled by initCards and used both to pick the initial card and to build the card selection
     * dialog.
     */
    private val receiveAvailableCards = ArrayList<Card>()
    /**
     * One dialog instance is reused for every email request; showEmailDialog replaces its callback
     * before each show.
     */
    private val enterEmailDialog = EnterEmailDialog()

    /**
     * Each view-type id is entities.size at the moment of registration, so on a fresh adapter
     * CardTemplate gets 0, AnotherAction 1 and Title 2. itemsTyped maps each id to its layout and
     * holder. The first two types share a layout but use different holders.
     */
    private val adapter by lazyWithLifecycle<BaseViewBindingAdapter> {
        BaseViewBindingAdapter().apply {
            val templateType = entities.size
            if (!entities.containsKey(TemplatesStates.CardTemplate::class.java)) {
                entities[TemplatesStates.CardTemplate::class.java] = templateType
            }
            // Template rows send their clicks to onTemplateClick, which uses the currently
            // selected card.
            itemsTyped[templateType] = BaseAdapterItemModel(
                R.layout.item_additional_button,
                RefillMyCardHolders.TemplateHolder { onTemplateClick(it) }
            )
            itemTypes.add(templateType)

            val anotherActionType = entities.size
            if (!entities.containsKey(TemplatesStates.AnotherAction::class.java)) {
                entities[TemplatesStates.AnotherAction::class.java] = anotherActionType
            }
            itemsTyped[anotherActionType] = BaseAdapterItemModel(
                R.layout.item_additional_button,
                RefillMyCardHolders.AnotherActionHolder(sharedPrefsProvider)
            )
            itemTypes.add(anotherActionType)

            val titleType = entities.size
            if (!entities.containsKey(TemplatesStates.Title::class.java)) {
                entities[TemplatesStates.Title::class.java] = titleType
            }
            itemsTyped[titleType] = BaseAdapterItemModel(
                R.layout.item_refill_card_title,
                RefillMyCardHolders.TitleHolder()
            )
            itemTypes.add(titleType)
        }
    }

    override fun initToolbar(): ToolbarInfo {
        return ToolbarInfo(getString(R.string.type_replenishment_title))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created in onCreate so it exists before any cash refill event arrives. The cash refill
        // screen opens once location is granted; if the user refuses location services, the flow
        // falls back to the same screen.
        locationController = LocationController(
            fragment = this,
            allGranted = { navigator.goToRefillCardInCash() },
            denied = { navigator.goToRefillCardInCash() }
        )
    }

    override fun initViews() {
        super.initViews()

        // initCards must run first, because initCardView searches receiveAvailableCards to choose
        // the current card.
        initCards()
        initCardView()

        // Keeps the existing adapter and its items when initViews runs again on the same binding.
        if (binding.rvTemplates.adapter == null) {
            binding.rvTemplates.adapter = adapter
        }

        // Templates are requested every time the views are initialised; they arrive through
        // templatesLiveData.
        viewModel.getTemplates()

        // Swipe handling applies only to rows bound by TemplateHolder; onItemChanged redraws the
        // swiped row at that position.
        val callback = SwipeToDeleteItem(
            context = requireContext(),
            onDeleteCallback = { position ->
                (adapter.getAllItems()[position] as? TemplatesStates.CardTemplate)?.let {
                }
            },
            textMessage = getString(R.string.delete),
            typeClass = RefillMyCardHolders.TemplateHolder::class,
            onItemChanged = { position -> adapter.notifyItemChanged(position) }
        )

        ItemTouchHelper(callback).attachToRecyclerView(binding.rvTemplates)

        // The same pixel offset is passed for both arguments of OffsetItemDecoration.
        binding.rvTemplates.addItemDecoration(
            requireContext().resources.getDimensionPixelOffset(R.dimen._14sdp).let { OffsetItemDecoration(it, it) }
        )
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        bindDataTo(viewModel.templatesLiveData) {
            adapter.itemsLoaded(it)
        }
        bindDataTo(viewModel.addCardToTemplatesLiveData) {
            navigator.goFrameContent(it, TypePayment.ADD_TEMPLATE)
        }
        bindDataTo(viewModel.urgntTrnLiveData) {
            abAnalytics.buttons.sendClientEvent(
                ButtonTappedAnalytics.EventType.TOP_UP_BY_TRANSFERS,
                "other"
            )

            navigator.goToUrgntTrn()
        }
        bindDataTo(viewModel.showRequisitsLiveData) {
            abAnalytics.buttons.sendClientEvent(
                ButtonTappedAnalytics.EventType.TOP_UP_BY_REQUISITES,
                "other"
            )
            // Requests requisites for the selected card; the list comes back through
            // requsitsLiveData and opens the bottom sheet.
            viewModel.getRequisites(currentCard?.hashPan)
        }
        bindDataTo(viewModel.refillCardInCashLiveData) {

            // True only when both fine and coarse location are granted. It only labels the
            // analytics event as ok_geo or not_geo; the controller's callbacks open the cash
            // screen either way.
            val isGranted = enablePermission(Manifest.permission.ACCESS_FINE_LOCATION) &&
                    enablePermission(Manifest.permission.ACCESS_COARSE_LOCATION)

            abAnalytics.buttons.sendClientEvent(
                ButtonTappedAnalytics.EventType.TOP_UP_BY_CASH,
                "other",
                if (isGranted) "ok_geo" else "not_geo"
            )

            locationController?.requestLocationPermissions()
        }
        bindDataTo(viewModel.replenishmentFrameContentLiveData) {
            navigator.goToFrameForAnother(it, TypePayment.FULL_FRAME)
        }
        bindDataTo(viewModel.anotherCardLiveData) {
            abAnalytics.mainDepositsAnalytics.sendClientEvent(
                MainDepositsAnalytics.EventType.REFILL_CARD_FROM_ANOTHER_BANK
            )

            // Reads the card view's selection directly. setCurrentCard keeps it equal to
            // currentCard after each choice.
            viewModel.createFullFrame(binding.cardView.currentCard?.hashPan, null)
        }
        bindDataTo(viewModel.aBankCardLiveData) {
            abAnalytics.buttons.sendClientEvent(
                ButtonTappedAnalytics.EventType.FROM_YOUR_ABANK_CARD,
                "other"
            )
            // Nothing happens when no card is selected, which is the case when the eligible list
            // is empty.
            binding.cardView.currentCard?.let { navigator.goToRefillCard(it) }
        }
        bindDataTo(viewModel.templateRemovedMessageLiveData) {
            CoreManager.postToastMessage(it)
        }
        // Removes the first template item whose template id matches; an unknown id removes
        // nothing. When no template items remain, templates are fetched again.
        bindDataTo(viewModel.templateRemovedLiveData) { id ->
            adapter.items.find { el ->
                (el as? TemplatesStates.CardTemplate).let { card ->
                    card?.template?.id == id
                }
            }?.let {
                adapter.remove(it)
            }

            if (adapter.getAllItems().filterIsInstance<TemplatesStates.CardTemplate>().isEmpty()) {
                viewModel.getTemplates()
            }
        }
        bindDataTo(viewModel.salaryLiveData) {
            abAnalytics.buttons.sendClientEvent(
                ButtonTappedAnalytics.EventType.TOP_UP_BY_SALARY,
                "other"
            )
            navigator.goToSalary()
        }

        bindDataTo(viewModel.requsitsLiveData) { showRequisite(it) }
        bindDataTo(viewModel.requisitesToEmailLiveData) { navigator.goToSuccess(it) }
    }

    /**
     * Only reports the current grant state and never prompts the user.
     */
    private fun enablePermission(permission: String): Boolean =
        ActivityCompat.checkSelfPermission(
            requireContext(),
            permission
        ) == PackageManager.PERMISSION_GRANTED

    private fun initCards() {
        // Clearing first stops repeated initViews calls from duplicating cards.
        receiveAvailableCards.clear()
        receiveAvailableCards.addAll(
            CardFilterUtilsKt.getReceiveAvailableCards("UAH")
        )
    }

    private fun initCardView() {
        binding.cardView.apply {
            // Keeps the previously selected card if a card with the same hashPan is still
            // eligible, otherwise takes the first one. Example: selection B and eligible list [A,
            // B] keeps B; with list [A, C] it falls back to A; an empty list gives null.
            currentCard = receiveAvailableCards.find {
                it.hashPan == this@ChoiceRefillCardFragment.currentCard?.hashPan
            } ?: receiveAvailableCards.firstOrNull()
            setCurrentCard()

            setOnClickListener { showSelectCardDialog() }
        }
    }

    /**
     * Copies the card view's selection into the fragment-level currentCard used by the requisite
     * and template calls.
     */
    private fun setCurrentCard(){
        currentCard = binding.cardView.currentCard
    }

    private fun showSelectCardDialog() {
        // The dialog lists every eligible card except the current one; the callback syncs
        // currentCard after the user picks.
        val otherCards = receiveAvailableCards.filter { it.hashPan != currentCard?.hashPan }

        binding.cardView.showCards(
            requireActivity(),
            R.string.type_replenishment_title,
            ArrayList(otherCards)
        ) { setCurrentCard() }
    }

    /**
     * Both actions work on the same requsits list: SendToMail asks for an address, and Share sends
     * its text form.
     */
    private fun showRequisite(requsits: List<CardRequisitesContent>) {
        RequisitesBottomSheet(requsits,
            onItemClick = { model ->
                when (model.action) {
                    RequisitesBottomSheet.RequisiteButtonAction.SendToMail -> {
                        showEmailDialog {
                            sendStatements(it)
                        }
                    }
                    RequisitesBottomSheet.RequisiteButtonAction.Share -> {
                        shareText(dataToString(requsits))
                    }
                }
            }
        ).show(childFragmentManager, RequisitesBottomSheet::class.java.name)
    }

    private fun showEmailDialog(emailCallback: (String) -> Unit) {
        // The callback is replaced before showing, so it always targets the current requisites
        // request.
        enterEmailDialog.setEmailCallback(emailCallback)

        // Pre-fills the address only when the view model has a client email; otherwise the
        // arguments are left unchanged.
        viewModel.toolsLogin?.clientData?.email?.let { email ->
            enterEmailDialog.arguments = bundleOf("email" to email)
        }

        enterEmailDialog.showDialog(childFragmentManager)
        enterEmailDialog.isCancelable = true
    }

    private fun sendStatements(email: String) {
        // The dialog is dismissed right after the request starts; the outcome arrives via
        // requisitesToEmailLiveData.
        viewModel.getRequisitesToEmail(currentCard?.hashPan, email)

        enterEmailDialog.dismiss()
    }

    /**
     * Writes one "name: value" line per item, each ending in a newline. Example: items (A, 1) and
     * (B, 2) give "A: 1\nB: 2\n".
     */
    private fun dataToString(requsits: List<CardRequisitesContent>): String {
        var str = ""
        requsits.forEach { el ->
            str += "${el.name}: ${el.value}\n"
        }

        return str
    }

    private fun onTemplateClick(template: TemplatesStates.CardTemplate) {
        // currentCard may be null here and is passed on as it is, together with the template's own
        // data.
        navigator.goEnterSum(currentCard, TypePayment.TEMPLATE, template.template)
    }

    companion object {
        const val TYPE_PAYMENT = "type_payment"
        const val TEMPLATE = "template"
    }
}
