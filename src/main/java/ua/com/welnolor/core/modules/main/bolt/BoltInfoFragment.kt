package ua.com.welnolor.core.modules.main.bolt

import androidx.compose.runtime.Composable
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.openLink
import ua.com.welnolor.utils.stub.StubNavigator

class BoltInfoFragment : BaseComposeFragment() {

    override val viewModel: BoltInfoViewModel by viewModel()

    override val navigator: StubNavigator = getKoinScope().get()

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including returning from an opened link.
        viewModel.getBoltData()
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        bindDataTo(viewModel.openLink) {
            // requireActivity throws if the fragment is no longer attached.
            requireActivity().openLink(it)
        }
    }

    @Composable
    override fun ScreenContent() {
        Screen(
            state = viewModel.state.value,
            onBackClick = navigator::back
        )
    }
}
