package ua.com.welnolor.core.modules.main.wallet.cards

/**
 * The outcome of a card request as CardViewModelImpl reads it: only a [Success] carries a value to
 * publish; failures are thrown to the request's exception handler instead.
 */
sealed class RequestState<out T> {
    data class Success<out T>(val value: T) : RequestState<T>()
}
