/*
 * Shows the screen for opening a new card, built from a CardData and an optional VirtualCardInfo
 * read out of the fragment arguments. initViews attaches the advantages and tariffs adapters,
 * wires the scroll shadow, the collapsible tariffs panel and the confirm button, then applies the
 * product sections that VirtualCardInfo carries: barcode entry, kid steps and the made_ua or diia
 * value list. subscribeViewModel fills the lists from LiveData and starts tariff loading for the
 * card. A successful sign result opens the PIN sheet, its entry calls setPin, and onPinSet reloads
 * cards and routes to tokenization, design choice, success or failure. maxHeight is shared by the
 * delayed collapse in initViews and the toggle in moreTariffs.
 */
package ua.com.welnolor.core.modules.main.openNewCard.virtualCard.tariffs

import android.annotation.SuppressLint
import android.os.Build
import android.os.Parcelable
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.core.content.ContextCompat
import coil.load
import coil.transform.RoundedCornersTransformation
import com.example.domain.virtualCard.models.SetPinModel
import com.example.domain.virtualCard.models.SetPinText
import com.example.domain.virtualCard.models.StepsModel
import com.example.domain.virtualCard.models.VirtualCardInfo
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.confirm.BaseConfirmFragment
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.main.card_reissue.model.ActivationCardType
import ua.com.welnolor.core.modules.main.openNewCard.chooseNewCard.model.CardData
import ua.com.welnolor.core.modules.main.openNewCard.virtualCard.OpenVirtualCardNavigator
import ua.com.welnolor.core.modules.main.openNewCard.virtualCard.VirtualCardTariffsViewModel
import ua.com.welnolor.core.modules.main.openNewCard.virtualCard.adapter.ItemDecorator
import ua.com.welnolor.core.modules.main.openNewCard.virtualCard.adapter.KidCardStepItem
import ua.com.welnolor.core.modules.main.openNewCard.virtualCard.adapter.MadeUaViewHolder
import ua.com.welnolor.core.modules.main.openNewCard.virtualCard.adapter.TariffHolders
import ua.com.welnolor.core.modules.main.openNewCard.virtualCard.model.TariffInfo
import ua.com.welnolor.core.modules.views.EnterPinCodeBottomSheet
import ua.com.welnolor.core.utils.extensions.ViewExtensions
import ua.com.welnolor.core.utils.extensions.orFalse
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentVirtualCardTariffsBinding
import ua.com.welnolor.utils.Tool
import ua.com.welnolor.utils.extensions.attachAdapter
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.disable
import ua.com.welnolor.utils.extensions.enable
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.safeLet
import ua.com.welnolor.utils.extensions.setHtmlText
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.views.motion.ToolbarInfo

/**
 * Confirm-screen fragment whose view model gets the fragment arguments through Koin parameters and
 * whose navigator is taken from the current Koin scope.
 */
