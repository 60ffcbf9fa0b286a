package ua.com.welnolor.core.modules.main.business.authClientBank.fragments.result

import android.os.Build
import android.os.Parcelable
import androidx.compose.runtime.Composable
import com.example.domain.signing_screen.GetInfoConfirmModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.business.authClientBank.ConfirmBusinessNavigator
import ua.com.welnolor.utils.stub.StubViewModel

class ConfirmBusinessResultFragment : BaseComposeFragment() {

    override val viewModel: StubViewModel by viewModel()

    override val navigator: ConfirmBusinessNavigator = getKoinScope().get()

    override fun customOnBackPressed() = true

    @Composable
    override fun ScreenContent() {
        // Missing arguments, a missing RESULT entry or any read failure all give null, and the
        // screen is still shown.
        val data: GetInfoConfirmModel? = arguments?.let { args ->
            try {
                // The typed getParcelable overload exists only from API 33; older versions use the
                // untyped call with a safe cast, so a wrong type gives null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getParcelable(RESULT, GetInfoConfirmModel::class.java)
                } else {
                    args.getParcelable<Parcelable>(RESULT) as? GetInfoConfirmModel
                }
            } catch (e: Exception) {
                null
            }
        }
        ConfirmBusinessResultScreen(navigator, data)
    }

    companion object {
        const val RESULT = "RESULT"
    }

}
