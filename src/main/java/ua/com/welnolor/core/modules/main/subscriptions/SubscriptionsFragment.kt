/*
 * Shows the user's subscriptions in a list under a toolbar whose end icon opens an info page. When
 * the view is created, the toolbar is hidden and the view model is asked for subscriptions in the
 * current language. Results, error messages and info URLs come back through LiveData streams bound
 * in subscribeViewModel. Row taps and the resolved info URL are passed to the navigator, which
 * opens the next screen.
 */
package ua.com.welnolor.core.modules.main.subscriptions

import android.os.Bundle
import android.view.View
import com.example.domain.subscriptions.model.SubscriptionDataInfo
import com.example.domain.tools.models.ToolsInfoUrls
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.subscriptions.adapter.SubscriptionsHolder
import ua.com.welnolor.core.utils.analytics.models.SubscriptionsAnalytics
import ua.com.welnolor.databinding.FragmentSubscriptionsBinding
import ua.com.welnolor.utils.LocaleHelper
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.invisible
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.views.motion.ToolbarContentDescription
import ua.com.welnolor.views.motion.ToolbarInfo

class SubscriptionsFragment: BaseViewBindingFragment<FragmentSubscriptionsBinding>() {

    override val layoutRes: Int
        get() = R.layout.fragment_subscriptions

    override val viewModel: SubscriptionsViewModel by viewModel()
    override val navigator: SubscriptionsNavigator = getKoinScope().get()

    override val toolbarViewRes: Int
        get() = R.id.toolBar

    override val rvButtonsRes: Int
        get() = R.id.rvSubscriptions

    override fun initToolbar(): ToolbarInfo {
        return ToolbarInfo(
            getString(R.string.subs_title),
            startIsVisible = true,
            onStartClick = { navigator.back() },
            endIcon = R.drawable.ic_sub_info,
            endIsVisible = true,
            onEndClick = { goToInfo() },
            contentDescription = ToolbarContentDescription(
                endIcon = getString(R.string.talk_back_info)
            )
        )
    }

    override fun initButtonsAdapter(): BaseViewBindingAdapter {
        val adapter = super.initButtonsAdapter()
        // Taps on a subscription row go to onCLick, which opens that subscription's details.
        val holder = SubscriptionsHolder { onCLick(it) }
        // Register the subscription item view type under the next free type index
        val size = adapter.entities.size
        if (!adapter.entities.containsKey(SubscriptionDataInfo::class.java)) {
            adapter.entities[SubscriptionDataInfo::class.java] = size
        }
        // The layout and holder are keyed by size, the same index the class gets on first
        // registration, so the adapter can go from item class to type index to layout.
        adapter.itemsTyped[size] = BaseAdapterItemModel(R.layout.item_subscription, holder)
        adapter.itemTypes.add(size)
        return adapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar keeps its space but stays hidden until checkSubs gets a result, so it does
        // not flash over an empty screen while loading.
        binding.toolBar.invisible()
        viewModel.getSubscriptions(LocaleHelper.getLanguage(context))
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.subscriptionsLiveData, ::checkSubs)
        bindDataTo(viewModel.errorMessage, ::errorSubs)
        bindDataTo(viewModel.infoUrlLiveData, ::getCurrentUrl)
    }

    private fun checkSubs(subs: List<SubscriptionDataInfo>) {
        // The empty-state text appears only when both the new list and the adapter's current items
        // are empty. An empty list that arrives after items were already shown falls through to
        // itemsLoaded.
        if (subs.isEmpty() && buttonsAdapter.items.isEmpty()) {
            binding.errorText.visible()
            binding.rvSubscriptions.gone()
            binding.toolBar.visible()
            return
        }
        binding.toolBar.visible()
        buttonsAdapter.itemsLoaded(subs)
    }

    private fun errorSubs(errorMessage: String) {
        InAppFragmentDialog.showError(errorMessage, requireActivity())
    }

    private fun onCLick(item: SubscriptionDataInfo) {
        navigator.goToSubscriptionDetails(item)
    }

    private fun getCurrentUrl(urls: ToolsInfoUrls) {
        // Picks the dark or light variant of the info page to match the current night mode.
        val url = if (isNightMode) urls.darkUrl else urls.lightUrl
        navigator.goToInfo(url)
    }

    private fun goToInfo() {
        // The tap is logged first. Navigation happens later, when infoUrlLiveData emits and
        // getCurrentUrl runs.
        abAnalytics.subscriptions.sendClientEvent(
            SubscriptionsAnalytics.EventType.SUBSCRIPTIONS_INFO,
            "subscriptions",
            null
        )
        viewModel.getInfoUrl()
    }
}
