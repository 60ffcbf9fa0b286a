package ua.com.welnolor.core.modules.main.credits.quickCashNewFlow.chooseFastCash

import androidx.compose.runtime.Composable
import ua.com.welnolor.R

/**
 * Fixed arguments with a no-op onClick, so tapping this item does nothing.
 */
val fastCashItemLambda: @Composable () -> Unit = {
    FastCashItem(
        title = "Відкрити новий кредит",
        iconRes = R.drawable.ic_fc_greencash,
        onClick = {})
}

/**
 * The limit is passed as preformatted text; every callback is a no-op.
 */
val fastCashListEnterLambda: @Composable () -> Unit = {
    FastCashListEnter(
        title = "Швидка готівка",
        limit = "100 000",
        onClickFlow = {},
        onClickBack = {},
        onClickInfo = {}
    )
}
