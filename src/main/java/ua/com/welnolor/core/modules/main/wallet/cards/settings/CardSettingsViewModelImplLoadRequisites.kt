/*
 * Fetches requisites for one card hash through the card settings repository and posts them into
 * the LiveData the caller passes in. It uses the same progress and error flow as the other
 * loaders.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings

import androidx.lifecycle.MutableLiveData

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun loadRequisites(
    impl: CardSettingsViewModelImpl,
    model: BaseViewModel,
    showProgress: Boolean,
    forceEndProgress: Boolean,
    hashPan: String,
    data: MutableLiveData<List<*>>,
) {
    if (showProgress) model.onStartProgress.value = Unit
    val result = runCatching {
        impl.changeCardSettingRepository
            .getRequisites(hashPan)
            .also {
                if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            }
    }
    result.onSuccess { model ->
        data.postValue(model)
    }
    // With both flags false, end progress fires once, after parsing. With either flag true, it
    // fires twice on failure, or once before a cancellation is rethrown.
    result.onFailure { e ->
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        if (e is CancellationException) throw e
        model.checkNetworkError()
        model.parseNetworkError(e)
        model.onEndProgress.value = Unit
    }
}
