/*
 * Shows the cashback categories in a RecyclerView and forwards user actions from the category
 * rows. The view model is seeded with a CashBackInfoModel, read from the arguments on subscribe or
 * pushed in through onPageUpdated. Its categories LiveData then fills the adapter, and its
 * statements LiveData drives the navigator. The row holder calls back into this fragment to mark
 * selections, notify a parent CashbackSelectCategoryListener, show category info and request
 * statements. A flag set on selection changes what the next back press does.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback.pages

import android.os.Build
import android.os.Parcelable
import android.view.View
import com.example.domain.loyaltyPrograms.model.AvailableCategoriesCompanyType
import com.example.domain.loyaltyPrograms.model.AvailableCategorySubBean
import com.example.domain.loyaltyPrograms.model.CashBackInfoModel
import org.koin.android.ext.android.getKoinScope
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.base.itemdecorator.OffsetItemDecoration
import ua.com.welnolor.core.modules.main.credits.quickCash.confirm.adapter.SpaceDecorator
import ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback.CashbackNavigator
import ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback.CashbackSelectCategoryListener
import ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback.CashbackViewModel
import ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback.dialog.CashbackAvailableCategoryInfoDialog
import ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback.holders.CashbackCategoriesViewHolder
import ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback.model.CashbackCategoriesItemModel
import ua.com.welnolor.core.utils.analytics.models.CashbackAnalytics
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentCashbackCategoriesBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.extractUrlFromHtml
import ua.com.welnolor.utils.extensions.isOnlyLink
import ua.com.welnolor.utils.extensions.openLink

class CashbackCategoriesPageFragment :
    BaseViewBindingFragment<FragmentCashbackCategoriesBinding>(), UpdatePageListener {

    override val layoutRes: Int = R.layout.fragment_cashback_categories
    override val toolbarViewRes: Int? = R.id.toolBarView

    override val viewModel: CashbackViewModel = getKoinScope().get()
    override val navigator: CashbackNavigator = getKoinScope().get()

    /**
     * Set by selectedCategories, then read and cleared by customOnBackPressed; onPageUpdated also
     * clears it so a new page starts without a pending back action.
     */
    private var selectedCategoriesBackPressed = false

    override fun initButtonsAdapter(): BaseViewBindingAdapter {
        val adapter = super.initButtonsAdapter()
        val holder = CashbackCategoriesViewHolder(
            ::selectedCategories,
            ::categoryChanged,
            ::availableCategoryInfoClick,
            ::onClickSum,
            ::onScrollToBottom,
            abAnalytics
        )
        // Register the category item type under the next free view type index
        val size = adapter.entities.size
        // The new type index equals the current entity count; with two registered types, the
        // category model maps to view type 2.
        if (!adapter.entities.containsKey(CashbackCategoriesItemModel::class.java)) {
            adapter.entities[CashbackCategoriesItemModel::class.java] = size
        }
        adapter.itemsTyped[size] = BaseAdapterItemModel(R.layout.item_cashback_category, holder)
        adapter.itemTypes.add(size)
        return adapter
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        // Category updates replace the adapter items, while statements results go straight to the
        // navigator.
        bindDataTo(viewModel.getCashbackCategoriesLD(), buttonsAdapter::itemsLoaded)

        bindDataTo(viewModel.getClientCashbackStatementsLD(), navigator::goToCashbackStatements)

        // If the arguments are missing or hold no readable CashBackInfoModel, no initial load
        // happens.
        getCashback()?.let { cashbackCategoriesModel ->
            viewModel.initCashbackCategories(cashbackCategoriesModel)
        }
    }

    override fun onPageUpdated(cashback: CashBackInfoModel?) {
        selectedCategoriesBackPressed = false
        // The arguments are overwritten so that later getCashback calls, such as the one in
        // onScrollToBottom, see this model rather than the first one.
        arguments?.putParcelable("CASHBACK_INFO_KEY", cashback)
        cashback?.let { cashbackCategoriesModel ->
            viewModel.initCashbackCategories(cashbackCategoriesModel)
        }
    }

    override fun initViews() {
        super.initViews()
        initRecyclerView()
    }

    override fun customOnBackPressed(): Boolean {
        // When the flag is set, every category item gets isSelectedCategories = true and is
        // redrawn, the flag is cleared and true is returned. Without a pending selection the
        // method returns false.
        return if (selectedCategoriesBackPressed) {
            buttonsAdapter.getAllItems()
                .filterIsInstance<CashbackCategoriesItemModel>()
                .forEach {
                    it.isSelectedCategories = true
                    buttonsAdapter.itemChanged(it)
                }
            selectedCategoriesBackPressed = false
            true
        } else {
            false
        }
    }

    private fun initRecyclerView() {
        // The guard keeps repeated initViews calls from stacking item decorations or resetting the
        // adapter.
        if (binding.rvRequest.adapter != null) return

        // When there is no context, orZero makes both offsets 0.
        val verticalOffset = context?.resources?.getDimensionPixelSize(R.dimen._14sdp).orZero()
        val horizontalOffset = context?.resources?.getDimensionPixelSize(R.dimen._82sdp).orZero()

        binding.rvRequest.addItemDecoration(SpaceDecorator(verticalOffset))
        binding.rvRequest.addItemDecoration(
            OffsetItemDecoration(
                verticalOffset,
                horizontalOffset
            )
        )
        binding.rvRequest.adapter = buttonsAdapter
    }

    private fun getCashback(): CashBackInfoModel? {
        return try {
            // API 33 and later use the typed getParcelable; older versions cast the untyped
            // result. Any exception from either path yields null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable("CASHBACK_INFO_KEY", CashBackInfoModel::class.java)
            } else {
                arguments?.getParcelable<Parcelable>("CASHBACK_INFO_KEY") as? CashBackInfoModel
            }
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Called by the holder when a row's selection changes; the flag arms the back-press handling.
     */
    private fun selectedCategories(item: CashbackCategoriesItemModel) {
        buttonsAdapter.itemChanged(item)
        selectedCategoriesBackPressed = true
    }

    private fun categoryChanged() {
        (parentFragment as? CashbackSelectCategoryListener)?.let { listener ->
            val items: List<CashbackCategoriesItemModel> = buttonsAdapter.getAllItems()
                .filterIsInstance<CashbackCategoriesItemModel>()
            listener.categoryChanged(items)

            // The bank item is the one whose first category has companyType BANK, and its selected
            // categories are counted. The button is valid only when exactly 2 are selected: 1 or 3
            // gives false, and a missing bank item counts as 0.
            items.find { it.categories.firstOrNull()?.companyType == AvailableCategoriesCompanyType.BANK }
                ?.categories
                ?.count { it.selected == true }
                .orZero()
                .let { count ->
                    listener.validateButtonState(count == 2, true)
                }
        }
    }

    private fun availableCategoryInfoClick(category: AvailableCategorySubBean) {
        // A description that is only a link opens the URL taken from its HTML. Any other
        // description, including null, shows the info dialog in the child fragment manager.
        if (category.description?.isOnlyLink() == true) {
            requireActivity().openLink(
                url = category.description?.extractUrlFromHtml()
            )
        } else {
            CashbackAvailableCategoryInfoDialog.showDialog(category, childFragmentManager)
        }
    }

    private fun onClickSum(item: AvailableCategorySubBean) {
        // Company types other than PARTNER and BANK send no analytics event, but statements are
        // still requested.
        when (item.companyType) {
            AvailableCategoriesCompanyType.PARTNER -> {
                abAnalytics.cashback.sendClientEvent(CashbackAnalytics.EventType.CHOICE_PARTNER_2)
            }

            AvailableCategoriesCompanyType.BANK -> {
                abAnalytics.cashback.sendClientEvent(CashbackAnalytics.EventType.CHOICE_BANK_2)
            }

            else -> Unit
        }
        // A null id is sent as "0".
        viewModel.getClientCashbackStatements(item.id.orZero().toString(), item.iconUrl)
    }

    private fun onScrollToBottom() {
        binding.run {
            // The scroll happens only when no bank category in the argument model is selected. A
            // missing model also gives null == null, so it scrolls too.
            this.takeIf {
                getCashback()?.categories?.bank
                    ?.firstOrNull { it.selected == true } == null
            }?.scroll?.fullScroll(View.FOCUS_DOWN)
        }
    }
}
