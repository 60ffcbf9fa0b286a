/*
 * Finds the stored personal fund card whose hashPan matches the argument and passes it to
 * callback. It signals progress start and end around the lookup and sends failures to the view
 * model's error handling.
 */
package ua.com.welnolor.core.modules.base.viewmodel

import com.example.domain.additionalCards.model.personalFunds.PersonalFundCard

internal suspend fun ButtonViewModel.getPersonalFundRequest(
    showProgress: Boolean,
    forceEndProgress: Boolean,
    hashPan: String,
    callback: (PersonalFundCard) -> Unit
) {
    if (showProgress) {
        onStartProgress.value = Unit
    }

    runCatching {
        val getCardsDB =
            additionalCardsUseCase.getCardsDB()

        val card = getCardsDB.filterIsInstance<PersonalFundCard>().find { it.hashPan == hashPan }

        if (showProgress || forceEndProgress) {
            onEndProgress.value = Unit
        }

        card

    }.onSuccess {
        // A null result means no card matched, so the callback is not called.
        if (it != null) callback.invoke(it)
    }.onFailure {
        if (showProgress || forceEndProgress) {
            onEndProgress.value = Unit
        }

        this.checkNetworkError()
        this.parseNetworkError(it)
        onEndProgress.value = Unit
    }
}
