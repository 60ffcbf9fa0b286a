/*
 * Hosts open and closed corporate credits as two tabs over a ViewPager2 whose pages are the view
 * model's corporateCreditsFragments. initViews builds the pager after the base setup.
 * TabLayoutMediator labels positions 0 and 1 and is attached only after the adapter is set. A
 * page-change stream also selects the matching tab, and its subscription is handed to
 * addDisposable. If the view model reports only closed credits, the pager opens on the closed tab.
 */
package ua.com.welnolor.core.modules.main.business.inquiry.ui.fragment.corporateCredits

import com.google.android.material.tabs.TabLayoutMediator
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.business.inquiry.ui.adapter.CorporateCreditsPagerFragmentAdapter
import ua.com.welnolor.core.modules.main.business.inquiry.vm.FopInquiryViewModel
import ua.com.welnolor.databinding.FragmentCorporateCreditsStatementBinding
import ua.com.welnolor.utils.extensions.addPageChangeListener
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.views.motion.ToolbarInfo

class CorporateCreditsStatementFragment :
    BaseViewBindingFragment<FragmentCorporateCreditsStatementBinding>() {

    override val layoutRes = R.layout.fragment_corporate_credits_statement
    override val toolbarViewRes = R.id.toolBar
    override val viewModel: FopInquiryViewModel by viewModel {
        parametersOf(requireArguments())
    }
    override val navigator = getKoinScope().get<StubNavigator>()

    companion object {
        const val CORPORATE_CREDITS = "corporate_credits"

        // Tab and page positions; they must follow the order of corporateCreditsFragments.
        private const val OPENED_CREDITS = 0
        private const val CLOSED_CREDITS = 1
    }

    override fun initToolbar(): ToolbarInfo =
        ToolbarInfo(getString(R.string.corporate_credits_statement_header))

    override fun initViews() {
        super.initViews()
        initViewPager()
    }

    private fun initViewPager() {
        val tabLayout = binding.tabLayout
        val viewPager = binding.vpCredits
        val strategy = TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            when (position) {
                OPENED_CREDITS -> tab.setText(R.string.corporate_credits_statement_open)
                CLOSED_CREDITS -> tab.setText(R.string.corporate_credits_statement_closed)
            }
        }
        val tabLayoutMediator = TabLayoutMediator(tabLayout, viewPager, strategy)
        val fragments = viewModel.corporateCreditsFragments
        viewPager.adapter = CorporateCreditsPagerFragmentAdapter(
            childFragmentManager,
            lifecycle,
            fragments
        )
        // TabLayoutMediator throws if ViewPager2 has no adapter at attach time, so this call has
        // to follow the adapter assignment.
        tabLayoutMediator.attach()
        viewPager.addPageChangeListener().subscribe { selectedPage ->
            tabLayout.selectTab(tabLayout.getTabAt(selectedPage))
        }.apply { addDisposable(this) }
        // Page 1 is CLOSED_CREDITS; passing false jumps there without the scroll animation.
        if (viewModel.isOnlyClosedCredits) binding.vpCredits.setCurrentItem(1, false)
    }

}
