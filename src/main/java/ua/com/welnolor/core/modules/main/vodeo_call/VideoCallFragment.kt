/*
 * Runs the client side of a video call screen. It reads the call object and call type from the
 * fragment arguments, registers the user token in onStart, and reacts to the view model's status,
 * error, redirect and token live data. The connection indicator moves to CONNECTION in startCall,
 * to CONNECTED when a remote participant video is created, and to DISABLED when the participant
 * leaves. After the participant leaves, the order reference is used to request the call status,
 * and handleVideoCallStatus renders the outcome, polling again every second while the status is
 * IN_PROGRESS. The videoCallStatus and videoCallType it stores also decide where the back press
 * and the exit button navigate.
 */
package ua.com.welnolor.core.modules.main.vodeo_call

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.example.data.facade.SharedPreferencesProvider
import com.example.data.network.util.NetworkConnectivityHelper
import com.example.data.sharedprefs.UpdateCardType
import com.example.domain.commonwallet.model.VideoCallObjModel
import com.example.domain.video_call.model.VideoCallModel
import com.example.domain.video_call.model.VideoCallStatus
import com.example.domain.video_call.model.VideoCallStatusModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.videoCall.BaseVideoCallFragment
import ua.com.welnolor.core.modules.base.videoCall.BaseVideoCallState
import ua.com.welnolor.core.modules.main.vodeo_call.model.VideoCallType
import ua.com.welnolor.utils.ThreadUtils
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.setColor
import ua.com.welnolor.utils.extensions.visible

class VideoCallFragment : BaseVideoCallFragment() {

    /**
     * Each state pairs a title string with a coloured circle drawable, and changeConnectionState
     * receives one of them to update the connection indicator.
     */
    enum class VideoCallState(
        @StringRes override val titleId: Int,
        @DrawableRes override val iconId: Int
    ) : BaseVideoCallState {
        DISABLED(R.string.vc_disabled, R.drawable.bg_red_circle),
        CONNECTION(R.string.vc_connection, R.drawable.bg_yellow_circle),
        CONNECTED(R.string.vc_connected, R.drawable.bg_green_circle)
    }

    override val viewModel: VideoCallViewModel by viewModel()
    override val navigator: VideoCallNavigator = getKoinScope().get()
    private val sharedPreferencesProvider: SharedPreferencesProvider = getKoinScope().get()

    /**
     * Holds the last status decoded in handleVideoCallStatus and stays null until the first status
     * arrives; customOnBackPressed checks it for DECLINE.
     */
    private var videoCallStatus: VideoCallStatus? = null

    /**
     * Supplies orderRef for status requests and is the payload for token registration; while it is
     * null, neither of those requests is made.
     */
    private var videoCallObj: VideoCallObjModel? = null

