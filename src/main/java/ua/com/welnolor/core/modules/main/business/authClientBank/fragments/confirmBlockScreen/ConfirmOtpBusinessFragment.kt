/*
 * Handles the result of a signing screen for an OTP confirmation. On SUCCESS it reads the
 * BaseConfirm from the fragment arguments and asks the shared view model to confirm it. On
 * REJECTED it reports that result for ref. The view model's outcome comes back through the live
 * data bound in subscribeViewModel, which reports SUCCESS, or shows an error dialog and reports
 * ERROR. The arguments must hold the confirm data under CONFIRM_DATA, or a SUCCESS click sends
 * nothing.
 */
package ua.com.welnolor.core.modules.main.business.authClientBank.fragments.confirmBlockScreen

import android.os.Build
import android.os.Parcelable
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.signing_screen.model.SigningScreenResultType
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.utils.extensions.bindDataTo

class ConfirmOtpBusinessFragment: ConfirmBusinessFragment() {

    /**
     * Uses the typed getter on API 33 and later and a cast before that. Missing arguments, a
     * missing or differently typed value, or any thrown exception all give null.
     */
    private fun getConfirmData(): BaseConfirm? {
        arguments?.let { bundle ->
            arguments?.let { data ->
                try {
                    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getParcelable(CONFIRM_DATA, BaseConfirm::class.java)
                    } else {
                        bundle.getParcelable<Parcelable>(CONFIRM_DATA) as? BaseConfirm
                    }
                } catch (_: java.lang.Exception) {
                }
            }
        }
        return null
    }

    override fun onClick(type: SigningScreenResultType) {
        // Only SUCCESS and REJECTED act here; every other result type is ignored.
        when (type) {
            SigningScreenResultType.SUCCESS -> {
                getConfirmData()?.let { baseConfirm ->
                    viewModel.confirmationRequiredEds(baseConfirm)
                }
            }

            SigningScreenResultType.REJECTED -> {
                viewModel.setResult(ref, SigningScreenResultType.REJECTED)
            }

            else -> {

            }
        }

    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.successConfirmationLiveData) {
            viewModel.setResult(ref, SigningScreenResultType.SUCCESS, showResultScreen)
        }

        bindDataTo(viewModel.errorConfirmationLiveData) {
            InAppFragmentDialog.showError(it, requireActivity())
            viewModel.setResult(ref, SigningScreenResultType.ERROR)
        }

        bindDataTo(viewModel.errorSsmConfirmationLiveData) {
            InAppFragmentDialog.showError(it, requireActivity())
            viewModel.setResult(ref, SigningScreenResultType.ERROR)
        }
    }

    companion object {
        const val CONFIRM_DATA = "confirm_data"
    }
}
