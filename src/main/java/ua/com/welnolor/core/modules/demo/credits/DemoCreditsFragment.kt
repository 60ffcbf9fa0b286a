/*
 * Shows a demo credits screen with a toolbar, three loan buttons in a recycler and an onboarding
 * pager with tab dots. Tapping any button or the toolbar's end icon calls showInfo on the
 * DemoFlowModel from the fragment arguments, passing the host activity. initViews loads the
 * buttons through the adapter extended in initButtonsAdapter, adds a scroll listener to the nested
 * scroll view, and builds the pager. onDestroyView removes that listener again, and actionScroll
 * sets the toolbar shadow from the scroll offset.
 */
package ua.com.welnolor.core.modules.demo.credits

import android.os.Build
import androidx.viewpager.widget.ViewPager
import com.example.domain.loans.model.LoanModelType
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.base.holders.ButtonViewHolders
import ua.com.welnolor.core.modules.demo.DemoFlowModel
import ua.com.welnolor.core.modules.main.credits.model.CreditButton
import ua.com.welnolor.core.modules.main.deposits.adapter.OnboardDepositAdapter
import ua.com.welnolor.core.modules.main.deposits.model.BoardData
import ua.com.welnolor.databinding.FragmentDepositsDemoBinding
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.utils.stub.StubViewModel
import ua.com.welnolor.views.motion.ToolbarInfo

class DemoCreditsFragment : BaseViewBindingFragment<FragmentDepositsDemoBinding>() {

    override val layoutRes = R.layout.fragment_deposits_demo

    override val viewModel: StubViewModel by viewModel()

    override val navigator: StubNavigator = getKoinScope().get()

    override val toolbarViewRes: Int? get() = R.id.toolbarView

    /**
     * Read again on every access: from API 33 it uses the typed getParcelable, below that the
     * untyped call with a safe cast. Any exception becomes null, and the final cast to
     * DemoFlowModel then throws, as it also does when arguments are absent.
     */
    private val demoFlowModel get() = arguments?.let {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("DEMO_FLOW_MODEL_KEY", DemoFlowModel::class.java)
            } else {
                @Suppress("DEPRECATION") it.getParcelable(
                    "DEMO_FLOW_MODEL_KEY"
                ) as? DemoFlowModel
            }
        } catch (e: Exception) {
            null
        }
    } as DemoFlowModel

    /**
     * Adds the CreditButton view type on top of the base registrations, using the current entity
     * count as the new type id. For example, if the base adapter has two entities, CreditButton
     * gets id 2, which maps to item_base_button with a holder that calls onClickButton.
     */
    override fun initButtonsAdapter(): BaseViewBindingAdapter {
        val adapter = super.initButtonsAdapter()
        val holder = ButtonViewHolders.BaseButtonDataViewHolder<CreditButton> {
            onClickButton()
        }

        val size = adapter.entities.size
        if(!adapter.entities.containsKey(CreditButton::class.java))
            adapter.entities[CreditButton::class.java] = size
        adapter.itemsTyped[size] = BaseAdapterItemModel(R.layout.item_base_button, holder)
        adapter.itemTypes.add(size)

        return adapter
    }

    override fun onDestroyView() {
        // The binding may already be released here, so the listener is removed only while the
        // binding still exists.
        if (bindingNullable != null)
            binding.nestedScroll.viewTreeObserver?.removeOnScrollChangedListener(
                scrollListener
            )
        super.onDestroyView()
    }

    override fun initViews() {
        super.initViews()
        initRecycler(initButtons())
        // Lets the outer NestedScrollView do all the scrolling instead of the recycler scrolling
        // on its own.
        binding.rvButtons.isNestedScrollingEnabled = false
        binding.nestedScroll.viewTreeObserver?.addOnScrollChangedListener(
            scrollListener
        )
        binding.cvInfo.visible()
        initOnboard()
    }

    override fun initToolbar() = ToolbarInfo(
        getString(R.string.credits),
        startIsVisible = false,
        endIcon = R.drawable.ic_new_archive_circle,
        endIsVisible = true,
        onEndClick = { showToast() })

    private fun initRecycler(buttons: ArrayList<CreditButton>) {
        // Attaches the adapter only once, so later calls just reload the items.
        if (binding.rvButtons.adapter == null)
            binding.rvButtons.adapter = buttonsAdapter
        buttonsAdapter.itemsLoaded(buttons)
    }

    private fun initOnboard() {
        // Lets neighbouring pages show inside the pager's padding.
        binding.vpInfo.clipToPadding = false
        val list = arrayListOf(
            BoardData(image = R.drawable.ic_credit_onboarding1, title = R.string.first_onboarding_credit),
            BoardData(
                image = R.drawable.ic_credit_onboarding2,
                title = R.string.second_onboarding_credit
            ),
            BoardData(image = R.drawable.ic_credit_onboarding3, title = R.string.third_onboarding_credit)
        )
        val adapter = OnboardDepositAdapter(list)
        binding.vpInfo.adapter = adapter
        binding.tabs.setupWithViewPager(binding.vpInfo)
        binding.vpInfo.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Keeps the tab strip scrolled to the selected page.
                binding.tabs.setScrollPosition(position, 0f, true)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    override fun actionScroll() {
        super.actionScroll()
        // The scroll callback can arrive when there is no view, and binding must not be touched
        // then.
        if (view != null)
            binding.toolbarView.visibilityShadow(binding.nestedScroll.scrollY)
    }

    private fun onClickButton() {
        showToast()
    }

    private fun showToast() {
        activity?.let { demoFlowModel.showInfo(it) }
    }

    private fun initButtons(): ArrayList<CreditButton> {
        val list = ArrayList<CreditButton>()

        // Titles are read from the activity and fall back to an empty string when the fragment is
        // detached; subtitles are always empty.
        list.add(CreditButton(LoanModelType.FAST_CASH, activity?.getString(R.string.qc_client_middle) ?: "", image = R.drawable.ic_new_cash, subtitle = ""))
        list.add(CreditButton(LoanModelType.PART_PAYMENTS, activity?.getString(R.string.och) ?: "", image = R.drawable.ic_new_pie_chart, subtitle = ""))
        list.add(CreditButton(LoanModelType.RASSROCHKA, activity?.getString(R.string.fragment_menu_credits_installment) ?: "", image = R.drawable.ic_new_trash, subtitle = ""))

        return list
    }
}
