/*
 * Shows the archive of cash payment orders as a Compose screen. The fragment hands the
 * activity-scoped view model and a navigator from the Koin scope to ArchivePayEnterScreen, and
 * turns a click on an item into a move to that item's detail view.
 */
package ua.com.welnolor.core.modules.main.order_cash.archivePay

import androidx.compose.runtime.Composable
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.order_cash.OrderCashNavigator
import ua.com.welnolor.core.modules.main.order_cash.OrderCashViewModel

class ArchivePayFragment : BaseComposeFragment() {

    // Shared with the other cash order screens through the hosting activity
    override val viewModel: OrderCashViewModel by activityViewModel()
    /**
     * Resolved from the Koin scope when the fragment is constructed, unlike the view model above,
     * which is delegated.
     */
    override val navigator: OrderCashNavigator = getKoinScope().get()

    @Composable
    override fun ScreenContent() {
        // The click lambda forwards the clicked item unchanged to goToArchiveDetail; the navigator
        // itself is passed in as well.
        ArchivePayEnterScreen(viewModel = viewModel,
            navigator = navigator,
            onItemClick = {
                navigator.goToArchiveDetail(it)
            })
    }
}
