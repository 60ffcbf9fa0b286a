/*
 * Shows the settings screen for one wallet card. The card comes from the fragment arguments, and
 * the view model is asked to load every card. Each cards emission re-matches the selected card by
 * hashPan. It then rebuilds the thumbnail strip and the draggable selector, and fills the info
 * panel for that card's type. Picking or changing a card goes through onCardChanged, which by
 * default shows the loader until buttonsLiveData delivers buttons. Subclasses react through
 * onCardChanged, onClickSwitchButton and onClickInfoButton. While started, the screen uses a
 * status bar without light appearance and hides overlay windows.
 */
package ua.com.welnolor.core.modules.main.wallet.base

import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.core.api.Consts
import com.example.domain.additionalCards.model.enemyLosses.EnemyLossesModel
import com.example.domain.additionalCards.model.myAuto.MyCarModel
import com.example.domain.cardList.model.AdditionalCard
import com.example.domain.cardList.model.Card
import eightbitlab.com.blurview.BlurView
import kotlin.math.abs
import org.koin.android.ext.android.getKoinScope
import ua.com.welnolor.R
import ua.com.welnolor.core.models.ButtonData
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.base.itemdecorator.OffsetItemDecoration
import ua.com.welnolor.core.modules.main.wallet.cards.model.CardSelectModel
import ua.com.welnolor.core.modules.main.wallet.cards.settings.adapter.CardSettingsHolders
import ua.com.welnolor.core.modules.main.wallet.cards.settings.model.CardSettingsSwitchButton
import ua.com.welnolor.core.utils.extensions.isDiiaPrograms
import ua.com.welnolor.core.utils.extensions.isMsbAndNotRed
import ua.com.welnolor.core.utils.localizer.Locales
import ua.com.welnolor.core.utils.recycler.DragRecyclerAdapter
import ua.com.welnolor.core.utils.recycler.SimpleItemTouchHelperCallback
import ua.com.welnolor.databinding.FragmentBaseCardSettingsBinding
import ua.com.welnolor.databinding.ItemSelectCardButtonBinding
import ua.com.welnolor.databinding.ItemSelectCardFopButtonBinding
import ua.com.welnolor.utils.LocaleHelper
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.hapticFeedback
import ua.com.welnolor.utils.extensions.hideOverlayWindows
import ua.com.welnolor.utils.extensions.invisible
import ua.com.welnolor.utils.extensions.loadImage
import ua.com.welnolor.utils.extensions.loadMini
import ua.com.welnolor.utils.extensions.loadSkin
import ua.com.welnolor.utils.extensions.safeLet
import ua.com.welnolor.utils.extensions.showOverlayWindows
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.utils.extensions.visibleWithAnimation
import ua.com.welnolor.views.motion.ToolbarInfo

