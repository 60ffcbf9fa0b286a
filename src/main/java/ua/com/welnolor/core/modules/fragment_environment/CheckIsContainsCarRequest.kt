/*
 * Suspending request that finds the car whose hashPan matches the given number, stores it as the
 * attached car in shared preferences and restarts the main activity with a cleared task to show
 * it. With no car at all, it shows the first card's hashPan instead. Any failure ends progress and
 * goes to the view model's network-error handling.
 */
package ua.com.welnolor.core.modules.fragment_environment

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.MainActivity

internal suspend fun FragmentEnvironmentViewModelImpl.checkIsContainsCarRequest(
    model: BaseViewModel,
    showProgress: Boolean,
    forceEndProgress: Boolean,
    vinNumber: String
) {

    if (showProgress) {
        model.onStartProgress.value = Unit
    }
    try {
        // Progress is also signalled on this view model itself, apart from model; its end is
        // posted once cars and cards are fetched.
        onStartProgress.postValue(Unit)
        val cars = additionalCardsUseCase.getCars()
        // Falls back to the first car when none matches the given number
        val card = cars.firstOrNull {
            it.hashPan == vinNumber
        }.let {
            it ?: additionalCardsUseCase.getCars().firstOrNull()
        }
        val cardOne = additionalCardsUseCase.getCards().firstOrNull()
        onEndProgress.postValue(Unit)
        if (card != null) {
            sharedPreferencesProvider.attachCarCardInPage(card.hashPan)
            MainActivity.startClearTaskShowNewCard(CoreManager.activity, card.hashPan)

        } else {
            // cardOne is null when getCards returns no cards, so an empty string is passed.
            MainActivity.startClearTaskShowNewCard(CoreManager.activity, cardOne?.hashPan ?: "")
        }
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
    } catch (e: Throwable) {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        model.checkNetworkError()
        model.parseNetworkError(e)
        model.onEndProgress.value = Unit
    }
}
