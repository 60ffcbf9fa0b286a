/*
 * Shows a selfie screen fed by a view model built from this fragment's arguments, and turns the
 * view model's navigation flows into navigator calls or finishing the host activity. Back presses
 * are handed to the view model instead of being handled here.
 */
package ua.com.welnolor.core.modules.main.liveSelfie.photo

import androidx.compose.runtime.Composable
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.cardOrder.autoSelfie.SelfieScreen
import ua.com.welnolor.core.modules.main.liveSelfie.LiveSelfieNavigator
import ua.com.welnolor.utils.extensions.bindDataTo

class LiveSelfiePhotoFragment: BaseComposeFragment() {

    companion object {
        const val LIVE_SELFIE_DATA = "LIVE_SELFIE_DATA"
    }

    /**
     * requireArguments throws if the fragment was created without arguments; the whole bundle goes
     * to the view model as a parameter.
     */
    override val viewModel: LiveSelfiePhotoViewModel by viewModel {
        parametersOf(
            requireArguments()
        )
    }
    override val navigator: LiveSelfieNavigator = get()

    @Composable
    override fun ScreenContent() {
        SelfieScreen(
            state = viewModel.state.value
        )
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        viewModel.apply {
            this@LiveSelfiePhotoFragment.bindDataTo(goBack) { navigator.back() }
            this@LiveSelfiePhotoFragment.bindDataTo(goPreview) { navigator.goToPreview(it) }
            this@LiveSelfiePhotoFragment.bindDataTo(goResult) { navigator.goToResult(it) }
            // If the fragment is detached, activity is null and nothing finishes.
            this@LiveSelfiePhotoFragment.bindDataTo(finishFlow) { activity?.finish() }
        }
    }

    override fun customOnBackPressed(): Boolean {
        viewModel.backClick()
        return true
    }

}
