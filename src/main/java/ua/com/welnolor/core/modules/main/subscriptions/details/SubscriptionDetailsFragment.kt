/*
 * Shows one subscription's details: logo, name, category, a pager of its linked payment cards with
 * tabs, and a paged list of its transactions under date headers. onReceiveParams reads the
 * subscription from the arguments and sets subscriptionItem and isActiveState, which initViews,
 * initSubData and getFragments all read. Swiping the card pager reloads the first transaction page
 * filtered by that card's hashPan. The view model's LiveData streams fill the list and replace the
 * subscription after an action, and setNewSub then refreshes the header and the card page on
 * screen.
 */
package ua.com.welnolor.core.modules.main.subscriptions.details

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.example.domain.cardList.model.Card
import com.example.domain.subscriptions.model.SubscriptionDataInfo
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingListFragment
import ua.com.welnolor.core.modules.base.itemdecorator.DateItemDecorator
import ua.com.welnolor.core.modules.base.itemdecorator.HorizontalMarginItemDecoration
import ua.com.welnolor.core.modules.main.subscriptions.details.adapter.SubscriptionDetailsHolders
import ua.com.welnolor.core.modules.main.subscriptions.details.bottomSheet.SubscriptionActionBottomSheet
import ua.com.welnolor.core.modules.main.subscriptions.details.model.Action
import ua.com.welnolor.core.modules.main.subscriptions.details.model.SubscriptionTransactionModel
import ua.com.welnolor.core.modules.main.subscriptions.preview.slides.SubscriptionPaymentCardFragment
import ua.com.welnolor.core.utils.analytics.ABAnalytics
import ua.com.welnolor.core.utils.analytics.models.SubscriptionsAnalytics
import ua.com.welnolor.databinding.FragmentSubscriptionDetailsBinding
import ua.com.welnolor.utils.base.BasePagerFragmentAdapter
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.addPageChangeListener
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.loadCircleImageWithCache
import ua.com.welnolor.utils.extensions.safeLet
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.utils.stub.StubNavigator

