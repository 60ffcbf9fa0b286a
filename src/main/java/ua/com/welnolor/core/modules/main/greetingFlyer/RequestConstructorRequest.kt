/*
 * Fetches the transfer constructor for a card, amount and contact. It shows the commission and
 * decides whether the user can continue. The response is stored in constructorData for later use,
 * and its comissA is formatted in UAH. comissA plus sum is then compared with the selected card
 * balance.
 */
package ua.com.welnolor.core.modules.main.greetingFlyer

import com.example.domain.cardList.model.Card
import com.example.domain.tools.models.ToolsContact

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.utils.extensions.getWithCurrency

suspend fun GreetingFlyerViewModelImpl.requestConstructorRequest(
    model: BaseViewModel,
    progress: Boolean,
    force: Boolean,
    selectedCard: Card,
    sentAmount: String,
    selectedContact: ToolsContact,
    sum: Double
) {
    if (progress) { model.onStartProgress.value = Unit }
    runCatching {
        // Set inside runCatching, so onSuccess and onFailure both switch the loader off again.
        commissionLoaderState.value = true

        // the first two parameters keep their defaults
        val constructor = repository.constructor(
            cardHashPan = selectedCard.hashPan,
            amount = sentAmount,
            receiverPhone = selectedContact.phone
        )
        if (progress || force) { model.onEndProgress.value = Unit }

        constructor
    }.onSuccess { greetingFlyerConstructor ->
        constructorData = greetingFlyerConstructor
        val comissA = greetingFlyerConstructor.comissA.toDoubleOrNull().orZero()
        commissionLoaderState.value = false
        commissionState.value =
            comissA.getWithCurrency("UAH", 2)
        val total = comissA + sum
        // For example, comissA "15.5" with sum 100 gives total 115.5, so a balance of 100 shows
        // the not-enough-balance message.
        if (cardState.value?.balance.orZero() < total) {
            showNotEnoughBalance()
        } else {
            handleBtnState()
        }
    }.onFailure {
        if (progress || force) { model.onEndProgress.value = Unit }
        model.checkNetworkError()
        model.parseNetworkError(it)
        commissionLoaderState.value = false
        // Keeps the button disabled while no valid commission is known.
        btnState.value = false
        model.onEndProgress.value = Unit
    }
}
