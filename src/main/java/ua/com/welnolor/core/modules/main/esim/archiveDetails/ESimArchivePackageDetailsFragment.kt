package ua.com.welnolor.core.modules.main.esim.archiveDetails

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import com.example.core.utils.LogUtils
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.esim.ESimNavigator
import ua.com.welnolor.utils.extensions.bindDataTo

class ESimArchivePackageDetailsFragment : BaseComposeFragment() {

    /**
     * Fragment arguments go to the view model; requireArguments throws if none were set.
     */
    override val viewModel: ESimArchivePackageDetailsViewModel by viewModel { parametersOf(requireArguments()) }

    override val navigator: ESimNavigator = getKoinScope().get<ESimNavigator>()

    /**
     * Runs for any result code, so a cancelled activation also clears the stored QR.
     */
    private val startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        sharedPrefsProvider.saveESimQr("")
    }

    @Composable
    override fun ScreenContent() {
        ArchivePackageDetailsScreen(viewModel.state.value)
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        bindDataTo(viewModel.backClick) { navigator.back() }
        bindDataTo(viewModel.channelsLiveData, navigator::goToSupport)
        bindDataTo(viewModel.shareClick, navigator::goToShareQr)
        bindDataTo(viewModel.instructionClick, navigator::goToInstructions)
        bindDataTo(viewModel.activateESim, ::activateESim)
    }

    private fun activateESim(qr: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(qr)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // Does nothing if the fragment is detached and context is null.
            context?.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // When no app can open the QR as a URI, Android 11 and later fall back to the system
            // eUICC activation screen; older versions do nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                try {
                    // Stored before launching; the result callback above resets it to an empty
                    // string.
                    sharedPrefsProvider.saveESimQr(qr)
                    startForResult.launch(Intent(Intent.ACTION_VIEW).apply {
                        val action = "android.telephony.euicc.action.START_EUICC_ACTIVATION"
                        this.action = action
                        putExtra("android.telephony.euicc.extra.USE_QR_SCANNER", false)
                    })
                } catch (e: Exception) {
                    // Failures of the fallback are only logged.
                    LogUtils.log(e)
                }
            }
        }
    }

    companion object {

        const val ACTIVATE = "ACTIVATE"
        const val ARCHIVE_ITEM = "ARCHIVE_ITEM"

    }
}
