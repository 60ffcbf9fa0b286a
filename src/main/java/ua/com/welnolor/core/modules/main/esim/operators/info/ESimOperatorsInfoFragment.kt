/*
 * Hosts the operators info screen in a Compose fragment. It supplies a StubViewModel through Koin
 * and sends the screen's back click to the ESimNavigator's back().
 */
package ua.com.welnolor.core.modules.main.esim.operators.info

import androidx.compose.runtime.Composable

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.esim.ESimNavigator
import ua.com.welnolor.utils.stub.StubViewModel

class ESimOperatorsInfoFragment : BaseComposeFragment() {

    override val viewModel by viewModel<StubViewModel>()
    /**
     * Fetched from the Koin scope as soon as the fragment is constructed, whereas the viewModel
     * delegate above resolves lazily.
     */
    override val navigator = getKoinScope().get<ESimNavigator>()

    @Composable
    override fun ScreenContent() {
        ESimOperatorsInfoScreen(
            backClick = {
                navigator.back()
            }
        )
    }
}
