/*
 * Holds one composable lambda that draws SuccessScreen from a hard-coded
 * ActivationCardSuccessState, so the screen can render without a view model or arguments.
 */
package ua.com.welnolor.core.modules.main.card_reissue.card_activation.result

import androidx.compose.runtime.Composable

import ua.com.welnolor.R

object ComposableSingletons {

    // Success screen with sample state and no-op callbacks
    internal val lambda: @Composable () -> Unit = {
        val state = ActivationCardSuccessState(
            cardType = R.drawable.ic_mastercard,
            cardNumber = "**** 6565",
            onBackClick = { },
            onLaterClick = { },
            onAddClick = { }
        )
        SuccessScreen(state)
    }
}
