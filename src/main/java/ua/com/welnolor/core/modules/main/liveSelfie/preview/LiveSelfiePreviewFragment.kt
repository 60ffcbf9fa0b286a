package ua.com.welnolor.core.modules.main.liveSelfie.preview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.liveSelfie.LiveSelfieNavigator
import ua.com.welnolor.utils.extensions.bindDataTo

/**
 * Description:     fragment for show preview selfie image
 * */

class LiveSelfiePreviewFragment : BaseComposeFragment() {

//region property
   override val viewModel: LiveSelfiePreviewViewModel by viewModel { parametersOf(requireArguments()) }

   override val navigator: LiveSelfieNavigator = get()
//endregion

//region override fun
   @Composable
   override fun ScreenContent() {
      // Keyed on navigator, remember keeps one back callback across recompositions; a fresh method
      // reference each time would count as a changed parameter.
      LiveSelfiePreviewScreen(
         viewModel.state.value,
         remember(navigator) { navigator::back }
      )
   }

   override fun subscribeViewModel() {
      // Keeps the base class bindings.
      super.subscribeViewModel()
      // Every goResult emission moves to the result screen.
      bindDataTo(viewModel.goResult, navigator::goToResult)
   }
//endregion

   companion object {
      const val LIVE_SELFIE_PREVIEW_DATA = "LIVE_SELFIE_PREVIEW_DATA"
   }
}
