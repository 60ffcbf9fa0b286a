/*
 * Shows a screen of communications (messages) with a stories strip above, search, swipe-to-read or
 * swipe-to-delete, a "read all" button and an optional promo banner. initViews attaches the
 * adapters, decorations, swipe helper and search stream, and triggers the first loads.
 * subscribeViewModel routes view model results back into the list or into navigation. Clicks and
 * swipes call the view model, whose answers come back through live data. Fields such as
 * wordSearch, isRedirect and storyId carry state between these callbacks, so the same search word
 * is reused when paging.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.communication

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import com.example.core.api.Consts
import com.example.data.sharedprefs.UpdateCardType
import com.example.domain.card_statement.model.CommunicationDataModel
import com.example.domain.card_statement.model.CommunicationItemModel
import com.example.domain.clientCabinet.model.ThemeClientSettingType
import com.example.domain.info.model.AdvBanner
import com.example.domain.stories.model.StoryModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Timer
import java.util.TimerTask
import kotlin.math.abs
import kotlin.math.max
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.itemdecorator.DateItemDecorator
import ua.com.welnolor.core.modules.base.itemdecorator.OffsetItemDecoration
import ua.com.welnolor.core.modules.fragment_environment.FragmentEnvironment
import ua.com.welnolor.core.modules.main.profileSettings.adapter.ProfileHolders
import ua.com.welnolor.core.modules.main.wallet.adapter.AdvBannerViewHolder
import ua.com.welnolor.core.modules.main.wallet.statements.StatementsNavigator
import ua.com.welnolor.core.modules.main.wallet.statements.StatementsViewModel
import ua.com.welnolor.core.modules.main.wallet.statements.adapter.CommunicationEmptyStateHolder
import ua.com.welnolor.core.modules.main.wallet.statements.adapter.CommunicationsListStatementHolder
import ua.com.welnolor.core.modules.main.wallet.statements.adapter.LoaderHolder
import ua.com.welnolor.core.modules.main.wallet.statements.model.LoaderModel
import ua.com.welnolor.core.utils.analytics.models.BaseAnalytics
import ua.com.welnolor.core.utils.analytics.models.MainWalletAnalytics
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.core.utils.recycler.ButtonItemDecorator
import ua.com.welnolor.core.utils.recycler.SwipeToDeleteOrEditItemHelper
import ua.com.welnolor.databinding.FragmentCommunicationsListBinding
import ua.com.welnolor.smart_statement.SmartStatementState
import ua.com.welnolor.utils.Tool
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.clickWithDebounce
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.safeLet
import ua.com.welnolor.utils.extensions.textObserver
import ua.com.welnolor.utils.extensions.visible

/**
 * Overrides the list hooks of StoriesListFragment (loadInitial, loadMoreData, onEmptyState,
 * onInitialDataLoaded) and its tryToOpenStories, feeding them from StatementsViewModel.
 */
class CommunicationsListFragment : StoriesListFragment() {
    override val viewModel: StatementsViewModel by viewModel()
    override val navigator = getKoinScope().get<StatementsNavigator>()
    private val disposer = CompositeDisposable()
    /**
     * Holds at most one pending error timer: it is cancelled before a new one is made and again in
     * onDestroy.
     */
    private var errorTimer: Timer? = null
    /**
     * Null while no search is active; set only for queries of three or more characters, then
     * reused by loadMoreData so later pages keep the same filter.
     */
    private var wordSearch: String? = null
    /**
     * Set to "read" on item click and passed as the new state to updateCommunications.
     */
    private var actionState = ""
    private var searchState = false
    /**
     * Blocks double taps: the first click sets it, later clicks are ignored until onResume clears
     * it again.
     */
    private var isRedirect = false
    /**
     * Pending story to open, from the arguments or from tryToOpenStories; storiesLoaded clears it
     * once it parses as a number.
     */
    private var storyId: String? = null

    override val layoutRes = R.layout.fragment_communications_list
    override val noResultViewId = -1
    override val refreshLayoutId: Int = R.id.srRequest
    override val recyclerViewId = R.id.rvCommunications

    // Each model class gets its own view type bound to a layout and a holder
    override fun getAdapter(): BaseViewBindingAdapter = adapter

