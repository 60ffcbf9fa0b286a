package ua.com.welnolor.core.modules.main.payments_archive

import android.os.Build
import androidx.compose.runtime.Composable
import com.example.domain.paymentsArchive.model.GetPaymentsFiltersModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.dialog.PreviewContractBottomSheetDialog
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.payments_archive.filtersState.PaymentsArchiveStates
import ua.com.welnolor.core.modules.main.payments_archive.navigator.PaymentsArchiveNavigator
import ua.com.welnolor.core.modules.main.payments_archive.viewModel.PaymentsArchiveViewModel
import ua.com.welnolor.modules.communal.communalAndInet.templates.model.AppHouseholdPattern
import ua.com.welnolor.utils.extensions.bindDataTo

class PaymentsArchiveMainFragment : BaseComposeFragment() {

    /**
     * requireArguments() throws if the fragment was created without an arguments bundle.
     */
    override val viewModel by viewModel<PaymentsArchiveViewModel> { parametersOf(requireArguments()) }
    override val navigator: PaymentsArchiveNavigator = getKoinScope().get()
    private val screenStates = PaymentsArchiveStates()


    override fun subscribeViewModel(): Unit {
        super.subscribeViewModel()
        // Each emitted transaction model opens the transaction screen.
        bindDataTo(viewModel.transactionModelLiveData) {
            navigator.goToTransactionFragment(it)
        }
    }

    private fun getStartFilter(): GetPaymentsFiltersModel? {
        return try {
            // From API 33 (TIRAMISU) the typed getParcelable overload is used; the untyped one is
            // deprecated there but is the only one available on older versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(
                    "start_filter", GetPaymentsFiltersModel::class.java
                )
            } else {
                arguments?.getParcelable("start_filter")
            }
        } catch (e: Exception) {
            // Any failure reading the argument falls back to null, so the screen opens without a
            // start filter instead of crashing.
            null
        }
    }

    private fun getTemplate(): AppHouseholdPattern? {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(
                    "is_template_state", AppHouseholdPattern::class.java
                )
            } else {
                arguments?.getParcelable("is_template_state")
            }
        } catch (e: Exception) {
            null
        }
    }

    @Composable
    override fun ScreenContent() {
        // Both arguments are re-read from the bundle on every recomposition of this content.
        PaymentsArchive(
            viewModel, screenStates, getStartFilter(), getTemplate()
        ) { url -> showPdf(url) }
    }


    private fun showPdf(url: String) {
        PreviewContractBottomSheetDialog.show(
            activity?.supportFragmentManager, PreviewContractBottomSheetDialog.ContractInfo(
                url = url,
                headerTextResId = R.string.common_send,
                titleResId = R.string.receipt_text
            )
        )
    }

}
