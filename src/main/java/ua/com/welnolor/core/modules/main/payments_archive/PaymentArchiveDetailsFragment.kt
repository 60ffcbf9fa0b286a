package ua.com.welnolor.core.modules.main.payments_archive

import android.os.Build
import android.os.Parcelable
import androidx.compose.runtime.Composable
import com.example.domain.paymentsArchive.model.ArchiveTransactionsModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.dialog.PreviewContractBottomSheetDialog
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.payments_archive.navigator.PaymentsArchiveNavigator
import ua.com.welnolor.core.modules.main.payments_archive.viewModel.PaymentsArchiveViewModel

class PaymentArchiveDetailsFragment : BaseComposeFragment() {
    /**
     * The whole argument bundle is passed to the view model when it is first created.
     * requireArguments throws if the fragment has no bundle.
     */
    override val viewModel: PaymentsArchiveViewModel by viewModel {
        parametersOf(requireArguments())
    }
    override val navigator: PaymentsArchiveNavigator = getKoinScope().get()

    private fun getTransactionModel(): ArchiveTransactionsModel? {
        // Returns null when the bundle or key is absent, when the stored value has another type,
        // or when reading it throws.
        return try {
            // The typed getParcelable overload is only available from API 33
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(
                    "PAYMENT_DETAILS",
                    ArchiveTransactionsModel::class.java
                )
            } else {
                // Before API 33 the untyped call is used, and the safe cast gives null for a value
                // of any other type.
                arguments?.getParcelable<Parcelable>(
                    "PAYMENT_DETAILS",
                ) as? ArchiveTransactionsModel
            }
        } catch (e: Exception) {
            null
        }
    }

    @Composable
    override fun ScreenContent() {
        // The model is read from the arguments again on every recomposition, not cached.
        PaymentsArchiveDetail(viewModel, navigator, getTransactionModel() , { showPdf(it) })
    }

    private fun showPdf(url: String) {
        PreviewContractBottomSheetDialog.show(
            activity?.supportFragmentManager,
            PreviewContractBottomSheetDialog.ContractInfo(
                url, R.string.common_send, R.string.receipt_text
            )
        )
    }
}
