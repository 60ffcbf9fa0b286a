/*
 * Fetches a template from edsUseCase with the same progress handling as the other requests here,
 * then passes its shortURL to urlBlock. Failures end progress and go to the model's network error
 * check and parsing, and urlBlock is not called.
 */
package ua.com.welnolor.core.modules.base.confirm

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal suspend fun BaseConfirmViewModel.loadEdsTemplateRequest(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    urlBlock: (String) -> Unit
) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }
    kotlin.runCatching {
        val tempate = edsUseCase.getTemplate()
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        return@runCatching tempate
    }.onSuccess {
        // urlBlock gets an empty string when the template has no shortURL.
        urlBlock(it.shortURL.orEmpty())
    }.onFailure {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        model.checkNetworkError()
        model.parseNetworkError(it)
        model.onEndProgress.value = Unit
    }
}
