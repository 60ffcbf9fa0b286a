/*
 * Lets the user preview and pick a digital design for the current card, then save it or reset it.
 * It has two preview modes chosen by tabs: a full-screen A24 card page with tone overlay and card
 * selector, and a Wallet-style card image. A picked design is kept in
 * selectedDesignId/selectedDesignItem and compared with the design in cardSkinsModel to decide
 * between a green Save button and a dark Reset button. Saving goes through the view model. When
 * selectedCardSkinIdLiveData emits, the chosen design becomes the new baseline in cardSkinsModel
 * and the grid is rebuilt.
 */
package ua.com.welnolor.core.modules.main.digital_skin

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.core.api.Consts
import com.example.domain.cardDesign.model.CardDesignModel
import com.example.domain.cardList.model.AdditionalCard
import com.example.domain.cardList.model.Card
import com.example.domain.cardList.model.CardDesign
import com.google.accompanist.themeadapter.material.MdcTheme
import com.google.android.material.tabs.TabLayout

import org.koin.android.ext.android.get

import ua.com.welnolor.R
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.apcore.dialogs.feedback.ReviewDialog
import ua.com.welnolor.core.modules.application.ApplicationA24
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.base.itemdecorator.OffsetItemDecoration
import ua.com.welnolor.core.modules.main.digital_skin.adapter.CardDigitalSkinViewHolders
import ua.com.welnolor.core.modules.main.digital_skin.model.CardDesignSectionTitle
import ua.com.welnolor.core.modules.main.wallet.cards.model.CardSelectModel
import ua.com.welnolor.core.utils.analytics.models.CardSettingsAnalytics
import ua.com.welnolor.core.utils.extensions.isMsbAndNotRed
import ua.com.welnolor.core.utils.extensions.orTrue
import ua.com.welnolor.core.utils.localizer.Locales
import ua.com.welnolor.core.utils.recycler.DragRecyclerAdapter
import ua.com.welnolor.databinding.FragmentCardDigitalSkinNewBinding
import ua.com.welnolor.databinding.FragmentCardPageNewBinding
import ua.com.welnolor.databinding.ItemSelectCardButtonBinding
import ua.com.welnolor.databinding.ItemSelectCardFopButtonBinding
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.designsystem.buttons.ButtonViewTransferObject
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.LocaleHelper
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.invisible
import ua.com.welnolor.utils.extensions.loadImage
import ua.com.welnolor.utils.extensions.loadMini
import ua.com.welnolor.utils.extensions.loadMps
import ua.com.welnolor.utils.extensions.loadNfcOrSkin
import ua.com.welnolor.utils.extensions.loadSkin
import ua.com.welnolor.utils.extensions.loadTone
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.setTint
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.utils.extensions.visibleIfOrInvisible
import ua.com.welnolor.utils.glide_svg_helper.GlideApp
import ua.com.welnolor.utils.stub.StubNavigator

class CardDigitalSkinFragmentNew : BaseViewBindingFragment<FragmentCardDigitalSkinNewBinding>() {

    override val layoutRes = R.layout.fragment_card_digital_skin_new
    override val viewModel: CardDigitalSkinViewModel = get()
    override val navigator: StubNavigator = get()

    private val adapter = BaseViewBindingAdapter()
    private lateinit var fadeInAnimation: Animation
    private lateinit var itemDecorator: OffsetItemDecoration

    /**
     * Id of the design currently previewed. It differs from cardSkinsModel.design.id while the
     * user is trying an unsaved design.
     */
    private var selectedDesignId: String? = null

    /**
     * Baseline from the arguments. Its design field is overwritten whenever the view model
     * confirms a new design, so it always holds the last applied design, not the launch value.
     */
    private var cardSkinsModel: CardDesignModel? = null

    /**
     * Grid holder set up in initRecycler and passed to the view model so items can mark the
     * current design id.
     */
    private var listener: CardDigitalSkinViewHolders.OnStateChanged? = null

    private var selectedDesignItem: CardDesign? = null

    /**
     * Picks which preview loadImage paints. It starts as A24 and is switched only by initCardUINew
     * and initCardUI.
     */
    private var state: State = State.A24

