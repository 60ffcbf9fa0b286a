package ua.com.welnolor.core.modules.main.liveSelfie.result

import android.os.Build
import android.os.Parcelable

import androidx.compose.runtime.Composable

import com.example.domain.liveSelfie.model.LiveSelfieSetResultModel

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.liveSelfie.LiveSelfieNavigator
import ua.com.welnolor.utils.stub.StubViewModel

class LiveSelfieResultFragment : BaseComposeFragment() {

    companion object {
        const val RESULT_DATA = "RESULT_DATA"
    }

    override val viewModel by viewModel<StubViewModel>()
    override val navigator: LiveSelfieNavigator = getKoinScope().get()

    @Composable
    override fun ScreenContent() {
        val args = requireArguments()
        // Read or cast failures become null; the !! then throws, so missing or mistyped
        // RESULT_DATA crashes the screen.
        val data = try {
            // Typed getParcelable exists only from API 33; older versions cast instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable(RESULT_DATA, LiveSelfieSetResultModel::class.java)
            } else {
                @Suppress("DEPRECATION") (args.getParcelable<Parcelable>(RESULT_DATA) as? LiveSelfieSetResultModel)
            }
        } catch (e: Exception) {
            null
        }!!

        ResultScreen(
            text = data.message,
            animation = data.animation,
            onClick = { activity?.finish() }
        )
    }

    /**
     * Back closes the activity like the button; true marks it handled.
     */
    override fun customOnBackPressed(): Boolean {
        activity?.finish()
        return true
    }
}
