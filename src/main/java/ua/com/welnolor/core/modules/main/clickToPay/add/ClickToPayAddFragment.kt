package ua.com.welnolor.core.modules.main.clickToPay.add

import androidx.compose.runtime.Composable
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.clickToPay.ClickToPayNavigator
import ua.com.welnolor.core.modules.main.clickToPay.ClickToPayViewModel

class ClickToPayAddFragment : BaseComposeFragment() {

    companion object {
        const val VIDEO_URL = "video_url"
    }

    /**
     * The fragment arguments go to the view model factory on first access. requireArguments throws
     * if none were set.
     */
    private val viewModel: ClickToPayViewModel by viewModel { parametersOf(requireArguments()) }

    /**
     * Resolved from the Koin scope when the fragment is constructed, unlike the view model, which
     * is created lazily.
     */
    private val navigator: ClickToPayNavigator = getKoinScope().get()

    override fun getViewModel(): ClickToPayViewModel = viewModel

    override fun getNavigator(): ClickToPayNavigator = navigator

    @Composable
    override fun ScreenContent() {
        ClickToPayAddScreen(getViewModel(), getNavigator(), getCurrentCard())
    }
}
