/*
 * Base screen for a video call: it reads a VideoCallModel from the fragment arguments, picks a
 * ChimeAwsDelegate or an OpenViduDelegate by the model's channel, and starts the call once camera
 * and audio permission are granted. While waiting for a remote participant it shows a pulse
 * animation and an optional waiting timer; when the delegate reports a participant, the waiting UI
 * is torn down and the representative's name and icon are shown. Alongside the call it watches
 * network state, re-entering the waiting state when connectivity returns, and it raises a low
 * media volume on every resume. Subclasses supply connectedModerator and may override the call and
 * stop steps.
 */
package ua.com.welnolor.core.modules.base.videoCall

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.example.core.utils.LogUtils
import com.example.data.network.util.NetworkConnectivityHelper
import com.example.data.network.util.NetworkStateMonitor
import com.example.domain.video_call.model.VideoCallChannel
import com.example.domain.video_call.model.VideoCallModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.permission.listeners.PermissionListener
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.base.videoCall.delegate.VideoCallDelegate
import ua.com.welnolor.core.modules.base.videoCall.delegate.VideoCallDelegateCallback
import ua.com.welnolor.core.modules.base.videoCall.delegate.chime.ChimeAwsDelegate
import ua.com.welnolor.core.modules.base.videoCall.delegate.openvidu.OpenViduDelegate
import ua.com.welnolor.core.utils.extensions.orFalse
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentVideoCallBinding
import ua.com.welnolor.utils.ThreadUtils
import ua.com.welnolor.utils.common.dialogs.DialogHelper
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible

abstract class BaseVideoCallFragment : BaseViewBindingFragment<FragmentVideoCallBinding>(), VideoCallDelegateCallback {

    override val layoutRes: Int = R.layout.fragment_video_call

    protected lateinit var videoCallDelegate: VideoCallDelegate
    private var timerDisposable: Disposable? = null
    protected var videoCallModel: VideoCallModel? = null

    private var startTimerTime: Long = DEFAULT_START_TIMER_TIME
    /**
     * Evaluated once when the instance is built, while startTimerTime still holds
     * DEFAULT_START_TIMER_TIME; later writes to startTimerTime do not recompute it.
     */
    protected val time = when (startTimerTime) {
        DEFAULT_START_TIMER_TIME -> null
        else -> System.currentTimeMillis() - startTimerTime
    }

    protected var connectivityHelper: NetworkConnectivityHelper? = null

