package ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.open.applicationForm

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.openNewCard.chooseNewCard.ChooseNewCardFragment
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.OpenAccountNavigator
import ua.com.welnolor.utils.extensions.bindDataTo

class OpenAccountApplicationFormFragment : BaseComposeFragment() {

    /**
     * The view model is built from this fragment's arguments; requireArguments throws if the
     * fragment was created without any.
     */
    override val viewModel: OpenAccountApplicationFormViewModel by viewModel {
        parametersOf(requireArguments())
    }

    override val navigator: OpenAccountNavigator = getKoinScope().get()

    /**
     * Returning true consumes the back press, so leaving the screen happens only when the view
     * model emits goBack.
     */
    override fun customOnBackPressed(): Boolean {
        viewModel.onIntent(OpenAccountApplicationFormIntent.BtnBackClick)
        return true
    }

    @Composable
    override fun ScreenContent() {
        val state by viewModel.state.collectAsStateWithLifecycle()
        OpenAccountApplicationFormScreen(
            state = state,
            onIntent = viewModel::onIntent
        )
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.goBack) { navigator.back() }
        bindDataTo(viewModel.errorSsmConfirmationLiveData, ::handleErrorSmsConfirmation)
        bindDataTo(viewModel.goToSingApplicationForm, navigator::goToSignApplication)
    }

    private fun handleErrorSmsConfirmation(message: String) {
        // The pending sign request is cancelled before the error dialog appears.
        viewModel.cancelSignApplication()
        InAppFragmentDialog.showError(message, requireActivity(), toastDismissListener)
    }

    // Returns to the card chooser if it is still in the back stack, otherwise closes the activity.
    private val toastDismissListener = object : InAppFragmentDialog.DismissListener {
        override fun onDismiss() {
            // The lookup by class-name tag only finds the chooser if it was added with that tag.
            val foundFragment =
                navigator.activity.get()?.supportFragmentManager?.findFragmentByTag(ChooseNewCardFragment::class.java.name)
            if (foundFragment is ChooseNewCardFragment) {
                navigator.activity.get()?.let { CoreManager.exitToFragment(it, ChooseNewCardFragment::class.java) }
            } else {
                // If this fragment is already detached, activity is null and nothing closes.
                activity?.finish()
            }
        }
    }

    companion object {
        const val DATA = "DATA"
    }
}