    private val adapter = BaseViewBindingAdapter().apply {
        // The type number is the map size before insertion, so with an empty map the four types
        // get 0, 1, 2 and 3 in this order.
        val communicationType = entities.size
        if (!entities.containsKey(CommunicationItemModel::class.java)) {
            entities.put(CommunicationItemModel::class.java, communicationType)
        }
        itemsTyped.put(
            communicationType,
            BaseAdapterItemModel(R.layout.communication_list_item, CommunicationsListStatementHolder(::onClick))
        )
        itemTypes.add(communicationType)

        val loaderType = entities.size
        if (!entities.containsKey(LoaderModel::class.java)) {
            entities.put(LoaderModel::class.java, loaderType)
        }
        itemsTyped.put(loaderType, BaseAdapterItemModel(R.layout.item_loader, LoaderHolder()))
        itemTypes.add(loaderType)

        val bannerType = entities.size
        if (!entities.containsKey(AdvBanner::class.java)) {
            entities.put(AdvBanner::class.java, bannerType)
        }
        itemsTyped.put(bannerType, BaseAdapterItemModel(R.layout.item_adv_banner, AdvBannerViewHolder(::onClick)))
        itemTypes.add(bannerType)

        val emptyStateType = entities.size
        // String items map to the empty-state holder, which is why onEmptyState inserts and finds
        // a plain String.
        if (!entities.containsKey(String::class.java)) {
            entities.put(String::class.java, emptyStateType)
        }
        itemsTyped.put(
            emptyStateType,
            BaseAdapterItemModel(R.layout.item_communication_empty_state, CommunicationEmptyStateHolder())
        )
        itemTypes.add(emptyStateType)
    }
    /**
     * Separate adapter for the horizontal rvStories strip; initStories attaches it once.
     */
    private val storiesAdapter = BaseViewBindingAdapter().apply {
        val storyType = entities.size
        if (!entities.containsKey(StoryModel::class.java)) {
            entities.put(StoryModel::class.java, storyType)
        }
        itemsTyped.put(
            storyType,
            BaseAdapterItemModel(
                R.layout.item_story_preview,
                ProfileHolders.StoryViewHolder { model ->
                    val models = viewModel.storiesLiveData.value ?: return@StoryViewHolder
                    navigator.goToStories(ArrayList(models), models.indexOf(model))
                }
            )
        )
        itemTypes.add(storyType)
    }

