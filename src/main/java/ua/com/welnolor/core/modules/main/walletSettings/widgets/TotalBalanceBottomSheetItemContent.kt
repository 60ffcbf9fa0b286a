/*
 * Renders one row of the total-balance settings list by index, choosing the card, credit, deposit
 * or fundraiser view by the item's model type. Each view's switch is wired to
 * updateTotalBalanceAccountSettings with the product's account type, or an empty string when that
 * is null. Card rows that pass the credit-card test share two MutableState holders with the
 * caller. creditCardIncludeInBalance remembers the switch choice across recompositions, and
 * creditLimitIncludeInBalance mirrors it for the separate credit limit entry. Items of any other
 * type render nothing.
 */
package ua.com.welnolor.core.modules.main.walletSettings.widgets

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

import com.example.domain.cardList.model.Card
import com.example.domain.walletSettings.model.CardItemModel
import com.example.domain.walletSettings.model.CreditItemModel
import com.example.domain.walletSettings.model.CreditLimitModel
import com.example.domain.walletSettings.model.DepositItemModel
import com.example.domain.walletSettings.model.FundraiserItemModel
import com.example.domain.walletSettings.model.WalletProducts

import ua.com.welnolor.core.modules.main.walletSettings.model.ProductsUi
import ua.com.welnolor.core.utils.extensions.orFalse

/**
 * Built once with the whole list and the shared state, then invoked per lazy index, so both
 * MutableState holders outlive any single row and are read and written from every matching card
 * row.
 */
class TotalBalanceBottomSheetItemContent(
    private val items: List<WalletProducts>,
    private val updateTotalBalanceAccountSettings: (WalletProducts, String) -> Unit,
    private val product: ProductsUi,
    private val shouldHideBalance: Boolean,
    private val creditLimitModel: CreditLimitModel?,
    private val blockUncheck: () -> Boolean,
    private val creditCardIncludeInBalance: MutableState<Boolean?>,
    private val creditLimitIncludeInBalance: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // index must be within the bounds of items; an out-of-range index throws
        // IndexOutOfBoundsException.
        val item = items[index]
        when (item) {
            is CardItemModel -> {
                val cardItem = item as CardItemModel
                // Only the first card of the item is tested; a null cards list, an empty list or a
                // non-Card value gives null, so the row gets no credit-card handling.
                val cardData = cardItem.cards?.firstOrNull()?.card as? Card
                // True only for product "KUN" with a positive limit: a limit of 500.0 gives true
                // and 0.0 gives false, while a null cardData falls back to false through orFalse.
                val defaultDetails = cardData?.let { it.product == "KUN" && it.limit > 0.0 }.orFalse()

                // Keep the card's include flag in line with the remembered credit card selection
                if (defaultDetails) {
                    // While the shared value is still null, the card's own flag seeds it, and
                    // later recompositions then follow that remembered value.
                    if (creditCardIncludeInBalance.value == null) {
                        creditCardIncludeInBalance.value = cardItem.includeInBalance
                    } else {
                        // Once seeded, the remembered choice wins: if it is true and the model
                        // says false, the model is overwritten and saved with one update call.
                        val checked = creditCardIncludeInBalance.value == true
                        if (checked != cardItem.includeInBalance) {
                            cardItem.includeInBalance = checked
                            updateTotalBalanceAccountSettings(
                                item,
                                product.accountType ?: ""
                            )
                        }
                    }
                }

                // manualCheck carries the remembered value only for matching credit cards; every
                // other card gets null.
                CardItemView(
                    card = cardItem,
                    showSwitch = true,
                    showNextIcon = false,
                    showAmount = shouldHideBalance,
                    manualCheck = if (defaultDetails) creditCardIncludeInBalance.value else null,
                    modifier = Modifier,
                    onShowSwitchClick = { changedCard ->
                        if (defaultDetails) {
                            // Storing the new choice first means the sync block above finds no
                            // mismatch on the next recomposition and does not save a second time.
                            creditCardIncludeInBalance.value = changedCard.includeInBalance

                            // The credit limit is switched along with the card only when a limit
                            // model exists and its flag differs, which avoids a redundant save; it
                            // is saved under its own fixed account type string, and the card
                            // itself is then saved for every card row.
                            if (creditLimitModel != null && changedCard.includeInBalance != creditLimitModel.includeInBalance) {
                                creditLimitModel.includeInBalance = changedCard.includeInBalance
                                creditLimitIncludeInBalance.value = changedCard.includeInBalance
                                updateTotalBalanceAccountSettings(
                                    creditLimitModel,
                                    "localFakeAccountType"
                                )
                            }
                        }
                        updateTotalBalanceAccountSettings(
                            changedCard,
                            product.accountType ?: ""
                        )
                    },
                    onClick = {},
                    isBusy = blockUncheck
                )
            }
            is CreditItemModel -> {
                val creditItem = item as CreditItemModel
                // For credits, deposits and fundraisers the switch saves the changed item; a tap
                // on the row does nothing here.
                CreditItemView(
                    credit = creditItem,
                    showSwitch = true,
                    amountVisible = shouldHideBalance,
                    onDeeplinkClick = {},
                    onShowSwitchClick = { changedItem ->
                        updateTotalBalanceAccountSettings(changedItem, product.accountType ?: "")
                    }
                )
            }
            is DepositItemModel -> {
                val depItem = item as DepositItemModel
                DepositItemView(
                    dep = depItem,
                    type = true,
                    balanceHidden = shouldHideBalance,
                    onDeeplinkClick = {},
                    onShowSwitchClick = { changedItem ->
                        updateTotalBalanceAccountSettings(changedItem, product.accountType ?: "")
                    }
                )
            }
            is FundraiserItemModel -> {
                val fundItem = item as FundraiserItemModel
                // As with credits and deposits, no shared state is touched here, so switching a
                // fundraiser never changes the credit card or credit limit selection.
                FundraiserItemView(
                    fundraiser = fundItem,
                    showSwitch = true,
                    showOriginalAmount = shouldHideBalance,
                    onDeeplinkClick = {},
                    onShowSwitchClick = { changedItem ->
                        updateTotalBalanceAccountSettings(changedItem, product.accountType ?: "")
                    }
                )
            }
            else -> {
            }
        }
    }
}
