package ua.com.welnolor.core.modules.main.openNewCard.myAuto

import androidx.compose.runtime.Composable
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.stub.StubNavigator

class AddMyAutoFragment : BaseComposeFragment() {
    override val viewModel: AddMyAutoViewModel by viewModel()
    override val navigator: StubNavigator = getKoinScope().get()

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(
            this,
            viewModel.successAddedCarLiveData) {
            // Finishes the host activity, not only this fragment, once a car is added; if the
            // fragment is detached, activity is null and nothing happens.
            activity?.finish()
        }
    }

    @Composable
    override fun ScreenContent() {
        AddMyAutoScreen(viewModel, navigator, abAnalytics)
    }
}
