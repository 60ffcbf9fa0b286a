/*
 * Shows an installment-payment screen with three lists: a grid of popular partner companies, a
 * list of partner categories that also shows company search results, and a row of promo buttons.
 * The fragment asks the view model for partners when it is created, and subscribeViewModel sends
 * each LiveData result to one of three BaseViewBindingAdapter instances. showPartners caches the
 * category groups so that closing search can restore them without fetching again. Text typed into
 * the search field goes to viewModel.getCompanies, and the results are shown only while the field
 * still holds text. Clicks in the item holders send analytics events and then navigate.
 */
package ua.com.welnolor.core.modules.main.credits.partsPayment

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.recyclerview.widget.GridLayoutManager
import com.example.domain.loans.model.InstallmentStage
import com.example.domain.loans.model.MainPagePartPaymentsModel
import com.example.domain.loans.model.PartPaymentCompany
import com.example.domain.loans.model.PartPaymentGroup
import com.example.domain.loans.model.PartPaymentGroups
import com.example.domain.loans.model.PromoModel
import com.example.domain.tools.models.ToolsInfoUrls
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.credits.adapter.CreditsHolder
import ua.com.welnolor.core.modules.main.credits.model.PayPartsButton
import ua.com.welnolor.core.utils.analytics.models.InstallmentsAnalytics
import ua.com.welnolor.core.utils.analytics.models.MainPaymentsAnalytics
import ua.com.welnolor.databinding.FragmentCreditPartsPaymentBinding
import ua.com.welnolor.utils.extensions.afterTextWatcher
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone

class CreditPartsPaymentFragment : BaseViewBindingFragment<FragmentCreditPartsPaymentBinding>() {

    companion object {
        const val PARTS_PAYMENT_MODEL = "PartsPaymentModel"
        const val MAIN_PARTS_PAYMENT_MODEL = "MainPartsPaymentModel"
        /**
         * The group with this id is moved into the popular grid and left out of the category list.
         */
        const val POPULAR_CATEGORY_ID = 21
        /**
         * The indicator's visible dot count is set only when there are at most this many promo
         * buttons.
         */
        const val BUTTONS_COUNT = 7
        /**
         * This is the site value of the extra last item in the popular grid; clicking that item
         * opens the full partner list instead of a website.
         */
        const val ALL_TAG = "all"
        const val ALL_CATEGORIES = "ALL_CATEGORIES"
        const val CATEGORY_MODEL = "CategoryModel"
        const val SHOW_HOW_TO_USE = "SHOW_HOW_TO_USE"
    }

    override val viewModel: CreditPartsPaymentViewModel by viewModel()
    override val layoutRes: Int = R.layout.fragment_credit_parts_payment
    override val navigator: CreditPartsPaymentNavigator = getKoinScope().get()
    /**
     * Holds every group except the popular one, so the close button can refill categoryAdapter
     * without a new request.
     */
    private var groupToShowList: ArrayList<PartPaymentGroup> = arrayListOf()
    private var companyToShowList: ArrayList<PartPaymentCompany> = arrayListOf()
    /**
     * Holds the last groups received and stays null until partnersLiveData emits; category clicks
     * do nothing while it is null.
     */
    private var partnersGroup: PartPaymentGroups? = null

    /**
     * Kept in a field so that initViews can put the popular title back when the view is rebuilt.
     */
    private var popularGroupName = ""

    // Each item class gets a view type id bound to its layout and holder
    private val promoButtonsAdapter = BaseViewBindingAdapter().apply {
        // The next view type id is the number of classes already registered, so the first class
        // registered on a fresh adapter gets type 0.
        val type = entities.size
        if (!entities.containsKey(PayPartsButton::class.java)) {
            entities[PayPartsButton::class.java] = type
        }
        itemsTyped[type] = BaseAdapterItemModel(
            R.layout.item_base_button_loans_promo,
            CreditsHolder.PayPartsPromoButtonViewHolder {
                // The event text joins the promo id and store URL with "PC", separated by commas,
                // before the view model is told and the store site opens.
                abAnalytics.installments.sendClientEvent(
                    InstallmentsAnalytics.EventType.PROMO_BUTTON,
                    "${it.model.id},${it.model.storeUrl},PC"
                )
                viewModel.promoButtonAction(it)
                navigator.goToSite(it.model.storeUrl)
            }
        )
        itemTypes.add(type)
    }

    private val popularCompanyAdapter = BaseViewBindingAdapter().apply {
        val type = entities.size
        if (!entities.containsKey(PartPaymentCompany::class.java)) {
            entities[PartPaymentCompany::class.java] = type
        }
        itemsTyped[type] = BaseAdapterItemModel(
            R.layout.popular_item_layout,
            CreditsHolder.PayPartsPopularViewHolder {
                // Only the item that showPartners appends carries ALL_TAG as its site.
                if (it.site == ALL_TAG) {
                    abAnalytics.installments.sendClientEvent(InstallmentsAnalytics.EventType.ALL_PARTNERS)
                    navigator.goToPartnersNew(partnersGroup, null)
                } else {
                    abAnalytics.installments.sendClientEvent(
                        InstallmentsAnalytics.EventType.PARTNER_SITE, text = it.site
                    )
                    navigator.goToSite(it.site)
                }
            }
        )
        itemTypes.add(type)
    }

