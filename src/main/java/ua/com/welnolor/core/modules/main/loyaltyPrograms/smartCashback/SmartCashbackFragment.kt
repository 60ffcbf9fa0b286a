/*
 * Shows the smart cashback screen: the available and inactive balances, a carousel of promo
 * buttons, a grid of popular partners and a category list that also serves as the search results
 * list. onCreate asks the view model for partners, and subscribeViewModel routes each LiveData
 * result to a handler or a navigator call. showPartners separates the popular category from the
 * rest and keeps the remaining groups so they can be restored when search closes and passed to the
 * partners screen. Focusing the search field switches into search mode, typing loads companies
 * into the category adapter, and closeSearch puts the categories back. checkFavoritePartners keeps
 * a synthetic saved-partners group at the top of the category list.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.example.domain.loans.model.PartPaymentCompany
import com.example.domain.loans.model.PartPaymentGroup
import com.example.domain.loans.model.PartPaymentGroupColor
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.base.itemdecorator.OffsetItemDecoration
import ua.com.welnolor.core.modules.main.credits.adapter.CreditsHolder
import ua.com.welnolor.core.modules.main.credits.model.PayPartsButton
import ua.com.welnolor.core.modules.main.credits.partsPayment.ButtonChangedModel
import ua.com.welnolor.core.utils.analytics.models.LoyaltyProgramAnalytics
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentSmartCashbackBinding
import ua.com.welnolor.utils.extensions.afterTextWatcher
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.getWithCurrencyOrNull
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.utils.setShared
import ua.com.welnolor.views.motion.ToolbarInfo

class SmartCashbackFragment :
    BaseViewBindingFragment<FragmentSmartCashbackBinding>() {

    /**
     * The view model receives the fragment's arguments bundle as its parameter, and
     * requireArguments throws if the fragment was created without arguments.
     */
    override val viewModel: SmartCashbackViewModel by viewModel {
        parametersOf(requireArguments())
    }

    override val layoutRes: Int
        get() = R.layout.fragment_smart_cashback

    override val navigator = getKoinScope().get<SmartCashbackNavigator>()

    override val toolbarViewRes: Int = R.id.toolbarView

    /**
     * Holds every group except the popular one; closeSearch reloads it and the partners screen
     * receives it.
     */
    private var groupToShowList: ArrayList<PartPaymentGroup> = arrayListOf()
    /**
     * Filled by showPartners with the companies of every group, the popular group included.
     */
    private var companyToShowList: ArrayList<PartPaymentCompany> = arrayListOf()
    /**
     * Kept on the fragment so initViews can restore the popular title after the view is rebuilt,
     * before partners arrive again.
     */
    private var popularGroupName: String = ""

    override fun initToolbar(): ToolbarInfo {
        // The back action leaves the screen only when customOnBackPressed did not consume it, for
        // example by closing search.
        return ToolbarInfo(
            getString(R.string.lp_sm_cb_info_title),
            onStartClick = {
                if (!customOnBackPressed()) navigator.back()
            },
            endIcon = R.drawable.ic_service_info,
            endIsVisible = true,
            onEndClick = {
                abAnalytics.loyaltyProgram.sendClientEvent(LoyaltyProgramAnalytics.EventType.SC_INFO)
                navigator.goToInfo()
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs once per fragment instance, so partners are requested once rather than on
        // every view setup.
        viewModel.getPartners(requireContext())
    }

    override fun customOnBackPressed(): Boolean {
        // tryLay is hidden while the search field has focus, so its visibility tells whether
        // search mode is active; in search mode back closes search and is consumed.
        return if (binding.tryLay.visibility == View.VISIBLE) {
            super.customOnBackPressed()
        } else {
            closeSearch()
            true
        }
    }

    override fun initViews() {
        super.initViews()

        initCashbackMainPage()

        binding.popularTv.text = popularGroupName

        // Layout manager and adapters are assigned only when the list has no adapter yet; five
        // columns give the nine popular partners plus the "all" tile two full rows.
        if (binding.rvPopular.adapter == null) {
            binding.rvPopular.layoutManager = GridLayoutManager(
                requireContext(),
                5
            )
            binding.rvPopular.adapter = popularCompanyAdapter
            binding.mainRv.adapter = categoryAdapter
        }

        // Gaining focus enters search mode and empties the list so only results appear; losing
        // focus only shows tryLay again, while the full reset is left to closeSearch.
        binding.etSearch.setOnFocusChangeListener { _, isFocus ->
            if (isFocus) {
                binding.motion.transitionToState(R.id.search)
                binding.tryLay.gone()
                categoryAdapter.clearItems()
                categoryAdapter.setUseAnimation(true)
                binding.tvToShow.text = getString(R.string.seatch_result_txt)
                abAnalytics.loyaltyProgram.sendClientEvent(LoyaltyProgramAnalytics.EventType.SC_SEARCH)
            } else {
                binding.tryLay.visible()
            }
        }

        binding.closeIv.setOnClickListener {
            binding.etSearch.setText("")
        }

        // Text changes that arrive before the first post (e.g. restored state) are ignored
        var ignoreTextChange = true

        binding.etSearch.afterTextWatcher { s ->
            if (ignoreTextChange) return@afterTextWatcher
            // Clearing the text empties the list instead of querying; any other text sends the
            // whole query on each change.
            if (s.isNullOrEmpty()) {
                categoryAdapter.clearItems()
            } else {
                viewModel.getCompanies(s.toString())
            }
        }

        binding.indicator.visible()

        // The posted block runs after the UI work already queued, so the flag flips only once the
        // initial setup has settled.
        binding.etSearch.post {
            ignoreTextChange = false
        }

        // Keeps the saved-partners group in step with stored favorites each time the view is set
        // up.
        checkFavoritePartners()
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(
            viewModel.promoButtonsLiveData,
            this::setPromoButtons
        )
        bindDataTo(
            viewModel.promoButtonPressedLiveData,
            this::updateButton
        )
        bindDataTo(
            viewModel.partnersLiveData,
            this::showPartners
        )
        bindDataTo(viewModel.companiesLiveData) {
            // Search results replace the category list, and the empty-state text is shown only
            // when no company matched.
            binding.tvEmptyState.visibleIfOrGone { it.isEmpty() }
            categoryAdapter.itemsLoaded(it)
        }
        bindDataTo(
            viewModel.withdrawalHistoryLiveData,
            navigator::goToWithdrawalHistory
        )
        bindDataTo(viewModel.payoutCashbackLiveData) {
            // The payout amount comes from the available balance string: "120.50" becomes 120.5,
            // and a null or unparseable value becomes 0.0.
            it.possiblePayoutAmount = viewModel.smartCashbackMainPageModel.available?.toDoubleOrNull().orZero()
            it.needToSendAnalytics = false
            // Sets the NEED_UPDATE_LOYALTY_PROGRAMS flag through setShared before leaving for the
            // success screen.
            activity?.let { ctx ->
                ctx.setShared("NEED_UPDATE_LOYALTY_PROGRAMS", true)
            }
            navigator.goToPayoutSuccess(it)
        }
        bindDataTo(
            viewModel.pendingOperationLiveData,
            navigator::goToPendingOperation
        )
        // The value is destructured into the company and the session passed on to the partner info
        // screen.
        bindDataTo(viewModel.partnerInfoLiveData) { (company, session) ->
            navigator.goToPartnerInfo(company, session)
        }
    }

    /**
     * Returns to the start state before restoring the swipe transition, and clears focus before
     * clearing the text. The categories are reloaded first so checkFavoritePartners works on the
     * restored list.
     */
    private fun closeSearch() {
        binding.tvEmptyState.gone()
        binding.motion.transitionToState(R.id.start)
        binding.motion.setTransition(R.id.trOnSwipe)
        binding.etSearch.clearFocus()
        binding.etSearch.setText("")
        binding.tvToShow.text = getString(R.string.categories_txt)
        categoryAdapter.setUseAnimation(false)
        categoryAdapter.itemsLoaded(groupToShowList)
        checkFavoritePartners()
        CoreManager.hideKeyboard(requireActivity())
    }

    /**
     * viewModel.initCashbackMainPage is called before smartCashbackMainPageModel is read, so the
     * balances shown come from the initialized model.
     */
    private fun initCashbackMainPage() {

        binding.rvPromo.apply {
            adapter = promoButtonsAdapter
            addItemDecoration(
                OffsetItemDecoration(
                    endOffsetPx = resources.getDimensionPixelSize(
                        R.dimen._34sdp
                    )
                )
            )
        }

        viewModel.initCashbackMainPage()

        // Captured once; the click handlers below use this same reference.
        val smartCashbackMainPageModel = viewModel.smartCashbackMainPageModel

        binding.tvAvailableCashbackValue.text =
            smartCashbackMainPageModel.available.getWithCurrencyOrNull("UAH")

        binding.tvInactiveScoresValue.text =
            smartCashbackMainPageModel.inactive.getWithCurrencyOrNull("UAH")

        binding.cvAvailableCashbackContainer.setOnClickListener {
            abAnalytics.loyaltyProgram.sendClientEvent(
                LoyaltyProgramAnalytics.EventType.SC_ACTIVE
            )
            // The payout screen gets two callbacks: one pays out to cardPayOut and the other loads
            // withdrawal history. Their results come back through payoutCashbackLiveData and
            // withdrawalHistoryLiveData.
            navigator.goToPayout(
                smartCashbackMainPageModel,
                {
                    viewModel.payoutSmartCashback(smartCashbackMainPageModel.cardPayOut)
                },
                {
                    viewModel.getWithdrawalHistory()
                }
            )

        }

        binding.cvInactiveScoresContainer.setOnClickListener {
            abAnalytics.loyaltyProgram.sendClientEvent(
                LoyaltyProgramAnalytics.EventType.SC_INACTIVE
            )
            // The result arrives through pendingOperationLiveData, which opens the pending
            // operation screen.
            viewModel.getPendingOperation()
        }
    }

    private fun setPromoButtons(buttons: List<PayPartsButton>) {
        binding.indicator.attachToRecyclerView(
            binding.rvPromo,
            resources.getDimensionPixelSize(
                R.dimen._74sdp
            )
        )
        // For up to BUTTONS_COUNT buttons, an even count is raised to the next odd dot count: 4
        // gives 5 and 5 stays 5. Above seven buttons the indicator keeps its own setting.
        if (buttons.size <= BUTTONS_COUNT) {
            if (buttons.size % 2 == 0) {
                binding.indicator.setVisibleDotCount(buttons.size + 1)
            } else {
                binding.indicator.setVisibleDotCount(buttons.size)
            }
        }

        promoButtonsAdapter.itemsLoaded(buttons)
    }

    private fun updateButton(buttonData: ButtonChangedModel) {
        // Replaces only the item at the changed index, as reported by the view model after a promo
        // press.
        promoButtonsAdapter.itemChanged(
            buttonData.index,
            buttonData.item
        )
    }

    /**
     * For example, groups [top_shops with 12 companies, food, travel] give categories [food,
     * travel] and a popular grid of the first 9 top_shops companies plus the "all" tile. Without a
     * top_shops group, the grid holds only the "all" tile and the title is empty.
     */
    private fun showPartners(groups: List<PartPaymentGroup>) {

        val popular = groups.firstOrNull { it.categoryId == POPULAR_CATEGORY_ID }
        val groupsToShow = groups.filter {
            it.categoryId != POPULAR_CATEGORY_ID
        }.toMutableList()
        groupToShowList.clear()
        groupToShowList.addAll(groupsToShow)

        companyToShowList.clear()
        groups.forEach {
            companyToShowList.addAll(
                it.companies
            )
        }

        categoryAdapter.itemsLoaded(
            groupsToShow
        )

        // Runs after itemsLoaded so the saved-partners group is applied to the new list.
        checkFavoritePartners()

        val companyList = ArrayList(popular?.companies?.take(9).orEmpty())

        // A placeholder built from ALL_TAG is always appended as the last tile.
        companyList.add(
            PartPaymentCompany.getEmptyModel(ALL_TAG)
        )
        popularCompanyAdapter.itemsLoaded(companyList)
        popularGroupName = popular?.name.orEmpty()
        binding.popularTv.text = popularGroupName
    }

    companion object {
        const val SMART_CASHBACK_TYPE = "smart_cb"
        const val SMART_CASHBACK_MAIN_PAGE_MODEL = "SMART_CASHBACK_MAIN_PAGE_MODEL"

        const val ALL_TAG = "all"
        const val BUTTONS_COUNT = 7
        const val POPULAR_CATEGORY_ID = "top_shops"
    }

    /**
     * Each adapter registers its view types the same way: the type number is the current entities
     * size, the item class is mapped to it if absent, and a layout plus holder is stored under
     * that type. A promo tap sends analytics with the button id, notifies the view model and opens
     * the store URL.
     */
    private val promoButtonsAdapter = BaseViewBindingAdapter().apply {
        val holder = CreditsHolder.PayPartsPromoButtonViewHolder { holder ->
            abAnalytics.loyaltyProgram.sendClientEvent(holder.model.id, null)
            viewModel.promoButtonAction(holder)
            navigator.goToSite(
                holder.model.storeUrl
            )
        }
        val type = entities.size
        if (!entities.containsKey(PayPartsButton::class.java)) {
            entities[PayPartsButton::class.java] = type
        }
        itemsTyped[type] = BaseAdapterItemModel(R.layout.item_base_button_loans_promo, holder)
        itemTypes.add(type)
    }

    private val popularCompanyAdapter = BaseViewBindingAdapter().apply {
        val holder = CreditsHolder.PayPartsPopularViewHolder {
            // The trailing tile is recognized by its site matching ALL_TAG and opens the partners
            // list with no preselected category; any other tile requests partner info.
            if (it.site == ALL_TAG) {
                abAnalytics.loyaltyProgram.sendClientEvent(
                    LoyaltyProgramAnalytics.EventType.SC_ALL_PARTNERS
                )
                navigator.goToPartners(
                    groupToShowList,
                    null
                )
            } else {
                viewModel.getPartnerInfo(it)
            }
        }
        val type = entities.size
        if (!entities.containsKey(PartPaymentCompany::class.java)) {
            entities[PartPaymentCompany::class.java] = type
        }
        itemsTyped[type] = BaseAdapterItemModel(R.layout.popular_item_layout, holder)
        itemTypes.add(type)
    }

    /**
     * Registers two types, groups and companies, so the same list can show categories or search
     * results.
     */
    private val categoryAdapter = BaseViewBindingAdapter().apply {
        val categoryHolder = CreditsHolder.PartPaymentCategoryViewHolder {
            it.categoryId?.let { categoryId ->
                abAnalytics.loyaltyProgram.sendClientEvent(categoryId, null)
            }
            // A category tap opens the partners list preselected to that category, with analytics
            // sent only when a category id exists.
            navigator.goToPartners(
                groupToShowList,
                it.categoryId
            )
        }
        val categoryType = entities.size
        if (!entities.containsKey(PartPaymentGroup::class.java)) {
            entities[PartPaymentGroup::class.java] = categoryType
        }
        itemsTyped[categoryType] = BaseAdapterItemModel(R.layout.item_category_part_payment, categoryHolder)
        itemTypes.add(categoryType)

        // Tapping a search result requests partner info and leaves search mode.
        val companyHolder = CreditsHolder.PartPaymentCompanyViewHolder {
            viewModel.getPartnerInfo(it)
            closeSearch()
        }
        val companyType = entities.size
        if (!entities.containsKey(PartPaymentCompany::class.java)) {
            entities[PartPaymentCompany::class.java] = companyType
        }
        itemsTyped[companyType] = BaseAdapterItemModel(R.layout.item_company_part_payment, companyHolder)
        itemTypes.add(companyType)
    }

    private fun checkFavoritePartners() {
        // With no saved ids, the synthetic group is removed if present. Otherwise it is replaced
        // in place, or inserted at position 0 when it is missing.
        if (sharedPrefsProvider.getFavoritePartnerIds().isEmpty()) {
            categoryAdapter.items.firstOrNull {
                it is PartPaymentGroup && it.categoryId == "FAVORITE_GROUP_ID"
            }?.let { item ->
                categoryAdapter.remove(item)
            }
        } else {
            // The synthetic group uses id -1, the categoryId FAVORITE_GROUP_ID and no companies;
            // it is identified only by that categoryId.
            val group = PartPaymentGroup(
                id = -1,
                name = getString(
                    R.string.lp_sm_cb_saved_partners
                ),
                null,
                categoryId = "FAVORITE_GROUP_ID",
                logoRes = R.drawable.ic_star_black,
                color = PartPaymentGroupColor(
                    left = "#00d352",
                    right = "#6600d352",
                    text = "#FF172128"
                ),
                companies = emptyList()
            )
            var existedGroup = false
            // Replacing in place keeps the group's position and avoids adding a second copy.
            categoryAdapter.items.forEachIndexed { index, model ->
                if (model is PartPaymentGroup && model.categoryId == "FAVORITE_GROUP_ID") {
                    categoryAdapter.items[index] = group
                    categoryAdapter.notifyItemChanged(index)
                    existedGroup = true
                }
            }
            if (!existedGroup) {
                categoryAdapter.itemAdded(0, group)
            }
        }
    }
}
