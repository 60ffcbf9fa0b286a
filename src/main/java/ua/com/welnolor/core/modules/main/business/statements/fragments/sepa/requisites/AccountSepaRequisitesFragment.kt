/*
 * Hosts the Compose screen for SEPA requisites and passes it the view model and navigator. A share
 * callback sends the view model's sepaRequisitesShareText through the system share chooser.
 * Messages from showMessageLiveData appear as in-app info dialogs.
 */
package ua.com.welnolor.core.modules.main.business.statements.fragments.sepa.requisites

import android.content.Intent
import androidx.compose.runtime.Composable
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.business.statements.AccountStatementNavigator
import ua.com.welnolor.core.modules.main.business.statements.vm.AccStatementViewModel
import ua.com.welnolor.utils.extensions.bindDataTo

class AccountSepaRequisitesFragment : BaseComposeFragment() {
    override val viewModel: AccStatementViewModel by viewModel { parametersOf(requireArguments()) }
    override val navigator: AccountStatementNavigator = getKoinScope().get()

    @Composable
    override fun ScreenContent() {
        AccountSepaRequisitesScreen(viewModel, navigator) {
            // The share text is read at tap time, so it reflects the view model's current value.
            forwardRequisite(viewModel.sepaRequisitesShareText)
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.showMessageLiveData) {
            InAppFragmentDialog.showInfo(it, requireActivity())
        }
    }

    private fun forwardRequisite(requisiteContent: String) {
        // If the fragment is not attached to an activity, nothing is shared.
        activity?.apply {
            val sendIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                // The subject and the chooser title are both empty strings; only EXTRA_TEXT
                // carries the requisites.
                putExtra(Intent.EXTRA_SUBJECT, "")
                putExtra(Intent.EXTRA_TEXT, requisiteContent)
            }
            // If no app can handle a plain-text send, the share is silently skipped instead of
            // startActivity throwing.
            if (sendIntent.resolveActivity(packageManager) != null) {
                startActivity(Intent.createChooser(sendIntent, ""))
            }
        }
    }

    companion object {
        /**
         * The error fragment's model getter reads its requisites parcel from the arguments under
         * this key, so callers must store it here.
         */
        const val ACCOUNT_SEPA_REQUISITES = "account_sepa_requisites"
    }
}
