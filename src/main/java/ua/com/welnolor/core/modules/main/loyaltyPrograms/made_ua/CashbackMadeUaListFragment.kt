/*
 * Shows a paged list of loyalty-program transactions above a summary header, configured by a
 * MadeInUkraineModel read from the fragment arguments. The model's acceptConditions and
 * excistingMdUaCard flags choose which banner views are shown and whether transactions load at
 * all. loadInitial and loadMoreData ask the view model for transactions and append a LoaderModel
 * placeholder. Results come back through initialCardStatementsLiveData and
 * moreCardStatementsLiveData, and the more-data path removes the loader and appends the page after
 * trimming an overlapping first item. One adapter, built lazily and cached in a field, is shared
 * by the list, the header decorator and the paging date lookup.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.made_ua

import android.os.Build
import com.example.domain.cardList.model.Card
import com.example.domain.card_statement.model.TransactionModel
import com.example.domain.loyaltyPrograms.model.MadeInUkraineModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingListFragment
import ua.com.welnolor.core.modules.base.itemdecorator.DateItemDecorator
import ua.com.welnolor.core.modules.base.itemdecorator.OffsetItemDecoration
import ua.com.welnolor.core.modules.fragment_environment.FragmentEnvironment
import ua.com.welnolor.core.modules.main.loyaltyPrograms.made_ua.dialog.BottomInfoDialog
import ua.com.welnolor.core.modules.main.wallet.statements.adapter.LoaderHolder
import ua.com.welnolor.core.modules.main.wallet.statements.adapter.StatementHolder
import ua.com.welnolor.core.modules.main.wallet.statements.model.CommunicationStatement
import ua.com.welnolor.core.modules.main.wallet.statements.model.LoaderModel
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentCashbackMadeuaListBinding
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.clickWithDebounce
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.openLink
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.views.motion.ToolbarInfo
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar

class CashbackMadeUaListFragment :
    BaseViewBindingListFragment<FragmentCashbackMadeuaListBinding>() {

    companion object {
        /**
         * Argument key under which the model getter looks up the parcelable MadeInUkraineModel.
         */
        const val MODEL = "MadeInUkraineModel"
    }

    /**
     * Stays null until getAdapter first runs; onDataRangeLoaded reads this field directly, so its
     * overlap check sees no last item before then.
     */
    private var adapter: BaseViewBindingAdapter? = null

    override val layoutRes = R.layout.fragment_cashback_madeua_list

    override val viewModel: CashbackMadeUaViewModel by viewModel()

    override val navigator: CashbackMadeUaNavigator = get()

    override val toolbarViewRes: Int = R.id.toolbarView

    override val recyclerViewId: Int = R.id.rvRequest

    override val noResultViewId: Int = R.id.tvEmptyState

    override val refreshLayoutId: Int = R.id.srRequest

    override var pageLimit: Int = 10

    override var visibleThreshold: Int = 2

    /**
     * Re-reads and unparcels the arguments on every access, so each model?. below parses again. It
     * yields null when there are no arguments, no entry under MODEL, or any exception is thrown
     * while reading.
     */
    private val model: MadeInUkraineModel?
        get() {
            val safeArgsBundle = arguments
            return if (safeArgsBundle != null) {
                try {
                    // From API 33 the typed overload is used; older levels use the untyped call
                    // with a safe cast, so a value of another type also becomes null.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        safeArgsBundle.getParcelable(MODEL, MadeInUkraineModel::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        safeArgsBundle.getParcelable(MODEL) as? MadeInUkraineModel
                    }
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            }
        }


    override fun initToolbar(): ToolbarInfo {
        return ToolbarInfo(
            "",
            startIcon = R.drawable.ic_service_info,
            startIsVisible = true,
            onStartClick = { viewModel.getInfoUrl() }
        )
    }

    /**
     * Builds and registers the adapter once and returns the cached one afterwards.
     */
    override fun getAdapter(): BaseViewBindingAdapter {
        var adapter = this.adapter
        if (adapter == null) {
            adapter = BaseViewBindingAdapter()
            val statementHolder = StatementHolder(
                hideBalance = sharedPrefsProvider.shouldHideBalance(),
                isNewDesign = sharedPrefsProvider.isNewDesign(),
                partnerProduct = Card.PartnerProduct.made_in_ukraine,
                onClick = { _ -> },
                onPropClick = { link, _ -> activity?.openLink(link) }
            )
            // The view type is the current count of registered entity classes, so on an empty
            // adapter TransactionModel gets type 0 and LoaderModel then gets type 1.
            val statementType = adapter.entities.size
            // An existing class mapping is kept, but itemsTyped and itemTypes are still written
            // for the newly computed type.
            if (!adapter.entities.containsKey(TransactionModel::class.java)) {
                adapter.entities[TransactionModel::class.java] = statementType
            }
            adapter.itemsTyped[statementType] =
                BaseAdapterItemModel(R.layout.item_cards_statement, statementHolder)
            adapter.itemTypes.add(statementType)

            val loaderHolder = LoaderHolder()
            val loaderType = adapter.entities.size
            if (!adapter.entities.containsKey(LoaderModel::class.java)) {
                adapter.entities[LoaderModel::class.java] = loaderType
            }
            adapter.itemsTyped[loaderType] = BaseAdapterItemModel(R.layout.item_loader, loaderHolder)
            adapter.itemTypes.add(loaderType)
            this.adapter = adapter
        }
        return adapter
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Starts the first load before the observers below are attached.
        loadInitial()

        bindDataTo(viewModel.initialCardStatementsLiveData) { newData ->
            onInitialDataLoaded(newData)
        }
        // Removes the loader placeholder before the page is handed on; onDataRangeLoaded searches
        // again and then finds none.
        bindDataTo(viewModel.moreCardStatementsLiveData) { newData ->
            val currentAdapter = getAdapter()
            currentAdapter.items.find { it is LoaderModel }?.let {
                currentAdapter.remove(it)
            }
            onDataRangeLoaded(newData)
        }
        bindDataTo(viewModel.instructionUrl) { linkUrl ->
            navigator.goToCashBackInfo(linkUrl)
        }
        bindDataTo(viewModel.rateInfoModel) { linkUrl ->
            navigator.goToRateInfo(linkUrl)
        }
    }

    override fun initViews() {
        super.initViews()

        binding.tvLabel.setText(R.string.cashback_title_made_ua)

        // Accepted conditions without a card shows the banner text and the open-card button and
        // hides the icon; not accepted with a card shows the text and the icon. Any other
        // combination, including null flags or a null model, leaves these views untouched here.
        if (model?.acceptConditions == true && model?.excistingMdUaCard == false) {
            binding.tvEmptyState.setText(getString(R.string.lp_made_ua_banner_purchases_for_cashback))
            binding.tvEmptyState.visible()
            binding.ivDiaIcon.gone()
            binding.openCard.visible()
        } else if (model?.acceptConditions == false && model?.excistingMdUaCard == true) {
            binding.tvEmptyState.setText(getString(R.string.lp_made_ua_banner_purchases_for_cashback))
            binding.tvEmptyState.visible()
            binding.ivDiaIcon.visible()
        }

        binding.openCard.clickWithDebounce {
            FragmentEnvironment.startWithDeepLink(SuccessConnectToProgramFragment.OPEN_MADE_UA_LINK, false)
        }

        binding.ivDiaIcon.clickWithDebounce {
            // A null diyaLink is passed on as an empty string.
            requireActivity().openLink(model?.diyaLink ?: "")
        }
        binding.ivQuest.clickWithDebounce {
            showInfoDialog()
        }
        binding.ivQuest1.clickWithDebounce {
            showInfoDialog()
        }
        binding.llClientGlobalRating.clickWithDebounce {
            viewModel.getMadeUaRate()
        }

        val rate = model?.globalRating?.let {
            if (it.toDoubleOrNull() != 0.0) {
                getString(R.string.cashback_your_save_cashback_made_ua, it)
            } else {
                getString(R.string.cashback_your_save_cashback_zero_made_ua)
            }
        } ?: getString(R.string.cashback_your_save_cashback_zero_made_ua)
        binding.tvGlobalRating.text = rate
        binding.tvAvailableCashback.text = model?.alreadyPaid?.getWithCurrency("UAH")
        val accumulated = model?.accumulated
        // With an accumulated value, its amount is shown and only ivQuest is hidden; ivQuest1
        // keeps opening the dialog. Without it, the whole accumulated block is hidden.
        if (accumulated != null) {
            binding.tvAccumulatedCashbackDescriptionValue.text = accumulated.getWithCurrency("UAH")
            binding.ivQuest.gone()
        } else {
            hideAccumulated()
        }

        addItemDecoration(
            DateItemDecorator(
                R.dimen._8sdp,
                R.layout.item_statement_date_header,
                object : DateItemDecorator.HeaderCallback {
                    override fun getHeader(position: Int): String {
                        // Header text comes from the item's date; a loader or any other type
                        // yields an empty string before formatting.
                        val date = when (val item = getAdapter().getAllItems()[position]) {
                            is TransactionModel -> item.date
                            is CommunicationStatement -> item.transaction.date
                            else -> ""
                        }
                        return DatesHelper.getHeaderDate(date ?: "")
                    }
                })
        )
        // orZero turns a missing context into a zero offset.
        addItemDecoration(
            OffsetItemDecoration(
                startOffsetPx = context?.resources?.getDimensionPixelOffset(R.dimen._12sdp)
                    .orZero()
            )
        )

        // Adds a 14sdp offset to the RecyclerView only when it has no decorations at all.
        if (binding.rvRequest.itemDecorationCount == 0) {
            binding.rvRequest.addItemDecoration(
                OffsetItemDecoration(
                    startOffsetPx = context?.resources?.getDimensionPixelOffset(R.dimen._14sdp)
                        .orZero()
                )
            )
        }
    }

    // Transactions exist only for an existing card or for accepted conditions without a card
    override fun loadInitial() {
        // && binds tighter than ||. For example, acceptConditions true with excistingMdUaCard null
        // loads nothing, and so does a null model.
        if (model?.excistingMdUaCard == true || model?.acceptConditions == true && model?.excistingMdUaCard == false) {
            showLoader()
            viewModel.getTransactions()
        }
    }

    override fun loadMoreData() {
        if (model?.excistingMdUaCard == true || model?.acceptConditions == true && model?.excistingMdUaCard == false) {
            // The boundary is computed before showLoader runs, so the loader is not yet the last
            // item and the date comes from the last transaction.
            viewModel.getTransactions(getMoreDateTo())
            showLoader()
        }
    }

    private fun showLoader() {
        getAdapter().itemAdded(
            LoaderModel()
        )
    }

    /**
     * Items are compared with equals. For example, shown [A, B] with a page [B, C] appends only
     * [C], and a page of just [B] appends nothing.
     */
    override fun onDataRangeLoaded(newData: List<Any>) {
        // The first loaded item repeats the last shown one when the page boundary overlaps
        val data = if (adapter?.items?.lastOrNull() == newData.firstOrNull()) {
            if (newData.size > 1) newData.subList(1, newData.size) else emptyList()
        } else {
            newData
        }
        val currentAdapter = getAdapter()
        currentAdapter.items.find { it is LoaderModel }?.let {
            currentAdapter.remove(it)
        }
        checkEndlessScroll(data)
        getAdapter().itemsAdded(data)
        // Lets the endless scroll listener ask for the next page again.
        endlessScrollListener?.updateNeedToLoad(true)
    }

    private fun hideAccumulated() {
        binding.llAccumulatedView.gone()
    }

    /**
     * The last transaction's dateTimeLong marks where the next page starts. An empty list or a
     * non-transaction last item falls back to the current time.
     */
    private fun getMoreDateTo(): Long =
        when (val lastItem = getAdapter().getAllItems().lastOrNull()) {
            is TransactionModel -> lastItem.dateTimeLong
            else -> Calendar.getInstance().timeInMillis
        }

    /**
     * Does nothing when the model is null or there is no activity fragment manager. Inside the
     * callback, it is the value the dialog hands back, not the model, and it is forwarded to
     * setAcceptConditionsMadeInUkraine.
     */
    private fun showInfoDialog() {
        model?.let {
            activity?.supportFragmentManager?.let { fm ->
                BottomInfoDialog(it) {
                    viewModel.setAcceptConditionsMadeInUkraine(it)
                }.show(fm, BottomInfoDialog::class.java.name)
            }
        }
    }
}