    override fun loadInitial() {
        // First page without a search word; loadMoreData fills the same first argument with the
        // current item count.
        viewModel.searchCommunications("0", null)
    }

    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)
        // Kept until stories arrive; storiesLoaded then opens this story.
        storyId = arguments?.getString(STORY_ID)
    }

    fun updateCommunications() {
        loadInitial()
    }

    override fun onInitialDataLoaded(newData: List<Any>) {
        super.onInitialDataLoaded(newData)
        // Pull-to-refresh is only enabled while no search word is set.
        binding.srRequest.isEnabled = wordSearch.isNullOrEmpty()
        // Runs after every full load so the banner is put back at index 0 when the info model
        // allows it.
        checkAdvBanner()
    }

    override fun customOnBackPressed(): Boolean {
        // Back is always consumed here and handed to CoreManager.
        goToBack()
        return true
    }

    override fun loadMoreData() {
        // Paging position is the item count without banners, and the active search word keeps the
        // page filtered.
        viewModel.getMoreCommunications(getCommunicationCount(), wordSearch)
    }

    override fun onEmptyState(isEmpty: Boolean) {
        // The old empty-state string is removed first so repeated calls never stack messages; a
        // new one is added only when empty.
        val model = adapter.items.find { it is String }
        if (model != null) adapter.remove(model)

        if (isEmpty) {
            adapter.itemAdded(getString(R.string.empty_state_of_communications))
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedPrefsProvider.setUpdateCommunicationCount(true)
        viewModel.getInfoDB()
    }

    override fun onResume() {
        super.onResume()
        isRedirect = false
    }

    override fun onDestroyView() {
        // Drops the search subscription, which is bound to this view's searchInput; clear() leaves
        // the container usable for the next initViews.
        disposer.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Stops a pending error timer so goToBack does not fire after the fragment is destroyed.
        errorTimer?.cancel()
        errorTimer = null
        super.onDestroy()
    }

    private fun onClick(communicationModel: CommunicationItemModel) {
        if (!isRedirect) {
            isRedirect = true
            actionState = "read"

            // Without an id nothing is opened; the result arrives later through
            // communicationLiveData and goToCommunication.
            communicationModel.id?.let {
                viewModel.getCommunicationCache(
                    it,
                    communicationModel.title ?: "",
                    (if (isNightMode) ThemeClientSettingType.DARK else ThemeClientSettingType.LIGHT).invoke(),
                    context
                )
            }

            // Only items not yet in state "read" are sent a state update; read items are just
            // opened.
            if (communicationModel.state != "read") {
                setUpdateCardType()
                communicationModel.id?.let { viewModel.updateCommunications(it, actionState) }
            }
        }
    }

    private fun onClick(advBabnner: AdvBanner) {
        (abAnalytics.mainWallet as BaseAnalytics).sendClientEvent(
            MainWalletAnalytics.EventType.PromoInBell
        )
        // The analytics event is sent before this check, so taps on banners without a plateId are
        // still counted.
        if (advBabnner.plateId.isBlank()) return

        // Banners open through the same cache call as messages, with an empty title and no
        // context.
        viewModel.getCommunicationCache(
            advBabnner.plateId,
            "",
            (if (isNightMode) ThemeClientSettingType.DARK else ThemeClientSettingType.LIGHT).invoke(),
            null
        )
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.communicationLiveData) { goToCommunication(it) }
        bindDataTo(viewModel.filteredCommunicationsLiveData) {
            it.communication?.let(::onInitialDataLoaded)
        }
        // After a removal the first page is reloaded without a search word.
        bindDataTo(viewModel.removeCommunicationLiveData) { loadInitial() }
        bindDataTo(viewModel.communicationsMoreLiveData) {
            it.communication?.let(::onDataRangeLoaded)
        }
        // A delete result triggers fetching the list again from position "0"; the handler below
        // shows it, or leaves the screen when it is empty.
        bindDataTo(viewModel.communicationDeleteLiveData) { viewModel.getDeleteCommunications("0", null) }
        bindDataTo(viewModel.deletedCommunicationsLiveData) { response ->
            if (response.communication.isNullOrEmpty().not()) {
                response.communication?.let(::onInitialDataLoaded)
            } else {
                goToBack()
            }
        }
        bindDataTo(viewModel.onErrorCommunicationLiveData) {
            errorTimer?.cancel()
            // Daemon timer: after 2000 ms the task cancels its own timer and navigates back,
            // running on the timer's thread.
            errorTimer = Timer(true).apply {
                schedule(object : TimerTask() {
                    override fun run() {
                        this@apply.cancel()
                        goToBack()
                    }
                }, 2000)
            }
        }
        bindDataTo(viewModel.storiesLiveData, ::storiesLoaded)
        // The banner can only be placed once the info model is known, so it is checked again when
        // that arrives.
        bindDataTo(viewModel.infoModelLiveData) { checkAdvBanner() }
    }

    private fun goToCommunication(model: CommunicationDataModel) {
        // The action is matched against the enum's type strings; any other action does nothing.
        if (model.action == CommunicationActionState.FRAME.type) {
            model.url?.let { navigator.goToFrame(it) }
        } else if (model.action == CommunicationActionState.DEEPLINK.type) {
            FragmentEnvironment.startWithDeepLink(
                formatDeeplink(model.url.toString()),
                true,
                true
            )
        }
    }

    private fun formatDeeplink(url: String): String {
        return if (url.contains("?")) url else "$url?"
    }

    fun editCommunication(position: Int) {
        (abAnalytics.mainWallet as BaseAnalytics).sendClientEvent(
            MainWalletAnalytics.EventType.PushCommunicationRead
        )
        // Analytics go out first; -1 (no position) then stops here.
        if (position == -1) return
        // Positions index all adapter items, banners and loaders included, so the safe cast skips
        // anything that is not a communication.
        val model = adapter.getAllItems()[position] as? CommunicationItemModel
        model?.id?.let {
            setUpdateCardType()
            // Marks the item read without opening it.
            viewModel.updateCommunications(it, "read_without_view")
        }
    }

    fun deleteCommunication(position: Int) {
        (abAnalytics.mainWallet as BaseAnalytics).sendClientEvent(
            MainWalletAnalytics.EventType.PushCommunicationDelete
        )
        if (position == -1) return
        // Same lookup as editCommunication; non-communication rows are ignored.
        val model = adapter.getAllItems()[position] as? CommunicationItemModel
        model?.id?.let {
            setUpdateCardType()
            viewModel.removeCommunications(
                it,
                model.title ?: "",
                context
            )
        }
    }

    override fun initViews() {
        super.initViews()
        initStories()
        // Loads stories with 0, while updateStories passes Consts.DEFAULT_DEBOUNCE.
        viewModel.getStories(0L)
        // The adapter is a fragment field and outlives the view, so a recreated view keeps its
        // items and only an empty list triggers a load.
        if (adapter.items.isEmpty()) loadInitial()
        with(binding) {
            // Swipes apply only to rows bound by CommunicationsListStatementHolder.
            val swipeCallback = SwipeToDeleteOrEditItemHelper(
                requireContext(),
                R.string.read,
                R.string.remove,
                ::editCommunication,
                ::deleteCommunication,
                CommunicationsListStatementHolder::class,
                object : SwipeToDeleteOrEditItemHelper.Callback {
                    // The "read" action is offered only for unread items.
                    override fun canEdit(position: Int): Boolean {
                        val model = adapter.getAllItems().getOrNull(position) as? CommunicationItemModel
                        return SmartStatementState.getState(model?.state) == SmartStatementState.UNREAD
                    }

                    override fun canDelete(position: Int): Boolean = true
                }
            )
            rvCommunications.addItemDecoration(
                DateItemDecorator(
                    R.dimen._12sdp,
                    R.layout.item_statement_date_header,
                    object : DateItemDecorator.HeaderCallback {
                        override fun getHeader(position: Int): String {
                            // Rows that are not communications give an empty date string to
                            // getHeaderDate.
                            val model = adapter.getAllItems()[position] as? CommunicationItemModel
                            return DatesHelper.getHeaderDate(model?.datetime.orEmpty())
                        }
                    }
                )
            )
            rvCommunications.addItemDecoration(
                ButtonItemDecorator(R.layout.item_read_all_btn,
                    object : ButtonItemDecorator.HeaderCallback {
                        override fun getDrawPosition(): Int = getReadAllBtnPosition()

                        override fun addView(headerView: View, header: View?) {
                            // Removing first keeps the button from being added twice to the
                            // container, since a view that still has a parent cannot be added
                            // again.
                            flReadAllContainer.removeView(headerView)
                            flReadAllContainer.addView(headerView)
                            header?.clickWithDebounce { readeAllClick() }
                        }

                        override fun removeView(headerView: View) {
                            flReadAllContainer.removeView(headerView)
                        }
                    })
            )
            // Queries of one or two characters are ignored and keep the current results: "ab" does
            // nothing, "abc" searches, clearing the text reloads the full list.
            searchInput.textObserver(1000).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    when {
                        it.isEmpty() -> {
                            wordSearch = null
                            viewModel.searchCommunications("0", null)
                        }

                        it.length >= 3 -> {
                            wordSearch = it
                            viewModel.searchCommunications("0", wordSearch)
                        }
                    }
                }?.let(disposer::add)

            // Swipe gestures take effect only once the helper is attached to the list.
            attachToRecyclerView(ItemTouchHelper(swipeCallback))
            ivBack.setOnClickListener { goToBack() }
            searchBtn.setOnClickListener {
                // Closing search clears the word and text and reloads the unfiltered list.
                searchState = !searchState
                if (searchState) {
                    searchInput.visible()
                    Tool.showKeyboard(binding.searchInput)
                    searchBtn.setImageResource(R.drawable.ic_new_close)
                } else {
                    searchInput.gone()
                    wordSearch = null
                    searchInput.setText("")
                    viewModel.searchCommunications("0", null)
                    searchBtn.setImageResource(R.drawable.ic_circle_search)
                }
            }
            appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
                val alpha = 1 - abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange
                rvStories.alpha = alpha
            }
        }
    }

    fun updateStories() {
        viewModel.getStories(Consts.DEFAULT_DEBOUNCE)
    }

    fun goToBack() {
        CoreManager.coreBack()
    }

    private fun readeAllClick() {
        (abAnalytics.mainWallet as BaseAnalytics).sendClientEvent(
            MainWalletAnalytics.EventType.ReadAllCommunications
        )
        setUpdateCardType()
        with(binding) {
            // Removes the button at once, before the view model answers.
            flReadAllContainer.removeAllViews()
            // A null id with "read_all_without_view" marks all items read.
            viewModel.updateCommunications(null, "read_all_without_view")
        }
    }

    private fun initStories() {
        // Attaching only once keeps the offset decoration from being added again on each
        // initViews.
        if (binding.rvStories.adapter == null) {
            binding.rvStories.adapter = storiesAdapter
            // Without a context the offset falls back to 0.
            context?.resources?.getDimensionPixelOffset(R.dimen._12sdp).orZero().let {
                binding.rvStories.addItemDecoration(OffsetItemDecoration(it, it))
            }
        }
    }

    fun storiesLoaded(stories: List<StoryModel>) {
        storiesAdapter.itemsLoaded(stories)
        // Non-numeric ids are ignored; a numeric one is cleared before the search, so a story
        // missing from the list is not retried.
        storyId?.toLongOrNull()?.let { storyId ->
            this.storyId = null

            val model = stories.find { it.id == storyId } ?: return
            // The model was found in the list, so max only guards the index against -1.
            val index = max(stories.indexOf(model), 0)

            removeLoader()
            navigator.goToStories(ArrayList(stories), index)
        }
    }

    private fun checkAdvBanner() {
        val info = viewModel.infoModelLiveData.value
        val advBanner = info?.advBanner

        // The banner is shown in the list only when mainScreenAviability is false; any older
        // banner is replaced at index 0.
        if (advBanner != null && advBanner.mainScreenAviability.not()) {
            val holder = adapter.items.find { it is AdvBanner }
            if (holder != null) adapter.remove(holder)
            adapter.itemAdded(0, advBanner)
        }
    }

    // -1 hides the "read all" button; it goes below the banner when one is shown at the top
    private fun getReadAllBtnPosition(): Int {
        return if (adapter.getAllItems().find {
                val model = (it as? CommunicationItemModel)
                SmartStatementState.getState(model?.state) == SmartStatementState.UNREAD
            } != null) {
            // Example: with the banner at index 0 the button is drawn at 1; without the banner it
            // is drawn at 0.
            if (viewModel.infoModelLiveData.value?.advBanner?.mainScreenAviability == false) 1 else 0
        } else {
            return -1
        }
    }

    /**
     * Example: 21 items of which one is a banner gives "20"; loader and empty-state rows still
     * count.
     */
    private fun getCommunicationCount() = (adapter.getAllItems().filterIsInstance<AdvBanner>()
        .let { adapter.getAllItems().size - it.size }).toString()

    private fun setUpdateCardType() {
        // In the new design no local card update is recorded.
        if (sharedPrefsProvider.isNewDesign()) return

        sharedPrefsProvider.putCardUpdated(UpdateCardType.LOCAL)
    }

    /**
     * The id is stored first, so storiesLoaded can still open the story if the stories have not
     * arrived yet.
     */
    override fun tryToOpenStories(storyId: String) {
        val stories = viewModel.storiesLiveData.value
        this.storyId = storyId
        safeLet(storyId.toLongOrNull(), stories) { id, models ->
            this.storyId = null
            val model = models.find { it.id == id }
            if (model != null) {
                val index = max(models.indexOf(model), 0)
                navigator.goToStories(ArrayList(models), index)
            }
            // The loader is removed only when both the parsed id and the stories are present, even
            // if no story matches.
            removeLoader()
        }
    }

    companion object {
        const val STORY_ID = "STORY_ID"

        /**
         * The type strings are compared with CommunicationDataModel.action in goToCommunication.
         */
        enum class CommunicationActionState(val type: String) {
            FRAME("open_frame"),
            DEEPLINK("open_deep_link")
        }
    }
}
