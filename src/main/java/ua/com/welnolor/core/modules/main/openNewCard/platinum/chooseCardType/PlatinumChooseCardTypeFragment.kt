/*
 * Drives one step of opening a platinum card, picked by the cmd of the PlatinumCardModel stored in
 * the fragment arguments: initByResponseCommand shows the card-type, payment-system, pay-by-card,
 * delivery-payment or requisites section and wires its toggles. Each toggle handler keeps a
 * selection enum, the chosen Button model and the Compose button's label and enabled flag in step,
 * so the one bottom-sheet button acts on the option picked last. Pressing it asks
 * PlatinumInfoViewModel for the next step; subscribeViewModel then either starts signature
 * confirmation or navigates with the returned model. A successful signature opens the PIN sheet,
 * and a finished PIN process reloads cards and moves to the tokenized card screen. The toolbar
 * start action and the back press both show an exit dialog whose callback pops the back stack down
 * to the new-card chooser.
 */
package ua.com.welnolor.core.modules.main.openNewCard.platinum.chooseCardType

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.core.os.bundleOf
import com.example.domain.virtualCard.models.Body
import com.example.domain.virtualCard.models.Button
import com.example.domain.virtualCard.models.PlatinumCardEnterPinModel
import com.example.domain.virtualCard.models.PlatinumCardModel
import eightbitlab.com.blurview.RenderScriptBlur
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.main.openNewCard.chooseNewCard.ChooseNewCardFragment
import ua.com.welnolor.core.modules.main.openNewCard.platinum.adapter.PlatinumViewHolder
import ua.com.welnolor.core.modules.main.openNewCard.platinum.configurePhysicalPlatinum.ConfigurePhysicalPlatinumFragment
import ua.com.welnolor.core.modules.main.openNewCard.platinum.platinumInfo.PlatinumInfoNavigator
import ua.com.welnolor.core.modules.main.openNewCard.platinum.platinumInfo.PlatinumInfoViewModel
import ua.com.welnolor.core.modules.views.EnterPinCodeBottomSheet
import ua.com.welnolor.databinding.FragmentPlatinumChooseCardTypeBinding
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.utils.Tool
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.views.motion.ToolbarInfo

/**
 * Every step uses the same PlatinumInfoViewModel and PlatinumInfoNavigator; only the views made
 * visible and the click handlers wired differ, and these depend on the cmd read in initViews.
 */
class PlatinumChooseCardTypeFragment : BaseViewBindingFragment<FragmentPlatinumChooseCardTypeBinding>() {

    override val layoutRes: Int = R.layout.fragment_platinum_choose_card_type

    override val viewModel: PlatinumInfoViewModel by viewModel()

    /**
     * Resolved from the Koin scope when the fragment is constructed; the exit handlers cast it to
     * BaseNavigator to reach the host activity and pop entries.
     */
    override val navigator: PlatinumInfoNavigator = getKoinScope().get()

    override val toolbarViewRes: Int? = R.id.toolbarView

    /**
     * Selection on the card-type step; None means neither the virtual nor the physical option is
     * chosen, and every path that sets None also disables the button.
     */
    private var state = State.None
    /**
     * Button whose action, and data or hashPan, the bottom-sheet button sends; while it is null,
     * pressing the button does nothing.
     */
    private var selectedButtonModel: Button? = null

    /**
     * Selection on the payment-system step, kept by the visaLay and mastercardLay handlers in the
     * same way state is kept on the card-type step.
     */
    private var stateOfMPS = StateOfMPS.NONE

