/*
 * Runs the family-connection waiting screen shown while a relative confirms through an external
 * deep link. It starts a countdown and opens the link, then polls the view model's status check
 * until the status comes back ok, error or waiting. The start data comes from the fragment
 * arguments, and later from the view model after a resend; initByFamilyDiia starts the timer,
 * animation, link and first status check. handleActualizationNextStepModel receives each status
 * result and either navigates, schedules another check through restartRequest, or switches to the
 * error layout. The flag isVisibleBottomButton is shared by the timer, the error state and the
 * Compose bottom sheet, and it decides what both buttons show and do.
 */
package ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.familyChoiceOfDocument.diaWaiting

import android.os.Build
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.core.view.isVisible
import com.airbnb.lottie.LottieDrawable
import com.example.core.utils.LogUtils
import com.example.domain.actualizationDocuments.model.GetFamilyCheckDiiaStatusModel
import com.example.domain.actualizationDocuments.model.GetFamilyDiiaDeeplinkModel
import com.example.domain.actualizationDocuments.model.TypeDocuments
import com.example.domain.base.AnimationType
import com.example.domain.icons.model.IconLocal
import com.example.domain.icons.model.Icons
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.familyChoiceOfDocument.FamilyChoiceOfDocumentNavigator
import ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.familyChoiceOfDocument.FamilyChoiceOfDocumentViewModel
import ua.com.welnolor.databinding.FragmentDiaFamilyWaitingBinding
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.openLink
import ua.com.welnolor.utils.extensions.resolveIconModel
import ua.com.welnolor.utils.extensions.visible