class SubscriptionDetailsFragment :
    BaseViewBindingListFragment<FragmentSubscriptionDetailsBinding>() {

    companion object {
        /**
         * Argument key under which the SubscriptionDataInfo parcelable is read in onReceiveParams.
         */
        const val SUBSCRIPTION_ITEM = "subscription_item"

        /**
         * Separator getCardTitleOnPause searches for, from the end, to find where the coloured
         * last word starts.
         */
        private const val SPACE_CHAR = ' '

        /**
         * Only this code counts as active in the comparisons here, so any other state, including
         * null, is treated as not active and shows the pause icon.
         */
        const val SUB_STATUS_ACTIVE = "A"
        const val SUB_STATUS_BLOCK = "B"
        const val SUB_STATUS_DELETE = "D"

        const val SUB_CODE_OK = 1
    }

    override val layoutRes: Int
        get() = R.layout.fragment_subscription_details

    override val viewModel: SubscriptionDetailsViewModel by viewModel()

    override val navigator: StubNavigator = getKoinScope().get()

    override val recyclerViewId: Int
        get() = R.id.rvTransactions

    override val noResultViewId: Int
        get() = -1
    override val refreshLayoutId: Int
        get() = R.id.srRequest

    private val analytics: ABAnalytics = getKoinScope().get()

    /**
     * Built on the first getAdapter call and then reused, so loadInitial, the date header callback
     * and the base list logic all work on the same item list.
     */
    private var cachedAdapter: BaseViewBindingAdapter? = null

    private var subscriptionItem: SubscriptionDataInfo? = null
    /**
     * True only when the state equals SUB_STATUS_ACTIVE; recomputed in onReceiveParams and
     * setNewSub.
     */
    private var isActiveState: Boolean = false

    /**
     * Set in initViews to remove the pager subscription from the view model's composite in
     * onDestroyView, because that subscription touches the binding and the composite lives on with
     * the view model.
     */
    private var disposePagerListener: (() -> Unit)? = null

    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)
        subscriptionItem = arguments?.let {
            try {
                // On API 33 and later the typed getParcelable is used; older versions use the
                // untyped call with a safe cast, so a value of another type gives null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(SUBSCRIPTION_ITEM, SubscriptionDataInfo::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<Parcelable>(SUBSCRIPTION_ITEM) as? SubscriptionDataInfo
                }
            } catch (e: Exception) {
                null
            }
        }

        // A missing item makes this false, so the screen behaves as for a suspended subscription.
        isActiveState = subscriptionItem?.state == SUB_STATUS_ACTIVE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        // Sends the active or suspended event on every view creation, based on the state taken
        // from the arguments.
        analytics.subscriptions.sendClientEvent(
            if (isActiveState) SubscriptionsAnalytics.EventType.SUBSCRIPTIONS_ACTIVE else SubscriptionsAnalytics.EventType.SUBSCRIPTIONS_SUSPENDED,
            "subscriptions",
            null
        )
    }

    override fun onDestroyView() {
        disposePagerListener?.invoke()
        disposePagerListener = null
        super.onDestroyView()
    }

    override fun getAdapter(): BaseViewBindingAdapter {
        run {
            if (cachedAdapter == null) {
                cachedAdapter = BaseViewBindingAdapter().apply {
                    // register the transaction item type with its layout and holder
                    val size = entities.size
                    if (!entities.containsKey(SubscriptionTransactionModel::class.java)) {
                        entities[SubscriptionTransactionModel::class.java] = size
                    }
                    itemsTyped[size] = BaseAdapterItemModel(
                        R.layout.item_subscription_transactions,
                        SubscriptionDetailsHolders.SubscriptionTransactionsHolder()
                    )
                    itemTypes.add(size)
                }
            }
            return cachedAdapter!!
        }
    }

    override fun loadInitial() {
        // Clears old rows before asking for the first page; false marks a first-page request,
        // while loadMoreData passes true.
        getAdapter().itemsLoaded(emptyList())
        viewModel.getTransactions(subscriptionItem, false)
    }

    override fun loadMoreData() {
        viewModel.getTransactions(subscriptionItem, true)
    }

    override fun initViews() {
        super.initViews()
        initSubData()
        binding.tvTitle.text = subscriptionItem?.name
        binding.tvCategoty.text = subscriptionItem?.title

        addItemDecoration(
            DateItemDecorator(
                R.dimen._4sdp,
                R.layout.item_list_date_header,
                object : DateItemDecorator.HeaderCallback {
                    // Takes the item at the adapter position; a non-transaction item or a null
                    // date passes an empty string to DatesHelper.
                    override fun getHeader(position: Int): String {
                        val date =
                            (getAdapter().getAllItems()[position] as? SubscriptionTransactionModel)?.date
                        return DatesHelper.getHeaderDate(date ?: "")
                    }
                }
            )
        )

        val cardList: MutableList<Card> = mutableListOf()
        // Resolves the subscription's card pans to Card objects; the order of this list sets the
        // pager pages and tab indexes used below.
        cardList.addAll(CardFilterUtilsKt.getCardsByHashPan(
            ArrayList(subscriptionItem?.cards?.map { it.pan } ?: emptyList())
        ))

        // Label by card count: 2 to 4 uses card_connected_more_2, more than 4 uses
        // card_connected_more_4, and 0 or 1 leaves it empty; for example, 3 cards formats more_2
        // with "3".
        binding.cardConnected.text =
            if (cardList.size in 2..4) getString(
                R.string.card_connected_more_2,
                cardList.size.toString()
            )
            else if (cardList.size > 4) getString(
                R.string.card_connected_more_4,
                cardList.size.toString()
            )
            else ""

        // Each page change moves the tab indicator and reloads the first transaction page for the
        // card at that position; the index is valid because the pages are built from the same
        // cardList.
        binding.vpCards.addPageChangeListener()
            .subscribe { position ->
                binding.tlCards.selectTab(binding.tlCards.getTabAt(position))
                viewModel.getTransactions(
                    subscriptionItem,
                    false,
                    cardList[position].hashPan
                )
            }.let { d ->
                viewModel.compositeDisposable.add(d)
                // Kept so onDestroyView can take this disposable out of the composite before the
                // binding goes away.
                disposePagerListener = { viewModel.compositeDisposable.remove(d) }
            }

        // Tabs are rebuilt only for more than one card.
        if (cardList.size > 1) initTabs(cardList)

        binding.vpCards.adapter = BasePagerFragmentAdapter(
            childFragmentManager, lifecycle, getFragments(cardList)
        )

        setCardAdapterDecoration()
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // First-page results go to onInitialDataLoaded, later pages to onDataRangeLoaded, and
        // updated subscription data to setNewSub.
        bindDataTo(viewModel.initSubTransactionsLiveData, ::onInitialDataLoaded)
        bindDataTo(viewModel.moreSubTransactionsLiveData, ::onDataRangeLoaded)
        bindDataTo(viewModel.subscriptionLiveData, ::setNewSub)
    }


    fun showBottomSheet(act: String) {
        // An unrecognised string gives null, and then nothing happens: no analytics and no sheet.
        val action = when (act) {
            Action.Stop.value -> Action.Stop
            Action.Resume.value -> Action.Resume
            Action.Delete.value -> Action.Delete
            else -> null
        }

        if (action != null) {
            analytics.subscriptions.sendClientEvent(
                when (action) {
                    Action.Stop -> SubscriptionsAnalytics.EventType.SUBSCRIPTIONS_STOP
                    Action.Resume -> SubscriptionsAnalytics.EventType.SUBSCRIPTIONS_RESUME
                    Action.Delete -> SubscriptionsAnalytics.EventType.SUBSCRIPTIONS_DELETE
                },
                "subscriptions",
                null
            )

            // The sheet opens only when both eventId and subscriptionId are non-null; eventId is
            // passed as the logo, the same value initSubData uses as the logo image key.
            safeLet(
                subscriptionItem?.eventId,
                subscriptionItem?.subscriptionId
            ) { logo, subId ->
                SubscriptionActionBottomSheet.showFragment(
                    fragmentManager = childFragmentManager,
                    card = ((binding.vpCards.adapter as? BasePagerFragmentAdapter)?.getFragment(
                        binding.vpCards.currentItem
                    ) as SubscriptionPaymentCardFragment).currentCard,
                    action = action,
                    logo = logo,
                    viewModel = viewModel,
                    subId = subId
                )
            }
        }
    }

    private fun initSubData() {
        binding.ivLogo.loadCircleImageWithCache(
            subscriptionItem?.eventId ?: "",
            R.drawable.apple
        )

        // The pause icon is shown whenever the subscription is not active.
        binding.ivPause.visibleIfOrGone { !isActiveState }

        // update available actions
        (binding.vpCards.adapter as? BasePagerFragmentAdapter)?.getFragment(binding.vpCards.currentItem)
            ?.let { it as? SubscriptionPaymentCardFragment }?.also { fr ->
                subscriptionItem?.cards?.find { it.pan == fr.currentCard?.hashPan }
                    ?.also { card ->
                        fr.setEnableSelectCard(card.state != SUB_STATUS_ACTIVE)

                        // Replaces the page's action buttons with those the view model derives
                        // from the card's available states.
                        fr.itemLoaded(
                            ArrayList(viewModel.checkAvailableBtns(card.availableStates))
                        )

                        // An active card gets the plain title; any other state gets the coloured
                        // pause title.
                        fr.setTitle(getCardTitleString(card.state == SUB_STATUS_ACTIVE))
                    }
            }
    }

    private fun initListeners() {
        binding.ivBack.setOnClickListener { navigator.back() }
    }

    private fun getCardTitleString(isActiveState: Boolean) =
        if (isActiveState) SpannableString(getString(R.string.subs_details_card_title))
        else getCardTitleOnPause()

    private fun getCardTitleOnPause(): SpannableString {
        val str = getString(R.string.subs_details_card_title_stop)
        // Finds the last space; with no space the index is 0 and the whole string is coloured, and
        // for a title like "ab cd" it is 2, so the span covers " cd" with its leading space.
        val index = run charIndex@{
            for (i in str.length - 1 downTo 0) {
                if (str[i] == SPACE_CHAR) {
                    return@charIndex i
                }
            }
            0
        }
        return SpannableString(str).apply {
            setSpan(
                ForegroundColorSpan(
                    requireContext().getColor(R.color.color_base_variant18)
                ),
                index,
                str.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Called with new subscription data; it refreshes the header and current card page but does
     * not rebuild the pager or send analytics again.
     */
    internal fun setNewSub(subscriptionDataInfo: SubscriptionDataInfo) {
        subscriptionItem = subscriptionDataInfo
        isActiveState = subscriptionDataInfo.state == SUB_STATUS_ACTIVE
        initSubData()
    }

    private fun initTabs(cards: List<Card>) {
        // Makes one tab per card, drops selection listeners and disables the touchables, so tabs
        // only mirror the pager through the page-change listener.
        binding.tlCards.removeAllTabs()
        (0 until cards.size).forEach { binding.tlCards.addTab(binding.tlCards.newTab()) }
        binding.tlCards.clearOnTabSelectedListeners()
        binding.tlCards.touchables.map { it.isEnabled = false }
    }

    private fun getFragments(cards: List<Card>) =
        cards.map { card ->
            val cardStatuses =
                subscriptionItem?.cards?.find { sCard -> sCard.pan == card.hashPan }?.availableStates

            BasePagerFragmentAdapter.FragmentInfoContainer(
                SubscriptionPaymentCardFragment::class.java,
                Bundle().apply {
                    putParcelable("current_card", card)
                    putParcelableArrayList(
                        "subscriptions_model",
                        ArrayList(viewModel.checkAvailableBtns(cardStatuses ?: emptyList()))
                    )
                    // The paused title is put only when the card's available states include the
                    // active code; otherwise no title argument is added.
                    if(cardStatuses?.contains(SUB_STATUS_ACTIVE) == true) {
                        putCharSequence("spannable_title", getCardTitleOnPause())
                    }
                }
            )
        }

    private fun setCardAdapterDecoration() {
        // Keeps one page on each side of the current one laid out, so the transformer can shift
        // the neighbouring cards.
        binding.vpCards.offscreenPageLimit = 1

        val s = resources.getDimension(R.dimen._8sdp)
        val pb = resources.getDimension(R.dimen._16sdp)

        // The page transformer shifts each page by minus this offset times its position; if the
        // dimensions gave 8 px and 16 px, the offset is 24 px, so the next page (position 1) moves
        // 24 px left, the previous one 24 px right, and the current page stays in place.
        val offsetPx = s + pb

        val pageTransformer = ViewPager2.PageTransformer { page: View, position: Float ->
            page.translationX = -offsetPx * position
        }

        binding.vpCards.setPageTransformer(pageTransformer)

        binding.vpCards.addItemDecoration(
            HorizontalMarginItemDecoration(
                binding.vpCards.context,
                R.dimen._16sdp
            )
        )
    }

}
