/*
 * Shows installment partner categories in a list and switches to a list of companies whenever the
 * view model posts search results. Categories come from the fragment arguments and are rebuilt by
 * initRecyclerView; showCompaniesResults swaps in a fresh adapter laid out as a grid or as rows,
 * chosen by the checkbox. The layoutManagerChange LiveData is handed to every category holder, and
 * groupStates records which groups are expanded so the checkbox is shown only while at least one
 * is open. The info icon asks the view model for URLs, and the result comes back through
 * infoLiveData to showInfo.
 */
package ua.com.welnolor.core.modules.main.credits.partsPayment.partners

import android.os.Build
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.domain.loans.model.PartPaymentCompanies
import com.example.domain.loans.model.PartPaymentCompany
import com.example.domain.loans.model.PartPaymentGroup
import com.example.domain.loans.model.PartPaymentGroups
import com.example.domain.tools.models.ToolsInfoUrls
import eightbitlab.com.blurview.RenderScriptBlur
import org.koin.android.ext.android.get
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.credits.adapter.PartsPaymentHolders
import ua.com.welnolor.core.modules.main.credits.partsPayment.CreditPartsPaymentNavigator
import ua.com.welnolor.core.modules.main.credits.partsPayment.CreditPartsPaymentViewModel
import ua.com.welnolor.core.utils.analytics.models.InstallmentsAnalytics
import ua.com.welnolor.databinding.FragmentPartPartnersBinding
import ua.com.welnolor.databinding.ItemCategoryPayPartsPartnersBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.goneView
import ua.com.welnolor.utils.extensions.safeLet
import ua.com.welnolor.utils.extensions.showView
import ua.com.welnolor.utils.extensions.visibleIfOrGoneAnimated
import ua.com.welnolor.views.motion.ToolbarInfo

class PartPartnersFragment : BaseViewBindingFragment<FragmentPartPartnersBinding>() {

    override val layoutRes: Int = R.layout.fragment_part_partners

    override val viewModel: CreditPartsPaymentViewModel = get()
    override val navigator: CreditPartsPaymentNavigator = get()

    override val toolbarViewRes: Int? = R.id.toolbarView
    /**
     * Lazy, so binding is read only on first use, after the view exists; it starts from the
     * checkbox state and is updated by the checkbox listener.
     */
    private val layoutManagerChange: MutableLiveData<Boolean> by lazy { MutableLiveData(binding.cbView.isChecked) }
    /**
     * Maps a group id to its expanded flag as reported by onClickCategory; it is emptied on every
     * rebuild of the category list.
     */
    private val groupStates = hashMapOf<Int, Boolean>()

    companion object {
        const val CATEGORY_KEY = "category_key"
    }

