/*
 * Shows an account statement screen with two linked ViewPager2s: a header pager tied to a tab
 * strip, and a statement pager that follows the header's page and can't be swiped. Both pagers and
 * a MotionLayout share state through an activity-scoped AccStatementViewModel, which keeps the
 * motion progress and the selected account index so they can be restored when the view is rebuilt.
 * Each header page change goes through updateVp, which records the index, moves the statement
 * pager, remeasures the new header page and pushes the current motion progress to the header
 * fragments.
 */
package ua.com.welnolor.core.modules.main.business.statements.fragments.statement

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.tabs.TabLayoutMediator

import java.util.Locale

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.parameter.parametersOf

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.business.statements.AccountStatementNavigator
import ua.com.welnolor.core.modules.main.business.statements.adapter.AccountsPagerFragmentAdapter
import ua.com.welnolor.core.modules.main.business.statements.vm.AccStatementViewModel
import ua.com.welnolor.databinding.FragmentAccountBinding
import ua.com.welnolor.utils.extensions.addPageChangeListener
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.visibleIfOrGone

class AccountFragment : BaseViewBindingFragment<FragmentAccountBinding>() {
    override val layoutRes: Int = R.layout.fragment_account

    /**
     * Scoped to the activity, so other fragments in the same activity get this same instance; it
     * is built with this fragment's arguments, and requireArguments throws if there are none.
     */
    override val viewModel: AccStatementViewModel by activityViewModel {
        parametersOf(requireArguments())
    }

    override val navigator: AccountStatementNavigator = getKoinScope().get()

    /**
     * Sets the header pager height on the freshly inflated view, before its first layout; the safe
     * call skips this if super returns no view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        return super.onCreateView(inflater, container)
            .apply { this?.updatePagerHeight() }
    }

    override fun initViews() {
        super.initViews()
        initPagers()

        binding.ivBack.setOnClickListener {
            navigator.back()
        }

        binding.motionLayout.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int
            ) = Unit

            override fun onTransitionChange(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int,
                progress: Float
            ) {
                setScroll()
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                setScroll()
            }

            override fun onTransitionTrigger(
                motionLayout: MotionLayout?,
                triggerId: Int,
                positive: Boolean,
                progress: Float
            ) = Unit
        })
        // Restores the progress saved by setScroll, so the collapsed or expanded header state
        // survives view recreation.
        binding.motionLayout.progress = viewModel.progress
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // The tab strip is removed from layout (gone) rather than hidden whenever the flow emits
        // false.
        bindDataTo(viewModel.showTabsFlow) { showTabs: Boolean ->
            binding.tlAccounts.visibleIfOrGone { showTabs }
        }
        bindDataTo(viewModel.headerTitle, ::setHeaderTitle)
        bindDataTo(viewModel.goToSepaRequisitesLiveData, navigator::goToSepaRequisites)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears every ViewModel in the activity's store, including this shared
        // AccStatementViewModel, when the screen is left, not on a configuration change. The next
        // instance then starts without the old progress or scroll position.
        if (!requireActivity().isChangingConfigurations) {
            requireActivity().viewModelStore.clear()
        }
    }

    /**
     * The layout params must be assigned back to the view for the new height to take effect.
     */
    private fun View.updatePagerHeight() {
        val pagerHeader = findViewById<View>(R.id.vpAccountHeader)
        val layoutParams = pagerHeader.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.height = getNewPagerHeight()
        pagerHeader.layoutParams = layoutParams
    }

    /**
     * Returns the 205sdp height when findHeaderHasLimit is true, and the 180sdp height otherwise.
     */
    private fun getNewPagerHeight(): Int {
        return resources.getDimensionPixelSize(
            if (viewModel.findHeaderHasLimit(requireContext())) R.dimen._205sdp else R.dimen._180sdp
        )
    }

    private fun initPagers() {
        initAccountsHeadersPager()
        initAccountsStatementsPager()
    }

    private fun initAccountsHeadersPager() = binding.vpAccountHeader.apply {
        adapter = AccountsPagerFragmentAdapter(
            childFragmentManager,
            lifecycle,
            viewModel.getAccountsHeadersPagerList(requireContext())
        )
        // The configure callback is empty, so tabs get no text or icon and only mirror the pager's
        // page count and position.
        TabLayoutMediator(binding.tlAccounts, this) { _, _ -> }.attach()

        // Runs 100 ms later on the main looper. bindingNullable is used because the view may be
        // destroyed by then. It subscribes to page changes, registering the disposable for
        // cleanup, then restores the saved account index: the header pager scrolls there with
        // animation and the statement pager jumps without it.
        val isAttachedToTabLayoutMediator = Runnable {
            bindingNullable?.vpAccountHeader?.addPageChangeListener()
                ?.subscribe { position ->
                    updateVp(position)
                }
                ?.let { addDisposable(it) }

            val currentAccountIndex = viewModel.accScrollPosition
            bindingNullable?.vpAccountHeader?.setCurrentItem(currentAccountIndex, true)
            bindingNullable?.vpAccountStatement?.setCurrentItem(currentAccountIndex, false)
        }
        Handler(Looper.getMainLooper()).postDelayed(isAttachedToTabLayoutMediator, 100)
    }

    private fun initAccountsStatementsPager() = binding.vpAccountStatement.apply {
        // Swiping is disabled, so this pager only moves when the header page changes through
        // updateVp.
        isUserInputEnabled = false
        adapter = AccountsPagerFragmentAdapter(
            childFragmentManager,
            lifecycle,
            viewModel.accountsStatementsPagerList
        )
    }

    /**
     * Saves the progress to the view model and forwards it to each AccountHeaderFragment held by
     * the adapter; other fragment types are skipped by the safe cast.
     */
    private fun setScroll() {
        val progress = binding.motionLayout.progress
        viewModel.progress = progress
        (binding.vpAccountHeader.adapter as? AccountsPagerFragmentAdapter)?.fragmentInfoContainers?.forEach { fragment ->
            (fragment as? AccountHeaderFragment)?.setTransitionProgress(progress)
        }
    }

    private fun updateVp(index: Int) {
        viewModel.updateAccScrollPosition(index)
        binding.vpAccountStatement.setCurrentItem(index, true)
        // reinitialize VP container to new height
        @Suppress("DEPRECATION")
        (binding.vpAccountHeader.adapter as? AccountsPagerFragmentAdapter)
            ?.getFragment(index)?.view?.apply {
                // Posted so it runs after the page switch. The exact current width and an
                // unspecified height of 0 let the page measure its natural content height.
                post {
                    val widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
                    val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    measure(widthSpec, heightSpec)
                }
            }
        // Applies the current progress so the newly shown header matches the collapse state.
        setScroll()
    }

    private fun setHeaderTitle(@StringRes id: Int) {
        val title = getString(id)
        splitTitleString(title).apply { binding.tvLabel.text = this }
    }

    /**
     * Turns newlines into spaces, keeps the first word, and adds the second word in lower case;
     * for example "Account\nStatement details" becomes "Account statement". A single word is
     * returned unchanged, and any words after the second are dropped.
     */
    private fun splitTitleString(title: String): String = title
        .replace("\n", " ")
        .split(" ")
        .run {
            when (size) {
                1 -> first()
                else -> {
                    val value = get(1).lowercase(Locale.ROOT)
                    "${get(0)} $value"
                }
            }
        }

    companion object {
        const val ACCOUNTS = "accounts"

        const val SELECTED_ACCOUNT = "selected_account"

        const val CARD_TYPE = "card_type"
    }
}