    private var emitter: NetworkStateMonitor? = null
    private var internetDisposable: Disposable? = null
    /**
     * Last known connectivity; handleOnline compares each new emission against it, so only real
     * changes are acted on.
     */
    private var isOnline: Boolean = true

    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)
        // Reads from the fragment's own arguments: the typed getParcelable on API 33 and above, a
        // cast otherwise. Any exception or a value of another type leaves videoCallModel null, and
        // then no call is started.
        videoCallModel = this.arguments?.let {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(VIDEO_CALL_MODEL_KEY, VideoCallModel::class.java)
                } else {
                    it.getParcelable<Parcelable>(VIDEO_CALL_MODEL_KEY) as? VideoCallModel
                }
            } catch (e: Exception) {
                null
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The delegate choice reads videoCallModel, so the arguments must already be parsed here;
        // if the model is still null the channel check fails and OpenViduDelegate is used.
        initVideoCallDelegate()
        initNetworkListener()
        connectivityHelper = context?.applicationContext?.let { NetworkConnectivityHelper(it) }
        // Created from the application context and started as soon as the fragment is created; it
        // stays null if no context is available.
        connectivityHelper?.startSpeedTest()
    }

    override fun initViews() {
        super.initViews()

        // Light appearance off means light icons, which stay readable on the black system bars set
        // just below.
        with(WindowInsetsControllerCompat(requireActivity().window, requireActivity().window.decorView)) {
            isAppearanceLightStatusBars = false
            isAppearanceLightNavigationBars = false
        }

        with(requireActivity().window) {
            statusBarColor = ContextCompat.getColor(requireContext(), R.color.baseBlack)
            navigationBarColor = ContextCompat.getColor(requireContext(), R.color.baseBlack)
        }

        // The call starts only when both permissions are granted and a model was parsed; denial
        // leaves the screen in its initial state.
        checkCameraPermission { videoCallModel?.let { startCall(it) } }

        with(binding) {
            llStopButtonContainer.setOnClickListener {
                stopButtonClick { dialog ->
                    dialog.dismiss()
                    stopButtonPressed()
                }
            }
        }
    }

    protected open fun startCall(videoCall: VideoCallModel) {
        viewToConnectingState()
        getTokenSuccess(videoCall)

        // Converted to whole seconds by integer division, e.g. 90500 → 90; anything under 1000
        // gives 0 and no timer.
        val startTimerLong = videoCall.maxClientWaiting / 1000
        val secondStartTimerLong = videoCall.maxClientWaitingWithoutBonus / 1000

        // The cashback wait wins when positive and counts up; otherwise the plain wait counts
        // down. E.g. maxClientWaiting 0 and maxClientWaitingWithoutBonus 120000 shows 02:00
        // falling to 00:00. If both are 0 or less, no timer runs.
        when {
            startTimerLong > 0L -> {
                startTimer(
                    startTimerLong,
                    false,
                    R.string.vc_start_timer_cashback_description,
                    R.string.vc_finished_timer_cashback_description
                )
            }
            secondStartTimerLong > 0L -> {
                startTimer(
                    secondStartTimerLong,
                    true,
                    R.string.vc_start_timer_description,
                    R.string.vc_finished_timer_description
                )
            }
        }
    }

    open fun getTokenSuccess(videoCall: VideoCallModel) {
        // The delegate's video view is inserted into the container before the session is opened,
        // so remote video has somewhere to render.
        val videoView = videoCallDelegate.initViewsState()
        bindingNullable?.flVideoViewContainer?.addView(videoView)

        videoCallDelegate.initSession(videoCall)
    }

    /**
     * Ends the session first, then clears every waiting-state visual: pulse, timer and cashback
     * animation.
     */
    protected open fun stopButtonPressed() {
        videoCallDelegate.leaveSession()
        clearPulseAnimation()
        stopTimer()
        cancelCashbackAnimation()
    }

    override fun createRemoteParticipantVideo(isMail: Boolean, name: String) {
        // Runs on the calling thread; only the view updates below are posted to the UI thread.
        connectedModerator()
        ThreadUtils.runOnUiThread {
            clearPulseAnimation()
            stopTimer()
            cancelCashbackAnimation()

            bindingNullable?.let { binding ->
                binding.tvVideoCallStateDescription?.gone()
                // isMail selects the male operator icon when true and the female one otherwise.
                binding.ivBankRepresentative?.setImageResource(if (isMail) R.drawable.ic_male_operator else R.drawable.ic_female_operator)
                binding.tvBankRepresentative?.text =
                    String.format(
                        CoreManager.getString(R.string.co_vc_bank_representative),
                        name
                    )
                binding.clBankRepresentativeContainer?.visible()
            }
        }
    }

    protected fun changeConnectionState(state: BaseVideoCallState) {
        bindingNullable?.let { binding ->
            binding.tvVideoCallState.setText(state.titleId)
            // The state icon is placed on the start side only; the other three slots are cleared
            // with 0.
            binding.tvVideoCallState.setCompoundDrawablesWithIntrinsicBounds(
                state.iconId,
                0,
                0,
                0
            )
        }
    }

    /**
     * Also called from handleOnline when connectivity comes back, so the screen falls back to a
     * waiting state with a loader.
     */
    override fun participantLeftEvent() {
        ThreadUtils.runOnUiThread {
            bindingNullable?.let { binding ->
                binding.flTelephoneCall?.gone()
                binding.vShadow?.visible()
            }
            addLoader()
        }
    }

    override fun leaveSession() {
        // Delegate callback; clears the video views that getTokenSuccess added.
        ThreadUtils.runOnUiThread { bindingNullable?.flVideoViewContainer?.removeAllViews() }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the volume warning can reappear each time the user returns.
        checkVolumeLevel()
    }

    override fun onStop() {
        // The session is left whenever the fragment stops, even without the stop button.
        videoCallDelegate.leaveSession()
        super.onStop()
    }

    //region Methods for views
    protected open fun clearPulseAnimation() {
        bindingNullable?.let { binding ->
            binding.ivTelephoneCall.animation?.cancel()
            binding.ivTelephoneCall.clearAnimation()
        }
    }

    /**
     * The dialog's positive button only dismisses it; the negative button hands the dialog to
     * callback, which is where leaving happens.
     */
    protected fun stopButtonClick(callback: (dialog: DialogInterface) -> Unit) {
        activity?.let { act ->
            AlertDialog.Builder(act, R.style.ExitDialogStyle)
                .setTitle(R.string.vc_exit_title)
                .setMessage(R.string.vc_exit_description)
                .setPositiveButton(R.string.vc_exit_negative_btn) { dialog, _ -> dialog.dismiss() }
                .setNegativeButton(R.string.vc_exit_positive_btn) { dialog, _ -> callback(dialog) }
                .create()
                .apply { show() }
        }
    }

    /**
     * Can be called repeatedly: with no running timer it only hides the views and resets the field
     * to null.
     */
    protected open fun stopTimer() {
        bindingNullable?.let { binding ->
            binding.tvTimer?.gone()
            binding.tvVideoCallStateDescription?.gone()
        }

        if (timerDisposable?.isDisposed == false) {
            timerDisposable?.dispose()
        }
        timerDisposable = null
    }

    protected fun setDescription(textId: Int, colorId: Int) {
        val description = CoreManager.getString(textId)
        setDescription(description, colorId)
    }

    protected fun setDescription(text: String, colorId: Int) {
        bindingNullable?.let { binding ->
            binding.tvVideoCallStateDescription?.let {
                it.text = text
                it.setTextColor(ContextCompat.getColor(it.context, colorId))
            }
        }
    }

    /**
     * E.g. volume 3 of max 15 gives 20.0; with no AudioManager it is 0.0 / 100.0 = 0.0.
     */
    protected fun getVolumePercentage(): Double = (getVolume() * 100) / getMaxVolume()

    //endregion Methods for views

    //region Required permissions
    private fun checkCameraPermission(onGrantedCallback: () -> Unit) {
        permissionController.requestPermissions(
            object : PermissionListener {
                override fun onGranted() {
                    onGrantedCallback()
                }

                // Denial does nothing further; onGranted is the only path that reaches the
                // callback.
                override fun onDenied(permissions: List<String>): Boolean {
                    return false
                }
            },
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
        )
    }
    //endregion Required permissions

    //region Working with timer
    private fun viewToConnectingState() {
        ThreadUtils.runOnUiThread { pulseAnimation() }
    }

    private fun pulseAnimation() {
        // Uses the scale_animation resource; clearPulseAnimation cancels it once a participant
        // joins or the call is stopped.
        val startAnimation = AnimationUtils.loadAnimation(context, R.anim.scale_animation)
        bindingNullable?.ivTelephoneCall?.startAnimation(startAnimation)
    }

    protected abstract fun connectedModerator()

    /**
     * Disposing here stops further ticks, so the finish state is applied only once per timer.
     */
    private fun timerFinished(finishedDescription: Int) {
        if (timerDisposable?.isDisposed == false) {
            timerDisposable?.dispose()
        }
        timerDisposable = null

        setDescription(finishedDescription, R.color.baseGreen)
        // Switches the timer to red and pins its text at "00:00", replacing whatever the last tick
        // showed.
        setTimer(R.drawable.bg_view_corners_red_corner_radius_12, R.color.color_red_immut, true)
        startCashbackAnimation()
    }

    private fun startCashbackAnimation() {
        // Plays only for a positive maxClientWaiting, i.e. the cashback timer; a null model counts
        // as 0 and skips it.
        if (0L < videoCallModel?.maxClientWaiting.orZero())
            bindingNullable?.cashbackAnimationView?.apply { start() }
    }

    private fun cancelCashbackAnimation() {
        bindingNullable?.cashbackAnimationView?.apply { cancel() }
    }

    private fun startTimer(time: Long, isReverse: Boolean, startDescription: Int, finishedDescription: Int) {
        // Guards direct calls; startCall already filters out non-positive values.
        if (time <= 0L) return

        setDescription(String.format(CoreManager.getString(startDescription), time.toString()), R.color.white)
        setTimer(R.drawable.bg_view_corners_green_corner_radius_12, R.color.color_lime_dark, false)
        binding.tvTimer.visible()

        // The seconds are formatted in UTC, so the local zone's offset does not shift the minutes.
        val format = SimpleDateFormat("mm:ss", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }
        // interval emits 0 after the first second, then 1, 2, and so on; ticks are produced off
        // the main thread and handled on it.
        timerDisposable = Observable.interval(1L, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { timer ->
                    bindingNullable?.tvTimer?.let {
                        // Tick values are seconds turned into milliseconds for the formatter. E.g.
                        // time 120 with isReverse: tick 30 shows 01:30; without isReverse it shows
                        // 00:30.
                        it.text = format.format(Date(if (isReverse) (time - timer) * 1000 else timer * 1000))
                    }
                    // Finishes on the tick equal to time, e.g. the 90th tick (about 90 s after
                    // start) for a 90-second wait.
                    if (timer == time) timerFinished(finishedDescription)
                },
                { LogUtils.log(it) }
            )
        // Records when the timer began.
        startTimerTime = System.currentTimeMillis()
    }

    private fun setTimer(bgResource: Int, colorId: Int, setText: Boolean) {
        bindingNullable?.let { binding ->
            binding.tvTimer?.let { tvTimer ->
                tvTimer.setBackgroundResource(bgResource)
                tvTimer.setTextColor(tvTimer.context.getColor(colorId))
                // Only the finished state passes true; the start state leaves the text to the
                // first tick.
                if (setText) tvTimer.text = "00:00"
            }
        }
    }
    //endregion Working with timer

    //region Volume Control
    /**
     * Reacts to volume change broadcasts and notifies [callback]
     */
    class MediaButtonReceiver(private val callback: MediaCallback?) : BroadcastReceiver() {

        interface MediaCallback {
            fun onVolumeChanged()
        }

        /**
         * A null intent or any other action is ignored, as is a null callback.
         */
        override fun onReceive(context: Context?, intent: Intent?) {
            if (FILTER_ACTION == intent?.action) {
                callback?.onVolumeChanged()
            }
        }
    }

    /**
     * Checks the audio volume state: if it is at or below [MIN_VOLUME_PERCENTAGE] of the maximum,
     * shows a warning dialog and raises the volume with [setMinVolumeLevel]
     */
    private fun checkVolumeLevel() {
        if (MIN_VOLUME_PERCENTAGE >= getVolumePercentage()) {
            DialogHelper.showDialog(
                requireContext(),
                null,
                CoreManager.getString(R.string.vc_min_volume_level_description),
                CoreManager.getString(R.string.vc_volume_level_description_positive_btn)
            )

            // Raises the volume to MIN_VOLUME_COEFFICIENT of the maximum, e.g. max 15 → (0.8 ×
            // 15).toInt() = 12.
            setMinVolumeLevel()
        }
    }

    private fun getVolume(): Double {
        val audioManager =
            context?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager

        return audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC)?.toDouble() ?: 0.0
    }

    private fun getMaxVolume(): Double {
        val audioManager =
            context?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager

        // Falls back to 100.0 when no AudioManager is available, which keeps the divisor in
        // getVolumePercentage nonzero.
        return audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC)?.toDouble()
            ?: 100.0
    }

    private fun setMinVolumeLevel() {
        // toInt truncates, e.g. max 7 gives 5.6 → 5.
        val minVolume = (MIN_VOLUME_COEFFICIENT * getMaxVolume()).toInt()

        val audioManager =
            context?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        // Flags 0 applies the change without showing the system volume UI.
        audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, minVolume, 0)
    }
    //endregion Volume Control

    private fun initVideoCallDelegate() {
        videoCallDelegate = if (videoCallModel?.channel == VideoCallChannel.CHIME_AWS)
            ChimeAwsDelegate(this, WeakReference(this))
        else
            OpenViduDelegate(WeakReference(this))
    }

    private fun initNetworkListener() {
        context?.applicationContext?.let {
            emitter = NetworkStateMonitor(it)
            // Seeds the current state so an initial emission equal to it is ignored by
            // handleOnline.
            isOnline = emitter?.isOnline().orFalse()

            internetDisposable = emitter?.subscribe()
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(
                    { isOnline -> handleOnline(isOnline) },
                    { LogUtils.log(it) }
                )
        }
    }

    private fun handleOnline(isOnline: Boolean) {
        // Acts only on a change. Going offline just records it; going online after that stops
        // listening and resets the UI, e.g. true → false (recorded) → true (handled).
        if (this.isOnline != isOnline) {
            this.isOnline = isOnline

            if (isOnline) {
                // true for both a live subscription and a null one; the safe calls below make the
                // null case harmless.
                if (internetDisposable?.isDisposed != true) {
                    emitter?.clear()
                    internetDisposable?.dispose()
                }

                // After this no further network events arrive, so at most one offline-to-online
                // transition is handled per fragment instance.
                internetDisposable = null

                participantLeftEvent()
            }
        }
    }


    companion object {
        /**
         * @VIDEO_CALL_MODEL_KEY stores model for call
         */
        const val VIDEO_CALL_MODEL_KEY = "VIDEO_CALL_MODEL_KEY"
        const val VIDEO_CALL_TYPE_KEY = "VIDEO_CALL_TYPE_KEY"
        const val VIDEO_CALL_OBJ_MODEL_KEY = "VIDEO_CALL_OBJ_MODEL_KEY"
        const val SESSION_REF = "session_ref_key"
        const val ORDER_REF = "order_ref_key"
        /**
         * Target fraction of the maximum that setMinVolumeLevel sets.
         */
        const val MIN_VOLUME_COEFFICIENT = 0.8
        private const val FILTER_ACTION = "android.media.VOLUME_CHANGED_ACTION"
        /**
         * Threshold in percent; a volume at or below it triggers the warning.
         */
        const val MIN_VOLUME_PERCENTAGE = 20

        /**
         * Sentinel meaning the timer has not started; the time property is null while
         * startTimerTime holds it.
         */
        const val DEFAULT_START_TIMER_TIME = -1L
    }
}
