/*
 * ViewModel for a video call screen: it builds the screen's button lists from optional server
 * models, falling back to local defaults. It also registers a client token for the call, fetches
 * call status, reports a moderator connection with network data, refreshes cards before a redirect
 * and posts signing results. Each network call runs in a viewModelScope coroutine wrapped in
 * runCatching, with a CoroutineExceptionHandler as a backstop, and both paths route the error to
 * the inherited network error handling. Results reach the view only through the LiveData fields
 * below, while card loading and result setting go through inherited RxJava helpers.
 */
package ua.com.welnolor.core.modules.main.vodeo_call

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.core.utils.LogUtils
import com.example.data.facade.SharedPreferencesProvider
import com.example.data.network.model.ConnectivityData
import com.example.data.sharedprefs.UpdateCardType
import com.example.domain.commonwallet.model.CardErrorDescriptionAdditionalButtonLink
import com.example.domain.commonwallet.model.CardErrorDescriptionButtonsModel
import com.example.domain.commonwallet.model.CardErrorDescriptionMainButtonLink
import com.example.domain.commonwallet.model.CardErrorDescriptionMainButtonModel
import com.example.domain.commonwallet.model.VideoCallObjModel
import com.example.domain.icons.model.IconLocal
import com.example.domain.icons.model.Icons
import com.example.domain.more.usecase.MoreUseCase
import com.example.domain.signing_screen.SetResultResponseModel
import com.example.domain.signing_screen.SigningScreenUseCase
import com.example.domain.signing_screen.model.SigningScreenResultType
import com.example.domain.video_call.model.VideoCallModel
import com.example.domain.video_call.model.VideoCallStatusModel
import com.example.domain.video_call.usecase.VideoCallUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.cardBlocked.extensions.getIconByLink
import ua.com.welnolor.core.modules.main.vodeo_call.extensions.toButtonAction
import ua.com.welnolor.core.modules.main.vodeo_call.model.VideoCallButton
import ua.com.welnolor.core.modules.main.vodeo_call.model.VideoCallButtonAction
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.utils.SessionData

/**
 * moreUseCase is only handed to the base class; the other use cases and preferences are used
 * directly by the methods below.
 */
