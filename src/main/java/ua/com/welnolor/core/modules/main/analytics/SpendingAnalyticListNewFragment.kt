/*
 * Shows the spending categories as a RecyclerView list, one row per SpendingCategory, with amounts
 * formatted in the current card's currency. Lists arrive through update() or are pulled from a
 * parent SpendingAnalyticDataSource once the view exists. update() keeps a copy and sets a pending
 * flag. The copy goes to the adapter at once if the fragment is visible, or otherwise on the next
 * onResume. Loading clears the flag, so a resume without new data does not reload the list.
 */
package ua.com.welnolor.core.modules.main.analytics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.example.domain.cardList.model.Card
import com.example.domain.spending.model.SpendingCategory
import org.koin.android.ext.android.getKoinScope
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.analytics.list.holder.CategoryViewHolder
import ua.com.welnolor.databinding.FragmentSpendingAnalyticNewListBinding
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.utils.stub.StubViewModel

class SpendingAnalyticListNewFragment :
    BaseViewBindingFragment<FragmentSpendingAnalyticNewListBinding>(),
    SpendingAnalyticsDataListener {

    companion object {

        /**
         * The card is kept in the arguments bundle under "current_card".
         */
        fun newInstance(card: Card?) = SpendingAnalyticListNewFragment().apply {
            arguments = Bundle().apply {
                putParcelable("current_card", card)
            }
        }
    }

    override val layoutRes = R.layout.fragment_spending_analytic_new_list

    override val viewModel = StubViewModel()

    override val navigator = getKoinScope().get<StubNavigator>()

    private val analyticCategories = arrayListOf<SpendingCategory>()
    /**
     * True while a list from update() has not yet been given to the adapter.
     */
    private var isUpdated: Boolean = false

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without attaching to container, because the fragment framework
        // adds the returned view itself.
        bindingNullable = DataBindingUtil.bind(
                inflater.inflate(
                        R.layout.fragment_spending_analytic_new_list,
                        container,
                        false
                               )
                                      )
        return binding.root
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initView()

        (parentFragment as? SpendingAnalyticDataSource)?.getData()?.let { update(it) }
    }

    private fun initView() = binding.run {
        rvCategories.adapter = BaseViewBindingAdapter().apply {
            // Rows use the card's currency, or an empty string when no card is set.
            val provider = CategoryViewHolder(currentCard?.currency ?: "")
            // SpendingCategory is mapped to the next free view type only if it is not mapped yet,
            // and that type is then tied to the list row layout and holder.
            val viewType = entities.size
            if (!entities.containsKey(SpendingCategory::class.java)) {
                entities[SpendingCategory::class.java] = viewType
            }
            itemsTyped[viewType] = BaseAdapterItemModel(R.layout.item_spending_analytic_category_list_new, provider)
            itemTypes.add(viewType)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads only when update() delivered a list the adapter has not shown yet.
        if (isUpdated) itemsLoaded(analyticCategories)
    }

    override fun update(categories: List<SpendingCategory>) {
        this.analyticCategories.apply {
            clear()
            addAll(categories)
        }
        isUpdated = true
        // While hidden, the list waits in analyticCategories with isUpdated set.
        if (isVisible) itemsLoaded(categories)
    }

    private fun itemsLoaded(
            analyticCategories: List<SpendingCategory>
    ) {
        // Cleared before loading so onResume does not load the same list again.
        isUpdated = false
        val adapter: BaseViewBindingAdapter? = binding.rvCategories.adapter as? BaseViewBindingAdapter
        adapter?.itemsLoaded(analyticCategories)
    }
}
