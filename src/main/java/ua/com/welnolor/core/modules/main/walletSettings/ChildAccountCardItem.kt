package ua.com.welnolor.core.modules.main.walletSettings

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.example.domain.walletSettings.model.CardItemModel
import com.example.domain.walletSettings.model.CardOrderItemModel
import com.example.domain.walletSettings.model.CreditItemModel
import com.example.domain.walletSettings.model.CreditLimitModel
import com.example.domain.walletSettings.model.DepositItemModel
import com.example.domain.walletSettings.model.FundraiserItemModel
import com.example.domain.walletSettings.model.OriginalAmountModel
import com.example.domain.walletSettings.model.ProductDeeplinkModel
import com.example.domain.walletSettings.model.WalletProducts
import ua.com.welnolor.core.modules.main.walletSettings.model.ProductsUi
import ua.com.welnolor.core.modules.main.walletSettings.widgets.CardItemView
import ua.com.welnolor.core.modules.main.walletSettings.widgets.CardOrderItemView
import ua.com.welnolor.core.modules.main.walletSettings.widgets.CreditItemView
import ua.com.welnolor.core.modules.main.walletSettings.widgets.DeeplinkItemView
import ua.com.welnolor.core.modules.main.walletSettings.widgets.DepositItemView
import ua.com.welnolor.core.modules.main.walletSettings.widgets.FundraiserItemView
import ua.com.welnolor.core.utils.analytics.models.WalletSettingsAnalytics
import ua.com.welnolor.smart_statement.SmartStatementService

/**
 * One product row of a wallet section. isBlocked is the section's draggable flag.
 */
data class ProductChildItemUi(
    val data: WalletProducts,
    val hideBalanceState: Boolean,
    val accountType: ProductsUi.AccountType,
    val isBlocked: Boolean,
)

/**
 * Draws a product row with the row view of its product type. A tap on a card row goes to
 * selected; card-order, deposit, loan, fundraiser and deeplink rows follow their own deeplink
 * through onDeeplinkClick. The row views format their own amounts, so availableBalance is not
 * drawn here.
 */
@Composable
fun ChildAccountCardItem(
    item: ProductChildItemUi,
    isActive: Boolean,
    availableBalance: String,
    onDeeplinkClick: (deeplink: String) -> Unit,
    selected: () -> Unit,
    modifier: Modifier = Modifier,
    onDragEnabled: () -> Boolean = { false },
) {
    Box(modifier = modifier) {
        when (val product = item.data) {
            is CardItemModel -> CardItemView(
                product,
                false,
                isActive,
                item.hideBalanceState,
                null,
                Modifier,
                remember { {} },
                remember(selected) { { selected() } },
                onDragEnabled,
            )

            is CardOrderItemModel -> CardOrderItemView(card = product, onDeeplinkClick = onDeeplinkClick)
            is CreditItemModel -> CreditItemView(product, false, item.hideBalanceState, onDeeplinkClick, remember { {} })
            is DepositItemModel -> DepositItemView(product, false, item.hideBalanceState, onDeeplinkClick, remember { {} })
            is FundraiserItemModel -> FundraiserItemView(product, false, item.hideBalanceState, onDeeplinkClick, remember { {} })
            is ProductDeeplinkModel -> DeeplinkItemView(product, null, {}, onDeeplinkClick)
            else -> Unit
        }
    }
}

/**
 * A product has a balance to show once its amounts came with the data; card-order and deeplink
 * rows have none.
 */
val WalletProducts.available: Boolean
    get() = currencyAmount != null

/**
 * The product's amount in its own currency, for the products that have one.
 */
val WalletProducts.originalAmount: OriginalAmountModel?
    get() = when (this) {
        is CardItemModel -> originalAmount
        is CreditItemModel -> originalAmount
        is DepositItemModel -> originalAmount
        is FundraiserItemModel -> originalAmount
        is CreditLimitModel -> originalAmount
        else -> null
    }

/**
 * The product's own deeplink, empty for cards and credit limits, which have none.
 */
val WalletProducts.deeplink: String
    get() = when (this) {
        is CreditItemModel -> deepLink
        is DepositItemModel -> deepLink
        is FundraiserItemModel -> deepLink
        is CardOrderItemModel -> deepLink
        is ProductDeeplinkModel -> deepLink
        else -> null
    }.orEmpty()

/**
 * Card rows open the card's settings sheet on a tap.
 */
fun WalletProducts.isActive(): Boolean = this is CardItemModel

/**
 * The card a card row stands for. The card groups already carry their cards' hidden flags, so the
 * section's draggable flag changes nothing in it. Only card rows may be mapped.
 */
fun WalletProducts.mapCard(draggable: Boolean): CardItemModel = this as CardItemModel

/**
 * The event sent when a card's settings sheet is opened from its row.
 */
fun CardItemModel.analyticsEvent(): String = WalletSettingsAnalytics.EventType.OPEN_CARD_SETTINGS()

/**
 * Detail screens a product row can open by the id of their service.
 */
enum class ChannelService(val id: String) {
    SERVICES_DEPOSIT(SmartStatementService.DEPOSIT_DETAIL()),
    SERVICES_LOAN(SmartStatementService.CREDIT_DETAIL()),
}

/**
 * Account kinds named in a product's deeplink.
 */
enum class AccountType {
    DEPOSIT,
    LOAN,
}

/**
 * Sections' screens opened by a fixed deeplink.
 */
enum class Deeplinks(val deeplink: String) {
    FUNDRAISING("abank24://${SmartStatementService.AID_FUND()}"),
    SERVICES("abank24://${SmartStatementService.MY_AUTO_OPEN_WALLET()}"),
}

/**
 * Builds the app deeplink of a service for one account, e.g. "abank24://DEPOSIT_DETAIL?account_type=DEPOSIT&id=42".
 */
fun getDeeplinkByChannelId(channelId: String, accountType: String, id: String): String =
    "abank24://$channelId?account_type=$accountType&id=$id"
