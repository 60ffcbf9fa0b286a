/*
 * Gives the base fragment a view model and navigator from Koin and renders GreenCardInfoScreen
 * with that navigator.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.info

import androidx.compose.runtime.Composable
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.insurance.greenCard.navigation.GreenCardNavigation
import ua.com.welnolor.core.modules.main.insurance.greenCard.viewModel.GreenCardViewModel

class GreenCardInfoFragment : BaseComposeFragment() {
    /**
     * Resolved lazily on first access and scoped to this fragment.
     */
    override val viewModel: GreenCardViewModel by viewModel()
    /**
     * Resolved eagerly when the fragment is constructed, so a missing definition fails at
     * creation.
     */
    override val navigator: GreenCardNavigation = get()
    @Composable
    override fun ScreenContent() {
        GreenCardInfoScreen(navigator)
    }
}
