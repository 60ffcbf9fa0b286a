/*
 * Requests the child security settings for the given hashPan from commonWalletUseCase and posts
 * the result to childSecuritySettingButtons. Progress is shown and ended per the flags, and errors
 * other than cancellation go through the view model's network error handling.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

suspend fun CardSettingsViewModelImpl.executeChildSecuritySettings(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    hashPan: String
) {
    if (showProgress)
        model.onStartProgress.value = Unit
    runCatching {
        val res = commonWalletUseCase.getChildSecuritySettings(hashPan)
        // With forceEndProgress alone, progress is ended here even though this call did not start
        // it.
        if (showProgress || forceEndProgress)
            model.onEndProgress.value = Unit
        res
    }.onSuccess {
        childSecuritySettingButtons.postValue(it)
    }.onFailure {
        if (showProgress || forceEndProgress)
            model.onEndProgress.value = Unit
        // Progress has already been cleared above, so cancellation exits without leaving the
        // indicator on.
        if (it is CancellationException) throw it
        model.checkNetworkError()
        model.parseNetworkError(it)
        model.onEndProgress.value = Unit
    }
}
