package ua.com.welnolor.core.modules.main.deposits.statement

import androidx.compose.runtime.Composable
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.openLink

class DepositStatementFragment : BaseComposeFragment() {

    companion object {
        const val ACTIVE_DEPOSIT_EXTRA = "active_deposit"
    }

    /**
     * The fragment's arguments are handed to the view model; requireArguments throws if the
     * fragment was created without them.
     */
    override val viewModel: DepositStatementViewModel by viewModel {
        parametersOf(requireArguments())
    }

    /**
     * Resolved from the Koin scope when the fragment is constructed, not lazily like the view
     * model.
     */
    override val navigator: DepositDetailsNavigator = getKoinScope().get()

    @Composable
    override fun ScreenContent() {
        StatementsScreen(viewModel.screenState, viewModel.bottomSheetState)
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.backClick) {
            navigator.back()
        }
        bindDataTo(viewModel.urlClick, requireActivity()::openLink)
        bindDataTo(viewModel.goToDetails) {
            navigator.goToDetails(it)
        }
        bindDataTo(viewModel.sendToMail) {
            // Only a non-empty message shows the success dialog; the empty-string fallback only
            // satisfies the nullable type.
            if (it.message.isNullOrEmpty().not()) {
                InAppFragmentDialog.showSuccess(it.message ?: "", "", CoreManager.activity)
            }
        }
    }
}
