/*
 * A Compose-based fragment that draws its screen through Content and passes it three callbacks:
 * back, info and add. The info callback asks the view model for info, passing the current
 * night-mode flag. subscribeViewModel connects infoLD to navigator.goToInfo, so the URL string
 * that comes back opens the info screen. The add callback opens a dialog of view-model menu items,
 * and the chosen action's type is forwarded to the add-connection screen. The view model and the
 * navigator are the only collaborators, and both come from Koin.
 */
package ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.emptyFamilyConnection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.dialog.AddFamilyConnectionDialog
import ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.dialog.FamilyConnectionAction
import ua.com.welnolor.utils.extensions.bindDataTo

class EmptyFamilyConnectionFragment : BaseComposeFragment() {

    /**
     * The viewModel delegate resolves the instance through Koin on first access, not when the
     * fragment is built.
     */
    override val viewModel: EmptyFamilyConnectionViewModel by viewModel()
    /**
     * Unlike the view model, the navigator is looked up in the Koin scope as soon as the fragment
     * object is constructed.
     */
    override val navigator: EmptyFamilyConnectionNavigator = getKoinScope().get()

    @Composable
    override fun ScreenContent() {
        // The remember keys keep the same lambda instances across recompositions. The back action
        // is re-created only if navigator changes; the info and add actions only if the fragment
        // instance changes.
        Content(
            backAction = remember(navigator) { navigator::back },
            infoAction = remember(this) { { viewModel.getInfo(isNightMode) } },
            buttonClick = remember(this) { { showDialog() } }
        )
    }

    override fun subscribeViewModel() {
        // Calling super first keeps whatever subscriptions the base fragment sets up, and the info
        // binding is added after them.
        super.subscribeViewModel()
        bindDataTo(
            viewModel.infoLD,
            navigator::goToInfo
        )
    }

    private fun showDialog() {
        // The menu items are fetched from the view model each time the dialog opens, so the list
        // is never cached here. Using childFragmentManager ties the dialog to this fragment rather
        // than to the activity.
        AddFamilyConnectionDialog
            .newInstance(
                title = getString(R.string.family_connection_dialog_title),
                list = viewModel.getMenuItems(),
                onClick = ::onClick
            )
            .show(childFragmentManager, "AddFamilyConnectionDialog")
    }

    private fun onClick(action: FamilyConnectionAction) {
        // Only the action's type string is forwarded, so any other field of FamilyConnectionAction
        // is ignored here.
        navigator.goToAddFamilyConnection(action.type)
    }
}
