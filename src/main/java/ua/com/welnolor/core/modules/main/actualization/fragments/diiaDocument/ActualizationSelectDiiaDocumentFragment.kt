package ua.com.welnolor.core.modules.main.actualization.fragments.diiaDocument

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.actualization.ActualizationNavigator
import ua.com.welnolor.utils.extensions.bindDataTo

class ActualizationSelectDiiaDocumentFragment : BaseComposeFragment() {

    /**
     * Created lazily on first access, and requireArguments() throws at that point if the fragment
     * was started without arguments.
     */
    override val viewModel: ActualizationSelectDiiaDocumentViewModel by viewModel { parametersOf(requireArguments()) }
    override val navigator: ActualizationNavigator = getKoinScope().get()

    @Composable
    override fun ScreenContent() {
        val context = LocalContext.current
        val buttonsState = viewModel.buttonsList.collectAsState()

        // Keyed on Unit, so documents load once when this content enters composition, not on every
        // recomposition; recreating the view loads them again.
        LaunchedEffect(Unit) {
            viewModel.getDocuments(context)
        }
        Screen(
            list = buttonsState.value,
            onBack = navigator::back,
            onDocClicked = viewModel::docClick,
        )
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        bindDataTo(viewModel.diiaDeepLink, navigator::goToDiiaWaitStatus)
    }

    companion object {
        const val SHOW_DOCUMENTS = "SHOW_DOCUMENTS"
    }

}
