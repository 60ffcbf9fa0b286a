/*
 * Holds three composable lambdas as static fields: two render CarForMoneyInfoToolbarContent and
 * one renders nothing, so callers can reuse one instance instead of building a new lambda.
 */
package ua.com.welnolor.core.modules.main.wallet.myAuto.card.money

import androidx.compose.runtime.Composable

/**
 * ComposableSingletons for CarForMoneyInfoFragmentKt
 */
object ComposableSingletonsCarForMoneyInfoFragmentKt {
    @JvmField
    val toolbarContentLambda: @Composable (() -> Unit) = {
        CarForMoneyInfoToolbarContent()
    }

    @JvmField
    val toolbarContentLambdaTwo: @Composable (() -> Unit) = {
        CarForMoneyInfoToolbarContent()
    }

    @JvmField
    val emptyLambda: @Composable (() -> Unit) = {
        // Empty
    }
}
