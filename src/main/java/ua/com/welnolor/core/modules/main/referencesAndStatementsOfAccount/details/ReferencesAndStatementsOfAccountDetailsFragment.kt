/*
 * Shows a sectioned list of cards, credits and deposits for the menu action carried in the
 * fragment arguments. The user can switch between open and closed items, select rows, and open a
 * statement-creation screen. initViews wires the open/closed toggle, the tabs and scroll syncing,
 * then handleModel sets the title and handleIdent asks the view model for the data that ident
 * needs. The view model's LiveData then fills the adapter and adds tabs in subscribeViewModel.
 * depositsRef and cardHahPans hold the current selection and decide whether the bottom button is
 * enabled. isNeedScroll, position and coordinatesY keep tab selection and scroll position in step
 * without each one re-triggering the other. When the toggle changes, toDefaultState must run
 * before handleModel so that old tabs and selections are gone before new data arrives.
 */
package ua.com.welnolor.core.modules.main.referencesAndStatementsOfAccount.details

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.isVisible
import com.example.domain.certificates.model.ButtonModel
import com.example.domain.certificates.model.ClosedCard
import com.example.domain.newDeposits.model.DepositDetails
import com.google.accompanist.themeadapter.material.MdcTheme
import com.google.android.material.tabs.TabLayout
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.card.adapter.OpenCertificationCard
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.referencesAndStatementsOfAccount.MenuItemAction
import ua.com.welnolor.core.modules.main.referencesAndStatementsOfAccount.details.adapter.ChapterItem
import ua.com.welnolor.core.modules.main.referencesAndStatementsOfAccount.details.adapter.ReferencesAndStatementsOfAccountDetailsViewHolder
import ua.com.welnolor.databinding.FragmentDetailsReferencesAndStatementsOfAccountBinding
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.designsystem.buttons.ButtonViewTransferObject
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.invisible
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.setHtmlText
import ua.com.welnolor.utils.extensions.visible

/**
 * Builds on the base fragment, which supplies binding and buttonsAdapter and calls the
 * initButtonsAdapter, subscribeViewModel and initViews hooks overridden here.
 */