    /**
     * Reads the groups stored under "PartsPaymentModel". API 33 and up uses the typed overload,
     * older versions cast the result, and any exception gives null, which loads an empty list.
     * Each rebuild calls this twice: once to load the list and once in the posted block.
     */
    private fun getPartnersGroups(): PartPaymentGroups? =
        requireArguments().let { arguments ->
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments.getParcelable("PartsPaymentModel", PartPaymentGroups::class.java)
                } else {
                    arguments.getParcelable<Parcelable>("PartsPaymentModel") as? PartPaymentGroups
                }
            } catch (e: Exception) {
                null
            }
        }

    /**
     * May be null, in which case safeLet skips the scroll-and-expand step.
     */
    private fun getCategory() = arguments?.getString(CATEGORY_KEY)

    override fun initToolbar(): ToolbarInfo {
        return ToolbarInfo(
            getString(R.string.pay_parts_partners_title),
            endIcon = R.drawable.ic_service_info,
            endIsVisible = true,
            onEndClick = ::onInfoClick
        )
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.companiesLiveData, ::showCompaniesResults)
        bindDataTo(viewModel.infoLiveData, ::showInfo)
        // The emitted value is ignored; every emission rebuilds the categories from the arguments.
        bindDataTo(viewModel.partnersLiveData) {
            initRecyclerView()
        }
    }

    override fun initViews() {
        super.initViews()

        binding.blur.setOverlayColor(ContextCompat.getColor(requireContext(), R.color.color_base_variant_translucent2))
        binding.blur
            .setupWith(binding.recyclerView, RenderScriptBlur(requireContext()))
            .setBlurRadius(1f)
            .setBlurAutoUpdate(true)

        initRecyclerView()

        binding.cbView.setOnClickListener {
            // Read inside the click handler, so this is the state after the toggle; analytics
            // fires only when the box becomes unchecked.
            val isChecked = binding.cbView.isChecked
            if (!isChecked) abAnalytics.installments.sendClientEvent(
                InstallmentsAnalytics.EventType.DISPLAY_LIST
            )
            layoutManagerChange.value = isChecked
        }

        binding.btnClearQuery.setOnClickListener {
            // Clearing the text fires afterTextChanged with an empty string, and that rebuilds the
            // category list.
            binding.etSearch.text?.clear()
            binding.etSearch.clearFocus()
            CoreManager.hideKeyboard(requireActivity())
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    val input = it.toString()
                    binding.btnClearQuery.visibleIfOrGoneAnimated { it.isNotEmpty() }

                    // Only an empty query restores the categories; while text is present the
                    // current list stays until companiesLiveData delivers.
                    if (input.isEmpty()) {
                        initRecyclerView()
                    }
                }
            }

        })
    }

    /**
     * Builds a new adapter on every call with a single view type for PartPaymentGroup, taken from
     * the adapter's current entity count. The checkbox is hidden and groupStates cleared here, so
     * no expansion state from the previous list carries over.
     */
    private fun initRecyclerView() = binding.run {
        tvCbView.visibility = View.GONE
        cbView.visibility = View.GONE
        groupStates.clear()
        headerLayout.showView()
        blur.showView()
        val adapter = BaseViewBindingAdapter()
        val holder = PartsPaymentHolders.PayPartsPartnersCategoryHolder(
            isNightMode,
            layoutManagerChange,
            ::onClickCategory,
            ::onClickPartner
        )
        val modelType = adapter.entities.size

        if (!adapter.entities.containsKey(PartPaymentGroup::class.java)) {
            adapter.entities[PartPaymentGroup::class.java] = modelType
        }

        adapter.itemsTyped[modelType] =
            BaseAdapterItemModel(R.layout.item_category_pay_parts_partners, holder)
        adapter.itemTypes.add(modelType)

        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter

        adapter.itemsLoaded(getPartnersGroups()?.groups)
        // Scroll to and expand the category passed in the arguments
        recyclerView.post {
            safeLet(getPartnersGroups()?.groups, getCategory()) { list, id ->
                val indexOfCategory = list.indexOfFirst { it.id.toString() == id }

                recyclerView.scrollToPosition(indexOfCategory)
                recyclerView.findViewHolderForAdapterPosition(indexOfCategory)?.itemView?.let {
                    val binding: ItemCategoryPayPartsPartnersBinding? = DataBindingUtil.bind(it)

                    // The category is expanded by clicking its own button, so the holder's handler
                    // runs and reports back through onClickCategory, just as a user tap would.
                    binding?.btnCategory?.performClick()
                }
            }
        }
    }

    /**
     * Hides the header and blur, then replaces the adapter. A checked box gives a 2-column grid of
     * images; an unchecked one gives single rows with text and an arrow. Both layouts route taps
     * to onClickPartner.
     */
    private fun showCompaniesResults(companies: PartPaymentCompanies) = binding.run {
        headerLayout.goneView()
        blur.gone()
        val adapter = if (cbView.isChecked) {
            recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
            val adapter = BaseViewBindingAdapter()
            val holder = PartsPaymentHolders.PayPartsPartnersGridHolder(isNightMode) {
                onClickPartner(it)
            }
            val modelType = adapter.entities.size

            if (!adapter.entities.containsKey(PartPaymentCompany::class.java)) {
                adapter.entities[PartPaymentCompany::class.java] = modelType
            }

            adapter.itemsTyped[modelType] = BaseAdapterItemModel(R.layout.item_image, holder)
            adapter.itemTypes.add(modelType)
            adapter
        } else {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())

            val adapter = BaseViewBindingAdapter()
            val holder = PartsPaymentHolders.PayPartsPartnersRowHolder {
                onClickPartner(it)
            }
            val modelType = adapter.entities.size

            if (!adapter.entities.containsKey(PartPaymentCompany::class.java)) {
                adapter.entities[PartPaymentCompany::class.java] = modelType
            }

            adapter.itemsTyped[modelType] =
                BaseAdapterItemModel(R.layout.item_image_text_arrow, holder)
            adapter.itemTypes.add(modelType)

            adapter
        }

        recyclerView.adapter = adapter
        adapter.itemsLoaded(companies.companies)
    }

    private fun showInfo(urls: ToolsInfoUrls) {
        // Chooses the URL that matches the current theme.
        navigator.goToPartPartnersAbout(if (isNightMode) urls.darkUrl else urls.lightUrl)
    }

    /**
     * The pair is the group id and its new expanded flag, and analytics is sent only when a group
     * opens. Example: expanding 5 stores {5=true} and shows the checkbox; collapsing 5 stores
     * {5=false}, no entry is true, and the checkbox is hidden.
     */
    private fun onClickCategory(state: Pair<Int, Boolean>) {
        if (state.second) abAnalytics.installments.sendClientEvent(
            InstallmentsAnalytics.EventType.PRODUCT_GROUP_ID,
            state.first.toString()
        )
        groupStates[state.first] = state.second
        binding.run {
            if (groupStates.any { it.value }) {
                tvCbView.showView()
                cbView.showView()
            } else {
                tvCbView.goneView()
                cbView.goneView()
            }
        }
    }

    private fun onClickPartner(url: String) {
        // Every partner tap is logged with its URL before the site opens.
        abAnalytics.installments.sendClientEvent(
            InstallmentsAnalytics.EventType.PARTNER_SITE,
            url
        )
        navigator.goToSite(url)
    }

    private fun onInfoClick() {
        // The result arrives later through infoLiveData and is handled by showInfo.
        viewModel.getInfo()
    }
}
