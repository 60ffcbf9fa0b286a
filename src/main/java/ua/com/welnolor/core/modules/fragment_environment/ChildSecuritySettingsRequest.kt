/*
 * Fetches child security settings for one card's hash and posts them, paired with a second card,
 * for the screen to use. The caller's two flags decide when the shared view model's progress
 * indicator opens and closes, and failures go to the view model's network error handling.
 */
package ua.com.welnolor.core.modules.fragment_environment

import com.example.domain.cardList.model.Card

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class ChildSecuritySettingsRequest(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val impl: FragmentEnvironmentViewModelImpl,
    private val card: Card,
    private val pairedCard: Card
) {
    suspend fun execute() {
        if (showProgress) {
            model.onStartProgress.value = Unit
        }
        runCatching {
            impl.commonWalletUseCase.getChildSecuritySettings(
                hashPan = card.hashPan,
            ).also {
                if (showProgress || forceEndProgress) {
                    model.onEndProgress.value = Unit
                }
            }
        }.onSuccess {
            // The pair carries pairedCard, not the card whose hash was queried.
            impl.childSecuritySettingButtons.postValue(pairedCard to it)
        }.onFailure {
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            model.checkNetworkError()
            model.parseNetworkError(it)
            model.onEndProgress.value = Unit
        }
    }
}
