/*
 * Hosts SmartCashbackInfoScreen in a Compose fragment and wires the screen's trailing callback to
 * the navigator's back call.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.info

import androidx.compose.runtime.Composable
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.utils.stub.StubViewModel

class SmartCashbackInfoFragment : BaseComposeFragment() {
    override val viewModel by viewModel<StubViewModel>()
    /**
     * The navigator is fetched eagerly from the fragment's Koin scope when the fragment is
     * constructed, unlike the lazily delegated view model.
     */
    override val navigator: StubNavigator =
        getKoinScope().get<StubNavigator>()

    @Composable
    override fun ScreenContent() {
        SmartCashbackInfoScreen {
            navigator.back()
        }
    }
}