class ReferencesAndStatementsOfAccountDetailsFragment :
    BaseViewBindingFragment<FragmentDetailsReferencesAndStatementsOfAccountBinding>() {

    override val layoutRes = R.layout.fragment_details_references_and_statements_of_account

    override val viewModel by viewModel<ReferencesAndStatementsOfAccountDetailsViewModel>()

    /**
     * Resolved from the Koin scope when the fragment instance is constructed, not lazily.
     */
    override val navigator: ReferencesAndStatementsOfAccountDetailsNavigator = getKoinScope().get()

    /**
     * View binding maps this id to binding.rvButtons, the list that gets buttonsAdapter in
     * initViews and whose children are measured for coordinatesY.
     */
    override val rvButtonsRes = R.id.rvButtons

    /**
     * True while the select-all label offers "unselect all". It is flipped by each tvSelectAll
     * click and reset to false by toDefaultState.
     */
    private var isSelectAll = false

    /**
     * Guard shared by the tab listener, the scroll runnable and scrollToItem. When a tab is
     * selected while this is false, the selection is only acknowledged (the flag is set to true)
     * and no scroll happens. The scroll runnable clears it before it selects a tab itself, so that
     * selection does not scroll the view back.
     */
    private var isNeedScroll = false

    /**
     * Y offset of each laid-out child of rvButtons, in child order. An index here is treated as a
     * tab index by the scroll runnable.
     */
    private val coordinatesY = arrayListOf<Int>()

    /**
     * Main-thread handler used only to debounce scroll events; see the scroll listener.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Configuration shared with the Compose bottom-sheet button. Writing isEnabled.value here
     * enables or disables that button.
     */
    private val button: ButtonViewTransferObject = ButtonViewConfigurator.GREEN_BUTTON

    /**
     * Kept in a field so that the listener can unregister itself after its first layout pass.
     */
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Contract refs of selected deposits (depositsRef) and hash pans of selected cards
     * (cardHahPans). Every add is guarded by contains, so neither list holds duplicates.
     */
    private val depositsRef = arrayListOf<String>()
    private val cardHahPans = arrayListOf<String>()
    /**
     * Index of the tab last chosen by the user or by scroll syncing. The scroll runnable compares
     * against it so it does not reselect the tab that is already current.
     */
    private var position = 0

    /**
     * Read from the arguments on every call. API 33+ uses the typed getParcelable, older APIs use
     * the deprecated one. Missing arguments, a value of another type or any exception all give
     * null.
     */
    private fun getModel(): ButtonModel? = arguments?.let {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(KEY_MODEL, ButtonModel::class.java) as? ButtonModel
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(KEY_MODEL) as? ButtonModel
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Null when there are no arguments; false when the key is absent.
     */
    private fun isClosedCredit(): Boolean? = arguments?.let {
        it.getBoolean(KEY_IS_CLOSED_CREDIT, false)
    }

    /**
     * Registers ChapterItem rows under a new view type numbered after the types already present.
     * For example, if the base adapter already has 2 entries in entities, ChapterItem gets type 2
     * and its layout and holder are stored under 2.
     */
    override fun initButtonsAdapter(): BaseViewBindingAdapter {
        val adapter = super.initButtonsAdapter()

        // Method references route row taps and selection toggles from the view holder back into
        // this fragment.
        val holder = ReferencesAndStatementsOfAccountDetailsViewHolder(
            ::cardClick,
            ::creditClick,
            ::depositClick,
            ::onSelectDeposits,
            ::onSelectCard
        )

        val position = adapter.entities.size

        if (!adapter.entities.containsKey(ChapterItem::class.java))
            adapter.entities[ChapterItem::class.java] = position
        adapter.itemsTyped[position] =
            BaseAdapterItemModel(
                R.layout.references_and_statements_details_menu_item,
                holder
            )
        adapter.itemTypes.add(position)

        return adapter
    }

    /**
     * Hosts the Compose bottom sheet in viewBottom. The click lambda reads getModel(), cardHahPans
     * and depositsRef only when the button is pressed, so it sends the selection current at that
     * moment.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = super.onCreateView(inflater, container)
        binding.viewBottom.setContent {
            MdcTheme {
                BottomSheet {
                    BaseButton(button) {
                        navigator.goToCreateStatements(
                            model = getModel(),
                            pans = cardHahPans,
                            refs = depositsRef
                        )
                    }
                }
            }
        }

        return view
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Each content emission reloads the adapter, discards old coordinates and arms a one-shot
        // layout listener that records the new child positions.
        bindDataTo(viewModel.contentSectionsLiveData) {
            buttonsAdapter.itemsLoaded(it)
            coordinatesY.clear()
            // Remember the Y position of every section once the list has been laid out
            globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                // The range is inclusive, so the last index is one past the children.
                // ViewGroup.getChildAt returns null for it, and the let skips it.
                for (i in 0..(binding.rvButtons.layoutManager?.childCount
                    ?: 0)) {
                    binding.rvButtons.layoutManager?.getChildAt(i)?.let { view ->
                        coordinatesY.add(view.y.toInt())
                    }
                }

                // Without removing itself, every later layout pass would append another full set
                // of offsets and shift the index-to-tab mapping.
                binding.rvButtons.viewTreeObserver.removeOnGlobalLayoutListener(
                    globalLayoutListener
                )
            }
            binding.rvButtons.viewTreeObserver.addOnGlobalLayoutListener(
                globalLayoutListener
            )

        }
        // Opens the PDF preview, titled with the model name, only when the credit statement
        // response carries a document.
        bindDataTo(viewModel.getStatementCreditLiveData) { data ->
            data.document?.let {
                navigator.goToPdfPreView(it, getModel()?.name, false)
            }
        }

        // Tabs are appended in the order their LiveData emits. Scroll syncing works with tab
        // positions, not with these ids.
        bindDataTo(viewModel.addCardsTab) { hasTabs ->
            if (hasTabs) {
                binding.tabLayout.newTab().apply {
                    id = 0
                    text = getString(R.string.references_cards)
                    binding.tabLayout.addTab(this)
                }
            }
        }

        bindDataTo(viewModel.addCreditsTab) { hasTabs ->
            if (hasTabs) {
                binding.tabLayout.newTab().apply {
                    id = 1
                    text = getString(R.string.references_credits)
                    binding.tabLayout.addTab(this)
                }
            }
        }

        // Unlike the cards and credits tabs, the deposits tab is added even when hasTabs is false.
        // It then occupies a position but is invisible and does not respond to clicks.
        bindDataTo(viewModel.addDepositsTab) { hasTabs ->

            binding.tabLayout.newTab().apply {
                id = 2
                text = getString(R.string.references_depo)
                binding.tabLayout.addTab(this)

                if (!hasTabs) {
                    this.view.isClickable = false
                    this.view.isFocusable = false
                    this.view.isEnabled = false
                    this.view.invisible()
                } else {
                    this.view.isClickable = true
                    this.view.isFocusable = true
                    this.view.isEnabled = true
                }
            }
        }

        // Replaces the list with the empty message; toDefaultState restores the list on the next
        // reload.
        bindDataTo(viewModel.noStatementLiveData) {
            binding.tvNoStatement.visible()
            binding.scroll.gone()
        }

        bindDataTo(viewModel.isShowSelectAll) {
            binding.tvSelectAll.isVisible = it
        }

        // Only applies to the card-or-account statement action. True hides the tabs and adds
        // bottom padding; false shows the tabs and removes the padding.
        bindDataTo(viewModel.paddingBottom) {
            if (getModel()?.ident == MenuItemAction.CARD_OR_ACCOUNT_STATEMENT.action) {
                if (it) {
                    binding.tabLayout.gone()
                    binding.constraintLayout29.setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen._20sdp))
                } else {
                    binding.tabLayout.visible()
                    binding.constraintLayout29.setPadding(0, 0, 0, 0)
                }
            }
        }

        // Adds an invisible, disabled tab that takes a position in the strip but never reacts to
        // clicks.
        bindDataTo(viewModel.addFakeTab) {
            binding.tabLayout.newTab().apply {
                id = 99
                text = getString(R.string.references_depo)
                this.view.isClickable = false
                this.view.isFocusable = false
                this.view.isEnabled = false
                this.view.invisible()

                binding.tabLayout.addTab(this)
            }
        }
    }

    override fun initViews() {
        super.initViews()
        // The open toggle starts with the highlighted colour; the closed-credit branch below swaps
        // the colours when needed.
        binding.tvOpen.setTextColor(requireContext().resolveColorFromAttr(R.attr.colorOnSurfaceVariant15))

        binding.tvSelectAll.setHtmlText(getString(R.string.references_select_all))

        binding.ivBack.setOnClickListener {
            navigator.back()
        }

        binding.bottomViewContainer.gone()

        // The button stays disabled until a selection method or select-all enables it.
        button.isEnabled.value = false

        // Ignored when already on "open". Otherwise it swaps selection and colours, slides the
        // focus indicator back to x = 0, resets state and reloads for active items.
        binding.tvOpen.setOnClickListener {
            if (!binding.tvOpen.isSelected) {
                binding.tvClose.isSelected = false
                binding.tvOpen.isSelected = true

                binding.tvClose.setTextColor(requireContext().resolveColorFromAttr(R.attr.colorOnSurface))
                binding.tvOpen.setTextColor(requireContext().resolveColorFromAttr(R.attr.colorOnSurfaceVariant15))

                binding.focus
                    .animate()
                    .translationX(
                        0f
                    )
                    .setDuration(300L)
                    .start()

                toDefaultState()
                handleModel()
            }
        }

        binding.tvClose.setOnClickListener {
            if (!binding.tvClose.isSelected) {
                binding.tvOpen.isSelected = false
                binding.tvClose.isSelected = true

                binding.tvOpen.setTextColor(requireContext().resolveColorFromAttr(R.attr.colorOnSurface))
                binding.tvClose.setTextColor(requireContext().resolveColorFromAttr(R.attr.colorOnSurfaceVariant15))

                // The indicator moves right by tvClose's measured width, so it sits under the
                // closed toggle.
                binding.focus
                    .animate()
                    .translationX(
                        binding.tvClose.measuredWidth.toFloat()
                    )
                    .setDuration(300L)
                    .start()

                toDefaultState()
                handleModel()
            }
        }

        // The label is switched before the items change, and isSelectAll is flipped last, so the
        // check above always sees the previous state.
        binding.tvSelectAll.setOnClickListener {

            if (!isSelectAll) {
                binding.tvSelectAll.setHtmlText(getString(R.string.references_unselect_all))
                selectAllItems()
            } else {
                binding.tvSelectAll.setHtmlText(getString(R.string.references_select_all))
                unselectAllItems()
            }
            isSelectAll = !isSelectAll
        }

        // Selecting and reselecting a tab run the same logic: a user tap scrolls to the section,
        // while a selection made by scroll syncing only re-arms isNeedScroll.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.let {
                    position = it.position
                    if (isNeedScroll) {
                        scrollToItem(it.position)
                        isNeedScroll = false
                    } else {
                        isNeedScroll = true
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Do nothing
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                position = tab.position
                if (isNeedScroll) {
                    scrollToItem(tab.position)
                    isNeedScroll = false
                } else {
                    isNeedScroll = true
                }
            }

        })

        // Each scroll event cancels any pending runnable and posts a new one 250 ms later, so
        // syncing runs only once scrolling has paused for 250 ms.
        binding.scroll.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            val runnable = Runnable {
                // A cleared flag means this pass should not sync; it only re-arms the flag for the
                // next one.
                if (!isNeedScroll) {
                    isNeedScroll = true
                    return@Runnable
                }
                // Last section whose top is already scrolled past
                val item = coordinatesY.withIndex().lastOrNull { scrollY >= it.value }
                if (item != null && position != item.index) {
                    position = item.index
                    // Cleared before select() so that onTabSelected takes its no-scroll branch and
                    // does not pull the view back to the top of the section.
                    isNeedScroll = false
                    binding.tabLayout.getTabAt(item.index)?.select()
                }
            }

            with(handler) {
                // Passing null removes everything queued on this handler, which only ever holds
                // scroll runnables.
                removeCallbacksAndMessages(null)
                postDelayed(runnable, 250)
            }
        })

        binding.rvButtons.adapter = buttonsAdapter

        // Opening with a closed credit preselects the closed toggle before the first load. The
        // indicator animation is posted so tvClose has been measured; before that its
        // measuredWidth is 0 and the indicator would not move.
        if (isClosedCredit() == true) {
            binding.tvOpen.isSelected = false
            binding.tvClose.isSelected = true

            binding.tvOpen.setTextColor(requireContext().resolveColorFromAttr(R.attr.colorOnSurface))
            binding.tvClose.setTextColor(requireContext().resolveColorFromAttr(R.attr.colorOnSurfaceVariant15))
            binding.root.post {
                binding.focus
                    .animate()
                    .translationX(
                        binding.tvClose.measuredWidth.toFloat()
                    )
                    .start()
            }
            toDefaultState()
            handleModel()

        } else {
            handleModel()
        }
        // Clears both selection lists after the initial load has been requested.
        depositsRef.clear()
        cardHahPans.clear()
    }

    /**
     * Waits 250 ms, then scrolls to the top of the child at the tab's position, or to 0 if no such
     * child exists, and re-arms isNeedScroll.
     */
    private fun scrollToItem(position: Int) {
        binding.rvButtons.postDelayed({
            binding.scroll.smoothScrollTo(
                0,
                binding.rvButtons.layoutManager?.getChildAt(position)?.y?.toInt() ?: 0
            )
            isNeedScroll = true
        }, 250)
    }

    /**
     * Sets the title only when the model has a name, then loads data for its ident; with no model,
     * handleIdent receives null and loads nothing.
     */
    private fun handleModel() {
        getModel()?.let {
            it.name?.let { binding.tvTitle.text = it }
        }

        handleIdent(getModel()?.ident)
    }

    /**
     * A single card tap navigates directly with that card and its closed flag, without touching
     * the selection lists.
     */
    fun cardClick(hashPan: String, isClosed: Boolean) {
        navigator.goToCreateStatements(
            model = getModel(),
            hashPan = hashPan,
            isClosed = isClosed
        )
    }

    /**
     * The statement action requests a credit statement, whose result opens the PDF preview through
     * getStatementCreditLiveData. The two reference actions navigate with the ref and currency.
     * Any other ident does nothing.
     */
    fun creditClick(ref: String?, currency: String?) {
        if (getModel()?.ident == MenuItemAction.CARD_OR_ACCOUNT_STATEMENT.action) {
            ref?.let {
                viewModel.getStatementCredit(ref = it)
            }
        } else if (getModel()?.ident == MenuItemAction.REFERENCES_BY_CREDIT_BTN.action) {
            navigator.goToCreateStatements(
                model = getModel(),
                hashPan = null,
                isClosed = false,
                ref = ref,
                currency = currency
            )
        } else if (getModel()?.ident == MenuItemAction.REFERENCES_ABOUT_REQUISITES_BTN.action) {
            navigator.goToCreateStatements(
                model = getModel(),
                hashPan = null,
                isClosed = false,
                ref = ref,
                currency = currency
            )
        }
    }

    /**
     * Navigates for one deposit with isDeposit set and no hash pan.
     */
    fun depositClick(ref: String) {
        navigator.goToCreateStatements(
            model = getModel(),
            hashPan = null,
            isClosed = false,
            ref = ref,
            isDeposit = true
        )
    }

    /**
     * Toggles a deposit in the selection; a null ref is ignored. For example, selecting A gives
     * [A] and enables the button; selecting A again empties the list, and the button stays enabled
     * only if some card is still selected.
     */
    fun onSelectDeposits(ref: String?) {
        ref?.let {
            if (!depositsRef.contains(ref)) {
                depositsRef.add(ref)
                button.isEnabled.value = true
            } else {
                depositsRef.remove(ref)
                button.isEnabled.value = !depositsRef.isEmpty() || !cardHahPans.isEmpty()
            }
        }
    }

    /**
     * The same toggle for card hash pans, sharing the enable rule with deposits.
     */
    fun onSelectCard(hashPan: String) {
        if (!cardHahPans.contains(hashPan)) {
            cardHahPans.add(hashPan)
            button.isEnabled.value = true
        } else {
            cardHahPans.remove(hashPan)
            button.isEnabled.value = !depositsRef.isEmpty() || !cardHahPans.isEmpty()
        }
    }

    /**
     * Marks every deposit, open card and closed card row in each ChapterItem as selected and
     * records its key. A closed card without a hashPan is marked but not recorded.
     * notifyDataSetChanged redraws all rows with the new flags.
     */
    private fun selectAllItems() {
        buttonsAdapter.items.forEach { item ->
            if (item is ChapterItem) {
                item.chapterItems?.forEach {
                    when (it) {
                        is DepositDetails -> {
                            it.isSelected = true
                            if (!depositsRef.contains(it.contractRef)) depositsRef.add(it.contractRef)
                        }
                        is OpenCertificationCard -> {
                            it.isSelected = true
                            if (!cardHahPans.contains(it.card.hashPan)) cardHahPans.add(it.card.hashPan)
                        }
                        is ClosedCard -> {
                            it.isSelected = true
                            it.hashPan?.let { hashPan ->
                                if (!cardHahPans.contains(hashPan)) cardHahPans.add(hashPan)
                            }
                        }
                    }
                }
            }
        }
        buttonsAdapter.notifyDataSetChanged()
        button.isEnabled.value = true
    }

    /**
     * Clears the row flags, redraws, then empties both lists and disables the button.
     */
    private fun unselectAllItems() {
        buttonsAdapter.items.forEach { item ->
            if (item is ChapterItem) {
                item.chapterItems?.forEach {
                    when (it) {
                        is DepositDetails -> {
                            it.isSelected = false
                        }
                        is OpenCertificationCard -> {
                            it.isSelected = false
                        }
                        is ClosedCard -> {
                            it.isSelected = false
                        }
                    }
                }
            }
        }
        buttonsAdapter.notifyDataSetChanged()
        cardHahPans.clear()
        depositsRef.clear()
        button.isEnabled.value = false
    }

    /**
     * Removing all tabs matters because the next load adds fresh tabs through LiveData; without
     * it, old tabs would stay in front of the new ones and break the index-to-section mapping.
     */
    private fun toDefaultState() {
        binding.tabLayout.removeAllTabs()
        position = 0
        isSelectAll = false
        binding.tvSelectAll.setHtmlText(getString(R.string.references_select_all))
        depositsRef.clear()
        cardHahPans.clear()
        button.isEnabled.value = false
        binding.tvNoStatement.gone()
        binding.tvSelectAll.isVisible = false
        binding.scroll.visible()
    }

    /**
     * The open/closed toggle decides the arguments: on "open", active items and cards are
     * requested; on "closed", inactive items and no cards. An ident matching none of these
     * branches loads nothing.
     */
    private fun handleIdent(id: String?) {
        if (id == MenuItemAction.CARD_OR_ACCOUNT_STATEMENT.action) {
            viewModel.getCardLoansDepo(
                isActive = !binding.tvClose.isSelected,
                isLoans = true,
                isDepo = true,
                isCard = !binding.tvClose.isSelected
            )
        } else if (id == MenuItemAction.REFERENCES_BY_CHECK_BTN.action) {
            binding.tabLayout.gone()
            binding.buttonContainer.gone()
            // The check and closed-card actions hide the tabs and button container, show the
            // bottom view, and pad the list by 65sdp.
            binding.constraintLayout29.setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen._20sdp))
            binding.bottomViewContainer.visible()
            binding.rvButtons.setPadding(0, 0, 0,resources.getDimensionPixelSize(R.dimen._65sdp))
            viewModel.getCardLoansDepo(true, true, false, false, true)
        } else if (id == MenuItemAction.REFERENCES_BY_CREDIT_BTN.action) {
            binding.tabLayout.gone()
            binding.constraintLayout29.setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen._20sdp))

            viewModel.getLoans(isActive = !binding.tvClose.isSelected)
        } else if (id == MenuItemAction.REFERENCES_ABOUT_REQUISITES_BTN.action) {
            binding.tabLayout.gone()
            binding.buttonContainer.gone()
            button.isEnabled.value = false

            binding.constraintLayout29.setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen._20sdp))

            viewModel.getCardLoansDepo(
                isActive = !binding.tvClose.isSelected,
                isLoans = false,
                isDepo = true,
                isCard = !binding.tvClose.isSelected
            )
        } else if (id == MenuItemAction.REFERENCES_ABOUT_CLOSE_CARD_BTN.action) {
            binding.tabLayout.gone()
            binding.buttonContainer.gone()
            binding.constraintLayout29.setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen._20sdp))
            binding.bottomViewContainer.visible()
            binding.rvButtons.setPadding(0, 0, 0,resources.getDimensionPixelSize(R.dimen._65sdp))
            viewModel.getCardLoansDepo(false, false, false, true, true)
        }
    }

    /**
     * Argument keys read by getModel and isClosedCredit.
     */
    companion object {
        private const val KEY_MODEL = "model"
        private const val KEY_IS_CLOSED_CREDIT = "is_closed_credit"
    }
}