    private val categoryAdapter = BaseViewBindingAdapter().apply {
        val groupType = entities.size
        if (!entities.containsKey(PartPaymentGroup::class.java)) {
            entities[PartPaymentGroup::class.java] = groupType
        }
        itemsTyped[groupType] = BaseAdapterItemModel(
            R.layout.item_category_part_payment,
            CreditsHolder.PartPaymentCategoryViewHolder {
                abAnalytics.installments.sendClientEvent(
                    InstallmentsAnalytics.EventType.PRODUCT_GROUP_ID,
                    it.id.toString()
                )
                partnersGroup?.let { group -> navigator.goToPartnersNew(group, it) }
            }
        )
        itemTypes.add(groupType)

        // By this point the group class is registered, so entities.size is 1 and companies get
        // type 1; with two types, categories and search results can share mainRv.
        val companyType = entities.size
        if (!entities.containsKey(PartPaymentCompany::class.java)) {
            entities[PartPaymentCompany::class.java] = companyType
        }
        itemsTyped[companyType] = BaseAdapterItemModel(
            R.layout.item_company_part_payment,
            CreditsHolder.PartPaymentCompanyViewHolder {
                abAnalytics.installments.sendClientEvent(
                    InstallmentsAnalytics.EventType.PARTNER_SITE,
                    it.site
                )
                navigator.goToSite(it.site)
            }
        )
        itemTypes.add(companyType)
    }

