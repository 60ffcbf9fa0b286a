/*
 * Shows one archived cash order, read from the fragment arguments, and lets the user delete it
 * after a confirmation dialog. The view model is shared with the activity, and this fragment
 * observes its deleteCashOrder and getCashOrders results. Two flags gate the chain: a confirmed
 * delete leads to a reload, and a reload after a delete result navigates back.
 */
package ua.com.welnolor.core.modules.main.order_cash.archivePay

import android.os.Build
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.order_cash.OrderCashNavigator
import ua.com.welnolor.core.modules.main.order_cash.OrderCashViewModel
import ua.com.welnolor.utils.common.dialogs.DialogHelper
import ua.com.welnolor.utils.extensions.bindDataTo
import com.example.domain.order_cash.models.CashOrderInfoModel

class ArchiveDetailFragment : BaseComposeFragment() {

    /**
     * Set only when the user confirms deletion in the dialog, and it gates the reload of orders.
     */
    private var checkDeletingOrder = false
    /**
     * Set once any deleteCashOrder result arrives, and goToArchives navigates back only while it
     * is true.
     */
    private var checkGettingOrder = false

    override val viewModel: OrderCashViewModel by activityViewModel()

    override val navigator: OrderCashNavigator = getKoinScope().get()

    /**
     * Gives null when arguments are missing, the value is not a CashOrderInfoModel, or reading
     * throws. API 33 and above use the typed getParcelable overload.
     */
    private fun getInfo(): CashOrderInfoModel? {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                arguments?.getParcelable("ARCHIVE_INFO_ORDER_CASH", CashOrderInfoModel::class.java)
            else arguments?.getParcelable<Parcelable?>("ARCHIVE_INFO_ORDER_CASH") as? CashOrderInfoModel?
        } catch (e: Exception) {
            null
        }
    }

    @Composable
    override fun ScreenContent() {
        // Keying remember on the fragment keeps one lambda instance across recompositions.
        val onDelete = remember(this) { { id: Int -> showDeleteDialog(id) } }
        // getInfo runs again on every recomposition.
        ArchiveDetailScreen(getInfo(), viewModel, navigator, onDelete)
    }

    private fun showDeleteDialog(id: Int) {
        DialogHelper.showCustomLayoutDialog(R.layout.dialog_delete_policy,
            requireContext(),
            getString(R.string.order_cash_delete_text),
            getString(R.string.yes),
            getString(R.string.no),
            onPositiveClicked = {
                checkDeletingOrder = true
                viewModel.deleteCashOrder(id)
            }
        )
    }

    // After a deletion the orders are reloaded, then the screen goes back to the archive
    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.deleteCashOrder) {
            checkGettingOrder = true
            if (checkDeletingOrder) viewModel.getCashOrders()
        }
        bindDataTo(viewModel.getCashOrders) { goToArchives() }
    }

    private fun goToArchives() {
        if (checkGettingOrder) navigator.back()
    }
}
