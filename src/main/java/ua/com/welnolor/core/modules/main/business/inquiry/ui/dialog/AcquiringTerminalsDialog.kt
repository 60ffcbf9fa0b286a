/*
 * Shows a bottom-aligned, full-size dialog whose tabs page through groups of acquiring terminals,
 * with one AcquiringTerminalsFragment for each inner list. Each page gets its list, plus this
 * dialog as its callback, through a Bundle. When a page reports a choice, callback closes the
 * dialog and passes the terminal on to onSelect. Tab titles come from the page position, and a
 * page-change subscription keeps the selected tab in step with the pager.
 */
package ua.com.welnolor.core.modules.main.business.inquiry.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.tabs.TabLayoutMediator
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.dialog.BaseViewBindingDialog
import ua.com.welnolor.core.modules.main.business.inquiry.model.AcquiringTerminalUI
import ua.com.welnolor.core.modules.main.business.inquiry.ui.fragment.acquiring.AcquiringTerminalsFragment
import ua.com.welnolor.databinding.DialogAcquiringTerminalsBinding
import ua.com.welnolor.utils.base.BasePagerFragmentAdapter
import ua.com.welnolor.utils.extensions.addPageChangeListener

class AcquiringTerminalsDialog(
    private val terminals: List<List<AcquiringTerminalUI>>,
    private val onSelect: (AcquiringTerminalUI) -> Unit
) :
    BaseViewBindingDialog<DialogAcquiringTerminalsBinding>(), AcquiringTerminalsFragment.SelectTerminal {
    override val layoutId: Int = R.layout.dialog_acquiring_terminals
    override val gravity: Int = Gravity.BOTTOM
    override val dialogWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT
    override val dialogHeight: Int = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * Positions follow the order of the inner lists in terminals: index 0 is labeled all, 1 active
     * and 2 closed. Any further page gets a tab with no text.
     */
    companion object {
        private const val ALL_TERMINALS_POSITION = 0
        private const val ACTIVE_TERMINALS_POSITION = 1
        private const val CLOSED_TERMINALS_POSITION = 2
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewPager()
        binding.ivClose.setOnClickListener { dismiss() }
    }

    private fun initViewPager() {
        val tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.vpTerminals) { tab, position ->
            when (position) {
                ALL_TERMINALS_POSITION -> {
                    tab.setText(R.string.acquiring_statement_all_terminals)
                }
                ACTIVE_TERMINALS_POSITION -> {
                    tab.setText(R.string.acquiring_statement_active_terminals)
                }
                CLOSED_TERMINALS_POSITION -> {
                    tab.setText(R.string.acquiring_statement_closed_terminals)
                }
            }
        }

        // The adapter has to be set before attach, because TabLayoutMediator.attach fails when the
        // ViewPager2 has no adapter.
        binding.vpTerminals.adapter = BasePagerFragmentAdapter(
            childFragmentManager,
            lifecycle,
            getFragments()
        )
        tabLayoutMediator.attach()

        // Selects the tab at the new page position, and the subscription is kept in
        // compositeDisposable with the dialog's other subscriptions.
        val disposable = binding.vpTerminals.addPageChangeListener().subscribe {
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(it))
        }
        compositeDisposable.add(disposable)
    }

    private fun getFragments(): List<BasePagerFragmentAdapter.FragmentInfoContainer> {
        return getBundles().map {
            BasePagerFragmentAdapter.FragmentInfoContainer(AcquiringTerminalsFragment::class.java, it)
        }
    }

    private fun getBundles(): List<Bundle> {
        // Builds one Bundle per inner list, in order, so three lists give three pages and an empty
        // terminals list gives a pager with no pages.
        return terminals.map {
            bundleOf(
                "terminals" to it,
                "callback" to this
            )
        }
    }

    /**
     * The dialog is dismissed before onSelect runs, so the caller's handler runs after the close
     * has been requested.
     */
    override fun callback(terminal: AcquiringTerminalUI) {
        dismiss()
        onSelect.invoke(terminal)
    }
}