class VirtualCardTariffsFragment :
    BaseConfirmFragment<FragmentVirtualCardTariffsBinding>() {

    override val layoutRes = R.layout.fragment_virtual_card_tariffs
    override val viewModel: VirtualCardTariffsViewModel by viewModel { parametersOf(requireArguments()) }
    override val navigator: OpenVirtualCardNavigator = getKoinScope().get()
    override val toolbarViewRes: Int = R.id.toolbarView

    /**
     * Adapter for the advantages list, fed from advantagesLD. TariffInfo items get the view type
     * equal to the current entities size and are bound with item_image_text through
     * AdvantagesCardHolder.
     */
    private val adapter = BaseViewBindingAdapter().apply {
        val itemType = entities.size
        if (!entities.containsKey(TariffInfo::class.java)) entities[TariffInfo::class.java] = itemType
        itemsTyped[itemType] = BaseAdapterItemModel(R.layout.item_image_text, TariffHolders.AdvantagesCardHolder())
        itemTypes.add(itemType)
    }
    /**
     * One list that mixes header rows and tariff rows, keyed by item class. If entities starts
     * empty, TariffInfo becomes type 0 and String becomes type 1, so plain strings render as
     * headers.
     */
    private val tariffsAdapter: BaseViewBindingAdapter = BaseViewBindingAdapter().apply {
        val tariffType = entities.size
        if (!entities.containsKey(TariffInfo::class.java)) entities[TariffInfo::class.java] = tariffType
        itemsTyped[tariffType] = BaseAdapterItemModel(R.layout.item_card_tariffs, TariffHolders.TariffHolder())
        itemTypes.add(tariffType)

        val headerType = entities.size
        if (!entities.containsKey(String::class.java)) entities[String::class.java] = headerType
        itemsTyped[headerType] = BaseAdapterItemModel(R.layout.item_tariff_header, TariffHolders.TariffHeaderHolder())
        itemTypes.add(headerType)
    }

    /**
     * Stays -1 until the delayed measurement in initViews stores the expanded height of clTariffs.
     * moreTariffs animates up to this value and refreshes it before collapsing.
     */
    private var maxHeight : Int = -1

    /**
     * Parsed again from the arguments on every access. It uses the typed getParcelable on API 33
     * and above and a cast below that, and any exception or type mismatch yields null.
     */
    private val card: CardData?
        get() = arguments?.let {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable(CARD, CardData::class.java)
                else it.getParcelable<Parcelable>(CARD) as? CardData
            } catch (e: Exception) {
                null
            }
        }

    /**
     * Same lookup as card under the "virtual_card_info" key. Every read re-parses the bundle, and
     * a null result switches off all the VirtualCardInfo-driven sections.
     */
    private val virtualCardInfo: VirtualCardInfo?
        get() = arguments?.let {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable("virtual_card_info", VirtualCardInfo::class.java)
                else it.getParcelable<Parcelable>("virtual_card_info") as? VirtualCardInfo
            } catch (e: Exception) {
                null
            }
        }

    /**
     * The header is a format string that takes the lowercased card description. For example,
     * header "Open %s card" with description "Gold" gives "Open gold card". With no
     * VirtualCardInfo the card_title resource is used instead.
     */
    override fun initToolbar(): ToolbarInfo {
        val header = virtualCardInfo?.header ?: getString(R.string.card_title)
        val description = card?.description.orEmpty().lowercase()
        return ToolbarInfo(String.format(header, description))
    }

    @SuppressLint("StringFormatInvalid")
    override fun initViews() {
        super.initViews()
        // Adapters, scroll handling, the expand toggle and the confirm click are all set up only
        // when a card argument is present.
        card?.let { model ->
            if (model.product != "kid") {
                binding.tvVirtualCardType.text =
                    String.format(getString(R.string.virtual_card_in), model.description?.lowercase())
            } else binding.tvVirtualCardType.gone()
            binding.rvItems.attachAdapter(adapter)
            // Both lists have nested scrolling turned off, so they move with the outer scroll view
            // and do not scroll on their own.
            binding.rvItems.isNestedScrollingEnabled = false

            binding.rvTariffs.isNestedScrollingEnabled = false
            binding.rvTariffs.addItemDecoration(ItemDecorator())
            binding.rvTariffs.attachAdapter(tariffsAdapter)
            // Updates the toolbar shadow from the outer scroll offset. The view?.let guard skips
            // callbacks that arrive after the fragment view is gone.
            val scrollListener = ViewTreeObserver.OnScrollChangedListener {
                view?.let {
                    binding.toolbarView.visibilityShadow(binding.scroll.scrollY)
                }
            }
            // Registers the listener at once if the view is already attached. The attach listener
            // below adds it again on each attach and removes it on detach, so it does not stay on
            // a view tree it has left.
            if (binding.scroll.isAttachedToWindow) {
                binding.scroll.viewTreeObserver.addOnScrollChangedListener(scrollListener)
            }
            binding.scroll.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    v.viewTreeObserver.addOnScrollChangedListener(scrollListener)
                }

                override fun onViewDetachedFromWindow(v: View) {
                    v.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
                }
            })

            // Disabled until the resize animation finishes. Both callbacks in moreTariffs turn it
            // back on, so fast taps cannot start overlapping animations.
            binding.ivExpand.setOnClickListener {
                binding.ivExpand.isEnabled = false
                moreTariffs()
            }

            binding.tvConfirm.text = getString(R.string.open_card)
            // safeLet runs the block only when both cardType and product are non-null, so
            // otherwise the tap does nothing. The button is disabled first and is enabled again on
            // a failed sign state or when the PIN sheet is cancelled.
            binding.tvConfirm.setOnClickListener {
                safeLet(
                    model.cardType,
                    model.product
                ) { cardType, product ->
                    binding.tvConfirm.disable()
                    if (product == "kid") {
                        navigator.goToOpenKidCard()
                    } else if(product == "ukr_together"){
                        viewModel.checkBarcode(cardType, model.currency.orEmpty(), model.product, binding.edBarcode.text.toString())
                    } else {
                        // With no payment system list, openCard gets null. A list of exactly one
                        // opens with that system, and any other size, including an empty list,
                        // goes to the payment selection screen.
                        if (virtualCardInfo?.paymentSystem == null)
                            viewModel.openCard(model.currency.orEmpty(), null, cardType, model.product)
                        else {
                            val paymentSystems = virtualCardInfo?.paymentSystem.orEmpty()
                            if (paymentSystems.size == 1) viewModel.openCard(
                                model.currency.orEmpty(),
                                paymentSystems.first(),
                                cardType,
                                model.product
                            )
                            else navigator.goToSelectPayments(model, virtualCardInfo)
                        }
                    }
                }
            }
            // Uses the cached login email. If that is empty, user info is requested and
            // userInfoDataLiveData fills the field later.
            binding.tvEmail.text = viewModel.toolsLogin?.clientData?.email
            if (binding.tvEmail.text.isEmpty()) viewModel.getUserInfo()

            // A non-blank image URL is loaded with Coil and given 30px rounded corners; a missing
            // or blank image falls back to the bundled green_digital drawable.
            virtualCardInfo?.cardImage?.takeIf { it.isNotBlank() }?.let { image ->
                binding.ivCard.load(image) {
                    transformations(RoundedCornersTransformation(30f))
                }
            } ?: binding.ivCard.setImageResource(R.drawable.green_digital)
        }

        val dimen = resources.getDimensionPixelSize(R.dimen._240sdp)
        // The 100 ms delay gives layout time to measure clTariffs at full height. That height is
        // saved to maxHeight, and then the panel is collapsed to _240sdp.
        binding.clTariffs.postDelayed({
            maxHeight = binding.clTariffs.height
            binding.clTariffs.layoutParams.apply {
                binding.clTariffs.layoutParams = apply {
                    height = dimen
                }
            }
        }, 100)

        // When VirtualCardInfo is present its content overrides the defaults, and the expand
        // controls are hidden so the collapsed tariffs panel cannot be toggled.
        virtualCardInfo?.apply {
            binding.ivExpand.visibility = View.GONE
            binding.ivExpandImage.visibility = View.GONE
            binding.ivShadow.visibility = View.GONE

            val nameCard = annotation.first().title
            // The title of the first annotation replaces the card type text only when it is
            // non-empty; its text is always applied to the description field.
            if(nameCard.isNullOrEmpty().not()) {
                binding.tvVirtualCardType.text = nameCard
            }
            binding.tvVirtualCardText.text = annotation.first().text

            // The tariffs button is shown only when it has text. A tap opens the dark or light
            // link depending on isNightMode.
            binding.btnAboutTariffs.visibleIfOrGone {
                tariffs?.button?.text.isNullOrEmpty().not()
            }

            binding.btnAboutTariffs.text = tariffs?.button?.text
            binding.btnAboutTariffs.setOnClickListener {
                tariffs?.button?.let {
                    val tariffUrl = if (isNightMode) it.hyperlinkDark else it.hyperlinkLight
                    navigator.goToTariffs(header, tariffUrl)
                }
            }
            // A single button labels the confirm button whatever its action. With several buttons,
            // OPEN_CARD sets the confirm label and PLASTIC_ATB reveals an extra button that opens
            // ATB activation info; other actions are ignored.
            if (button.size == 1) {
                button.firstOrNull()?.text?.let {
                    binding.tvConfirm.text = it
                }
            } else {
                button.forEach { button ->
                    when (button.action) {
                        OPEN_CARD -> {
                            binding.tvConfirm.text = button.text
                        }
                        PLASTIC_ATB -> {
                            binding.tvPlasticAtb.text = button.text
                            binding.tvPlasticAtb.visible()
                            binding.tvPlasticAtb.setOnClickListener {
                                navigator.goToAtbActivationInfo(ActivationCardType.ATB)
                            }
                        }
                    }
                }
            }
            // The email block is shown only when the first contractByMail entry has text, and is
            // hidden otherwise.
            contractByMail.firstOrNull()?.text?.let {
                binding.tvEmailTitle.text = it
                binding.sendToEmailContainer.visible()
            } ?: binding.sendToEmailContainer.gone()

            // The barcode section is built only when barcode data exists; otherwise the whole
            // ukr_together container is hidden.
            barcode?.let {
                binding.tvTitleBarcode.text = it.title
                // Static prefix length plus the number of digits the user has to enter
                val count = it.number?.static?.length?.orZero()?.let { staticLength ->
                    it.number?.dymamicCountNumber?.orZero()?.plus(staticLength)
                }
                // When count is null, because the static part or the dynamic count is missing,
                // both the length filter and the comparison below fall back to 0.
                binding.edBarcode.filters = arrayOf(InputFilter.LengthFilter(count ?: 0))
                binding.txtcount.text = "0/$count"
                // The hint is the static prefix followed by nine zeros. It is cleared while the
                // field has focus and restored when focus leaves.
                val hint = "${it.number?.static}000000000"
                binding.edBarcode.hint = hint
                binding.edBarcode.addTextChangedListener(object : TextWatcher {
                    // Updates the counter and keeps confirm disabled under the barcode prompt
                    // until the length reaches count. For example, with count 11, ten characters
                    // keep it disabled, and the eleventh enables it and restores the first
                    // button's text.
                    override fun afterTextChanged(s: Editable) {
                        binding.txtcount.text = "${s.length}/$count"
                        if (s.length < (count ?: 0)) {
                            binding.tvConfirm.disable()
                            binding.tvConfirm.text = requireContext().getText(R.string.barcode_button_text_ukr)
                        } else {
                            binding.tvConfirm.enable()
                            button.firstOrNull()?.text?.let {
                                binding.tvConfirm.text = it
                            }
                        }

                    }

                    override fun beforeTextChanged(
                        s: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                    }
                })

                // A tap and gaining focus both scroll the barcode block into view.
                binding.edBarcode.setOnClickListener {
                    scrollToSetBarcode()
                }

                // Swaps the hint and the border drawable: the green border shows while focused,
                // the gray one otherwise.
                binding.edBarcode.setOnFocusChangeListener() { _, hasFocus ->
                    if (hasFocus) {
                        scrollToSetBarcode()
                        binding.edBarcode.hint = ""
                        binding.inputBarcodeGroup.background =
                            ContextCompat.getDrawable(requireContext(), R.drawable.shape_new_lightgreen_corners_8_with_gray_back)
                    } else {
                        binding.edBarcode.hint = hint
                        binding.inputBarcodeGroup.background =
                            ContextCompat.getDrawable(requireContext(), R.drawable.shape_new_lightgray_corners_8)
                    }
                }

                // The body is HTML. FROM_HTML_MODE_LEGACY is used on API 24 and above, the
                // one-argument form before that, and LinkMovementMethod makes its links tappable.
                binding.tvUrkTogetherMainText.text = when {
                    android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N -> Html.fromHtml(it.text, Html.FROM_HTML_MODE_LEGACY)
                    else -> Html.fromHtml(it.text)
                }
                binding.tvUrkTogetherMainText.movementMethod = LinkMovementMethod.getInstance()
                with(ViewExtensions) {
                    binding.tvUrkTogetherMainText.removeLinksUnderline()
                }
                // Starting state of the barcode flow: prompt label, smaller text and a disabled
                // button until a full-length barcode is entered.
                binding.tvConfirm.text = requireContext().getText(R.string.barcode_button_text_ukr)
                binding.tvConfirm.textSize = 12f
                binding.tvConfirm.disable()
            } ?: binding.clUkrTogether.gone()



            // Kid steps get their own adapter with StepsModel mapped to item_kid_step. The second
            // apply loads the steps only after the type is registered.
            steps?.let {
                binding.kidSteps.visible()
                binding.kidStepsItems.adapter = BaseViewBindingAdapter()
                    .apply {
                        val stepType = entities.size
                        if (!entities.containsKey(StepsModel::class.java)) entities[StepsModel::class.java] = stepType
                        itemsTyped[stepType] = BaseAdapterItemModel(R.layout.item_kid_step, KidCardStepItem())
                        itemTypes.add(stepType)
                    }
                    .apply { itemsLoaded(steps) }
            }

            headerBody?.let {
                binding.tvTitleRvContainer.visible()
                binding.tvTitleRvContainer.text = it
            }

            // Details are rendered as HTML with tappable links.
            details?.let {
                binding.tvDetails.visible()
                binding.tvDetails.setHtmlText(details)
                binding.tvDetails.movementMethod = LinkMovementMethod.getInstance()
            }

            // For made_ua and diia products the standard tariffs panel is hidden. The value list
            // is shown only when tariffs has values.
            if(isCustomAdditionalInfo()) {
                binding.clTariffs.gone()

                binding.madeUaInfoContainer.visibleIfOrGone {
                    !tariffs?.values.isNullOrEmpty()
                }

                binding.tvTitleMadeUa.text = tariffs?.header?.text
                // A new adapter rendering each String through MadeUaViewHolder; items are loaded
                // into it right below.
                binding.rvMadeUa.adapter =
                    BaseViewBindingAdapter().apply {
                        val madeUaType = entities.size
                        if (!entities.containsKey(String::class.java)) entities[String::class.java] = madeUaType
                        itemsTyped[madeUaType] = BaseAdapterItemModel(R.layout.item_made_ua, MadeUaViewHolder())
                        itemTypes.add(madeUaType)
                    }

                // made_ua shows only the first value in the list and the second as bottom text.
                // The other custom products list every value and hide the bottom text.
                if(card?.product == "made_ua")  {
                    tariffs?.values?.firstOrNull()?.let { value ->
                        (binding.rvMadeUa.adapter as BaseViewBindingAdapter).itemsLoaded(listOf(value.text))
                    }
                    tariffs?.values?.getOrNull(1)?.let {
                        binding.tvBottomTextMadeUa.text = it.text
                    }
                } else {
                    tariffs?.values?.map { it.text }?.let {
                        (binding.rvMadeUa.adapter as BaseViewBindingAdapter).itemsLoaded(it)
                    }
                    binding.tvBottomTextMadeUa.gone()
                }
            }
        }
    }

    /**
     * Empty advantage or tariff results hide their containers instead of showing empty lists.
     */
    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.advantagesLD) { items ->
            if (items.isEmpty()) binding.rvItemsContainer.gone()
            else adapter.itemsLoaded(items)
        }
        bindDataTo(viewModel.tariffsLD) { items ->
            if (items.isEmpty()) binding.clTariffs.gone()
            else tariffsAdapter.itemsLoaded(items)
        }
        bindDataTo(viewModel.userInfoDataLiveData) {
            binding.tvEmail.text = it.clientData.email
        }
        bindDataTo(viewModel.setPinLiveData, ::onPinSet)
        // On success the PIN sheet opens. On failure confirm is re-enabled and the message is
        // shown in an in-app error dialog.
        bindDataTo(viewModel.signStateLiveData) {
            if (it.isSuccess) showPinDialog() else {
                binding.tvConfirm.enable()
                errorState(it.message)
            }
        }
        // Requests tariffs for the card; nothing is requested without a card argument.
        card?.let {
            viewModel.cardTariffs(requireContext(), it)
        }

        // A valid barcode moves on to the physical or virtual choice, carrying the response body
        // and the header and payment systems from VirtualCardInfo. An invalid one opens the
        // failure screen with message and subMessage. Results are ignored without a card.
        bindDataTo(viewModel.checkBarcodeLiveData) {
            val card = card
            if (card != null) {
                if (it.barcodeValid == true) {
                    navigator.goToChoosePhysicalOrVirtualCardFragment(
                        it.body,
                        card,
                        virtualCardInfo?.header,
                        virtualCardInfo?.paymentSystem
                    )
                } else {
                    navigator.goToNewFailedScreen(
                        message = SetPinText(
                            title = it.message.orEmpty(),
                            text = it.subMessage.orEmpty()
                        )
                    )
                }
            }
        }
    }

    private fun scrollToSetBarcode() {
        // Scrolls the outer view to the top edge of the ukr_together block, using its y offset
        // within its parent.
        binding.scroll.smoothScrollTo(0, binding.clUkrTogether.y.toInt())
    }

    private fun errorState(message: String?) {
        InAppFragmentDialog.showError(message, requireActivity())
    }

    /**
     * The arrow rotation holds the state: 0 means collapsed, so it grows from _240sdp to maxHeight
     * and turns 180. Otherwise it first stores the current height as maxHeight, then shrinks back
     * and resets the rotation.
     */
    private fun moreTariffs() {
        if (binding.ivExpandImage.rotation == 0f) {
            binding.ivShadow.gone()
            with(ViewExtensions) {
                binding.clTariffs.resizeView(
                    resources.getDimensionPixelSize(R.dimen._240sdp),
                    maxHeight,
                    duration = 200
                ) {
                    binding.ivExpand.isEnabled = true
                }
            }
            binding.ivExpandImage.rotation = 180f
        } else {
            binding.ivShadow.visible()
            maxHeight = binding.clTariffs.height
            with(ViewExtensions) {
                binding.clTariffs.resizeView(
                    maxHeight, resources.getDimensionPixelSize(R.dimen._240sdp),
                    duration = 200
                ) {
                    binding.ivExpand.isEnabled = true
                }
            }
            binding.ivExpandImage.rotation = 0f
        }
    }

    /**
     * An empty hashPan means no card was issued, so the failure screen opens. Otherwise cards are
     * reloaded and the new card is matched by hashPan; it can be null if no match exists.
     */
    private fun onPinSet(info: SetPinModel) {
        if (info.hashPan.isEmpty())  {
            removeLoader()
            navigator.goToFailedScreen(virtualCardInfo, info.text, info.cardImage)
        } else {
            viewModel.loadCards(false) {
                // The subscription is held through addDisposable. Both outcomes remove the loader
                // that showPinDialog added before setPin.
                addDisposable(
                    it.subscribe({
                        removeLoader()
                        val itemCard = it.find { card -> info.hashPan == card.hashPan }
                        // The routing order is tokenization first, then design selection, then the
                        // success screen with the matched card.
                        if (info.canTokenized) navigator.goToCardTokenized(
                            info,
                            itemCard,
                            info.type
                        )
                        else if(info.availableDesigns) {
                            navigator.goToSelectDesign(itemCard, info.type ?: "", info.cardImage)
                        } else {
                            if(!info.canTokenized && !info.availableDesigns) {

                                navigator.goToSuccess(itemCard, info.type ?: "", info.text, info.cardImage)
                            } else {
                                navigator.goToFailedScreen(
                                    virtualCardInfo,
                                    info.text,
                                    info.cardImage
                                )
                            }
                        }
                    }, { error ->
                        removeLoader()
                        errorState(error.message)
                    })
                )
            }
        }
    }

    override fun onDestroy() {
        // Hides the keyboard and resets the soft input mode to hidden with pan, so those settings
        // do not carry over to the next screen.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        Tool.hideSoftKeyboard(activity)
        super.onDestroy()
    }

    private fun showPinDialog() {
        // The recovery product uses the _ukr title and save strings. Entering a PIN calls setPin
        // with the first payment system or null, then dismisses the sheet and hides the keyboard,
        // while cancelling re-enables the confirm button.
        EnterPinCodeBottomSheet.show(
            childFragmentManager,
            getString(
                if (card?.product == "recovery") R.string.dialog_pin_title_ukr
                else R.string.dialog_pin_title
            ),
            getString(
                if (card?.product == "recovery") R.string.save_ukr else R.string.save
            ),
            false,
            { dialog, pin ->
                card?.let {
                    addLoader()
                    viewModel.setPin(
                        it.cardType ?: "",
                        "${it.currencyCode}",
                        virtualCardInfo?.paymentSystem?.firstOrNull(),
                        pin,
                        it.product ?: "",
                        false
                    )
                }
                dialog.dismiss()
                requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                Tool.hideSoftKeyboard(activity)
            },
            {
                binding.tvConfirm.enable()
            }
        )
    }

    /**
     * True for made_ua and for any product containing "diia"; a null product gives false through
     * orFalse.
     */
    private fun isCustomAdditionalInfo(): Boolean {
        return when (card?.product) {
            "made_ua" -> {
                true
            }
            else -> {
                return card?.product?.contains("diia").orFalse()
            }
        }
    }

    /**
     * Argument keys and button action values. OPENED_CARD points to the same key as CARD.
     */
    companion object {
        const val OPEN_CARD = "open_card"
        const val PLASTIC_ATB = "plastic_activation_atb"
        const val CARD = "CARD"
        const val SYSTEM_DATA = "SYSTEM_DATA"
        const val KDV = "KDV"
        const val MAIN_CARD = "MAIN_CARD"
        const val CARD_IMAGE_PATH = "CARD_IMAGE_PATH"
        const val OPENED_CARD = CARD

    }
}
