/*
 * Holds the whole currency-exchange screen state as one immutable value: three rate lists, tab
 * title resource IDs, loading and refreshing flags, action buttons, and nullable nested states for
 * cards, message and sum.
 */
package ua.com.welnolor.core.modules.main.currency_exchange.models

import androidx.compose.runtime.Immutable
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.models.ButtonData
import ua.com.welnolor.core.modules.main.more.model.MoreButton
import ua.com.welnolor.core.modules.main.more.model.MoreButtonAction

/**
 * Default arguments run on every construction, so each instance built without buttons calls
 * CoreManager.getString twice. copy() passes the current buttons along and resolves no strings
 * again. The MoreButton entries fit List<ButtonData>, so MoreButton is a ButtonData subtype.
 */
@Immutable
data class CurrencyExchangeState(
    val a24Rates: List<CurrencyRateModel> = emptyList(),
    val branchesRates: List<CurrencyRateModel> = emptyList(),
    val cardsRates: List<CurrencyRateModel> = emptyList(),
    val tabs: List<Int> = listOf(R.string.curr_exchange_app_tab),
    val loading: Boolean = false,
    val refreshing: Boolean = false,
    val buttons: List<ButtonData> = listOf(
        MoreButton(
            title = CoreManager.getString(R.string.curr_exchange_branches_btn),
            image = R.drawable.ic_my_location_color_on_backgraund_3,
            action = MoreButtonAction.Map
        ),
        MoreButton(title = CoreManager.getString(R.string.curr_exchange_cash_order_btn),
            image = R.drawable.ic_cashorder_green,
            action = MoreButtonAction.OrderCash
        ),
    ),
    val cardsContainer: CurrencyExchangeCardContainerState? = null,
    val message: CurrencyExchangeMessageState? = null,
    val sumContainer: CurrencyExchangeSumContainerState? = null,
    val button: CurrencyExchangeButtonState = CurrencyExchangeButtonState(),
)
