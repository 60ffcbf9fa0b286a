/*
 * Requests commission data for sending sentAmount from the selected card to the kid card. It
 * stores the response in constructorData and shows the commission in UAH. Then it either shows the
 * not-enough-balance state or updates the button. On failure it clears the loader and button
 * states after network-error handling.
 */
package ua.com.welnolor.core.modules.main.greetingFlyerStNicolas

import com.example.domain.cardList.model.Card
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.utils.extensions.getWithCurrency

suspend fun StNicholasViewModelImpl.requestConstructorData(
    model: BaseViewModel,
    showProgress: Boolean,
    forceEndProgress: Boolean,
    selectedCard: Card,
    sentAmount: String,
    sentAmountDouble: Double,
) {
    if (showProgress) model.onStartProgress.value = Unit

    runCatching {
        // The loader flag is raised before the call and cleared in both outcomes.
        commissionLoaderState.value = true

        val response = repository.constructor(
            cardKidState.value?.hashPan.orEmpty(),
            true,
            selectedCard.hashPan,
            sentAmount,
            ""
        )
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        response
    }.onSuccess { response ->
        constructorData = response
        // An unparsable commission counts as zero.
        val commission = response.comissA.toDoubleOrNull().orZero()
        with(commissionLoaderState) { this.value = false }
        with(commissionState) { this.value = commission.getWithCurrency("UAH", 2) }

        // Example: a commission of 5.0 plus an amount of 100.0 against a balance of 104.0 gives
        // 105 > 104, so the warning shows. A missing balance counts as zero.
        if (commission + sentAmountDouble > cardState.value?.balance.orZero()) {
            showNotEnoughBalance()
        } else {
            handleBtnState()
        }
    }.onFailure { error ->
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(error)
        commissionLoaderState.value = false
        btnState.value = false
        model.onEndProgress.value = Unit
    }
}
