package ua.com.welnolor.core.modules.main.diiaPrograms.fragments.programsList

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.diiaPrograms.DiiaProgramsNavigator
import ua.com.welnolor.utils.extensions.bindDataTo

class DiiaProgramsListFragment : BaseComposeFragment() {

    /**
     * Fragment arguments are passed to the view model; requireArguments() throws if the fragment
     * was created without them.
     */
    override val viewModel: DiiaProgramsListViewModel by viewModel { parametersOf(requireArguments()) }

    override val navigator: DiiaProgramsNavigator = getKoinScope().get()

    @Composable
    override fun ScreenContent() {

        // Collection pauses while the lifecycle is below STARTED, so updates are not drawn in the
        // background.
        val viewState by viewModel.state.collectAsStateWithLifecycle()

        ProgramsScreen(
            viewState = viewState,
            viewIntent = viewModel::onIntent
        )
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        bindDataTo(viewModel.backClick) { navigator.back() }
        bindDataTo(viewModel.programClick, navigator::goToProgramDetails)
    }

}
