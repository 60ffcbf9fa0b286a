package ua.com.welnolor.core.modules.main.esim.result

import android.os.Build
import android.os.Parcelable
import androidx.compose.runtime.Composable
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.esim.ESimNavigator
import ua.com.welnolor.core.modules.main.esim.result.model.ESimSuccessPayModel
import ua.com.welnolor.core.modules.main.esim.result.model.ESimSuccessPayViewModel
import ua.com.welnolor.utils.extensions.bindDataTo

class ESimSuccessPayFragment : BaseComposeFragment() {

    override val viewModel: ESimSuccessPayViewModel by viewModel()
    override val navigator: ESimNavigator = getKoinScope().get()

    @Composable
    override fun ScreenContent() {
        // A null model draws nothing.
        successPayModel?.let {
            // Close finishes the whole activity, not just this fragment.
            Screen(
                model = it,
                onCloseClick = {
                    requireActivity().finish()
                },
                onCallSupportClick = {
                    viewModel.getChannels()
                }
            )
        }
    }

    /**
     * Re-read from arguments on every access. Missing arguments, a wrong type or any exception all
     * yield null.
     */
    private val successPayModel: ESimSuccessPayModel?
        get() = try {
            arguments?.let {
                // From API 33, the typed getParcelable overload is used. Older versions read an
                // untyped Parcelable and cast it, so a value of another type becomes null instead
                // of throwing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(SUCCESS_PAY, ESimSuccessPayModel::class.java)
                } else {
                    it.getParcelable<Parcelable>(SUCCESS_PAY) as? ESimSuccessPayModel
                }
            }
        } catch (e: Exception) {
            null
        }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // The support click only starts a channel fetch. Navigation to support happens here, once
        // channelsLiveData emits.
        bindDataTo(
            screen = this,
            observable = viewModel.channelsLiveData,
            action = navigator::goToSupport
        )
    }

    override fun customOnBackPressed(): Boolean {
        return true
    }

    companion object {
        /**
         * Arguments key under which callers must store the ESimSuccessPayModel.
         */
        const val SUCCESS_PAY = "SUCCESS_PAY"
    }
}
