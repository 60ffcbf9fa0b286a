/*
 * Shows a ScreenInfoScreen built from a ScreenInfo read out of the fragment arguments under
 * SCREEN_INFO. The screen's button opens a link through the activity, and its menu action goes
 * back through the navigator.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.screenInfo

import android.os.Build

import androidx.compose.runtime.Composable

import com.example.domain.cardService.model.ScreenInfo

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.utils.extensions.handleLink
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.utils.stub.StubViewModel

class ScreenInfoFragment : BaseComposeFragment() {

    companion object {
        const val SCREEN_INFO = "SCREEN_INFO"
    }

    override val viewModel: StubViewModel by viewModel()

    override val navigator: StubNavigator = this.getKoinScope().get()

    private fun getScreenInfo(): ScreenInfo? {
        return arguments?.let { args ->
            try {
                // API 33 (Tiramisu) and later use the typed getParcelable; older APIs use the
                // untyped call with a safe cast, so a value of the wrong type gives null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getParcelable(SCREEN_INFO, ScreenInfo::class.java)
                } else {
                    args.getParcelable(SCREEN_INFO) as? ScreenInfo
                }
            } catch (ex: Exception) {
                // A failed read also gives null, as do missing arguments through the safe call.
                null
            }
        }
    }

    @Composable
    override fun ScreenContent() {
        ScreenInfoScreen(btnClick = ::btnClick, menuClick = { navigator.back() }, screenInfo = getScreenInfo())
    }

    private fun btnClick(deeplink: String) {
        activity?.handleLink(deeplink, false)
    }
}
