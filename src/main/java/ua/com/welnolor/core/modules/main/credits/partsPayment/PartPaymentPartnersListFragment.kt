/*
 * Shows installment partner companies, either for a single category or for all groups with a
 * search field, using data passed in the fragment arguments. The arguments are re-read on each
 * list rebuild, and the results fill one adapter with CategoryName header rows and company rows.
 * Typing text asks the view model for matching companies, and the observer shows them only while
 * the field is non-empty. Clearing the field rebuilds the grouped list from the arguments. Tapping
 * a company sends an analytics event and then opens its site.
 */
package ua.com.welnolor.core.modules.main.credits.partsPayment

import android.os.Build
import android.os.Parcelable
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.example.domain.loans.model.PartPaymentCompany
import com.example.domain.loans.model.PartPaymentGroup
import com.example.domain.loans.model.PartPaymentGroups
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.credits.adapter.CreditsHolder
import ua.com.welnolor.core.utils.analytics.models.InstallmentsAnalytics
import ua.com.welnolor.databinding.FragmentPartPaymentPartnersListBinding
import ua.com.welnolor.utils.extensions.animateMargin
import ua.com.welnolor.utils.extensions.afterTextWatcher
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.makeSpanText
import ua.com.welnolor.utils.extensions.visible

class PartPaymentPartnersListFragment :
    BaseViewBindingFragment<FragmentPartPaymentPartnersListBinding>() {

    override val layoutRes: Int = R.layout.fragment_part_payment_partners_list

    override val viewModel: CreditPartsPaymentViewModel by viewModel()

    override val navigator: CreditPartsPaymentNavigator = get()

    private var companyToShowList: ArrayList<PartPaymentCompany> = arrayListOf()

    /**
     * On API 33 and above the typed getParcelable is used; older versions use the untyped call
     * with a safe cast, so a wrong type gives null. Any exception is swallowed and also yields
     * null.
     */
    private fun getAllGroups(): PartPaymentGroups? {
        var allGroups: PartPaymentGroups? = null
        this.arguments?.let {
            try {
                allGroups =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelable("ALL_CATEGORIES", PartPaymentGroups::class.java)
                    } else {
                        it.getParcelable<Parcelable>("ALL_CATEGORIES") as? PartPaymentGroups
                    }
            } catch (e: Exception) {
            }
        }
        return allGroups
    }

    /**
     * Reads the "CategoryModel" argument the same way; a null result puts the screen into
     * all-categories mode.
     */
    private fun getSelectCategory(): PartPaymentGroup? {
        var selectedCategory: PartPaymentGroup? = null
        this.arguments?.let {
            try {
                selectedCategory = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("CategoryModel", PartPaymentGroup::class.java)
                } else {
                    it.getParcelable<Parcelable>("CategoryModel") as? PartPaymentGroup
                }
            } catch (e: Exception) {
            }
        }
        return selectedCategory
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // The search-text check drops a response that arrives after the field was cleared, so it
        // cannot overwrite the grouped list already rebuilt from the arguments.
        bindDataTo(viewModel.companiesLiveData) {
            if (!binding.etSearch.text.isNullOrEmpty()) {
                categoryAdapter.itemsLoaded(it.companies)
            }
        }
    }

    override fun initViews() {
        super.initViews()
        binding.mainRv.adapter = categoryAdapter

        getAllGroups()?.groups?.forEach { group ->
            companyToShowList.addAll(group.companies)
        }

        binding.ivBack.setOnClickListener {
            CoreManager.coreBack()
        }

        // With a selected category the search field is hidden and the accent-styled "all partners"
        // link lets the user switch to the full list.
        if (getSelectCategory() != null) {
            binding.allCategory.visible()
            binding.etSearch.gone()
            binding.titleTv.text = getString(R.string.store_partners_txt)
            binding.allCategory.makeSpanText(
                getString(R.string.all_parners_txt),
                arrayListOf(getString(R.string.all_parners_txt)),
                ua.com.welnolor.R.color.token_text_accent_small_master
            )
            makeListForSelectCategory()
        } else {
            binding.allCategory.gone()
            binding.etSearch.visible()
            binding.titleTv.text = getString(R.string.all_parners_txt)
            makeListForAllCategories()
        }

        binding.allCategory.setOnClickListener {
            showAllCategories()
        }

        // Clears the text and also rebuilds the list directly, then drops focus and hides the
        // keyboard.
        binding.closeIv.setOnClickListener {
            binding.etSearch.setText("")
            makeListForAllCategories()
            binding.etSearch.clearFocus()
            CoreManager.hideKeyboard(requireActivity())
        }

        // Every non-empty change sends the full current text to the view model; an empty field
        // hides the clear icon and restores the grouped list.
        binding.etSearch.afterTextWatcher { text ->
            if (text.isNullOrEmpty()) {
                binding.closeIv.gone()
                makeListForAllCategories()
            } else {
                binding.closeIv.visible()
                viewModel.getCompanies(text.toString(), abAnalytics)
            }
        }

        binding.titleTv.apply {
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Waits for a real measurement, then removes itself so the margin shift runs
                    // at most once.
                    if (binding.titleTv.measuredWidth > 0 && binding.titleTv.measuredHeight > 0) {
                        binding.titleTv.viewTreeObserver.removeOnGlobalLayoutListener(this)

                        // The title's right edge in parent coordinates: left 16 plus width 200
                        // gives 216, and if allCategory.left is 210, then 216 >= 210 and the link
                        // is pushed down.
                        val totalWidth = binding.titleTv.left + binding.titleTv.width
                        val nextPosition = binding.allCategory.left

                        if (totalWidth >= nextPosition) {
                            updateMargin()
                        }
                    }
                }
            })
        }
    }

    /**
     * Built during construction, so it already exists when initViews attaches it. On an empty
     * entities map, CategoryName gets view type 0 and PartPaymentCompany gets 1, because each type
     * is the map size at that moment.
     */
    private val categoryAdapter: BaseViewBindingAdapter = BaseViewBindingAdapter().apply {
        // Each holder gets the next view type, keyed by the item class it renders
        val categoryNameHolder = CreditsHolder.PartPaymentCategoryNameViewHolder {
        }
        val categoryNameType = entities.size
        if (!entities.containsKey(CategoryName::class.java)) {
            entities[CategoryName::class.java] = categoryNameType
        }
        itemsTyped[categoryNameType] = BaseAdapterItemModel(R.layout.category_name_item, categoryNameHolder)
        itemTypes.add(categoryNameType)

        val companyHolder = CreditsHolder.PartPaymentCompanyViewHolder {
            // The analytics event is sent before navigation, using the same site value.
            abAnalytics.installments.sendClientEvent(
                InstallmentsAnalytics.EventType.PARTNER_SITE,
                it.site
            )
            navigator.goToSite(it.site)
        }
        val companyType = entities.size
        if (!entities.containsKey(PartPaymentCompany::class.java)) {
            entities[PartPaymentCompany::class.java] = companyType
        }
        itemsTyped[companyType] = BaseAdapterItemModel(R.layout.item_company_part_payment, companyHolder)
        itemTypes.add(companyType)
    }

    /**
     * Adds the title height to the current top margin with zero duration, for example 8 + 40 = 48.
     * A missing MarginLayoutParams counts as 0.
     */
    fun updateMargin() {
        binding.allCategory.animateMargin(
            null,
            null,
            ((binding.allCategory.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) + binding.titleTv.height,
            null,
            0L
        )
    }

    private fun showAllCategories() {
        binding.etSearch.visible()
        binding.titleTv.text = getString(R.string.all_parners_txt)
        binding.allCategory.gone()
        makeListForAllCategories()
    }


    /**
     * For each group, a header row is followed by its companies; missing or unreadable arguments
     * leave the list empty.
     */
    private fun makeListForAllCategories() {
        categoryAdapter.clearItems()
        getAllGroups()?.groups?.forEach { group ->
            categoryAdapter.itemAdded(CategoryName(group.name))
            categoryAdapter.itemsAdded(group.companies)
        }
    }

    private fun makeListForSelectCategory() {
        categoryAdapter.clearItems()
        // A null category yields a header with an empty name and passes null companies to
        // itemsAdded.
        categoryAdapter.itemAdded(CategoryName(getSelectCategory()?.name ?: ""))
        categoryAdapter.itemsAdded(getSelectCategory()?.companies)
    }
}
