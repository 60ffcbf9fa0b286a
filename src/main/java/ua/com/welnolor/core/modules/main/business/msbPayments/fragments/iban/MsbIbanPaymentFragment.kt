package ua.com.welnolor.core.modules.main.business.msbPayments.fragments.iban

import android.Manifest
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.setFragmentResultListener
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.apcore.permission.listeners.PermissionListener
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.business.msbPayments.MsbPaymentByDetailsNavigator
import ua.com.welnolor.utils.extensions.bindDataTo

class MsbIbanPaymentFragment : BaseComposeFragment() {

    /**
     * Fragment arguments go to the view model; requireArguments throws if none were set.
     */
    override val viewModel: MsbIbanPaymentViewModel by viewModel { parametersOf(requireArguments()) }
    override val navigator: MsbPaymentByDetailsNavigator = getKoinScope().get()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // "SCAN_RESULT" is both the request key and the bundle key. A result without that string
        // is ignored.
        setFragmentResultListener("SCAN_RESULT") { _, bundle ->
            bundle.getString("SCAN_RESULT")?.let {
                viewModel.validateScannedRes(it)
            }
        }
    }

    @Composable
    override fun ScreenContent() {
        // Null until the view model posts its first info value.
        val viewModelState by viewModel.infoLiveData.observeAsState()
        // Defaults of false keep the button disabled and not loading until the view model posts
        // values.
        val btnEnableState by viewModel.btnEnableLiveData.observeAsState(false)
        val btnLoadingState by viewModel.btnLoadingLiveData.observeAsState(false)
        IbanPaymentScreen(
            viewModelState,
            btnEnableState, btnLoadingState,
            validationField = { key, value -> viewModel.validateField(key to value) },
            onConfirm = viewModel::confirm,
            onBack = navigator::back,
            checkCameraPermissions = ::checkCameraPermissions
        )
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        viewModel.apply {
            bindDataTo(showToastErrorLiveData) { errorMessage ->
                InAppFragmentDialog.showInfo(errorMessage, requireActivity())
            }
            bindDataTo(goToConfirmLiveData, navigator::goToConfirm)
        }
    }

    private fun checkCameraPermissions() {
        // The scanner opens only after CAMERA is granted. On denial nothing is opened.
        permissionController.requestPermissions(object : PermissionListener {
            override fun onGranted() {
                navigator.goToScanner()
            }

            override fun onDenied(permissions: List<String>): Boolean = false
        }, Manifest.permission.CAMERA)
    }

    companion object {
        const val PAYMENT_BY_DETAILS = "payments_by_details"
    }
}
