/*
 * Shows a screen that blocks back navigation and is built from a risky-confirmation model passed
 * in the fragment arguments. The main button sends a result status for the stored reference
 * through the view model and can open a link. When the view model publishes a result, the hosting
 * activity is finished. The support button asks the view model for channels, and the navigator
 * opens the support screen with them.
 */
package ua.com.welnolor.core.modules.main.diiaBlockingScreen

import android.os.Build
import android.os.Parcelable
import androidx.compose.runtime.Composable
import com.example.domain.signing_screen.model.ConfirmationOfRiskyModel
import com.example.domain.signing_screen.model.SigningScreenResultType
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.core.modules.base.confirm.BaseConfirmNavigator
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.utils.extensions.bindDataTo

class DiiaBlockingFragment : BaseComposeFragment() {

    companion object {
        const val CONFIRMATION_OF_RISKY = "CONFIRMATION_OF_RISKY"
        const val CONFIRMATION_REF = "CONFIRMATION_REF"
    }

    override val viewModel: DiiaBlockingViewModel by viewModel()
    override val navigator: BaseConfirmNavigator = getKoinScope().get()


    private fun getConfirmationOfRisky(): ConfirmationOfRiskyModel? = arguments?.run {
        try {
            // On API 33 and above the typed getParcelable overload is used. Older versions read an
            // untyped Parcelable and cast it with as?, so a value of another type gives null. Any
            // exception while unparcelling also gives null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getParcelable(CONFIRMATION_OF_RISKY, ConfirmationOfRiskyModel::class.java) as ConfirmationOfRiskyModel? else getParcelable<Parcelable>(
                CONFIRMATION_OF_RISKY
            ) as? ConfirmationOfRiskyModel
        } catch (_: Exception) {
            null
        }
    }

    private fun getRef(): String? = arguments?.getString(CONFIRMATION_REF)

    @Composable
    override fun ScreenContent() {
        DiiaBlockingScreen(
            btnClick = ::btnClick,
            btnSupportClick = ::btnSupportClick,
            model = getConfirmationOfRisky()
        )
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        // Any emitted result finishes the activity, whatever its content.
        bindDataTo(viewModel.resultLiveData) { activity?.finish() }
        bindDataTo(viewModel.channelsLiveData, navigator::goToSupport)
    }

    private fun btnSupportClick() = viewModel.getChannels()

    /**
     * The status is sent only when a reference argument exists. The link is opened separately, so
     * it still opens when there is no reference.
     */
    private fun btnClick(status: String, url: String?) {
        getRef()?.let { ref ->
            viewModel.setResult(ref, SigningScreenResultType.getType(status))
        }
        url?.let { navigator.openLink(it) }
    }

    // Back navigation is blocked on this screen
    override fun customOnBackPressed(): Boolean = true
}
