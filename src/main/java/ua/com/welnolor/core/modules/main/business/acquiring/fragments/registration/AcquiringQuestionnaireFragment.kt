package ua.com.welnolor.core.modules.main.business.acquiring.fragments.registration

import androidx.compose.runtime.Composable
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.business.acquiring.AcquiringNavigator

/**
 * Uses the activity-scoped registration view model, so this screen shares state with the other
 * registration screens in the same activity.
 */
class AcquiringQuestionnaireFragment : BaseComposeFragment() {
    /**
     * Shared across the activity's fragments, so state set on one screen is visible on the next.
     */
    override val viewModel: AcquiringRegistrationViewModel by activityViewModel()
    override val navigator: AcquiringNavigator = getKoinScope().get()

    @Composable
    override fun ScreenContent() {
        AcquiringQuestionnaireScreen(
            viewModel =  viewModel,
            navigator = navigator,
            args = requireArguments()
        )
    }

    companion object {
        const val ACQUIRING_QUESTIONNAIRE = "acquiring_questionnaire"
        const val ACQUIRING_FILLED_DATA = "acquiring_filled_data"
    }
}