open class BaseCardSettingsFragment :
    BaseViewBindingFragment<FragmentBaseCardSettingsBinding>() {

    override val layoutRes: Int = R.layout.fragment_base_card_settings

    /**
     * The currently selected card. It is replaced on every cards emission by the loaded card with
     * the same hashPan, which can be null if none matches. It is also replaced when the user taps
     * another thumbnail.
     */
    protected var additionalCard: AdditionalCard? = null

    /**
     * Resolved from the fragment's Koin scope when the fragment instance is constructed.
     */
    override val viewModel: BaseCardSettingsViewModel = getKoinScope().get()

    override val navigator: BaseCardSettingsNavigator = getKoinScope().get()

    override val rvButtonsRes: Int? = R.id.rvButtons

    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)
        // A missing bundle, a value of another type, or any exception while reading leaves
        // additionalCard null, so the screen still opens with no selection.
        additionalCard = arguments?.let {
            try {
                // From API 33 the typed getParcelable overload is used; older releases read an
                // untyped Parcelable and cast it safely.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(ADDITIONAL_CARD, AdditionalCard::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<Parcelable>(ADDITIONAL_CARD) as? AdditionalCard
                }
            } catch (e: Exception) {
                null
            }
        }
    }

    override val toolbarViewRes: Int? = R.id.toolBarView

    override fun initToolbar(): ToolbarInfo =
        ToolbarInfo(getTitle(additionalCard), R.drawable.ic_left_arrow_white)

    /**
     * Car and enemy-losses cards get fixed string resources. A Card in Diia programs shows
     * diiaAccountName, or an empty string if that is null; any other Card shows its name. Null and
     * unknown types give an empty title.
     */
    private fun getTitle(additionalCard: AdditionalCard?): String {
        return when(additionalCard) {
            is MyCarModel -> getString(R.string.card_car_title)
            is Card -> {
                if (additionalCard.isDiiaPrograms) {
                    additionalCard.diiaAccountName ?: ""
                } else {
                    additionalCard.name
                }
            }

            is EnemyLossesModel -> getString(R.string.cs_title)
            else -> ""
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Each emission rebuilds the whole selector and info panel. needToUpdateApi additionally
        // runs onCardChanged for the re-matched card, which puts the loader back until buttons
        // arrive.
        bindDataTo(viewModel.cardsLD) { cardsWrapper ->
            // find the same card among the loaded cards, null if it is no longer there
            additionalCard = cardsWrapper.cards.find { it.hashPan == additionalCard?.hashPan }

            initUi(cardsWrapper.cards)
            if (cardsWrapper.needToUpdateApi) {
                onCardChanged(additionalCard)
            }
        }
        // Passes the card from the arguments so the view model can load data around it.
        viewModel.loadCards(additionalCard)
        bindDataTo(viewModel.buttonsLiveData) { buttons ->
            goneLoader()
            buttonsAdapter.itemsLoaded(buttons)
        }
        bindDataTo(viewModel.buttonsSwitchLiveData, ::switchItemsLoaded)
    }

    override fun onStart() {
        super.onStart()
        // Light status bar appearance is switched off while visible; onStop restores it from the
        // night-mode flag before calling super.
        setAppearanceLightStatusBars(false)
        activity?.hideOverlayWindows()
    }

    override fun onStop() {
        setAppearanceLightStatusBars(!isNightMode)
        activity?.showOverlayWindows()
        super.onStop()
    }

    override fun initViews() {
        super.initViews()
        // Only pre-O Meizu devices skip the negative top margin. On O or later, or on any other
        // maker, the skin card is pulled up by _minus14sdp.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O || !Build.MANUFACTURER.equals(
                "Meizu",
                ignoreCase = true
            )
        ) {
            // pull the card skin up, except on pre-O Meizu devices
            binding.cvCardSkin.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                setMargins(0, resources.getDimensionPixelSize(R.dimen._minus14sdp), 0, 0)
            }
        }
        binding.toolBarView.findViewById<TextView>(R.id.tvLabel).setTextColor(Color.WHITE)
        // The skin image moves down by exactly the collapsed distance, so it appears to stay put.
        // For example, a verticalOffset of -120 sets translationY to 120.
        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            bindingNullable?.ivCardSkin?.translationY = abs(verticalOffset).toFloat()
        }
        binding.data.rvSwitchButton.adapter = switchesAdapter
        ViewCompat.setNestedScrollingEnabled(binding.data.rvButtons, false)
        ViewCompat.setNestedScrollingEnabled(binding.data.rvSwitchButton, false)
        hideSoftKeyboard()

        // itemDecorator is lateinit and initCardsSelector reads it, so this assignment must happen
        // before updateUi below or any cards emission rebuilds the selector.
        requireContext().resources.getDimensionPixelOffset(R.dimen._2sdp).let {
            itemDecorator = OffsetItemDecoration(it, it)
        }

        updateUi()

        applyBlurToElements()
    }

    /**
     * The default only shows the loader; overriding subclasses decide how the change reaches the
     * view model.
     */
    protected open fun onCardChanged(additionalCard: AdditionalCard?) {
        showLoader()
    }

    /**
     * Hides the data container in favour of the loader; goneLoader reverses this when buttons
     * arrive.
     */
    protected fun showLoader() {
        binding.data.llCardSettingsDataContainer.gone()
        binding.loaderView.visible()
    }

    /**
     * Redraws from the last cached cards value and does nothing if no cards have been emitted yet.
     */
    protected open fun updateUi() {
        viewModel.cardsLD.value?.let { initUi(it.cards) }
    }

    private fun goneLoader() {
        binding.data.llCardSettingsDataContainer.visibleWithAnimation(Consts.SHORT_DEBOUNCE)
        binding.loaderView.gone()
    }

    private fun initUi(cards: List<AdditionalCard>) {
        initCardsSelector(cards)
        initCardInfo()
    }

    /**
     * Set by the first setSelection call without vibrating, so the initial highlight is silent. It
     * is never reset, so highlights after later rebuilds do vibrate.
     */
    private var setHapticFeedback = false
    private fun initCardsSelector(cards: List<AdditionalCard>) {
        // Partly desaturates the thumbnails that are not selected.
        val matrix = ColorMatrix().apply {
            setSaturation(0.3f)
        }
        val filter = ColorMatrixColorFilter(matrix)
        binding.llSelectCards.removeAllViews()
        // With exactly one card, both selectors are made invisible, keeping their space, and no
        // adapter is built. With zero cards, the code goes on with empty strips.
        if (cards.size == 1) {
            binding.llSelectCards.invisible()
            binding.dragButton.invisible()
            return
        }
        binding.llSelectCards.visible()
        binding.dragButton.visible()

        val language = LocaleHelper.getLanguage(activity)
        // Children are added in list order, one per card, because setSelection matches child index
        // to adapter position. Business cards that are not red use the FOP layout, with a logo
        // chosen by whether the app language is English.
        cards.forEach { card ->
            if (card is Card && card.isMsbAndNotRed) {
                ItemSelectCardFopButtonBinding.inflate(
                    LayoutInflater.from(context), binding.llSelectCards,
                    true
                ).apply {
                    this.tvFopName.text = card.nameAdditional
                    this.tvFopName.visibleIfOrGone { card.nameAdditional.isNotBlank() }
                    this.ivCard.setImageResource(
                        if (language == Locales.ENGLISH.raw) R.drawable.ic_abisnes_en else R.drawable.ic_abisnes
                    )
                }
            } else {
                ItemSelectCardButtonBinding.inflate(
                    LayoutInflater.from(context),
                    binding.llSelectCards,
                    true
                ).apply {
                    card.design.loadMini(ivCard, 0)
                    if (card is MyCarModel) {
                        ivCard.setBackgroundResource(R.drawable.bg_rounded_corners_fixed_natural_900_8)
                    }
                }
            }
        }
        // The drag handle starts a drag only once both the view holder and the touch helper exist.
        // A tap maps the position back into the cards list captured here; an out-of-range index
        // keeps the previous card.
        val adapter = DragRecyclerAdapter(dragStartListener = object : DragRecyclerAdapter.OnDragStartListener {
            override fun onDragStarted(viewHolder: RecyclerView.ViewHolder) {
                safeLet(viewHolder, mItemTouchHelper) { vH, itH -> itH.startDrag(vH)  }
            }
        },
            itemSelected = {
                additionalCard = cards.getOrNull(it) ?: additionalCard
                currentCard = additionalCard as? Card
                onCardChanged(additionalCard)
                setSelection(filter, it)
                initCardInfo()
            })
        val callback: ItemTouchHelper.Callback = SimpleItemTouchHelperCallback(adapter)
        // The helper from the previous rebuild is detached first, so only one ItemTouchHelper
        // stays attached to dragButton.
        mItemTouchHelper?.attachToRecyclerView(null)
        mItemTouchHelper = ItemTouchHelper(callback)
        binding.dragButton.apply {
            setHasFixedSize(true)
            this.adapter = adapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // Removing before adding keeps a single decoration; adding it again on each rebuild
            // would stack the 2sdp offsets.
            removeItemDecoration(itemDecorator)
            addItemDecoration(itemDecorator)
            mItemTouchHelper?.attachToRecyclerView(this)
        }
        // Stays 0 when no hashPan matches. For example, with additionalCard null the first
        // thumbnail is highlighted while additionalCard remains null.
        var selectedIndex = 0
        adapter.itemsLoaded(cards.mapIndexed { index, item ->
            val selected = item.hashPan == additionalCard?.hashPan
            if (selected) {
                selectedIndex = index
            }
            CardSelectModel(item.hashPan, selected, (item as? Card)?.name)
        })
        setSelection(filter, selectedIndex)
    }

    private var mItemTouchHelper: ItemTouchHelper? = null

    private fun setSelection(
        filter: ColorMatrixColorFilter,
        position: Int
    ) {
        // Sends CONTEXT_CLICK haptic feedback on every call after the first.
        if (setHapticFeedback) binding.llSelectCards.hapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
        else {
            setHapticFeedback = true
        }
        // Every child layout has an ivCard view. The child at the given position gets no filter
        // and alpha 1; all others get the desaturation filter and alpha 0.6.
        binding.llSelectCards.children.forEachIndexed { index, view ->
            view.findViewById<ImageView>(R.id.ivCard).apply {
                colorFilter = if (index == position) null else filter
                alpha = if (index == position) 1f else 0.6f
            }
        }
    }

    private lateinit var itemDecorator: OffsetItemDecoration

    /**
     * Does nothing without a selected card. Otherwise it refreshes the toolbar title and skin,
     * then dispatches to the overload for the card's type; other types get only the title and
     * skin.
     */
    private fun initCardInfo() {
        additionalCard?.let { additionalCard ->
            binding.toolBarView.toolbarInfo = binding.toolBarView.toolbarInfo?.copy(
                title = getTitle(this.additionalCard)
            )
            setDesign()
            when (additionalCard) {
                is MyCarModel -> {
                    initCardInfo(additionalCard)
                }

                is Card -> {
                    initCardInfo(additionalCard)
                }

                is EnemyLossesModel -> {
                    initCardInfo(additionalCard)
                }
            }
        }
    }

    private fun setDesign() {
        this.additionalCard?.design?.let { design ->
            design.loadSkin(bindingNullable?.ivCardSkin, null)
        }
        // cards with a tone get an enlarged skin
        val skinScale: Float =
            if (this.additionalCard?.design?.tone.isNullOrBlank()) {
                1f
            } else 1.26f
        bindingNullable?.ivCardSkin?.scaleY = skinScale
        bindingNullable?.ivCardSkin?.scaleX = skinScale
    }

    private fun initCardInfo(card: Card) {
        binding.llOtherCardInfo.gone()
        binding.llCardInfo.visible()
        binding.tvIban.visible()
        binding.tvCardNumber.ellipsize = null
        // The PAN comes from cardPansLD by hashPan and stays null until those pans are loaded.
        // Ellipsize is cleared because the car overload sets it.
        binding.tvCardNumber.text = viewModel.cardPansLD.value?.list?.firstOrNull { it.hashPan == card.hashPan }?.pan
        // With screenInfo present, the expiry text is blanked and the info icon is shown in its
        // place.
        if (card.screenInfo == null) {
            binding.ivExpInfo.gone()
            binding.flCardExpireDate.visible()
            binding.tvCardExpireDate.text = card.expDate
        } else {
            binding.ivExpInfo.visible()
            binding.flCardExpireDate.visible()
            binding.tvCardExpireDate.text = ""
        }
        // IBAN_PREFIX ends in a non-breaking space, so the label cannot wrap apart from the
        // number.
        binding.tvIban.text = IBAN_PREFIX + card.iban
    }

    private fun initCardInfo(myCar: MyCarModel) {
        binding.llOtherCardInfo.gone()
        binding.llCardInfo.visible()
        // The number field shows "brand model", ellipsized at the end; a null brand leaves the
        // field empty. The expiry field shows the make year, the CVV field the plate, and the IBAN
        // field the VIN.
        binding.tvCardNumber.ellipsize = TextUtils.TruncateAt.END
        binding.tvCardNumber.text = myCar.brand?.let { "$it ${myCar.model}" }
        binding.tvCardExpireDate.text = myCar.makeYear?.toString()

        binding.tvCardCVV.text = myCar.carNumber
        binding.ivShowCVV.gone()
        binding.tvIban.visible()
        binding.tvIban.text = getString(R.string.cs_vin_code) + " " + myCar.vinCode

        myCar.logo?.let {
            binding.ivLogo.loadImage(it, 0)
        }
    }

    private fun initCardInfo(enemyLossesModel: EnemyLossesModel) {
        // Enemy-losses cards swap to the generic panel, showing only the message and a fixed logo.
        binding.llOtherCardInfo.visible()
        binding.llCardInfo.gone()
        binding.tvOtherCardDescription.gone()
        binding.tvOtherCardName.text = enemyLossesModel.message
        binding.ivLogo.setImageResource(R.drawable.ic_war_statistic_mini_card)
    }

    /**
     * Built while the fragment is constructed, before initViews attaches it to rvSwitchButton.
     * CardSettingsSwitchButton is mapped to the next free type index, and that index gets the
     * switch layout and a holder that routes both clicks to the overridable handlers below.
     */
    protected val switchesAdapter = BaseViewBindingAdapter().apply {
        val holder = CardSettingsHolders.SwitchButtonViewHolder(
            ::onClickSwitchButton,
            ::onClickInfoButton
        )
        val size = entities.size
        if (!entities.containsKey(CardSettingsSwitchButton::class.java)) {
            entities[CardSettingsSwitchButton::class.java] = size
        }
        itemsTyped[size] = BaseAdapterItemModel(R.layout.item_card_settings_switch_button, holder)
        itemTypes.add(size)
    }

    protected open fun onClickSwitchButton(button: CardSettingsSwitchButton) {}

    protected open fun onClickInfoButton(button: CardSettingsSwitchButton) {

    }

    /**
     * The switch list is hidden completely when there are no switch buttons.
     */
    private fun switchItemsLoaded(buttons: List<ButtonData>) {
        switchesAdapter.itemsLoaded(buttons)
        binding.data.rvSwitchButton.visibleIfOrGone { buttons.isNotEmpty() }
    }

    private fun hideSoftKeyboard() {
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        )
    }

    private fun applyBlurToElements() {
        // Below API 26 the BlurViews are left unconfigured.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return

        // Each BlurView samples cvCardSkin with a small radius and a transparent overlay.
        // Auto-update keeps the blur in step when the skin image or its scale changes.
        fun createBlurOverlay(radius: Float, parent: ViewGroup, child: BlurView) {
            child.setupWith(parent)
                .setBlurRadius(radius)
                .setOverlayColor(0)
                .setBlurAutoUpdate(true)
        }

        createBlurOverlay(0.2f, binding.cvCardSkin, binding.blurredCardNumber)
        createBlurOverlay(0.2f, binding.cvCardSkin, binding.blurredCardExpireDate)
        createBlurOverlay(0.2f, binding.cvCardSkin, binding.blurredCardCVV)
        createBlurOverlay(0.2f, binding.cvCardSkin, binding.blurredIban)
    }

    companion object {
        const val MAX_ALPHA = 1f
        const val MIN_ALPHA = 0.6f
        /**
         * Bundle key read in onReceiveParams; the value must be a Parcelable AdditionalCard.
         */
        const val ADDITIONAL_CARD = "ADDITIONAL_CARD"
        const val IBAN_PREFIX = "IBAN:\u00A0"
    }
}
