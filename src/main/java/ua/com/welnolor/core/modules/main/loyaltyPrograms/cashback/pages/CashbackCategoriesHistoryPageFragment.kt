/*
 * Shows cashback category history entries and a category-selection row, and reloads them from the
 * shared view model whenever the cashback info changes. The cashback info is read from the
 * fragment arguments under one key. It is written back there on each page update, so later reads
 * see the latest value. History rows come from one live data stream and are pushed into the
 * buttons adapter. Tapping a history row sends an analytics event and requests statements, and the
 * statements result drives navigation; tapping the selection row is passed to the parent fragment
 * if it implements the selection listener.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback.pages

import android.os.Build
import android.os.Parcelable
import com.example.domain.loyaltyPrograms.model.AvailableCategoriesCompanyType
import com.example.domain.loyaltyPrograms.model.CashBackInfoModel
import com.example.domain.loyaltyPrograms.model.CashbackCategoriesHistory
import com.example.domain.loyaltyPrograms.model.CashbackHistoryCategory
import org.koin.android.ext.android.getKoinScope
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.base.itemdecorator.OffsetItemDecoration
import ua.com.welnolor.core.modules.main.credits.quickCash.confirm.adapter.SpaceDecorator
import ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback.CashbackNavigator
import ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback.CashbackSelectCategoryListener
import ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback.CashbackViewModel
import ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback.holders.CashbackCategoriesHistoryViewHolder
import ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback.holders.CashbackSelectCategoriesViewHolder
import ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback.model.CashbackSelectCategoryItemModel
import ua.com.welnolor.core.utils.analytics.models.CashbackAnalytics
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentCashbackCategoriesHistoryBinding
import ua.com.welnolor.utils.extensions.bindDataTo

class CashbackCategoriesHistoryPageFragment : BaseViewBindingFragment<FragmentCashbackCategoriesHistoryBinding>(),
    UpdatePageListener {

    override val layoutRes: Int = R.layout.fragment_cashback_categories_history
    override val toolbarViewRes: Int = R.id.toolBarView
    override val viewModel: CashbackViewModel = getKoinScope().get()
    override val navigator: CashbackNavigator = getKoinScope().get()

    /**
     * Returns null when there are no arguments, when nothing of the expected type is stored under
     * the key, or when reading throws; callers then pass that null on to the view model.
     */
    private fun getCashback(): CashBackInfoModel? {
        val args = arguments ?: return null
        return try {
            // API 33 and later use the typed getter; earlier versions read an untyped Parcelable
            // and cast it safely.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("CASHBACK_INFO_KEY", CashBackInfoModel::class.java)
            } else {
                args.getParcelable<Parcelable>("CASHBACK_INFO_KEY") as? CashBackInfoModel
            }
        } catch (e: Exception) {
            null
        }
    }

    override fun initButtonsAdapter() = super.initButtonsAdapter().apply {
        // Each holder gets the next free view type, keyed by the item class it is registered for
        val historyHolder = CashbackCategoriesHistoryViewHolder { item: CashbackHistoryCategory -> onClick(item) }
        // The map size is taken before inserting, so the holder gets the next index: with 3
        // classes already registered, history gets type 3 and the select holder gets 4. If the
        // class is already registered, its existing mapping is kept.
        val historyType = entities.size
        if (!entities.containsKey(CashbackCategoriesHistory::class.java)) {
            entities[CashbackCategoriesHistory::class.java] = historyType
        }
        itemsTyped[historyType] = BaseAdapterItemModel(R.layout.item_cashback_category, historyHolder)
        itemTypes.add(historyType)

        val selectHolder = CashbackSelectCategoriesViewHolder { item: CashbackSelectCategoryItemModel -> onClick(item) }
        // This is read after the history entry is added, so it is one more than historyType unless
        // that class was already registered.
        val selectType = entities.size
        if (!entities.containsKey(CashbackSelectCategoryItemModel::class.java)) {
            entities[CashbackSelectCategoryItemModel::class.java] = selectType
        }
        itemsTyped[selectType] = BaseAdapterItemModel(R.layout.item_cashback_category, selectHolder)
        itemTypes.add(selectType)
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        bindDataTo(viewModel.getCashbackCategoriesHistoryLD()) { list ->
            buttonsAdapter.itemsLoaded(list)
        }
        // Each statements result triggers navigation, so a statements load started by a history
        // tap opens the statements screen.
        bindDataTo(viewModel.getClientCashbackStatementsLD()) { cashbackStatementPage ->
            navigator.goToCashbackStatements(cashbackStatementPage)
        }

        // The first load starts only after both observers are bound, so its result reaches the
        // adapter.
        viewModel.getCashbackCategoriesHistory(getCashback())
    }

    override fun onPageUpdated(cashback: CashBackInfoModel?) {
        // The value is stored back into the arguments so that a later getCashback call returns
        // this value rather than the original one.
        arguments?.putParcelable("CASHBACK_INFO_KEY", cashback)
        viewModel.getCashbackCategoriesHistory(cashback)
    }

    override fun initViews() {
        super.initViews()
        initRecyclerView()
    }

    private fun initRecyclerView() {
        // Returns early when an adapter is already set, so the decorations are not added twice
        // when views are initialised again.
        if (binding.rvRequest.adapter != null) return
        // Without a context the size is null, and orZero supplies the fallback spacing.
        val space = context?.resources?.getDimensionPixelSize(R.dimen._14sdp).orZero()
        binding.rvRequest.addItemDecoration(SpaceDecorator(space))
        binding.rvRequest.addItemDecoration(OffsetItemDecoration(space, space))
        binding.rvRequest.adapter = buttonsAdapter
    }

    private fun onClick(item: CashbackHistoryCategory) {
        // Only bank and partner types send an event; any other type skips analytics but still
        // loads statements.
        when (item.companyType) {
            AvailableCategoriesCompanyType.BANK -> CashbackAnalytics.EventType.CHOICE_BANK_2
            AvailableCategoriesCompanyType.PARTNER -> CashbackAnalytics.EventType.CHOICE_PARTNER_2
            else -> null
        }?.let { abAnalytics.cashback.sendClientEvent(it) }
        // A missing id is turned into a string from orZero's fallback value.
        viewModel.getClientCashbackStatements(item.id.orZero().toString(), item.iconUrl)
    }

    /**
     * The item itself is not used; nothing happens if the parent does not implement the listener.
     */
    private fun onClick(item: CashbackSelectCategoryItemModel) {
        (this.parentFragment as? CashbackSelectCategoryListener)?.selectCategory()
    }
}
