package ua.com.welnolor.core.modules.main.diiaPrograms.fragments.details

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.diiaPrograms.DiiaProgramsNavigator
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.handleLink

class DiiaProgramDetailsFragment : BaseComposeFragment() {
  /**
   * The fragment arguments are the view model's Koin parameter, so they must be set before
   * viewModel is first read, or requireArguments throws.
   */
  override val viewModel: DiiaProgramsDetailsViewModel by viewModel() {
    parametersOf(requireArguments())
  }

  override val navigator: DiiaProgramsNavigator = getKoinScope().get()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val viewModel = viewModel
    val context = requireContext()
    // Runs every time the fragment is created, so after recreation it can run again on the same
    // retained view model.
    viewModel.onCreate(context)
  }

  @Composable
  override fun ScreenContent() {
    val ui = viewModel.screenInfo.collectAsStateWithLifecycle().value
    val viewModel = viewModel
    // Keyed on the view model, so recompositions pass the same function instance instead of a new
    // reference each time.
    val onIntent = remember(viewModel) {
      viewModel::onIntent
    }
    DiiaProgramScreen(ui, onIntent)
  }

  override fun subscribeViewModel() {
    super.subscribeViewModel()
    val owner: LifecycleOwner = this
    val viewModel = viewModel
    bindDataTo(owner, viewModel.backClick) {
      navigator.back()
    }
    // The activity is captured here, when the subscription is set up.
    bindDataTo(owner, viewModel.handleLink, requireActivity()::handleLink)
  }

  public companion object {
    public const val DIIA_PROGRAM_DATA: String = "DIIA_PROGRAM_DATA"
  }
}
