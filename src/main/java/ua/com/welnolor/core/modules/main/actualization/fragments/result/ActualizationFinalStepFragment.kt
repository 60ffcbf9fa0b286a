package ua.com.welnolor.core.modules.main.actualization.fragments.result

import android.os.Build
import android.os.Parcelable
import androidx.compose.runtime.Composable
import com.example.domain.actualizationDocuments.model.nextStep.ActualizationNextStepFinalModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.utils.stub.StubViewModel

class ActualizationFinalStepFragment : BaseComposeFragment() {
    override val viewModel: StubViewModel by viewModel()
    override val navigator: StubNavigator = getKoinScope().get()

    @Composable
    override fun ScreenContent() {
        val result: ActualizationNextStepFinalModel? = arguments?.let {
            try {
                // The typed getParcelable overload exists only from API 33 (TIRAMISU); older
                // versions use the untyped call with a safe cast, so a value of another type
                // becomes null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(FINISH_SCREEN_DATA, ActualizationNextStepFinalModel::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<Parcelable>(FINISH_SCREEN_DATA) as? ActualizationNextStepFinalModel
                }
            } catch (e: Exception) {
                // Any exception while reading the arguments yields null instead of propagating.
                null
            }
        }

        Screen(result!!) {
            // This finishes the whole host activity, not only this fragment.
            activity?.finish()
        }
    }

    override fun customOnBackPressed(): Boolean {
        return true
    }

    companion object {
        /**
         * Callers must store the model in the arguments under this key.
         */
        const val FINISH_SCREEN_DATA = "FINISH_SCREEN_DATA"
    }
}
