package ua.com.welnolor.core.modules.main.wallet.myAuto.card.polis

import androidx.compose.runtime.Composable
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.wallet.myAuto.MyCarNavigator
import ua.com.welnolor.core.modules.main.wallet.myAuto.MyCarViewModel

class MyCarPolisFragment : BaseComposeFragment() {

    override val viewModel by viewModel<MyCarViewModel>()
    /**
     * Resolved once from this fragment's Koin scope when the fragment is constructed, so every
     * recomposition gets the same navigator.
     */
    override val navigator: MyCarNavigator = getKoinScope().get()

    @Composable
    override fun ScreenContent() {
        MyCarPolisScreen(navigator)
    }
}
