package ua.com.welnolor.core.modules.main.wallet.myAuto.card.money

import androidx.compose.runtime.Composable
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.wallet.myAuto.MyCarNavigator
import ua.com.welnolor.core.modules.main.wallet.myAuto.MyCarViewModel

class CarForMoneyInfoFragment : BaseComposeFragment() {

    companion object {
        /**
         * Bundle key for the url that ScreenContent reads.
         */
        const val INFO_URL = "info_url"
    }

    override val viewModel: MyCarViewModel by viewModel()
    override val navigator: MyCarNavigator = getKoinScope().get()

    @Composable
    override fun ScreenContent() {
        // requireArguments throws if the fragment has no arguments; a missing url entry falls back
        // to an empty string.
        val url = requireArguments().getString(INFO_URL) ?: ""

        CarForMoneyInfoScreen(url, { navigator.back() }, { removeLoader() })
    }
}
