/*
 * Shows a demo version of the more services screen, where a view model supplies the list of
 * MoreButton items. The fragment registers a view holder for that type in the buttons adapter and
 * then feeds the list into it. Tapping the Abroad button navigates onward. Every other button, and
 * the toolbar's end icon, shows information from the DemoFlowModel passed in the fragment
 * arguments. The currency exchange container from the layout is hidden.
 */
package ua.com.welnolor.core.modules.demo.more

import android.os.Build
import android.os.Parcelable
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.base.itemdecorator.OffsetItemDecoration
import ua.com.welnolor.core.modules.demo.DemoFlowModel
import ua.com.welnolor.core.modules.main.more.adapter.MoreButtonViewHolder
import ua.com.welnolor.core.modules.main.more.model.MoreButton
import ua.com.welnolor.core.modules.main.more.model.MoreButtonAction
import ua.com.welnolor.databinding.FragmentMoreServicesBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.views.motion.ToolbarInfo

class DemoMoreServiceFragment : BaseViewBindingFragment<FragmentMoreServicesBinding>() {

    override val layoutRes: Int get() = R.layout.fragment_more_services
    override val viewModel by viewModel<DemoMoreServiceViewModel>()
    override val navigator = getKoinScope().get<DemoMoreServicesNavigator>()
    override val toolbarViewRes: Int? get() = R.id.toolbarView
    override val rvButtonsRes: Int? get() = R.id.rvButtons

    /**
     * Read again from the arguments under DEMO_FLOW_MODEL_KEY on each access. API 33 and later use
     * the typed getParcelable overload, while older versions use the untyped one with a safe cast.
     * Any exception thrown while reading is swallowed.
     */
    private val demoFlowModel: DemoFlowModel
        get() {
            val bundle = this.arguments

            var parcelableValue: Parcelable? = null


            try {
                parcelableValue = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle?.getParcelable("DEMO_FLOW_MODEL_KEY", DemoFlowModel::class.java)

                } else {
                    bundle?.getParcelable<Parcelable>("DEMO_FLOW_MODEL_KEY") as? DemoFlowModel
                }
            } catch (ignore: Exception) { }


            if (parcelableValue != null && parcelableValue is DemoFlowModel) {
                return parcelableValue
            }

            return parcelableValue as DemoFlowModel
        }

    override fun initButtonsAdapter(): BaseViewBindingAdapter {
        val adapter = super.initButtonsAdapter()
        val holder = MoreButtonViewHolder(sharedPrefsProvider) { onClick(it) }

        // The new view type index is the number of entity types already registered, so with two
        // registered the MoreButton holder takes index 2. The class is mapped to that index only
        // if it has no mapping yet.
        val holderIndex = adapter.entities.size

        if (!adapter.entities.containsKey(MoreButton::class.java)) {
            adapter.entities[MoreButton::class.java] = holderIndex
        }

        adapter.itemsTyped[holderIndex] = BaseAdapterItemModel(R.layout.item_base_button, holder)
        adapter.itemTypes += holderIndex

        return adapter
    }

    override fun initToolbar() =
        ToolbarInfo(
            title = getString(R.string.ms_title),
            endIcon = R.drawable.ic_new_search_circle,
            endIsVisible = true,
            onEndClick = { showToast() }
        )

    override fun subscribeViewModel() = with(viewModel) {
        super.subscribeViewModel()

        // The observer on moreButtonsLD is attached before initButtons is called, and each emitted
        // list is passed to the buttons adapter's itemsLoaded.
        with(buttonsAdapter) {
            this@DemoMoreServiceFragment.bindDataTo(moreButtonsLD) { this.itemsLoaded(it) }
        }
        initButtons()
    }

    override fun initViews() {
        super.initViews()
        binding.llCurrencyExchangeContainer.gone()
        // Both offsets are converted from sdp dimension resources into pixels for the current
        // device.
        addItemDecorationToButtons(
            OffsetItemDecoration(
                requireContext().resources.getDimensionPixelSize(R.dimen._34sdp),
                requireContext().resources.getDimensionPixelSize(R.dimen._16sdp)
            )
        )
    }

    fun onClick(item: MoreButton) {
        if (item.action == MoreButtonAction.Abroad) {
            navigator.goToAbroad()
        } else {
            showToast()
        }
    }

    private fun showToast() {
        // Runs only while the fragment is attached to an activity, which showInfo receives.
        activity?.let { demoFlowModel.showInfo(it) }
    }
}