    /**
     * Uses the typed getParcelable overload on API 33 and above and a cast on older versions. Any
     * exception, or a value of the wrong type, gives null, and callers then use the default title
     * and skip the limit and promo views.
     */
    private fun getMainPartsPayment(): MainPagePartPaymentsModel? {
        var parcelable: Parcelable? = null
        arguments?.let {
            parcelable = try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(
                        MAIN_PARTS_PAYMENT_MODEL,
                        MainPagePartPaymentsModel::class.java
                    )
                } else {
                    it.getParcelable(MAIN_PARTS_PAYMENT_MODEL) as? MainPagePartPaymentsModel
                }
            } catch (e: Exception) {
                null
            }
        }
        return parcelable as? MainPagePartPaymentsModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs once for each fragment instance rather than once for each view, so
        // partners are fetched once here.
        viewModel.getPartners(requireContext())
    }

    override fun initViews() {
        super.initViews()

        binding.tvTitle.text = getMainPartsPayment()?.texts?.title
            ?: getString(R.string.pay_parts_header_title)
        binding.ivBack.setOnClickListener { CoreManager.coreBack() }
        binding.popularTv.text = popularGroupName

        // Set up only when this view has no adapter yet. The grid has 5 columns, so 9 popular
        // companies plus the "all" item fill exactly two rows.
        if (binding.rvPopular.adapter == null) {
            binding.rvPopular.layoutManager = GridLayoutManager(requireContext(), 5)
            binding.rvPopular.adapter = popularCompanyAdapter
            binding.mainRv.adapter = categoryAdapter
        }

        getMainPartsPayment()?.let { model ->
            model.texts?.let { texts ->
                binding.tvLimitName.text = texts.limit
                binding.tvLimit.text = texts.limitValue
            }
            binding.cvInfo.visibleIfOrGone { model.promoList.isNotEmpty() }
            initPromoList(model.promoList)
        }

        binding.etSearch.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Focusing the field moves the motion layout to its end state and empties the
                // list, so only search results appear in it.
                binding.motion.transitionToState(R.id.end)
                categoryAdapter.clearItems()
                categoryAdapter.setUseAnimation(true)
                binding.tvToShow.text = getString(R.string.seatch_result_txt)

                binding.closeIv.visible()
            } else {
                binding.closeIv.gone()
            }
        }

        binding.closeIv.setOnClickListener {
            // Closing search undoes the focus branch: the layout returns to the start state, the
            // text is cleared, and the cached groups come back without animation.
            binding.motion.transitionToState(R.id.start)
            binding.etSearch.clearFocus()
            binding.etSearch.setText("")
            binding.tvToShow.text = getString(R.string.categories_txt)
            categoryAdapter.setUseAnimation(false)
            categoryAdapter.itemsLoaded(groupToShowList)
            CoreManager.hideKeyboard(requireActivity())
        }

        // Text callbacks are ignored until the runnable posted at the end of initViews sets this
        // to false.
        var needSkipTextChange = true
        binding.etSearch.afterTextWatcher {
            if (needSkipTextChange) return@afterTextWatcher
            // Empty text clears the list instead of sending an empty query.
            if (it.isNullOrEmpty()) {
                categoryAdapter.clearItems()
            } else {
                viewModel.getCompanies(it.toString(), abAnalytics)
            }
        }

        binding.indicator.visible()
        binding.ivInfo.setOnClickListener { onInfoClick() }
        binding.etSearch.post { needSkipTextChange = false }

        // When the SHOW_HOW_TO_USE argument is true, the screen opens already animating to the end
        // state.
        if (arguments?.getBoolean(SHOW_HOW_TO_USE) == true) {
            animateToHowToUse()
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.partnersLiveData, ::showPartners)
        bindDataTo(viewModel.termsLiveData) {
            // Terms at stage NEW_TRANSACTION_WAITING open the waiting screen and pass this class's
            // simple name. Terms at any other stage log an event and open the old installment
            // scheme.
            if (it.stage == InstallmentStage.NEW_TRANSACTION_WAITING) {
                navigator.goToTransactionWaiting(it, javaClass.simpleName)
            } else {
                abAnalytics.installments.sendClientEvent(InstallmentsAnalytics.EventType.MAIN_MENU_PAYINPARTS)
                navigator.goToInstallmentOldScheme(it)
            }
        }
        bindDataTo(viewModel.companiesLiveData) {
            // Results that arrive after the field was cleared are dropped, so they cannot
            // overwrite the restored categories.
            if (!binding.etSearch.text.isNullOrEmpty()) {
                categoryAdapter.itemsLoaded(it.companies)
            }
        }

        bindDataTo(viewModel.infoLiveData, ::showInfo)
        bindDataTo(viewModel.promoButtonsLiveData, ::setPromoButtons)
        bindDataTo(viewModel.promoButtonPressedLiveData, ::updateButton)
    }

    private fun showInfo(urls: ToolsInfoUrls) {
        // The URL is chosen by the current night mode.
        navigator.goToPartPartnersAbout(if (isNightMode) urls.darkUrl else urls.lightUrl)
    }

    private fun initPromoList(promoList: List<PromoModel>) {
        // The adapter is attached before buttons are requested, so that setPromoButtons fills this
        // adapter.
        binding.rvPromo.adapter = promoButtonsAdapter
        viewModel.initPromoButtons(promoList)
    }

    private fun setPromoButtons(buttons: List<PayPartsButton>) {
        binding.indicator.attachToRecyclerView(binding.rvPromo)
        if (buttons.size <= BUTTONS_COUNT){
            // An even count is raised by one: 4 buttons give 5 dots, and 5 buttons also give 5.
            // Above BUTTONS_COUNT the visible dot count is left unchanged.
            val dotsCount = if (buttons.size % 2 == 0) buttons.size + 1 else buttons.size
            binding.indicator.setVisibleDotCount(dotsCount)
        }
        promoButtonsAdapter.itemsLoaded(buttons)
    }

    private fun updateButton(buttonData: ButtonChangedModel) {
        // Only the item at the given index is replaced; the rest of the list stays as it is.
        promoButtonsAdapter.itemChanged(buttonData.index, buttonData.item)
    }

    private fun showPartners(partnersGroups: PartPaymentGroups?) {
        partnersGroup = partnersGroups
        // find takes the first group whose id is POPULAR_CATEGORY_ID, and filter keeps every other
        // group. Both are null when partnersGroups or its groups list is null.
        val popularGroup = partnersGroups?.groups?.find { it.id == POPULAR_CATEGORY_ID }
        val groupsToShow = partnersGroups?.groups?.filter { it.id != POPULAR_CATEGORY_ID }

        groupToShowList.clear()
        groupsToShow?.let { groupToShowList.addAll(it) }

        companyToShowList.clear()
        // Companies are collected from every group, the popular one included, and a null companies
        // list counts as empty.
        partnersGroups?.groups?.forEach { companyToShowList.addAll(it.companies.orEmpty()) }
        categoryAdapter.itemsLoaded(groupsToShow)

        // The grid holds at most 9 popular companies plus the "all" item, so up to 10 items. With
        // no popular group, it shows only the "all" item.
        val list = ArrayList(popularGroup?.companies.orEmpty().take(9))
        list.add(PartPaymentCompany.getEmptyModel(ALL_TAG))
        popularCompanyAdapter.itemsLoaded(list)

        popularGroupName = popularGroup?.name.orEmpty()
        binding.popularTv.text = popularGroupName
    }

    private fun onInfoClick() {
        abAnalytics.mainPaymentsAnalytics.sendClientEvent(
            MainPaymentsAnalytics.EventType.PC_INFO,
            process = "main_\u0441redits"
        )
        viewModel.getInfo()
    }

    private fun animateToHowToUse(){
        val motion = binding.motion
        // Animates only when progress is exactly 0, that is from the start state, running a 300 ms
        // transition from start to end.
        if (motion.progress == .0f){
            motion.setTransition(R.id.start, R.id.end)
            motion.setTransitionDuration(300)
            motion.transitionToEnd()
        }
    }
}