    /**
     * Fresh mutable states are passed to copy, so the label this screen sets lives in its own
     * state objects: buttonTextString takes the chosen option's text and is cleared to null on
     * deselect, letting buttonTextRes show the default label.
     */
    private val button = ButtonViewConfigurator.GREEN_BUTTON.copy(
        buttonTextRes = mutableStateOf(R.string.button_next),
        buttonTextString = mutableStateOf(null)
    )
    /**
     * textColor and text drive the cost line above the button; text is filled only from
     * buttonAnnotation.cost, and the line is drawn only while text is non-empty.
     */
    private val textColor = mutableStateOf(Color.Black)
    private val text = mutableStateOf("")
    /**
     * Shared by the card-type and payment-system steps; each toggle replaces its items through
     * itemsLoaded.
     */
    private val adapter = BaseViewBindingAdapter().apply {
        // Register the advantages holder for Body items
        val holder = PlatinumViewHolder.AdvantagesHolderBody()
        // The Body view type is registered at the next free index. With empty entities, size is 0,
        // so Body maps to type 0 and itemsTyped[0] holds advantages_item bound by
        // AdvantagesHolderBody.
        val size = entities.size
        if (!entities.containsKey(Body::class.java)) {
            entities[Body::class.java] = size
        }
        itemsTyped[size] = BaseAdapterItemModel(R.layout.advantages_item, holder)
        itemTypes.add(size)
    }

    private enum class State {
        None,
        Physical,
        Virtual
    }

    private enum class StateOfMPS {
        NONE,
        VISA,
        MASTERCARD
    }

    /**
     * Reads the arguments again on each access. API 33 and later use the typed getParcelable;
     * older versions use the deprecated untyped call with a safe cast. runCatching swallows any
     * failure, so a missing bundle, a missing key or a wrong type all give null.
     */
    private val platinumCardModel: PlatinumCardModel?
        get() {
            var platinumCardModel: PlatinumCardModel? = null
            arguments?.runCatching {
                platinumCardModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelable("PLATINUM_CARD_MODEL", PlatinumCardModel::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    getParcelable("PLATINUM_CARD_MODEL") as? PlatinumCardModel
                }
            }
            return platinumCardModel
        }

    /**
     * The title falls back to an empty string when there is no model or no header.
     */
    override fun initToolbar(): ToolbarInfo {
        val toolbarInfo = ToolbarInfo(
            title = platinumCardModel?.header ?: "",
            onStartClick = {
                ConfigurePhysicalPlatinumFragment.showExitDialog(requireActivity()) {
                    // The popping runs only inside the callback given to showExitDialog, and only
                    // while the navigator still holds its activity.
                    val baseNavigator = navigator as BaseNavigator
                    baseNavigator.activity.get()?.let { hostActivity ->
                        // Pop the back stack until the new card chooser is on top
                        var backStackEntryCount = hostActivity.supportFragmentManager.backStackEntryCount
                        // Pops one entry per pass while more than one entry remains and the top
                        // entry is not ChooseNewCardFragment. Example: with 4 entries and the
                        // chooser at index 1, index 3 is checked and popped, then index 2, then
                        // index 1 matches and the loop stops with 2 entries left. The index is
                        // tracked with a local counter decremented per back() call, while the
                        // second condition reads the live count.
                        while (backStackEntryCount != 1 &&
                            hostActivity.supportFragmentManager.backStackEntryCount > 0 &&
                            hostActivity.supportFragmentManager.getBackStackEntryAt(backStackEntryCount - 1).name !=
                            ChooseNewCardFragment::class.java.name
                        ) {
                            baseNavigator.back()
                            backStackEntryCount--
                        }
                    }
                }
            })
        return toolbarInfo
    }

    companion object {
        /**
         * When the selected Button's data equals this marker, the press sends the hashPan of the
         * card shown in viewFromCard instead of the data itself.
         */
        private const val HASH_PAN = "%hashPan%"
        /**
         * This lives in the companion object, so every instance shares it and it outlives this
         * fragment. initCheckRequisites resets it, so each opening of the screen starts with no
         * choice made.
         */
        var stateWithNum = StateWithNum.None
    }

    /**
     * Three states of the requisites toggle: None, the with-number option chosen, or the
     * without-number option chosen.
     */
    enum class StateWithNum {
        None,
        WithNum,
        WithoutNum
    }

