/*
 * Shows a Diia confirmation warning screen whose main button does one of two things, chosen by the
 * fraud flag in the fragment arguments. With the flag set, it wipes the stored login and session
 * and restarts authorization. Otherwise it asks for camera and microphone access and, once
 * granted, passes the confirmation's video call data to the view model. Each client token the view
 * model emits then leads to the video call screen, built from the same BaseConfirm read from the
 * arguments.
 */
package ua.com.welnolor.core.modules.base.confirm.dia.warning

import android.Manifest
import android.os.Build

import com.example.domain.commonwallet.model.VideoCallObjModel
import com.example.domain.confirm.model.BaseConfirm

import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.permission.listeners.PermissionListener
import ua.com.welnolor.core.modules.application.ApplicationA24
import ua.com.welnolor.core.modules.authorization.AuthorizationActivity
import ua.com.welnolor.core.modules.base.confirm.BaseConfirmNavigator
import ua.com.welnolor.core.modules.base.confirm.dia.selectConfirmationType.SelectConfirmTypeViewModel
import ua.com.welnolor.core.modules.base.info.BaseInfoFragment
import ua.com.welnolor.core.modules.main.vodeo_call.model.VideoCallType
import ua.com.welnolor.utils.SessionData
import ua.com.welnolor.utils.extensions.bindDataTo

class WarningConfirmationDiiaFragment : BaseInfoFragment() {
    override val viewModel by viewModel<SelectConfirmTypeViewModel>()
    override val navigator: BaseConfirmNavigator = get()
    private val isFraud: Boolean
      get() {
        // Missing arguments or an absent key both read as false, so the non-fraud path is the
        // default.
        return arguments?.getBoolean(FRAUD_KEY) ?: false
      }


    /**
     * Read again from the arguments on every access. API 33 and above use the typed getParcelable,
     * older levels cast the untyped result, and any exception while reading yields null.
     */
    private val baseConfirm: BaseConfirm?
        get() {
            return arguments?.let {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelable(
                            "BASE_CONFIRM_KEY",
                            BaseConfirm::class.java
                        )
                    } else {
                        it.getParcelable("BASE_CONFIRM_KEY") as? BaseConfirm
                    }
                } catch (e: Exception) {
                    null
                }
            }
        }

    override fun initViews() {
        super.initViews()

        binding.tvAction.text =
            getString(if (isFraud) R.string.ds_diia_warning_btn_next else R.string.ds_diia_warning_btn)
        binding.tvSecondAction.text = getString(R.string.ds_diia_success_btn)

        binding.flButtonContainer.setBackgroundResource(R.drawable.shape_new_white_top_corners_25)

        onClickBottomBtn = {
            if (isFraud) {
                // Drop the saved login and session, then restart authorization
                sharedPrefsProvider.savePrevLogin("")
                sharedPrefsProvider.saveNewLogin("")
                CoreManager.setLogin("")
                SessionData.clearAll()
                CoreManager.clearNotification(ApplicationA24.getInstance())
                AuthorizationActivity.startAuthorizationActivity()

                // finishAffinity closes this activity and those below it in the same task, after
                // the authorization screen has been started.
                activity?.finishAffinity()
            } else {
                checkCameraPermission()
            }
        }



        onClickSecondBottomBtn = {
            activity?.finish()
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        // If baseConfirm or its videoCall is missing, the model is sent with all-null fields and
        // confirmation is null, but navigation still happens.
        bindDataTo(viewModel.clientTokenLiveData) { clientToken ->
            val videoCallModel = VideoCallObjModel(
                bpLink = baseConfirm?.videoCall?.businessProcessId,
                orderRef = baseConfirm?.videoCall?.orderRef,
                channel = baseConfirm?.videoCall?.channel
            )
            val confirmation = baseConfirm?.let { VideoCallType.DiiaConfirmation(it) }
            navigator.goToVideoCall(clientToken, videoCallModel, confirmation)
        }
    }

    private fun checkCameraPermission() {
        // Camera and audio permissions are requested together in one call.
        permissionController.requestPermissions(object : PermissionListener {
            override fun onDenied(permissions: List<String>): Boolean {
                return false
            }

            override fun onGranted() {
                // Without videoCall data the grant is ignored and the view model is not called.
                baseConfirm?.videoCall?.let {
                    viewModel.registerUserToken(it)
                }
            }
        }, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    }

    override fun customOnBackPressed(): Boolean {
        return true
    }

    companion object {
        const val FRAUD_KEY = "FRAUD_KEY"
    }
}