    /**
     * Stays Default when the arguments carry no type or the type fails to parse.
     */
    private var videoCallType: VideoCallType = VideoCallType.Default

    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)
        // Uses the typed getParcelable on API 33 and above, and the deprecated untyped call with a
        // safe cast below that; any exception or wrong type yields null.
        videoCallObj = arguments?.let {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("VIDEO_CALL_OBJ_MODEL_KEY", VideoCallObjModel::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable("VIDEO_CALL_OBJ_MODEL_KEY") as? VideoCallObjModel
                }
            } catch (e: Exception) {
                null
            }
        }
        // Unlike videoCallObj, a failed or missing read leaves the current videoCallType untouched
        // instead of resetting it.
        arguments?.let {
            (try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("VIDEO_CALL_TYPE_KEY", VideoCallType::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable("VIDEO_CALL_TYPE_KEY") as? VideoCallType
                }
            } catch (e: Exception) {
                null
            })?.let { videoType ->
                videoCallType = videoType
            }
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        viewModel.apply {
            this@VideoCallFragment.bindDataTo(videoCallStatusLiveData, ::handleVideoCallStatus)
            this@VideoCallFragment.bindDataTo(videoCallErrorStatusLiveData) { handleVideoCallErrorStatus() }
            // A redirect removes the loader and closes the activity before handing the action to
            // the deep link navigator.
            this@VideoCallFragment.bindDataTo(redirectLiveData) { action ->
                removeLoader()
                CoreManager.closeActivity()
                navigator.goToScreenByDeepLink(action)
            }
            this@VideoCallFragment.bindDataTo(clientTokenLiveData, ::getTokenSuccess)
        }
    }

    /**
     * The indicator change is posted with runOnUiThread, so the view update runs on the UI thread
     * whichever thread this callback arrives on.
     */
    override fun createRemoteParticipantVideo(isMail: Boolean, name: String) {
        super.createRemoteParticipantVideo(isMail, name)
        ThreadUtils.runOnUiThread {
            changeConnectionState(VideoCallState.CONNECTED)
        }
    }

    /**
     * The order is: indicator to DISABLED, base handling, then a status request. The response of
     * that request drives handleVideoCallStatus.
     */
    override fun participantLeftEvent() {
        ThreadUtils.runOnUiThread {
            changeConnectionState(VideoCallState.DISABLED)
        }
        super.participantLeftEvent()
        videoCallObj?.orderRef?.let { orderRef ->
            viewModel.getStatus(orderRef)
        }
    }

    /**
     * Always returns true, so the back press is consumed here, and navigation happens only in the
     * confirm callback. tvExit is made visible only by the ACCEPT and DECLINE branches, so its
     * visibility marks that a final status is on screen. For example, a visible tvExit with type
     * RemoteIdentificationFop and status DECLINE leads to goToInfo; any other case goes back.
     */
    override fun customOnBackPressed(): Boolean {
        stopButtonClick { dialog ->
            dialog.dismiss()
            videoCallDelegate.leaveSession()

            if (binding.tvExit.visibility == View.VISIBLE) sharedPreferencesProvider.putCardUpdated(UpdateCardType.LOCAL)

            if (binding.tvExit.visibility == View.VISIBLE && videoCallType == VideoCallType.RemoteIdentificationFop && videoCallStatus == VideoCallStatus.DECLINE) {
                navigator.goToInfo()
            } else {
                navigator.back()
            }
        }
        return true
    }

    /**
     * On an error status the loader is removed at once. The show-main-screen flag and the activity
     * close are delayed by 5000 ms.
     */
    private fun handleVideoCallErrorStatus() {
        removeLoader()
        Looper.getMainLooper()?.let {
            Handler(it).postDelayed({
                sharedPreferencesProvider.setShowMainScreen(true)
                CoreManager.closeActivity()
            }, 5000)
        }
    }

    /**
     * The report waits for the speed test so that connectivityData is filled. In the listener
     * path, time and volume are read when the test completes, not when this method was called.
     */
    override fun connectedModerator() {
        if (connectivityHelper?.isSpeedTestCompleted() == true) {
            viewModel.connectedModerator(
                videoCallModel?.reference.orEmpty(),
                time,
                getVolumePercentage().toInt(),
                connectivityHelper?.connectivityData
            )
        } else {
            // Report the moderator connection once the network speed test has finished
            connectivityHelper?.setSpeedTestListener(object : NetworkConnectivityHelper.SpeedTestListener {
                override fun speedTestCompleted() {
                    viewModel.connectedModerator(
                        videoCallModel?.reference.orEmpty(),
                        time,
                        getVolumePercentage().toInt(),
                        connectivityHelper?.connectivityData
                    )
                }
            }, context)
        }
    }

    /**
     * The show-main-screen flag is set for every incoming status before branching, and
     * unrecognised states fall into the else branch, which only removes the loader.
     */
    private fun handleVideoCallStatus(videoCallStatusModel: VideoCallStatusModel) {
        sharedPreferencesProvider.setShowMainScreen(true)
        videoCallStatus = VideoCallStatus.getStatus(videoCallStatusModel.state)
        when (videoCallStatus) {
            VideoCallStatus.ACCEPT -> {
                removeLoader()
                // A DiiaConfirmation type navigates to its success screen with baseConfirm. Every
                // other type replaces the call controls with the result view on the same screen.
                when (val type = videoCallType) {
                    is VideoCallType.DiiaConfirmation -> navigator.goToDiiaConfirmationSuccess(type.baseConfirm)
                    else -> {
                        binding.apply {
                            llStopButtonContainer.gone()
                            clBankRepresentativeContainer.gone()
                            ivCallStatus.setImageResource(R.drawable.ic_new_done)
                            tvVideoCallStateDescription.text = videoCallStatusModel.text
                            // The optional button reuses tvPaymentRepeat to fetch cards with the
                            // button's action, passing an empty string if the action is null.
                            videoCallStatusModel.button?.let { button ->
                                binding.tvPaymentRepeat.text = button.text
                                binding.tvPaymentRepeat.visible()
                                binding.tvPaymentRepeat.setOnClickListener {
                                    addLoader()
                                    viewModel.getCards(context, button.action.orEmpty())
                                }
                            }
                            ivCallStatus.visible()
                            tvVideoCallStateDescription.visible()
                            tvExit.visible()
                            // After an accepted call the exit button leaves the session, marks the
                            // card update LOCAL, then closes the activity.
                            setExitClickListener { CoreManager.closeActivity() }
                        }
                    }
                }
            }

            VideoCallStatus.DECLINE -> {
                removeLoader()
                when (val type = videoCallType) {
                    is VideoCallType.DiiaConfirmation -> navigator.goToProfileSettings()
                    else -> {
                        binding.apply {
                            llStopButtonContainer.gone()
                            clBankRepresentativeContainer.gone()
                            ivCallStatus.setImageResource(R.drawable.ic_new_cancel)
                            tvVideoCallStateDescription.text = videoCallStatusModel.text
                            // A declined result reuses the ACCEPT layout but with the cancel icon
                            // and the description coloured red.
                            tvVideoCallStateDescription.setTextColor(tvVideoCallStateDescription.context.setColor(R.color.color_denial_red))
                            ivCallStatus.visible()
                            tvVideoCallStateDescription.visible()
                            tvExit.visible()
                            // The type is re-read at tap time. A RemoteIdentificationFop decline
                            // shows the info screen instead of closing the activity, matching the
                            // back-press path.
                            setExitClickListener {
                                if (videoCallType is VideoCallType.RemoteIdentificationFop) {
                                    navigator.goToInfo()
                                } else {
                                    CoreManager.closeActivity()
                                }
                            }
                        }
                    }
                }
            }

            // FRAUD either shows the DiiaConfirmation warning screen or closes the activity, with
            // no result view.
            VideoCallStatus.FRAUD -> {
                removeLoader()
                when (val type = videoCallType) {
                    is VideoCallType.DiiaConfirmation -> navigator.goToDiiaConfirmationWarning(type.baseConfirm)
                    else -> CoreManager.closeActivity()
                }
            }

            // The loader is kept while the status is IN_PROGRESS. Each IN_PROGRESS response
            // schedules one more request 1000 ms later, so polling continues until another state
            // arrives or orderRef is null.
            VideoCallStatus.IN_PROGRESS -> {
                // Poll the status again while the call is still being processed
                Looper.getMainLooper()?.let {
                    Handler(it).postDelayed({
                        videoCallObj?.orderRef?.let { orderRef ->
                            viewModel.getStatus(orderRef)
                        }
                    }, 1000)
                }
            }

            // TIMEOUT shows its text in an in-app dialog, then closes the activity after 5000 ms.
            VideoCallStatus.TIMEOUT -> {
                removeLoader()
                getRequireActivity { act ->
                    InAppFragmentDialog.showSuccess(
                        videoCallStatusModel.text.orEmpty(),
                        act
                    )
                }
                Looper.getMainLooper()?.let {
                    Handler(it).postDelayed({
                        CoreManager.closeActivity()
                    }, 5000)
                }
            }

            else -> {
                removeLoader()
            }
        }
    }

    /**
     * Every exit tap leaves the session and marks the card update LOCAL before running the
     * branch-specific action.
     */
    private fun setExitClickListener(function: () -> Unit) {
        binding.run {
            tvExit.setOnClickListener {
                videoCallDelegate.leaveSession()
                sharedPreferencesProvider.putCardUpdated(UpdateCardType.LOCAL)
                function.invoke()
            }
        }
    }

    /**
     * The indicator is set to CONNECTION before the base class starts the call, so the CONNECTED
     * update from createRemoteParticipantVideo follows it.
     */
    override fun startCall(videoCall: VideoCallModel) {
        changeConnectionState(VideoCallState.CONNECTION)
        super.startCall(videoCall)
    }

    override fun onStart() {
        super.onStart()
        // Skips token registration while a session is already active, so returning to the screen
        // mid-call does not register again.
        if (!videoCallDelegate.isSessionActive()) {
            videoCallObj?.let { videoCallObj ->
                viewModel.registerUserToken(videoCallObj)
            }
        }
    }

    /**
     * After the base handling, the screen navigates back.
     */
    override fun stopButtonPressed() {
        super.stopButtonPressed()
        navigator.back()
    }
}