    /**
     * Once super has inflated the binding, the button starts disabled until an option or card
     * check enables it. The Compose content is set only here and recomposes whenever text,
     * textColor or the button's states change.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = super.onCreateView(inflater, container)
        button.isEnabled.value = false
        binding.nexBtn1.setContent {
            BottomSheet {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Empty text, the value on every step except pay-by-card and delivery payment,
                    // hides the cost line entirely.
                    if (text.value.isNotEmpty())
                        Text(
                            text = buildAnnotatedString {
                                // Both spans take size, weight, style, family and spacing from
                                // TextBody.regular(); only the second span's color comes from
                                // textColor, so only the cost turns to the warning color when
                                // funds fall short.
                                withStyle(
                                    style = SpanStyle(
                                        color = TextBody.regular().color,
                                        fontSize = TextBody.regular().fontSize,
                                        fontWeight = TextBody.regular().fontWeight,
                                        fontStyle = TextBody.regular().fontStyle,
                                        fontFamily = TextBody.regular().fontFamily,
                                        letterSpacing = TextBody.regular().letterSpacing,
                                    )
                                ) {
                                    // The trailing space separates the opening label from the cost
                                    // appended next.
                                    append("${getString(R.string.platinum_condition_opening)} ")
                                }
                                withStyle(
                                    style = SpanStyle(
                                        color = textColor.value,
                                        fontSize = TextBody.regular().fontSize,
                                        fontWeight = TextBody.regular().fontWeight,
                                        fontStyle = TextBody.regular().fontStyle,
                                        fontFamily = TextBody.regular().fontFamily,
                                        letterSpacing = TextBody.regular().letterSpacing,
                                    )
                                ) {
                                    append(text.value)
                                }
                            },
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .padding(bottom = dimensionResource(R.dimen._6sdp)),
                            textAlign = TextAlign.Center
                        )
                    // The same button serves every step; what it sends depends only on
                    // selectedButtonModel at the moment of the press.
                    BaseButton(buttonData = button) {
                        selectedButtonModel?.let {
                            // The marker comparison picks between sending the chosen card's
                            // hashPan and sending the Button's own data with the action.
                            if (it.data == HASH_PAN) {
                                viewModel.getNextStepByAction(
                                    action = it.action,
                                    hashPan = binding.viewFromCard.currentCard?.hashPan
                                )
                            } else {
                                viewModel.getNextStepByAction(
                                    action = it.action,
                                    data = it.data
                                )
                            }
                        }
                    }
                }
            }
        }
        return view
    }

    /**
     * Reacts to four streams: the next-step model, the card picked in the selector, the signature
     * result and the PIN result.
     */
    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.platinumCardModel) {
            // Both confirm commands pass confirmData to confirmationRequiredEds, whose outcome
            // comes back through signStateLiveData; a null confirmData returns early and nothing
            // happens. Any other cmd is treated as a navigation step.
            when (it.cmd) {
                PlatinumInfoNavigator.Actions.CONFIRM_VIRTUAL_PLATINUM.value -> {
                    viewModel.confirmationRequiredEds(it.confirmData ?: return@bindDataTo)
                }

                PlatinumInfoNavigator.Actions.CONFIRM_PLASTIC_PLATINUM.value -> {
                    viewModel.confirmationRequiredEds(it.confirmData ?: return@bindDataTo)
                }

                else -> {
                    openNextStep(it)
                }
            }
        }
        // Both card views are updated so the visible step shows the choice. The button is then
        // enabled only if the balance is strictly above the annotation cost: balance 100.0 with
        // cost "100" gives false. A missing or non-numeric cost leaves the enabled flag as it was.
        bindDataTo(viewModel.selectedFromCard) { card ->
            binding.viewFromCard.currentCard = card
            binding.choosePayNPFromCard.currentCard = card
            val annotationCost = platinumCardModel?.buttonAnnotation?.cost?.toDoubleOrNull() ?: return@bindDataTo
            button.isEnabled.value = card.balance > annotationCost
        }
        // A successful signature leads to PIN entry; a failure shows its message in an error
        // dialog.
        bindDataTo(viewModel.signStateLiveData) { baseState ->
            if (baseState.isSuccess) {
                showPinDialog()
            } else {
                errorState(baseState.message)
            }
        }
        // PIN results go to onPinSet, which acts only on a finished process.
        bindDataTo(viewModel.setPinLiveData, ::onPinSet)
    }

    /**
     * The section setup runs after super.initViews, once the binding and the base views exist.
     */
    override fun initViews() {
        super.initViews()
        initByResponseCommand()
    }

    /**
     * Returning true consumes the back press; leaving happens only inside the callback given to
     * showExitDialog, with the same pop loop as the toolbar start action.
     */
    override fun customOnBackPressed(): Boolean {
        ConfigurePhysicalPlatinumFragment.showExitDialog(requireActivity()) {
            val baseNavigator = navigator as BaseNavigator
            baseNavigator.activity.get()?.let { hostActivity ->
                // Pop the back stack until the new card chooser is on top
                var backStackEntryCount = hostActivity.supportFragmentManager.backStackEntryCount
                // Same pop rule as in initToolbar: stop at one entry or when ChooseNewCardFragment
                // is on top.
                while (backStackEntryCount != 1 &&
                    hostActivity.supportFragmentManager.backStackEntryCount > 0 &&
                    hostActivity.supportFragmentManager.getBackStackEntryAt(backStackEntryCount - 1).name !=
                    ChooseNewCardFragment::class.java.name
                ) {
                    baseNavigator.back()
                    backStackEntryCount--
                }
            }
        }
        return true
    }

    /**
     * Shows the message through InAppFragmentDialog in the host activity.
     */
    private fun errorState(message: String?) {
        InAppFragmentDialog.showError(message, requireActivity())
    }

    /**
     * The PIN sheet sits in childFragmentManager with no close button. On submit it adds the
     * loader itself and calls setPin with showLoader false, then hides the keyboard and sets the
     * soft input mode to hidden with pan. When the sheet shows, the bottom button is enabled
     * again.
     */
    private fun showPinDialog() {
        EnterPinCodeBottomSheet.show(
            fragmentManager = childFragmentManager,
            title = getString(R.string.dialog_pin_title),
            buttonText = getString(R.string.save),
            showCloseButton = false,
            onClickCode = { _, newPassword ->
                addLoader()
                viewModel.setPin(
                    pinCode = newPassword,
                    showLoader = false,
                )
                requireActivity().window.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                )
                Tool.hideSoftKeyboard(activity)
            },
            onShow = {
                button.isEnabled.value = true
            },
        )
    }

    /**
     * Acts only when processFinished is true; null and false are ignored. Cards are reloaded with
     * forceUpdate, and the card whose hashPan matches model.hashPan, or null when none matches, is
     * passed with model.mps to goToCardTokenized. The subscription is registered through
     * addDisposable.
     */
    internal fun onPinSet(model: PlatinumCardEnterPinModel) {
        if (model.processFinished == true) {
            viewModel.loadCards(forceUpdate = true) { singleCards ->
                addDisposable(singleCards.subscribe { cardsList ->
                    val card = cardsList.firstOrNull { it.hashPan == model.hashPan }
                    navigator.goToCardTokenized(card, model.mps)
                })
            }
        }
    }

    /**
     * A null model or any cmd not listed here leaves every section hidden.
     */
    private fun initByResponseCommand() {
        when (platinumCardModel?.cmd) {
            PlatinumInfoNavigator.Actions.PLATINUM_CHOOSE_CARD_TYPE.value -> {
                initSelectCardType()
            }
            PlatinumInfoNavigator.Actions.PLATINUM_CHOOSE_MPS.value -> {
                initSelectPaymentSystem()
            }
            PlatinumInfoNavigator.Actions.PLATINUM_ACTIVATE_VIRTUAL.value -> {
                // Virtual and plastic activation share the pay-by-card layout; the model's own
                // body, buttons and annotation make the difference.
                initOpeningByCard()
            }
            PlatinumInfoNavigator.Actions.PLATINUM_ACTIVATE_PLASTIC.value -> {
                initOpeningByCard()
            }
            PlatinumInfoNavigator.Actions.DELIVERY_DETAILS.value -> {
                initPayNPDelivery()
            }
            PlatinumInfoNavigator.Actions.PLATINUM_PLASTIC_REQUISITES.value -> {
                initCheckRequisites()
            }
        }
    }

    /**
     * Resets the selection, label and chosen Button, then shows the card-type section, the offer
     * text and the shared adapter in rvButtons.
     */
    private fun initSelectCardType() {
        state = State.None
        button.buttonTextRes.value = R.string.button_next
        button.buttonTextString.value = null
        selectedButtonModel = null
        binding.chooseTypeCard.visible()
        binding.tvDecreeLabel.text = platinumCardModel?.offerText ?: ""
        binding.tvDecreeLabel.visible()
        binding.rvButtons.adapter = adapter
        // Tapping an unselected option selects it; tapping it again clears it. The other option's
        // background is reset on every tap, so at most one looks selected.
        binding.virtualLay.setOnClickListener {
            if (state != State.Virtual) {
                state = State.Virtual
                button.isEnabled.value = true
                // The virtual option shows cardCont1 and hides cardCont2; the physical option does
                // the reverse.
                binding.cardCont1.visible()
                binding.cardCont2.gone()
                binding.virtualLay.setBackgroundResource(R.drawable.back_corner_all_selected)
                binding.mainImage.setImageResource(R.drawable.ic_platinum_digital)
                // The option's body fills the shared adapter, and its first Button becomes both
                // the label and the action to send.
                platinumCardModel?.virtual?.let { cardButton ->
                    cardButton.body?.let { body ->
                        adapter.itemsLoaded(body)
                    }
                    cardButton.button?.firstOrNull()?.let {
                        selectedButtonModel = it
                        button.buttonTextString.value = it.text
                    }
                }
                binding.rvButtons.visible()
            } else {
                state = State.None
                button.isEnabled.value = false
                button.buttonTextString.value = null
                binding.virtualLay.setBackgroundResource(R.drawable.back_corner_all_unselected)
                binding.mainImage.setImageResource(R.drawable.ic_platinum)
                binding.rvButtons.gone()
                binding.cardCont2.gone()
                binding.cardCont1.gone()
                selectedButtonModel = null
            }
            binding.physicalLay.setBackgroundResource(R.drawable.back_corner_all_unselected)
        }
        // Mirrors the virtual handler for the plastic model, except that mainImage is reset to
        // ic_platinum after either branch, since only the virtual option has its own image.
        binding.physicalLay.setOnClickListener {
            if (state != State.Physical) {
                state = State.Physical
                button.isEnabled.value = true
                binding.cardCont2.visible()
                binding.cardCont1.gone()
                binding.physicalLay.setBackgroundResource(R.drawable.back_corner_all_selected)
                platinumCardModel?.plastic?.let { cardButton ->
                    cardButton.body?.let { body ->
                        adapter.itemsLoaded(body)
                    }
                    cardButton.button?.firstOrNull()?.let {
                        selectedButtonModel = it
                        button.buttonTextString.value = it.text
                    }
                }
                binding.rvButtons.visible()
            } else {
                state = State.None
                button.isEnabled.value = false
                button.buttonTextString.value = null
                binding.physicalLay.setBackgroundResource(R.drawable.back_corner_all_unselected)
                binding.rvButtons.gone()
                binding.cardCont2.gone()
                binding.cardCont1.gone()
                selectedButtonModel = null
            }
            binding.mainImage.setImageResource(R.drawable.ic_platinum)
            binding.virtualLay.setBackgroundResource(R.drawable.back_corner_all_unselected)
        }

        // Each blur view blurs one card container with a radius of 7, and auto-update redraws it
        // when that container's content changes.
        binding.blurredCard
            .setupWith(binding.cardCont2, RenderScriptBlur(requireContext()))
            .setBlurRadius(7f)
            .setBlurAutoUpdate(true)

        binding.blurredCard1
            .setupWith(binding.cardCont1, RenderScriptBlur(requireContext()))
            .setBlurRadius(7f)
            .setBlurAutoUpdate(true)
    }

    /**
     * Same toggle pattern as the card-type step. The chosen system's header titles the conditions
     * list, and its body goes into the shared adapter shown through rvConditions.
     */
    private fun initSelectPaymentSystem() {
        stateOfMPS = StateOfMPS.NONE
        binding.choosePaymentSystem.visible()
        binding.tvDecreeLabel.text = platinumCardModel?.offerText ?: ""
        binding.tvDecreeLabel.visible()
        binding.rvConditions.adapter = adapter
        binding.mastercardLay.setOnClickListener {
            if (stateOfMPS != StateOfMPS.MASTERCARD) {
                stateOfMPS = StateOfMPS.MASTERCARD
                binding.mastercardLay.setBackgroundResource(R.drawable.back_corner_all_selected)
                button.isEnabled.value = true
                platinumCardModel?.mastercard?.let {
                    binding.tvTitleRvConditions.text = it.header
                    it.body?.let { body ->
                        adapter.itemsLoaded(body)
                    }
                    it.button?.firstOrNull()?.let { buttonModel ->
                        selectedButtonModel = buttonModel
                        button.buttonTextString.value = buttonModel.text
                    }
                }
                binding.rvConditionsContainer.visible()
            } else {
                stateOfMPS = StateOfMPS.NONE
                button.isEnabled.value = false
                button.buttonTextString.value = null
                binding.mastercardLay.setBackgroundResource(R.drawable.back_corner_all_unselected)
                binding.rvConditionsContainer.gone()
                selectedButtonModel = null
            }
            // Resetting the other system's background keeps at most one of the two looking
            // selected.
            binding.visaLay.setBackgroundResource(R.drawable.back_corner_all_unselected)
        }
        binding.visaLay.setOnClickListener {
            if (stateOfMPS != StateOfMPS.VISA) {
                stateOfMPS = StateOfMPS.VISA
                binding.visaLay.setBackgroundResource(R.drawable.back_corner_all_selected)
                button.isEnabled.value = true
                platinumCardModel?.visa?.let {
                    binding.tvTitleRvConditions.text = it.header
                    it.body?.let { body ->
                        adapter.itemsLoaded(body)
                    }
                    it.button?.firstOrNull()?.let { buttonModel ->
                        selectedButtonModel = buttonModel
                        button.buttonTextString.value = buttonModel.text
                    }
                }
                binding.rvConditionsContainer.visible()
            } else {
                stateOfMPS = StateOfMPS.NONE
                binding.visaLay.setBackgroundResource(R.drawable.back_corner_all_unselected)
                button.isEnabled.value = false
                button.buttonTextString.value = null
                binding.rvConditionsContainer.gone()
                selectedButtonModel = null
            }
            binding.mastercardLay.setBackgroundResource(R.drawable.back_corner_all_unselected)
        }
    }

    /**
     * Starts with the button enabled and the offer label hidden; the card balance and the
     * annotation may then disable it.
     */
    private fun initOpeningByCard() {
        binding.choosePayCard.visible()
        button.isEnabled.value = true
        binding.tvDecreeLabel.gone()

        // body0 and body each get a new adapter with the same Body registration as the field
        // adapter. A null list hides its RecyclerView, while an empty list shows it with no rows.
        platinumCardModel?.body0?.let { list ->
            binding.ChoosePayBody0.adapter = BaseViewBindingAdapter().apply {
                val holder = PlatinumViewHolder.AdvantagesHolderBody()
                val size = entities.size
                if (!entities.containsKey(Body::class.java)) {
                    entities[Body::class.java] = size
                }
                itemsTyped[size] = BaseAdapterItemModel(R.layout.advantages_item, holder)
                itemTypes.add(size)
            }.apply {
                itemsLoaded(list)
            }
            binding.ChoosePayBody0.visible()
        } ?: binding.ChoosePayBody0.gone()

        platinumCardModel?.body?.let { list ->
            binding.ChoosePayBody.adapter = BaseViewBindingAdapter().apply {
                val holder = PlatinumViewHolder.AdvantagesHolderBody()
                val size = entities.size
                if (!entities.containsKey(Body::class.java)) {
                    entities[Body::class.java] = size
                }
                itemsTyped[size] = BaseAdapterItemModel(R.layout.advantages_item, holder)
                itemTypes.add(size)
            }.apply { itemsLoaded(list) }
            binding.ChoosePayBody.visible()
        } ?: binding.ChoosePayBody.gone()

        // With a cards list, the autopay container appears and tapping the card view opens the
        // selector, whose pick returns through selectedFromCard; without one, the container is
        // hidden.
        platinumCardModel?.let { model ->
            model.cards?.let { cardsList ->
                binding.autoPayContainer.visible()
                binding.viewFromCard.setOnClickListener {
                    viewModel.selectFromCard(
                        fragmentManager = requireActivity().supportFragmentManager,
                        cards = cardsList,
                    )
                }
            } ?: run {
                binding.autoPayContainer.gone()
            }
        }

        // The first hashPan in cards is looked up through getCardByHashPan; if no card is found,
        // the card view and the enabled flag stay as they are.
        platinumCardModel?.cards?.firstOrNull()?.let {
            CardFilterUtilsKt.getCardByHashPan(it)?.let { card ->
                binding.viewFromCard.currentCard = card
                binding.viewFromCard.let {
                    // return@let leaves only this inner let when the cost is missing or
                    // non-numeric, keeping the enabled flag set earlier.
                    val annotationCost =
                        platinumCardModel?.buttonAnnotation?.cost?.toDoubleOrNull() ?: return@let
                    button.isEnabled.value = card.balance > annotationCost
                }
            }
        }
        // The first Button is the action the bottom button sends on this step.
        platinumCardModel?.button?.firstOrNull()?.let {
            selectedButtonModel = it
            button.buttonTextString.value = it.text
        }
        // The cost becomes the visible line. isFree null or true, or isFree false with isEnough
        // true, keeps the base color; any other case disables the button and uses the warning
        // color. This block never sets enabled to true, so a disable from the balance check above
        // stays. Example: isFree false and isEnough null disables the button.
        platinumCardModel?.button?.firstOrNull()?.let {
            button.buttonTextString.value = it.text
            platinumCardModel?.buttonAnnotation?.let { annotation ->
                text.value = annotation.cost ?: ""
                if (annotation.isFree != false) {
                    textColor.value = Color(requireContext().getColor(R.color.color_base_variant6))
                } else if (annotation.isEnough == true) {
                    textColor.value = Color(requireContext().getColor(R.color.color_base_variant6))
                } else {
                    button.isEnabled.value = false
                    textColor.value = Color(requireContext().getColor(R.color.credit_payment_text))
                }
            }
        }
    }

    /**
     * Same flow as initOpeningByCard using the choosePayNP views, but the offer label and main
     * image stay visible and the picked card is written to both card views.
     */
    private fun initPayNPDelivery() {
        binding.tvDecreeLabel.visible()
        binding.mainImage.visible()
        binding.choosePayNP.visible()
        binding.tvDecreeLabel.text = platinumCardModel?.offerText ?: ""
        platinumCardModel?.body?.let { list ->
            binding.choosePayNPBody.adapter = BaseViewBindingAdapter().apply {
                val holder = PlatinumViewHolder.AdvantagesHolderBody()
                val size = entities.size
                if (!entities.containsKey(Body::class.java)) {
                    entities[Body::class.java] = size
                }
                itemsTyped[size] = BaseAdapterItemModel(R.layout.advantages_item, holder)
                itemTypes.add(size)
            }.apply {
                itemsLoaded(list)
            }
            binding.choosePayNPBody.visible()
        } ?: binding.choosePayNPBody.gone()

        platinumCardModel?.let { model ->
            model.cards?.let { cardsList ->
                binding.choosePayNPContainer.visible()
                binding.choosePayNPFromCard.setOnClickListener {
                    viewModel.selectFromCard(
                        fragmentManager = requireActivity().supportFragmentManager,
                        cards = cardsList,
                    )
                }
            } ?: run {
                binding.choosePayNPContainer.gone()
            }
        }

        // Both card views get the card, so a later press that sends the HASH_PAN marker reads its
        // hashPan from viewFromCard on this step as well.
        platinumCardModel?.cards?.firstOrNull()?.let {
            CardFilterUtilsKt.getCardByHashPan(it)?.let { card ->
                binding.choosePayNPFromCard.currentCard = card
                binding.viewFromCard.currentCard = card
                binding.choosePayNPFromCard.let {
                    val annotationCost =
                        platinumCardModel?.buttonAnnotation?.cost?.toDoubleOrNull() ?: return@let
                    button.isEnabled.value = card.balance > annotationCost
                }
            }
        }
        platinumCardModel?.button?.firstOrNull()?.let {
            selectedButtonModel = it
            button.buttonTextString.value = it.text
            // Unlike initOpeningByCard, the free and enough branches set enabled to true, which
            // overrides the balance check done just above. Example: balance below the cost with
            // isFree null ends enabled.
            platinumCardModel?.buttonAnnotation?.let { annotation ->
                text.value = annotation.cost ?: ""
                if (annotation.isFree != false) {
                    button.isEnabled.value = true
                    textColor.value = Color(requireContext().getColor(R.color.color_base_variant6))
                } else if (annotation.isEnough == true) {
                    button.isEnabled.value = true
                    textColor.value = Color(requireContext().getColor(R.color.color_base_variant6))
                } else {
                    button.isEnabled.value = false
                    textColor.value = Color(requireContext().getColor(R.color.credit_payment_text))
                }
            }
        }
    }

    /**
     * Resets the shared stateWithNum so the screen opens with no option chosen, swaps mainImage
     * for the app bar image and fills both option headers.
     */
    private fun initCheckRequisites() {
        stateWithNum = StateWithNum.None
        binding.mainImage.gone()
        binding.cvAppBarImage.visible()
        binding.checkRequisites.visible()
        binding.tvDecreeLabel.text = platinumCardModel?.offerText ?: ""
        platinumCardModel?.withNumber?.let {
            binding.withNumTxt.text = it.header
        }
        platinumCardModel?.withoutNumber?.let {
            binding.withoutNumTxt.text = it.header
        }

        // Choosing the with-number option shows the number, date and CVV fields. Its first Button
        // is picked only when withNumber has a non-null body.
        binding.withNum.setOnClickListener {
            if (stateWithNum != StateWithNum.WithNum) {
                stateWithNum = StateWithNum.WithNum
                binding.cardNum.visible()
                binding.cardDate.visible()
                binding.cardCvv.visible()
                binding.withNum.setBackgroundResource(R.drawable.back_corner_all_selected)
                button.isEnabled.value = true
                platinumCardModel?.withNumber?.let {
                    // A null body leaves the Button choice untouched while the button stays
                    // enabled.
                    if (it.body == null) return@let
                    platinumCardModel?.withNumber?.button?.firstOrNull()?.let { mode ->
                        selectedButtonModel = mode
                        button.buttonTextString.value = mode.text
                    }
                }
            } else {
                stateWithNum = StateWithNum.None
                binding.cardNum.gone()
                binding.cardDate.gone()
                binding.cardCvv.gone()
                button.isEnabled.value = false
                button.buttonTextString.value = null
                binding.withNum.setBackgroundResource(R.drawable.back_corner_all_unselected)
                selectedButtonModel = null
            }
            binding.withoutNum.setBackgroundResource(R.drawable.back_corner_all_unselected)
        }
        // Choosing the without-number option hides the three fields and follows the same body and
        // Button rule for withoutNumber.
        binding.withoutNum.setOnClickListener {
            if (stateWithNum != StateWithNum.WithoutNum) {
                stateWithNum = StateWithNum.WithoutNum
                binding.cardNum.gone()
                binding.cardDate.gone()
                binding.cardCvv.gone()
                binding.withoutNum.setBackgroundResource(R.drawable.back_corner_all_selected)
                button.isEnabled.value = true
                platinumCardModel?.withoutNumber?.let {
                    if (it.body == null) return@let
                    platinumCardModel?.withoutNumber?.button?.firstOrNull()?.let { mode ->
                        selectedButtonModel = mode
                        button.buttonTextString.value = mode.text
                    }
                }
            } else {
                stateWithNum = StateWithNum.None
                binding.cardNum.gone()
                binding.cardDate.gone()
                binding.cardCvv.gone()
                binding.withoutNum.setBackgroundResource(R.drawable.back_corner_all_unselected)
                button.isEnabled.value = false
                button.buttonTextString.value = null
                selectedButtonModel = null
            }
            binding.withNum.setBackgroundResource(R.drawable.back_corner_all_unselected)
        }
    }

    /**
     * The model is wrapped under the same PLATINUM_CARD_MODEL key the platinumCardModel getter
     * reads, and a null cmd is passed on as an empty string.
     */
    private fun openNextStep(platinumCardModel: PlatinumCardModel) {
        val bundle = bundleOf(Pair("PLATINUM_CARD_MODEL", platinumCardModel))
        navigator.navigateByAction(platinumCardModel.cmd ?: "", bundle)
    }
}
