/*
 * Loads the description for a card error code and routes it to one of two live-data outputs by its
 * content. When both a main video-call button and video-call data exist, or else when live-selfie
 * data exists, a triple of that object, the header/body/antifraud text and the buttons is posted.
 * Any other description goes out paired with a card. Progress is started on request and ended on
 * both paths, and cancellation is rethrown after ending progress.
 */
package ua.com.welnolor.core.modules.main.wallet

import com.example.domain.cardList.model.Card
import com.example.domain.commonwallet.model.CardErrorDescriptionMainButtonLink
import com.example.domain.commonwallet.model.VideoCallObjModel
import com.example.domain.commonwallet.model.VideoCallTextModel

import kotlin.Pair
import kotlin.Triple

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

/**
 * The request uses card's hashPan, but the plain-description result is paired with resultCard.
 */
internal suspend fun WalletViewModelImpl.errorDescriptionRequest(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    errorCode: String,
    card: Card,
    resultCard: Card,
) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }

    runCatching {
        val description = commonWalletUseCase.getErrorDescription(errorCode, card.hashPan)
        // Ending progress inside the try block means a successful load only needs routing
        // afterwards.
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        description
    }
        .onSuccess { description ->
            val videocallButton = description.buttons.main.find {
                // Only the link type is matched; the button alone is not enough, the description
                // must also carry videocall data.
                it.link == CardErrorDescriptionMainButtonLink.VIDEOCALL
            }
            val videocall = description.videocall
            val liveSelfie = description.liveSelfie

            if (videocallButton != null && videocall != null) {
                // Arguments are positional, so their order must follow VideoCallObjModel's
                // constructor; the nulls fill fields the description does not supply.
                val videoCallObj = VideoCallObjModel(
                    videocall.bpLink,
                    null,
                    videocall.hashPan,
                    null,
                    videocall.orderRef,
                    null,
                    videocall.amount,
                    videocall.currency,
                    videocall.channel,
                )
                val videoCallText = VideoCallTextModel(
                    description.body,
                    description.header,
                    description.antifraud,
                )
                videoCallObjModelLiveData.postValue(
                    Triple(
                        videoCallObj,
                        videoCallText,
                        description.buttons
                    )
                )
            } else if (liveSelfie != null) {
                val videoCallText = VideoCallTextModel(
                    description.body,
                    description.header,
                    description.antifraud,
                )
                videoCallObjModelLiveData.postValue(
                    Triple(
                        liveSelfie,
                        videoCallText,
                        description.buttons
                    )
                )
            } else {
                // Fallback pairs the description with resultCard rather than the card used for the
                // request.
                errorDescriptionModelLiveData.postValue(Pair(resultCard, description))
            }
        }
        .onFailure { e ->
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            // Rethrowing after the end signal keeps progress from hanging when the coroutine is
            // cancelled.
            if (e is CancellationException) throw e

            model.checkNetworkError()
            model.parseNetworkError(e)
            model.onEndProgress.value = Unit
        }
}
