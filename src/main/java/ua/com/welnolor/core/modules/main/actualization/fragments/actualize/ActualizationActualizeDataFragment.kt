package ua.com.welnolor.core.modules.main.actualization.fragments.actualize

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.google.accompanist.themeadapter.material.MdcTheme

import org.koin.androidx.viewmodel.ext.android.viewModel

import ua.com.welnolor.core.modules.base.confirm.StubViewBinding
import ua.com.welnolor.core.modules.main.actualization.fragments.BaseActualizationFragment
import ua.com.welnolor.utils.extensions.bindDataTo

class ActualizationActualizeDataFragment : BaseActualizationFragment<StubViewBinding>() {

    /**
     * No layout resource here; onCreateView builds a ComposeView instead, which is why the binding
     * is StubViewBinding.
     */
    override val layoutRes: Int = 0

    override val viewModel by viewModel<ActualizationActualizeDataViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View =
        ComposeView(requireContext()).apply {
            // Composition is disposed with the fragment's view lifecycle rather than on window
            // detach, so it survives transient detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MdcTheme {
                    // Collection pauses while the lifecycle is below STARTED.
                    val loading = viewModel.btnLoading.collectAsStateWithLifecycle()

                    Screen(
                        loading = loading.value,
                        back = navigator::back,
                        confirm = viewModel::updateData,
                    )
                }
            }
        }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        // Each emitted effect goes straight to the navigator.
        bindDataTo(
            coroutineScope = this,
            data = viewModel.effect,
            block = navigator::goToNextScreen
        )
    }
}