class DiaFamilyWaitingFragment :
    BaseViewBindingFragment<FragmentDiaFamilyWaitingBinding>() {

    companion object {
        const val FAMILY_DIIA_DEEP_LINK_MODEL = "FAMILY_DIIA_DEEP_LINK_MODEL"

        private const val WAITING = "waiting"
        private const val ERROR = "error"
        private const val OK = "ok"

        private const val MARRIAGE = "marriage"

        private const val DEFAULT_TIME_TO_SHOWING_GET_PHOTO = 30L
    }

    override val layoutRes: Int = R.layout.fragment_dia_family_waiting
    private val viewModelDelegate by viewModel<FamilyChoiceOfDocumentViewModel> {
        parametersOf(requireArguments())
    }

    /**
     * Resolved from the Koin scope when the fragment is constructed, not lazily, and exposed
     * through the navigator override.
     */
    private val injectedNavigator = getKoinScope().get<FamilyChoiceOfDocumentNavigator>()

    override val viewModel: FamilyChoiceOfDocumentViewModel get() = viewModelDelegate

    override val navigator: FamilyChoiceOfDocumentNavigator get() = injectedNavigator

    private var requestTimerDisposable: Disposable? = null
    private var timerDisposable: Disposable? = null

    /**
     * Held in Compose state so the bottom sheet recomposes when the flag flips: the resend button
     * appears and the green button switches from photo selection to closing.
     */
    private val isVisibleBottomButtonState = mutableStateOf(false)
    private var isVisibleBottomButton: Boolean
        get() = isVisibleBottomButtonState.value
        set(value) {
            isVisibleBottomButtonState.value = value
        }

    /**
     * Each configurator is copied with its own mutableStateOf, so later changes to buttonTextRes
     * affect this screen's button and leave the shared GREEN_BUTTON and DARK_BUTTON templates
     * untouched.
     */
    private val button = ButtonViewConfigurator.GREEN_BUTTON.copy(
        buttonTextRes = mutableStateOf(R.string.family_dia_waiting_take_photo),
    )

    private val blackButton = ButtonViewConfigurator.DARK_BUTTON.copy(
        buttonTextRes = mutableStateOf(R.string.family_dia_waiting_resend)
    )

    // API 33+ needs the typed getParcelable overload; older versions fall back to a type check
    private val familyDiiaDeeplinkModel: GetFamilyDiiaDeeplinkModel?
        get() = arguments?.let { arguments ->
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments.getParcelable(
                        FAMILY_DIIA_DEEP_LINK_MODEL,
                        GetFamilyDiiaDeeplinkModel::class.java
                    )
                } else {
                    arguments.getParcelable<Parcelable>(FAMILY_DIIA_DEEP_LINK_MODEL) as? GetFamilyDiiaDeeplinkModel
                }
            } catch (e: Exception) {
                null
            }
        }

    /**
     * These four argument strings are read on every access and are null when arguments are absent;
     * they are passed through unchanged to view model requests and navigation.
     */
    private val nameRelativ get() = arguments?.getString("NAME_RELATIVE")
    private val ekbIdRelativ get() = arguments?.getString("EKB_ID_RELATIVE")
    private val phoneRelativ get() = arguments?.getString("PHONE_RELATIVE")
    private val typeRelativ get() = arguments?.getString("TYPE_RELATIVE")

    private var startTimerTime = -1L
    /**
     * Keeps the deep link and first status check to a single run per fragment instance; when the
     * view is rebuilt, initViews only restores the animation.
     */
    private var isOpenedLink = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = super.onCreateView(inflater, container)
        binding.bottomView.setContent {
            BottomSheet {
                Column(
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Top
                ) {
                    // The dark resend button shows only after the countdown ends or an error
                    // occurs; its getDiia result comes back through
                    // getFamilyDiiaDeeplinkModelLiveData and restarts the waiting flow.
                    if (isVisibleBottomButton) {
                        BaseButton(
                            buttonData = blackButton,
                            onClick = {
                                viewModel.getDiia(
                                    ekbIdRelativ = ekbIdRelativ,
                                    phoneRelativ = phoneRelativ,
                                    typeRelative = typeRelativ,
                                )
                            }
                        )
                    }
                    BaseButton(
                        buttonData = button,
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(top = dimensionResource(id = R.dimen._6sdp)),
                        onClick = {
                            if (isVisibleBottomButton) {
                                navigator.closeProcess()
                            } else {
                                navigator.goToSelectOfGettingTypePhotoFragment(
                                    type = if (typeRelativ == MARRIAGE) {
                                        TypeDocuments.MARRIAGE_CERTIFICATE
                                    } else {
                                        TypeDocuments.getByName(null)
                                    },
                                    nameRelativ = nameRelativ,
                                    ekbIdRelativ = ekbIdRelativ,
                                    phoneRelativ = phoneRelativ,
                                    typeRelativ = typeRelativ,
                                )
                            }
                        }
                    )
                }
            }
        }

        return view
    }

    private fun startTimer(time: Long) {
        // A zero or negative timer starts no countdown, so the bottom sheet is never revealed by
        // time.
        if (time <= 0L) {
            return
        }

        val formatter = SimpleDateFormat("mm", Locale.ENGLISH)
        val formatterSecond = SimpleDateFormat("ss", Locale.ENGLISH)

        // interval emits 0, 1, 2 and so on, one tick per second, and each tick is rendered on the
        // main thread as remaining = time - tick seconds.
        timerDisposable = Observable.interval(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Remaining seconds are turned into a Date and formatted as minutes and
                    // seconds; for example, time 90 at tick 5 leaves 85 seconds, shown as 01 and
                    // 25.
                    bindingNullable?.tvMinutes?.text = formatter.format(Date(1000 * (time - it)))
                    bindingNullable?.tvSecond?.text = formatterSecond.format(Date(1000 * (time - it)))

                    // After 30 ticks the bottom sheet with the take-photo button becomes visible,
                    // but only if the countdown has not already finished by then.
                    if (it >= DEFAULT_TIME_TO_SHOWING_GET_PHOTO) {
                        bindingNullable?.bottomView?.visible()
                    }

                    // Equality works because ticks grow by exactly one; when tick equals time the
                    // display reads 00:00 and the subscription is stopped.
                    if (it == time) {
                        timerFinished()
                    }
                },
                { LogUtils.log(it) }
            )

        startTimerTime = System.currentTimeMillis()
    }

    private fun timerFinished() {
        // Disposes only if the subscription is still live; in both cases the reference is then
        // cleared so a finished timer is not kept.
        if (timerDisposable?.isDisposed != true) {
            timerDisposable?.dispose()
        }
        timerDisposable = null
        // From here the resend button shows and the green button's click closes the process
        // instead of choosing a photo.
        isVisibleBottomButton = true
        button.buttonTextRes.value = R.string.family_dia_final_btn
    }

    override fun onDestroy() {
        // Both the countdown and any pending delayed status check are disposed so neither callback
        // runs after the fragment is destroyed.
        timerDisposable?.dispose()
        timerDisposable = null
        requestTimerDisposable?.dispose()
        requestTimerDisposable = null
        super.onDestroy()
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        bindDataTo(viewModel.channelsLD) {
            navigator.goToSupport(it)
        }
        bindDataTo(viewModel.actualizationNextStepLiveData) {
            handleActualizationNextStepModel(it)
        }
        // A resent deep link first restores the waiting layout and resets the flag, then reruns
        // the full start sequence with the new model.
        bindDataTo(viewModel.getFamilyDiiaDeeplinkModelLiveData) {
            stateWait()
            initByFamilyDiia(it)
        }
    }

    override fun initViews() {
        super.initViews()
        binding.supportButton.resolveIconModel(
            IconLocal(R.attr.color_bg_fixed_master, Icons.icon_helpsupport.getIconUrl())
        )

        binding.supportButton.setOnClickListener {
            viewModel.getChannels()
        }
        // The first pass uses the model from the arguments; if parsing failed it is null, and then
        // nothing starts but the flag is still set.
        if (!isOpenedLink) {
            familyDiiaDeeplinkModel?.let {
                initByFamilyDiia(it)
            }
            isOpenedLink = true
        } else if (binding.lottieView.isVisible) {
            (viewModel.getFamilyDiiaDeeplinkModelLiveData.value ?: familyDiiaDeeplinkModel)
                ?.showAnimation?.let { getAnimation ->
                    binding.lottieView.let {
                        it.visible()
                        it.setAnimation(getAnimation.animID)
                        it.repeatCount = LottieDrawable.INFINITE
                        it.playAnimation()
                    }
                }
        }
    }

    private fun initByFamilyDiia(familyDiiaDeeplinkModel: GetFamilyDiiaDeeplinkModel) {
        // The timer value is treated as a number of seconds for the countdown.
        familyDiiaDeeplinkModel.timer?.let {
            startTimer(it.toLong())
        }
        familyDiiaDeeplinkModel.showAnimation.let { animation ->
            binding.lottieView.let {
                it.visible()
                it.setAnimation(animation.animID)
                it.repeatCount = LottieDrawable.INFINITE
                it.playAnimation()
            }
        }

        // The deep link is opened before the status check is requested, so the first poll runs
        // while the user is in the linked app.
        familyDiiaDeeplinkModel.deepLink?.let {
            requireActivity().openLink(it)
        }

        viewModel.checkDiiaStatus()
    }

    fun handleActualizationNextStepModel(actualizationStepModel: GetFamilyCheckDiiaStatusModel) {
        // Any scheduled recheck is cancelled first, so at most one delayed poll is pending when a
        // new result arrives.
        requestTimerDisposable?.dispose()
        bindingNullable?.rootTimerContainer?.visible()

        // Restores the green button's label to match the current flag, because earlier state
        // changes may have overwritten it.
        button.buttonTextRes.value = if (isVisibleBottomButton) {
            R.string.family_dia_final_btn
        } else {
            R.string.family_dia_waiting_take_photo
        }

        actualizationStepModel.showAnimation?.let { animation ->
            binding.lottieView.let {
                it.visible()
                it.setAnimation(animation.animID)
                it.repeatCount = LottieDrawable.INFINITE
                it.playAnimation()
            }

        }

        when (actualizationStepModel.status) {
            OK -> {
                // Only the exact next step additional_documents leads to extra documents, passing
                // along the types required; any other value counts as success.
                when (actualizationStepModel.nextStep) {
                    "additional_documents" -> {
                        navigator.goToAdditionalDocument(
                            nameRelativ,
                            ekbIdRelativ,
                            phoneRelativ,
                            typeRelativ,
                            actualizationStepModel.typesAdditionalDocuments
                        )
                    }

                    else -> {
                        navigator.goToSuccessDiaFragmentInfo()
                    }
                }
            }

            WAITING -> {
                // Waiting keeps the polling loop going: the recheck value sets the delay in
                // seconds before checkDiiaStatus runs again and its result returns here. A waiting
                // status with no recheck stops polling.
                actualizationStepModel.recheck?.let {
                    restartRequest(it.toLong())
                }
            }

            // Status values other than ok, waiting and error only update the label and animation,
            // and do not navigate.
            ERROR -> {
                stateError(actualizationStepModel.showAnimation)
            }
        }
    }

    private fun restartRequest(time: Long) {
        // Emits a single value after the delay and then calls the status check on the main thread;
        // the disposable is kept so a newer result or onDestroy can cancel it.
        requestTimerDisposable = Observable.just(Unit)
            .subscribeOn(Schedulers.io())
            .delay(time, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                viewModel.checkDiiaStatus()
            }
    }

    private fun stateError(getAnimation: AnimationType?) {
        // Setting the flag makes the bottom sheet show the resend button, and the green button's
        // click closes the process.
        isVisibleBottomButton = true

        // The countdown is stopped so a later tick cannot reveal or overwrite the error layout.
        timerDisposable?.dispose()
        timerDisposable = null

        bindingNullable?.rootTimerContainer?.gone()
        bindingNullable?.bankLogo?.gone()
        bindingNullable?.supportButton?.gone()
        bindingNullable?.bottomView?.visible()
        bindingNullable?.rootTimerContainer?.gone()
        bindingNullable?.bgTop?.visible()
        bindingNullable?.tvTitle?.visible()
        bindingNullable?.tvText?.visible()

        button.buttonTextRes.value = R.string.family_dia_final_btn
        bindingNullable?.clContainer?.visible()
        // The waiting animation in lottieView is hidden and the error animation plays in
        // lottieView1; without a given animation, lottieView1 keeps whatever it already had.
        bindingNullable?.lottieView?.gone()

        bindingNullable?.lottieView1?.let {
            it.visible()
            getAnimation?.let { animation ->
                it.setAnimation(animation.animID)
            }
            it.repeatCount = LottieDrawable.INFINITE
            it.playAnimation()
        }

        bindingNullable?.tvTitle?.setText(R.string.family_dia_error_screen_title)
        bindingNullable?.tvText?.setText(R.string.family_dia_error_screen_subtitle)
        removeLoader()
    }

    private fun stateWait() {
        // Reverses the error layout: the timer, logo, support and waiting animation return, while
        // the error container and top background are hidden.
        bindingNullable?.rootTimerContainer?.visible()
        bindingNullable?.bankLogo?.visible()
        bindingNullable?.supportButton?.visible()
        bindingNullable?.lottieView?.visible()

        // With the flag reset, the bottom sheet stays hidden until the new countdown reaches 30
        // ticks, and it then offers photo selection again.
        isVisibleBottomButton = false

        bindingNullable?.bottomView?.gone()
        bindingNullable?.clContainer?.gone()
        bindingNullable?.rootTimerContainer?.visible()
        bindingNullable?.bgTop?.gone()

        button.buttonTextRes.value = R.string.family_dia_waiting_take_photo
    }
}