    /**
     * Read inside the Compose button, so changing it recomposes the button: true shows the dark
     * Reset button, false shows the green Save button.
     */
    private val isReset: MutableState<Boolean> = mutableStateOf(false)

    private val darkButton: ButtonViewTransferObject = ButtonViewConfigurator.DARK_BUTTON.copy(
        buttonTextRes = mutableIntStateOf(R.string.reset)
    )

    private val greenButton: ButtonViewTransferObject = ButtonViewConfigurator.GREEN_BUTTON.copy(
        buttonTextRes = mutableIntStateOf(R.string.save)
    )

    private enum class State {
        A24,
        Wallet
    }

    /**
     * On API 33+ the typed getParcelable is used, and older versions use the untyped call with a
     * safe cast. Any exception while reading leaves cardSkinsModel null, and a null Bundle does
     * the same.
     */
    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)
        cardSkinsModel = arguments?.let {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(SKIN_MODEL, CardDesignModel::class.java)
                } else {
                    it.getParcelable<Parcelable>(SKIN_MODEL) as? CardDesignModel
                }
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * The bottom button is Compose content hosted in btnNext. Both button styles call
     * saveCardView, and which one shows depends only on isReset.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        return super.onCreateView(inflater, container).apply {
            binding.btnNext.setContent {
                MdcTheme {
                    BottomSheet {
                        BaseButton(
                            buttonData = if (!isReset.value) greenButton else darkButton,
                            onClick = { saveCardView() }
                        )
                    }
                }
            }
        }
    }

    override fun initViews() {
        super.initViews()

        // The same pixel gap is used for both offsets of the card selector's item decoration.
        val itemGap = resources.getDimensionPixelOffset(R.dimen._2sdp)
        itemDecorator = OffsetItemDecoration(itemGap, itemGap)

        // Puts both tone images into Glide's disk cache (ALL strategy) ahead of time so the tone
        // overlay in loadImage shows without a network wait.
        preloadImage(Consts.DARK_TON)
        preloadImage(Consts.LIGHT_TON)

        // The button starts slid off-screen and the tone overlay hidden until a design is chosen.
        setNextButtonVisible(false)

        currentCard?.let { initCardUINew(it) }

        // The animation must be loaded before the first Wallet-state loadImage call, because that
        // call starts fadeInAnimation on the card view.
        fadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_in)
        setClickListeners()
        initRecycler()
        // Tab 0 is the A24 preview and tab 1 is the Wallet preview. Each branch runs only when
        // switching from the other state, so reselecting the active tab neither sends analytics
        // nor rebuilds the UI.
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> {
                        if (state != State.A24) {
                            abAnalytics.cardSettings.sendEvent(CardSettingsAnalytics.Action.CardDesignAbank24)
                            currentCard?.let {
                                initCardUINew(it)
                                binding.tvTitleOfTabLayout.setTextColor(
                                    requireContext().resolveColorFromAttr(R.attr.color_text_fixed_light)
                                )
                            }
                        }
                    }

                    1 -> {
                        if (state != State.Wallet) {
                            abAnalytics.cardSettings.sendEvent(CardSettingsAnalytics.Action.CardDesignWallet)
                            currentCard?.let { initCardUI(it) }
                            binding.tvTitleOfTabLayout.setTextColor(
                                requireContext().resolveColorFromAttr(R.attr.color_text_default_subtitle)
                            )
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        // The scroll is posted so it runs after the grid has laid out the items that
        // skinItemsLiveData may have just delivered.
        bindDataTo(viewModel.selectedIndexLiveData) {
            binding.rvSkin.post { binding.rvSkin.scrollToPosition(it) }
        }
        bindDataTo(viewModel.skinItemsLiveData, adapter::itemsLoaded)

        bindDataTo(viewModel.skinItemItemChangedLiveData) {
            binding.rvSkin.post { adapter.notifyItemChanged(it) }
        }

        // Fires once the view model has applied a design. The handler makes it the new baseline,
        // updates the card and rebuilds the grid.
        bindDataTo(viewModel.selectedCardSkinIdLiveData) {
            selectedDesignId = it.id
            selectedDesignItem = it

            loadImage(it)

            // If the new id differs from the baseline and appears in any category of
            // availableCardDesigns, isReset is set to true. It is also true when cardSkinsModel or
            // its list is null, because orTrue maps null to true. Otherwise the button slides
            // away.
            if (it.id != cardSkinsModel?.design?.id) {
                if (cardSkinsModel?.availableCardDesigns?.flatMap { it.categoryDesigns.orEmpty() }
                    ?.contains(it.id).orTrue()
                ) {
                    isReset.value = true
                } else {
                    setNextButtonVisible(false)
                }
            } else {
                setNextButtonVisible(false)
            }

            // The applied design becomes the baseline, so later comparisons in
            // setNextButtonVisible and saveCardView treat it as the current design.
            cardSkinsModel = cardSkinsModel?.copy(
                design = cardSkinsModel?.design?.copy(
                    id = it.id,
                    mini = it.mini,
                    skin = it.skin,
                    nfc = it.nfc,
                )
            )
            listener?.setCurrentDesignId(it.id)
            showSuccessDialog()
            currentCard?.design = it
            currentCard?.let { card -> viewModel.updateCard(card) }

            // Rebuilds the grid items from the updated baseline so the highlighted cell follows
            // the applied design.
            viewModel.initSkinItems(cardSkinsModel, requireContext(), listener)
        }
    }

    /**
     * On leaving, restores the status-bar appearance that the Wallet state uses, because A24 mode
     * sets it to false whatever the theme.
     */
    override fun onStop() {
        setAppearanceLightStatusBars(!isNightMode)
        super.onStop()
    }

    private fun setClickListeners() {
        binding.ivBack.setOnClickListener {
            navigator.back()
        }
    }

    /**
     * Builds the A24 preview: balance, name, number, payment-system logo, a card selector for
     * cards sharing the same contract, and the chosen skin with tone.
     */
    private fun initCardUINew(card: Card) {
        state = State.A24
        setAppearanceLightStatusBars(false)
        binding.frameCardCont.gone()
        binding.frameCardCont1.visible()
        binding.ivBack.setTint(R.color.token_text_fixed_light)
        binding.tvCardSettingsTitle.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.token_text_fixed_light
            )
        )
        val mcardPage = binding.cardPageNew
        mcardPage.tvAmount.text = makeAmount(
            card.balance.toString(), CardsUtils.getRuSymbolCcy(card.currency)
        )
        mcardPage.tvCardName.text = card.name
        card.design.loadMini(mcardPage.ivSmallCard, 0)
        card.design.loadMini(mcardPage.ivSmallCardAnimation, 0)
        // Cards whose type is "WDTP" hide the number row entirely.
        mcardPage.tvCardNumber.visibleIfOrGone { card.type != "WDTP" }
        mcardPage.tvCardNumber.text = card.formattedNumber
        mcardPage.dragButton.visibleIfOrInvisible { !card.isMsbAndNotRed() }
        mcardPage.ivPaymentSystem.visibleIfOrGone {
            card.currency != "777" && !card.isVoluntaryType
        }
        card.design.loadMps(mcardPage.ivPaymentSystem, 0)

        // An empty cardTypeMsb means the selector lists every card with the same refContract,
        // ordered by cardGroupOrder. Otherwise it lists only this card. The MSB branch passes just
        // the first entry.
        val activeCardsList = if (card.cardTypeMsb.isEmpty()) CardFilterUtilsKt.getFilteredCards {
            it.refContract == card.refContract
        } else listOf(card)
        if (!card.isMsbAndNotRed()) initCardsSelector(
            activeCardsList.sortedBy {
                it.cardGroupOrder()
            }
        ) else initCardsSelector(listOf(activeCardsList.first()))

        // A design picked earlier is kept when it or the card differs from the baseline. Otherwise
        // the selection falls back to the baseline design, and Save is shown if that id belongs to
        // any available category. The card must be an AdditionalCard at runtime, or the cast
        // throws.
        if (selectedDesignId != null && (selectedDesignId != card.design.id || card.design.id != cardSkinsModel?.design?.id)) {
            loadDesign(card as AdditionalCard)
        } else {
            selectedDesignId = cardSkinsModel?.design?.id
            selectedDesignItem =
                CardDesign().copy(skin = cardSkinsModel?.design?.skin)
            loadDesign(card as AdditionalCard)
            cardSkinsModel?.availableCardDesigns?.forEach {
                it.categoryDesigns?.let { listOfIds ->
                    if (listOfIds.firstOrNull { it == selectedDesignId } != null) {
                        setNextButtonVisible(true)
                    }
                }
            }
        }
    }

    /**
     * Builds the Wallet preview. It shows the baseline image only when the picked id, the card's
     * id and the baseline id all match, and otherwise it shows the picked design.
     */
    private fun initCardUI(card: Card) {
        state = State.Wallet
        setAppearanceLightStatusBars(!isNightMode)
        binding.frameCardCont.visible()
        binding.frameCardCont1.gone()
        binding.ivBack.setTint(R.color.token_text_default_primary)
        binding.tvCardSettingsTitle.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.token_text_default_primary
            )
        )

        if (selectedDesignId == card.design.id && card.design.id == cardSkinsModel?.design?.id) {
            loadImage(cardSkinsModel?.design)
        } else {
            loadImage(selectedDesignItem)
        }
        card.design.loadMps(binding.cardPaymentSystem, 0)
    }

    /**
     * With a non-blank tone, the skin is scaled by 1.26 on both axes and the tone image is loaded
     * over it. Without one, the scale goes back to 1.
     */
    private fun loadDesign(card: AdditionalCard?) {
        loadImage(selectedDesignItem)
        if (!card?.design?.tone.isNullOrBlank()) {
            bindingNullable?.ivCardSkin?.scaleY = 1.26f
            bindingNullable?.ivCardSkin?.scaleX = 1.26f
            card?.design?.let { it.loadTone(binding.ivCardTone, null) }
        } else {
            binding.ivCardSkin.scaleY = 1f
            binding.ivCardSkin.scaleX = 1f
            if (isNightMode) Consts.DARK_TON else Consts.LIGHT_TON
        }
    }

    /**
     * Colors the part before the decimal point. For "1250.50 X" the "." sits at index 4, so
     * characters 0 to 3 ("1250") get the span. With no "." the span ends at the last space. 33 is
     * Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
     */
    private fun makeAmount(balance: String, currency: String): SpannableString =
        balance.getWithCurrency(currency).apply {
            setSpan(
                ForegroundColorSpan(
                    requireContext().resolveColorFromAttr(R.attr.color_text_fixed_light)
                ), 0, this.indexOf(".").let { if (it == -1) lastIndexOf(" ") else it }, 33
            )
        }

    /**
     * Builds the design grid. A tapped cell only previews the design and reveals the button.
     * Nothing is saved until the button is pressed.
     */
    private fun initRecycler() {
        val imageViewHolderNew =
            CardDigitalSkinViewHolders.ImageViewHolderNew({ designModel ->
                selectedDesignItem = designModel
                selectedDesignId = designModel.id
                loadImage(selectedDesignItem)
                setNextButtonVisible(true)
            }, requireContext()).apply {
                // The registrations are cleared first, so the title type is always 0 and the
                // design type 1. getSpanSize relies on these numbers.
                adapter.entities.clear()

                // view type of each entity class is its registration index
                val titleViewType = adapter.entities.size
                if (!adapter.entities.containsKey(CardDesignSectionTitle::class.java)) {
                    adapter.entities[CardDesignSectionTitle::class.java] = titleViewType
                }
                adapter.itemsTyped[titleViewType] = BaseAdapterItemModel(
                    R.layout.item_digital_skin_title,
                    CardDigitalSkinViewHolders.HeaderViewHolder(),
                )
                adapter.itemTypes.add(titleViewType)

                val designViewType = adapter.entities.size
                if (!adapter.entities.containsKey(CardDesign::class.java)) {
                    adapter.entities[CardDesign::class.java] = designViewType
                }
                adapter.itemsTyped[designViewType] = BaseAdapterItemModel(
                    R.layout.item_digital_skin,
                    this
                )
                adapter.itemTypes.add(designViewType)
            }

        this@CardDigitalSkinFragmentNew.listener = imageViewHolderNew
        // The layout manager and adapter are attached only once. Later calls only reload the items
        // through the view model.
        if (binding.rvSkin.adapter == null) {
            // The total width is 1 × 3 = 3 spans. A title (type 0) takes all 3 spans and a design
            // cell (type 1) takes 1, so titles get a full row and designs sit three per row.
            val layoutManager = GridLayoutManager(
                context,
                SPAN_COUNT * HEADER_SPAN_COUNT
            ).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return when (adapter.getItemViewType(position)) {
                            0 -> 3
                            1 -> 1
                            else -> 1
                        }
                    }
                }
            }
            binding.rvSkin.apply {
                this.layoutManager = layoutManager
                this.adapter = this@CardDigitalSkinFragmentNew.adapter
            }
        }

        context?.let {
            viewModel.initSkinItems(cardSkinsModel, it, listener)
            // A null selectedDesignId is passed as an empty id, so no cell is marked current.
            listener?.setCurrentDesignId(selectedDesignId.orEmpty())
        }
    }

    /**
     * In the Wallet state it paints the NFC-or-skin image with a fade-in. In the A24 state it
     * paints the skin plus the night or day tone image. A null design still runs the animation and
     * tone load but leaves the card image unchanged.
     */
    private fun loadImage(designItem: CardDesign?) {
        if (state == State.Wallet) {
            designItem?.let {
                it.loadNfcOrSkin(binding.cardPage, null)
            }
            binding.cardPage.startAnimation(fadeInAnimation)
        } else {
            designItem?.let {
                it.loadSkin(binding.ivCardSkin, null)
            }
            binding.ivCardTone.loadImage(
                if (isNightMode) Consts.DARK_TON else Consts.LIGHT_TON,
                0
            )
        }
    }

    /**
     * The slide is posted so btnNext has a measured height. translationY 0 shows the button, and
     * translationY equal to its height pushes it just out of view.
     */
    private fun setNextButtonVisible(visible: Boolean) {
        binding.btnNext.post {
            val height = if (visible) 0 else binding.btnNext.height
            binding.btnNext.animate().translationY(height.toFloat())
                .setInterpolator(LinearInterpolator())
                .setDuration(300)
                .start()
        }
        // It recomputes whether the preview equals the baseline, so showing the button also
        // chooses Reset (same design) or Save (a different one).
        isReset.value = selectedDesignId == cardSkinsModel?.design?.id

        if (visible) {
            binding.ivCardTone.visible()
        } else {
            binding.ivCardTone.gone()
        }
    }

    /**
     * Nothing happens without a picked id. The last argument tells the view model whether the
     * picked id equals the baseline: true for Reset, false for applying a new design.
     */
    private fun saveCardView() {
        if (!selectedDesignId.isNullOrEmpty()) {
            if (selectedDesignId == cardSkinsModel?.design?.id) {
                viewModel.setCardDesign(currentCard?.hashPan, cardSkinsModel?.design?.id, true)
            } else {
                viewModel.setCardDesign(currentCard?.hashPan, selectedDesignId, false)
            }
        }
    }

    /**
     * The review dialog opens only when ReviewDialog decides by date, using the shared
     * preferences, that it is due.
     */
    private fun showSuccessDialog() {
        if (ReviewDialog.isCommentShowByDate(sharedPrefsProvider)) {
            showFeedbackDialog()
        }
    }

    private fun showFeedbackDialog() {
        ReviewDialog.showDialog(activity, sharedPrefsProvider)
    }

    private fun preloadImage(url: String) {
        GlideApp.with(ApplicationA24.getInstance()).load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL).submit()
    }

    /**
     * Fills the row of card thumbnails and the drag strip under the A24 preview. A single non-MSB
     * card hides both and returns early.
     */
    private fun initCardsSelector(cardsList: List<Card>) {
        // Saturation 0.3 gives the dimmed look applied to cards that are not selected.
        val matrix = ColorMatrix().apply {
            setSaturation(0.3f)
        }
        val filter = ColorMatrixColorFilter(matrix)
        val mcardPage = binding.cardPageNew
        // Old buttons are removed first because this runs again on every return to the A24 tab.
        mcardPage.llSelectCards.removeAllViews()
        if (cardsList.size == 1 && currentCard?.isMsbAndNotRed() != true) {
            mcardPage.llSelectCards.invisible()
            mcardPage.dragButton.invisible()
            return
        }
        if (cardsList.size == 1) mcardPage.ivSmallCard.visible()
        else mcardPage.ivSmallCard.gone()
        mcardPage.llSelectCards.visible()
        // The drag strip is visible only when the current card exists and is not MSB.
        mcardPage.dragButton.visibleIfOrInvisible { !currentCard?.let { it.isMsbAndNotRed() }.orTrue() }

        val lang = LocaleHelper.getLanguage(activity)
        // Each card inflates one button, in list order, so child index i in llSelectCards matches
        // cardsList[i]. setSelection depends on this. MSB cards get the business layout with an
        // English or default icon chosen by the app language.
        cardsList.forEach { card ->
            if (!card.isMsbAndNotRed()) {
                ItemSelectCardButtonBinding.inflate(
                    LayoutInflater.from(context),
                    mcardPage.llSelectCards,
                    true
                ).apply {
                    card.design.loadMini(ivCard, 0)
                }
            } else {
                ItemSelectCardFopButtonBinding.inflate(
                    LayoutInflater.from(context),
                    mcardPage.llSelectCards,
                    true
                ).also { fopBinding ->
                    fopBinding.tvFopName.text = card.nameAdditional
                    fopBinding.tvFopName.visibleIfOrGone {
                        !card.nameAdditional.isBlank()
                    }

                    fopBinding.ivCard.setImageResource(
                        if (lang == Locales.ENGLISH.raw) R.drawable.ic_abisnes_en else R.drawable.ic_abisnes
                    )
                }
            }
        }

        val adapterDrag = DragRecyclerAdapter(object : DragRecyclerAdapter.OnDragStartListener {
            override fun onDragStarted(viewHolder: RecyclerView.ViewHolder) {
            }
        }, true) {
        }

        mcardPage.dragButton.alpha = 0.4f
        mcardPage.dragButton.let { rv ->
            rv.setHasFixedSize(true)
            rv.adapter = adapterDrag
            rv.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // Removing the decorator before adding it stops offsets from stacking when the strip
            // is set up again.
            rv.removeItemDecoration(itemDecorator)
            rv.addItemDecoration(itemDecorator)
        }
        // The selection index comes from matching hashPan with the current card. If nothing
        // matches it stays 0, so the first button is highlighted.
        var selectedItemPos = 0
        val models = ArrayList<CardSelectModel>()
        val currentCardHash = currentCard?.hashPan
        cardsList.forEachIndexed { btnCounter, card ->
            val isSelected = (card.hashPan == currentCardHash)
            if (isSelected) selectedItemPos = btnCounter
            models += CardSelectModel(
                hashPan = card.hashPan,
                isSelected = isSelected,
                name = card.name,
            )
        }
        adapterDrag.itemsLoaded(models)
        setSelection(filter, selectedItemPos, mcardPage)
    }

    /**
     * The selected thumbnail has its color filter removed, and every other one is desaturated.
     * Alpha is 0.6 only for the selected thumbnail when the current card exists and is not MSB. In
     * every other case, including a null current card, alpha is 0.4.
     */
    private fun setSelection(filter: ColorMatrixColorFilter, selectedItemPos: Int, mcardPage: FragmentCardPageNewBinding) {
        mcardPage.llSelectCards.children.forEachIndexed { index, view ->
            view.findViewById<ImageView>(R.id.ivCard).apply {
                val isSelectedItem = selectedItemPos == index
                colorFilter = if (isSelectedItem) null else filter
                alpha = if (
                    isSelectedItem && currentCard?.isMsbAndNotRed().orTrue().not()
                ) 0.6f else 0.4f
            }
        }
    }

    companion object {
        /**
         * Bundle key read by onReceiveParams for the CardDesignModel argument.
         */
        const val SKIN_MODEL = "skin_model"
        const val STATE_CURRENT_CARD_SKIN = "current_card_skin"
        const val STATE_SELECTED_OK = "selected_ok"
        const val STATE_SELECTED_RESET = "selected_reset"
        const val STATE_DEFAULT = "default"
        const val STATE_FOCUS_CHANGED = "on_focus_changed"
        /**
         * Multiplied by SPAN_COUNT to give the grid's total span count, which is the number of
         * design cells per row.
         */
        const val HEADER_SPAN_COUNT = 3
        const val SPAN_COUNT = 1
    }
}
