package ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.open

import androidx.compose.runtime.Composable
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.OpenAccountNavigator
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.OpenAccountViewModel
import ua.com.welnolor.utils.extensions.bindDataTo

class OpenAccountFragment : BaseComposeFragment() {

    /**
     * Activity-scoped, so the activity's other fragments share this instance. It is built from
     * this fragment's arguments.
     */
    override val viewModel: OpenAccountViewModel by activityViewModel { parametersOf(requireArguments()) }
    override val navigator: OpenAccountNavigator = get()

    @Composable
    override fun ScreenContent() {
        OpenAccountScreen(viewModel, navigator)
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(data = viewModel.errorSsmConfirmationLiveData, action = ::handleErrorSmsConfirmation)
        bindDataTo(data = viewModel.goToSingApplicationForm, action = navigator::goToSignApplication)
    }

    /**
     * Returning true consumes the back press after the application is deleted.
     */
    override fun customOnBackPressed(): Boolean {
        viewModel.deleteApplication()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears every view model in the activity's store, including the shared one, so a fresh
        // instance is created next time.
        requireActivity().viewModelStore.clear()
    }

    private val toastDismissListener =
        object : InAppFragmentDialog.DismissListener {
            override fun onDismiss() {
                navigator.back()
            }
        }

    private fun handleErrorSmsConfirmation(message: String) {
        // Signing is cancelled before the error shows. Dismissing the dialog navigates back.
        viewModel.cancelSignApplication()
        InAppFragmentDialog.showError(
            message = message,
            activity = requireActivity(),
            dismissListener = toastDismissListener
        )
    }

    companion object {
        const val OPEN_ACCOUNT_INFO = "open_account_info"
    }
}