class VideoCallViewModelImpl(
    val videoCallUseCase: VideoCallUseCase,
    private val preferences: SharedPreferencesProvider,
    moreUseCase: MoreUseCase,
    private val useCase: SigningScreenUseCase,
) : VideoCallViewModel(moreUseCase) {

    override val baseButtonsLiveData = MutableLiveData<List<VideoCallButton>>()
    override val mainButtonsLiveData = MutableLiveData<List<CardErrorDescriptionMainButtonModel>>()
    override val clientTokenLiveData = MutableLiveData<VideoCallModel>()
    override val videoCallStatusLiveData = MutableLiveData<VideoCallStatusModel>()
    /**
     * Carries no data; each emission only signals that a status request failed.
     */
    override val videoCallErrorStatusLiveData = MutableLiveData<Unit>()
    /**
     * Holds the action string the view should navigate to once card loading has finished or been
     * skipped.
     */
    override val redirectLiveData = MutableLiveData<String>()
    override val resultLiveData = MutableLiveData<SetResultResponseModel>()

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    override fun initButtons(
        buttons: CardErrorDescriptionButtonsModel?,
        link: CardErrorDescriptionMainButtonLink
    ) {
        // A null or empty additional list falls back to a single Help button labelled with the
        // ask_a_question string.
        baseButtonsLiveData.value = buttons?.additional
            ?.takeIf { it.isNotEmpty() }
            ?.map {
                // ASK_QUESTION buttons get icon resource 0 plus the help icon, matching the
                // fallback button, while other links take their icon from getIconByLink.
                if (it.link == CardErrorDescriptionAdditionalButtonLink.ASK_QUESTION) {
                    VideoCallButton(
                        it.name,
                        0,
                        it.link.toButtonAction(),
                        IconLocal(R.attr.color_bg_fixed_v3, Icons.icon_help.getIconUrl())
                    )
                } else {
                    VideoCallButton(
                        it.name,
                        it.link.getIconByLink(),
                        it.link.toButtonAction()
                    )
                }
            } ?: listOf(
            VideoCallButton(
                CoreManager.getString(R.string.ask_a_question),
                0,
                VideoCallButtonAction.Help,
                IconLocal(R.attr.color_bg_fixed_v3, Icons.icon_help.getIconUrl())
            )
        )


        // A null or empty main list becomes one default button carrying the passed link and two
        // fixed hex colours.
        mainButtonsLiveData.value = buttons?.main
            ?.takeIf { it.isNotEmpty() }
            ?: listOf(
                CardErrorDescriptionMainButtonModel(
                    "#00d352",
                    0,
                    link,
                    CoreManager.getString(
                        when (link) {
                            // Only LIFE_SELFIE gets the block screen label; every other link gets
                            // the start call label.
                            CardErrorDescriptionMainButtonLink.LIFE_SELFIE -> R.string.ls_block_screen_btn
                            else -> R.string.vc_start_call
                        }
                    ),
                    "#1b272f"
                )
            )
    }

    override fun registerUserToken(videoCallObj: VideoCallObjModel) {
        // Uncaught coroutine errors end the progress and are reported as network errors
        val handler = CoroutineExceptionHandler { _, exception ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(handler) {
            onStartProgress.value = Unit
            val result = runCatching {
                // A null bpLink or orderRef is sent as an empty string rather than failing early.
                videoCallUseCase.registerClientToken(
                    businessProcessId = videoCallObj.bpLink.orEmpty(),
                    validationRef = videoCallObj.orderRef.orEmpty(),
                    lang = CoreManager.getLanguage(),
                    sid = SessionData.sid,
                    channel = videoCallObj.channel
                ).also { onEndProgress.value = Unit }
            }

            // On success, progress has already ended inside also, so only the token is posted.
            result.onSuccess(clientTokenLiveData::postValue)
            result.onFailure {
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(it)
                onEndProgress.value = Unit
            }
        }
    }

    /**
     * Unlike the other calls, this never starts progress, but a failure still ends it.
     */
    override fun getStatus(validationRef: String) {
        val handler = CoroutineExceptionHandler { _, exception ->
            checkNetworkError()
            parseNetworkError(exception)
            // Signals the failure to the view after the error has been parsed.
            videoCallErrorStatusLiveData.postValue(Unit)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(handler) {
            val result = runCatching {
                videoCallUseCase.getStatus(validationRef)
            }

            result.onSuccess(videoCallStatusLiveData::postValue)
            result.onFailure {
                checkNetworkError()
                parseNetworkError(it)
                videoCallErrorStatusLiveData.postValue(Unit)
                onEndProgress.value = Unit
            }
        }
    }

    /**
     * The request's success value is discarded; only failures reach the view.
     */
    override fun connectedModerator(
        validationRef: String,
        time: Long?,
        volumePercent: Int,
        connectivityData: ConnectivityData?
    ) {
        val handler = CoroutineExceptionHandler { _, exception ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(handler) {
            onStartProgress.value = Unit
            val result = runCatching {
                // With null connectivityData, type is sent as an empty string and both speeds as
                // zero through orZero.
                videoCallUseCase.connectedModerator(
                    validationRef = validationRef,
                    time = time,
                    volumePercent = volumePercent,
                    lang = CoreManager.getLanguage(),
                    sid = SessionData.sid,
                    type = connectivityData?.type?.name.orEmpty(),
                    downSpeed = connectivityData?.downSpeed.orZero(),
                    upSpeed = connectivityData?.upSpeed.orZero()
                )
                onEndProgress.value = Unit
            }

            result.onFailure {
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(it)
                onEndProgress.value = Unit
            }
        }
    }

    override fun getCards(context: Context?, action: String) {
        // Without a context, card loading is skipped and the redirect happens at once.
        if (context == null) {
            redirectLiveData.postValue(action)
            return
        }

        // The disposable is kept in compositeDisposable so the subscription is tied to the
        // ViewModel's disposables.
        loadCards(true) {
            compositeDisposable.add(
                it
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Success and error both mark cards as updated locally and redirect with
                        // the same action, so a failed refresh only gets logged.
                        preferences.putCardUpdated(UpdateCardType.LOCAL)
                        redirectLiveData.postValue(action)
                    }, {
                        LogUtils.log(it)
                        preferences.putCardUpdated(UpdateCardType.LOCAL)
                        redirectLiveData.postValue(action)
                    })
            )
        }
    }

    override fun setSuccessResult(ref: String) {
        // The response is ignored through an empty callback; only the inherited getInfo handling
        // applies.
        getInfo(useCase.setResult(ref, SigningScreenResultType.SUCCESS), {})
    }

    override fun setRejectedResult(ref: String) {
        // Unlike the success path, the rejected result is delivered to the view through
        // resultLiveData.
        consumeOn(useCase.setResult(ref, SigningScreenResultType.REJECTED), resultLiveData)
    }
}
