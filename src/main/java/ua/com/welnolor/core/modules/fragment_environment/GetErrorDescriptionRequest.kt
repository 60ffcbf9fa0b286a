/*
 * Fetches the error description for a card item and routes the result to one of three live data
 * outputs: a video call offer, a live selfie offer, or the plain description paired with a card.
 * Progress starts and ends according to the two flags, and failures go through the model's network
 * error handling.
 */
package ua.com.welnolor.core.modules.fragment_environment

import com.example.domain.cardList.model.Card
import com.example.domain.commonwallet.model.CardErrorDescriptionMainButtonLink
import com.example.domain.commonwallet.model.VideoCallObjModel
import com.example.domain.commonwallet.model.VideoCallTextModel
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal suspend fun FragmentEnvironmentViewModelImpl.getErrorDescriptionRequest(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    itemId: String,
    card: Card,
    pairedCard: Card
) {
    if (showProgress) model.onStartProgress.value = Unit

    val response = runCatching {
        commonWalletUseCase.getErrorDescription(itemId, card.hashPan).also {
            // Inside also, this runs only when the request returns; a thrown exception skips it,
            // and the failure branch ends progress instead.
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        }
    }

    response.onSuccess {
        val vcButton = it.buttons.main.find { button ->
            button.link == CardErrorDescriptionMainButtonLink.VIDEOCALL
        }
        val vc = it.videocall
        val ls = it.liveSelfie
        // The video call path needs both a main button linking to VIDEOCALL and a videocall
        // payload; with only one of them, the live selfie check decides.
        if (vcButton != null && vc != null) {
            val data = VideoCallObjModel(
                vc.bpLink,
                null,
                vc.hashPan,
                null,
                vc.orderRef,
                null,
                vc.amount,
                vc.currency,
                vc.channel
            )
            val videoCallText = VideoCallTextModel(it.body, it.header, it.antifraud)
            videoCallObjModelLiveData.postValue(Triple(data, videoCallText, it.buttons))
            return@onSuccess
        }

        if (ls != null) {
            val videoCallText = VideoCallTextModel(it.body, it.header, it.antifraud)
            videoCallObjModelLiveData.postValue(Triple(ls, videoCallText, it.buttons))
            return@onSuccess
        }

        // Reached only when neither offer applies; the paired card is posted, not the card whose
        // hashPan was queried.
        errorDescriptionModelLiveData.postValue(pairedCard to it)
    }

    response.onFailure {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(it)
        model.onEndProgress.value = Unit
    }
}
