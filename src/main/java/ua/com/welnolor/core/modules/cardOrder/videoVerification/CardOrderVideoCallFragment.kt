/*
 * Runs the video-verification call step of a card order. The order comes from the fragment
 * arguments, and analytics are logged when the fragment is created. On start the view model is
 * asked to register a user token, unless a session is already active. The token that arrives
 * through clientTokenLiveData sets the on-screen state to CONNECTION and is passed to the base
 * fragment. A remote participant's video sets CONNECTED, and the participant leaving sets DISABLED
 * and exits. Exiting and stopping both report back through CardOrderDelegate with the order's cmd.
 */
package ua.com.welnolor.core.modules.cardOrder.videoVerification

import android.os.Build
import android.os.Bundle
import com.example.data.network.util.NetworkConnectivityHelper
import com.example.domain.cardOrder.model.CardOrder
import com.example.domain.cardOrder.model.delegate.CardOrderDelegateModel
import com.example.domain.video_call.model.VideoCallChannel
import com.example.domain.video_call.model.VideoCallModel
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.videoCall.BaseVideoCallFragment
import ua.com.welnolor.core.modules.base.videoCall.BaseVideoCallState
import ua.com.welnolor.core.modules.cardOrder.base.BaseCardOrderFragment
import ua.com.welnolor.core.modules.cardOrder.delegate.CardOrderDelegate
import ua.com.welnolor.utils.ThreadUtils
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.clickWithDebounce
import ua.com.welnolor.utils.stub.StubNavigator

class CardOrderVideoCallFragment : BaseVideoCallFragment() {
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private var orderRef: String? = null
    private var sessionRef: String? = null
    override val viewModel: CardOrderVideoVerificationViewModel by viewModel()

    override val navigator: StubNavigator = get()

    private val delegate: CardOrderDelegate = get()

    /**
     * Reads the "CARD_ORDER" parcelable again on every access, using the typed getParcelable on
     * API 33 and above and a cast below that. Missing arguments, a wrong type or any exception all
     * give null, and then the !! throws, so the fragment must be opened with this argument.
     */
    private val cardOrder: CardOrder
        get() = arguments?.let {
            val value = try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable("CARD_ORDER", CardOrder::class.java)
                else it.getParcelable("CARD_ORDER") as? CardOrder
            } catch (ex: Exception) {
                null
            }

            value
        }!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        // This must follow the assignment above, because logEvent reads the lateinit
        // firebaseAnalytics.
        logEvent(cardOrder.adjustToken, cardOrder.firebaseToken)
    }

    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)
        // These stay null when absent, and later calls send "" in their place.
        orderRef = arguments?.getString("order_ref_key")
        sessionRef = arguments?.getString("session_ref_key")
    }

    override fun initViews() = with(binding) {
        super.initViews()
        tvVideoCallState.text = getString(R.string.co_vc_disabled)
        tvBankRepresentative.text = getString(R.string.co_vc_bank_representative)
        tvVideoCallStateDescription.text = getString(R.string.co_vc_connection_description)
        tvAcceptCall.text = getString(R.string.co_vc_button)
        tvComplete.text = getString(R.string.co_vc_to_complete)
        tvExit.text = getString(R.string.co_vc_to_complete)
        tvExit.clickWithDebounce {
            exitButtonPressed()
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.clientTokenLiveData) {
            getTokenSuccess(it)
        }
    }

    override fun createRemoteParticipantVideo(isMail: Boolean, name: String) {
        // The state change is posted to the UI thread through ThreadUtils, while the base call
        // runs on the calling thread.
        ThreadUtils.runOnUiThread { changeConnectionState(VideoCallState.CONNECTED) }
        super.createRemoteParticipantVideo(isMail, name)
    }

    override fun participantLeftEvent() {
        ThreadUtils.runOnUiThread {
            changeConnectionState(VideoCallState.DISABLED)
        }
        super.participantLeftEvent()
        // After the base handling, this leaves the session and reports the "video_verification"
        // action.
        exitButtonPressed()
    }

    override fun stopButtonPressed() {
        super.stopButtonPressed()
        delegate.onAuthEvent(CardOrderDelegateModel.BackButton(cardOrder.cmd))
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the fragment becomes visible, and this check keeps a return to
        // the screen from registering another token during a live call. The channel falls back to
        // OPENVIDU when there is no videoCallModel yet.
        if (!videoCallDelegate.isSessionActive()) {
            viewModel.registerUserToken(orderRef ?: "", sessionRef ?: "", videoCallModel?.channel ?: VideoCallChannel.OPENVIDU)
        }
    }

    override fun connectedModerator() {
        // The reference falls back in order: videoCallModel.reference, then orderRef, then "". For
        // example, with no model and orderRef "A1" it sends "A1". When connectivityHelper is null,
        // the else branch's safe calls do nothing and no report is made.
        if (connectivityHelper != null && connectivityHelper?.isSpeedTestCompleted() == true) {
            viewModel.connectedModerator(videoCallModel?.reference ?: orderRef ?: "", time, getVolumePercentage().toInt(), sessionRef
                ?: "", connectivityHelper?.connectivityData)
        } else {
            // Report the connection once the speed test has finished
            connectivityHelper?.setSpeedTestListener(object : NetworkConnectivityHelper.SpeedTestListener {
                // time and the volume are read when the speed test finishes, not when the listener
                // is set.
                override fun speedTestCompleted() {
                    viewModel.connectedModerator(videoCallModel?.reference ?: orderRef ?: "", time, getVolumePercentage().toInt(), sessionRef
                        ?: "", connectivityHelper?.connectivityData)
                }
            }, context)
        }
    }

    override fun getTokenSuccess(videoCall: VideoCallModel) {
        // The state shows CONNECTION before the base fragment starts using the token.
        changeConnectionState(VideoCallState.CONNECTION)
        super.getTokenSuccess(videoCall)
    }

    private fun exitButtonPressed() {
        // The session is left before the delegate is told, so the call is closed before the flow
        // moves on.
        videoCallDelegate.leaveSession()
        val action = CardOrderDelegateModel.Action(cardOrder.cmd, "video_verification")
        delegate.onAuthEvent(action)
    }

    private fun logEvent(adjustToken: String?, firebaseToken: String?) {
        BaseCardOrderFragment.logEvent(firebaseAnalytics, adjustToken, firebaseToken, this.sharedPrefsProvider.getEncryptedId()
            ?: "")
    }

    override fun customOnBackPressed(): Boolean {
        return true
    }

    /**
     * Each state pairs a title string with a coloured circle drawable, and the base fragment uses
     * them through BaseVideoCallState.
     */
    enum class VideoCallState(override val titleId: Int, override val iconId: Int) : BaseVideoCallState {
        DISABLED(R.string.co_vc_disabled, R.drawable.bg_red_circle),
        CONNECTION(R.string.co_vc_connection, R.drawable.bg_yellow_circle),
        CONNECTED(R.string.co_vc_connected, R.drawable.bg_green_circle)
    }
}
