/*
 * Shows the Smart Cashback partner list in a RecyclerView whose adapter gets three extra view
 * types: partner rows, category variant rows drawn with Compose, and an empty-state row. Favorite
 * partner ids are read from shared preferences before the base view is built, so partner holders
 * can check them. View model LiveData streams replace or patch the adapter items, fill the header
 * and open partner info through the navigator. Two ComposeViews draw the filter panel and the
 * category controls from view model state, and the filter icon and the panel's hide callback
 * switch the panel on and off.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.partners

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.base.itemdecorator.OffsetItemDecoration
import ua.com.welnolor.core.modules.main.credits.quickCash.confirm.adapter.SpaceDecorator
import ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.SmartCashbackNavigator
import ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.holders.SmartCashbackPartnersViewHolder
import ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.partners.filters.PartnersCategoryControl
import ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.partners.filters.PartnersFilters
import ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.partners.filters.holder.PartnersCategoryVariantContainer
import ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.partners.filters.holder.PartnersCategoryVariantHolder
import ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.partners.filters.holder.PartnersFiltersEmptyState
import ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.partners.model.PartnersHeaderState
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentSmartCashbackPartnersBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.clickWithDebounce
import ua.com.welnolor.utils.extensions.goneWithAnimation
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.utils.extensions.visibleWithAnimation
import ua.com.welnolor.views.motion.ToolbarInfo
import com.example.domain.loans.model.PartPaymentCompany

class SmartCashbackPartnersFragment :
    BaseViewBindingFragment<FragmentSmartCashbackPartnersBinding>() {

    companion object {
        const val SELECTED_GROUP_ID = "SELECTED_GROUP_ID"
        const val UNSELECTED_GROUP_ID = "UNSELECTED_GROUP_ID"
        const val FAVORITE_GROUP_ID = "FAVORITE_GROUP_ID"
        const val PARTNERS_GROUPS = "PARTNERS_GROUPS"
        /**
         * Sentinel in the termFilterVariantsLD pair meaning the whole list is reloaded rather than
         * one position.
         */
        const val NO_ID = -1
    }

    override val layoutRes: Int
        get() = R.layout.fragment_smart_cashback_partners

    override val toolbarViewRes: Int?
        get() = R.id.toolBarView

    /**
     * The fragment arguments are handed to the view model as its creation parameter;
     * requireArguments throws if the fragment has none.
     */
    override val viewModel: SmartCashbackPartnersViewModel by viewModel {
        parametersOf(requireArguments())
    }

    /**
     * Resolved from the Koin scope when the fragment is constructed, not lazily.
     */
    override val navigator: SmartCashbackNavigator = getKoinScope().get()

    /**
     * Read by the partner holder's lambda whenever a row is bound; refilled on every onCreateView.
     */
    private val favoritePartnerIds: MutableList<String> = mutableListOf()

    override fun initButtonsAdapter(): BaseViewBindingAdapter {
        val adapter = super.initButtonsAdapter()

        // Each holder gets the next free view type, registered for its model class
        val partnerHolder = SmartCashbackPartnersViewHolder(
            { favoritePartnerIds.contains(it) },
            { viewModel.getPartnerInfo(it) }
        )
        // The next type number is the current size of the class-to-type map. For example, if the
        // base adapter already maps 2 classes, partners get type 2, category variants 3 and the
        // empty state 4.
        val partnerType = adapter.entities.size
        if (!adapter.entities.containsKey(PartPaymentCompany::class.java)) {
            adapter.entities[PartPaymentCompany::class.java] = partnerType
        }
        adapter.itemsTyped[partnerType] =
            BaseAdapterItemModel(R.layout.item_smart_cashbsck_partner, partnerHolder)
        adapter.itemTypes.add(partnerType)

        val categoryHolder = PartnersCategoryVariantHolder(
            { viewModel.categoryItemClick(it) }
        )
        val categoryType = adapter.entities.size
        if (!adapter.entities.containsKey(PartnersCategoryVariantContainer::class.java)) {
            adapter.entities[PartnersCategoryVariantContainer::class.java] = categoryType
        }
        adapter.itemsTyped[categoryType] =
            BaseAdapterItemModel(R.layout.just_compose_layout, categoryHolder)
        adapter.itemTypes.add(categoryType)

        val emptyStateType = adapter.entities.size
        // The empty-state layout is keyed to the Unit class rather than to a dedicated model
        // class.
        if (!adapter.entities.containsKey(Unit::class.java)) {
            adapter.entities[Unit::class.java] = emptyStateType
        }
        adapter.itemsTyped[emptyStateType] =
            BaseAdapterItemModel(R.layout.item_smart_cashback_filters_empty_state, PartnersFiltersEmptyState)
        adapter.itemTypes.add(emptyStateType)

        return adapter
    }

    override fun initToolbar(): ToolbarInfo {
        return ToolbarInfo(
            getString(R.string.lp_sm_cb_partners)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Cleared first so a recreated view does not pile up duplicate ids, and filled before
        // super.onCreateView so holders see the stored favorites.
        favoritePartnerIds.clear()
        favoritePartnerIds.addAll(sharedPrefsProvider.getFavoritePartnerIds())

        val view = super.onCreateView(inflater, container)

        binding.filters.setContent {
            // Collection only runs while the lifecycle is at least STARTED, so the filter panel
            // stops updating in the background.
            val filters by viewModel.partnersFiltersState.collectAsStateWithLifecycle()
            PartnersFilters(
                filters.showFilters,
                filters.selectedFilters,
                ::hideFilters,
                viewModel::filterTypeClick
            )
        }

        binding.categoriesControls.setContent {
            // Starts as false, keeping the controls hidden until the LiveData first emits.
            val showCategoryFilterControls by viewModel.showCategoryFilterControlsLD.observeAsState(
                false
            )
            PartnersCategoryControl(
                showCategoryFilterControls,
                viewModel::cancelCategoryFilter,
                viewModel::selectedCategoryFilter
            )
        }

        return view
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.companiesLiveData, buttonsAdapter::itemsLoaded)
        bindDataTo(viewModel.partnerInfoLiveData) {
            navigator.goToPartnerInfo(it.first, it.second)
        }
        bindDataTo(viewModel.termFilterVariantsLD) {
            // With NO_ID the adapter takes the whole list; otherwise the first value is a
            // position, and only the item at that index of the list is sent to the adapter, e.g.
            // (3, list) updates row 3 with list[3].
            if (NO_ID == it.first){
                buttonsAdapter.itemsLoaded(it.second)
            }else {
                buttonsAdapter.itemChanged(
                    it.first,
                    it.second[it.first]
                )
            }
        }
        bindDataTo(viewModel.filteredCompaniesLiveData, buttonsAdapter::itemsLoaded)
        bindDataTo(viewModel.partnersHeaderStateLD, ::initHeader)
        // Called after every binding above is registered, so the first group results reach the
        // observers.
        viewModel.getSelectedGroups()
    }

    override fun initViews() {
        super.initViews()
        initRecyclerView()
        binding.ivFilter.clickWithDebounce {
            this.showFilters()
        }
    }

    /**
     * Internal because it is also passed as a function reference to bindDataTo; the "all
     * categories" link is shown only when the state asks for it.
     */
    internal fun initHeader(state: PartnersHeaderState) {
        binding.apply {
            tvAllCategories.visibleIfOrGone { state.showAll }
            tvAllCategories.setOnClickListener { viewModel.getAllGroups() }
            tvCategory.text = state.category
        }
    }

    private fun initRecyclerView() {
        // Returns early if the adapter is already attached, which keeps the two item decorations
        // from being added a second time.
        if (binding.rvRequest.adapter != null) return
        // With no context the size is null and orZero turns it into 0, giving no spacing.
        val space = context?.resources?.getDimensionPixelSize(R.dimen._12sdp)
        val spaceDecorator = SpaceDecorator(space.orZero())
        binding.rvRequest.addItemDecoration(spaceDecorator)
        val offset = context?.resources?.getDimensionPixelSize(R.dimen._12sdp)
        val topOffset = context?.resources?.getDimensionPixelSize(R.dimen._12sdp)
        // The same 12sdp dimension is used for both the side offset and the top offset.
        val offsetItemDecoration = OffsetItemDecoration(offset.orZero(), topOffset.orZero())
        binding.rvRequest.addItemDecoration(offsetItemDecoration)
        binding.rvRequest.adapter = buttonsAdapter
    }

    private fun showFilters() {
        lifecycleScope.launch {
            delay(200)
        }
        // The icon fades out over 200 ms while the view model flag makes the Compose filter panel
        // appear.
        binding.ivFilter.goneWithAnimation(200)
        viewModel.handleFiltersVisibility(true)
    }

    /**
     * Passed to PartnersFilters as its dismiss callback, so closing the panel brings the filter
     * icon back.
     */
    internal fun hideFilters() {
        lifecycleScope.launch {
            delay(200)
        }
        // Mirrors showFilters: the icon fades back in over 200 ms and the view model flag hides
        // the panel.
        binding.ivFilter.visibleWithAnimation(200)
        viewModel.handleFiltersVisibility(false)
    }
}
