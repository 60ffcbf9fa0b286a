/*
 * Holds display-ready wallet balance data: a main and optional sub amount, each with currency and
 * sign flags, previewed products with a count of more cards, and a selected currency in Compose
 * MutableState.
 */
package ua.com.welnolor.core.modules.main.walletSettings.model

import androidx.compose.runtime.MutableState
import com.example.domain.walletSettings.model.WalletProducts

data class WalletBalanceUi(
    val amount: String,
    val amountCurrency: String,
    val isNegativeAmount: Boolean,
    val subAmount: String?,
    val subAmountCurrency: String?,
    val isNegativeSubAmount: Boolean,
    val products: List<WalletProducts>,
    val moreCardsCount: Int,
    val installmentAvailable: Boolean,
    val deepLink: String?,
    val isDataLoaded: Boolean,
    val selectedCurrency: MutableState<String>,
)
