/*
 * Shows the NBU limits and restrictions list and opens an info page when its tips row is tapped.
 * The view model is scoped to the activity, so a restrictions value already held in the flow's
 * replay cache is reused and not fetched again. A tap on the tips row asks the view model for info
 * URLs. Their arrival on infoLiveData then opens a details page in the current theme.
 */
package ua.com.welnolor.core.modules.main.more.limits.nbuLimit

import com.example.domain.info.model.DataModel
import com.example.domain.info.model.NbuLimitRestrModel
import com.example.domain.tools.models.ToolsInfoUrls
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.models.NavigationItem
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.fragment_environment.FragmentEnvironment
import ua.com.welnolor.core.modules.main.more.limits.adapter.LimitViewHolder
import ua.com.welnolor.core.utils.analytics.models.OtherAnalytics
import ua.com.welnolor.databinding.FragmentLimitsBinding
import ua.com.welnolor.utils.extensions.bindDataTo

class NbuLimitsFragment :
    BaseViewBindingFragment<FragmentLimitsBinding>() {

    override val layoutRes: Int = R.layout.fragment_limits
    override val viewModel: NbuLimitsViewModel by activityViewModel()
    override val navigator: LimitsNavigator = get()

    private val chaptersAdapter: BaseViewBindingAdapter = BaseViewBindingAdapter().apply {
        val holder = LimitViewHolder.LimitItemMenuViewHolder(this@NbuLimitsFragment::tipsClick)
        // Register the DataModel view type once and bind it to the menu item layout
        val viewType = entities.size
        if (!entities.containsKey(DataModel::class.java)) {
            entities[DataModel::class.java] = viewType
        }
        itemsTyped[viewType] = BaseAdapterItemModel(R.layout.item_limit_menu, holder)
        itemTypes.add(viewType)
    }

    private val lastUpdate: String? get() = arguments?.getString("lastupdate")

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.restrictionsFlow, ::restricionsLoaded)
        bindDataTo(viewModel.infoLiveData, ::showInfo)
        // getLimits runs only when no restrictions value has been emitted yet. Otherwise the last
        // cached value is rendered straight away.
        if (viewModel.restrictionsFlow.replayCache.isNotEmpty())
            restricionsLoaded(viewModel.restrictionsFlow.replayCache.last())
        else viewModel.getLimits()
    }

    override fun initViews() {
        super.initViews()
        binding.rvItems.adapter = chaptersAdapter
        binding.ivBack.setOnClickListener { navigator.back() }

        // Only a numeric timestamp strictly newer than the stored one is saved and clears the
        // SIXTH_ITEM badge. For example, with 100 stored, "120" saves 120, while "90" or "abc"
        // does nothing.
        lastUpdate?.toLongOrNull()?.takeIf { it > sharedPrefsProvider.getLastUpdateLimit() }?.let {
            sharedPrefsProvider.putLastUpdateLimit(it)
            (activity as? FragmentEnvironment)
                ?.removeBadgeFromItem(NavigationItem.SIXTH_ITEM)
        }
    }

    private fun restricionsLoaded(model: NbuLimitRestrModel) {
        // Data rows keep their given order. A tips entry is added last as one DataModel with two
        // null fields, and only when its state is true, so a null or false state adds no row.
        val limitsList= arrayListOf<DataModel>().apply {
            model.data?.forEach { add(it) }
            model.tips?.takeIf { it.state == true }
                ?.let { model.tips?.let { it1 -> add(DataModel(null, null, listOf(it1))) } }
        }
        chaptersAdapter.itemsLoaded(limitsList)
    }

    private fun showInfo(urls: ToolsInfoUrls) {
        // The dark or light URL is picked to match the current night mode.
        val url = if (isNightMode) {
            urls.darkUrl
        } else {
            urls.lightUrl
        }
        navigator.goToDetails(url, getString(R.string.limits_and_restrictions_if_youre_abroad))
    }

    private fun tipsClick() {
        // The analytics event is sent before the request. The page itself opens later, when
        // showInfo receives the URLs.
        abAnalytics.other.sendClientEvent(OtherAnalytics.EventType.AbroadButtonNew)
        viewModel.getTipsInfo()
    }

    companion object {
        const val INFO = "info"
    }
}
