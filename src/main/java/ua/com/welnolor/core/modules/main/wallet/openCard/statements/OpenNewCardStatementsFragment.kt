/*
 * Shows the statements page of the new-card flow using a stub view model and navigator.
 * onCreateView inflates and binds the layout itself. On each onResume, the fragment finds the
 * first fragment in the hosting activity's fragment manager that implements UpdateWalletListener.
 * It hides that fragment's spending analytic and filter controls by passing four false flags, then
 * turns on its transition. If there is no activity or no matching fragment, nothing changes.
 */
package ua.com.welnolor.core.modules.main.wallet.openCard.statements

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.wallet.walletListeners.UpdateWalletListener
import ua.com.welnolor.databinding.FragmentOpenNewCardStatementsBinding
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.utils.stub.StubViewModel

class OpenNewCardStatementsFragment : BaseViewBindingFragment<FragmentOpenNewCardStatementsBinding>() {

    override val layoutRes: Int = R.layout.fragment_open_new_card_statements

    override val viewModel by viewModel<StubViewModel>()
    override val navigator: StubNavigator = getKoinScope().get()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bindingNullable = DataBindingUtil.bind(
            inflater.inflate(R.layout.fragment_open_new_card_statements, container, false)
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // When get() returns null or no fragment matches, the chain yields null, and the safe cast
        // below skips the update.
        navigator.activity.get()?.supportFragmentManager?.fragments?.firstOrNull {
            it is UpdateWalletListener
        }.run {
            (this as? UpdateWalletListener)?.apply {
                showSpendingAnalyticAndFilterButton(false, false, false, false)
                setTransition(true)
            }
        }
    }
}
