package ua.com.welnolor.core.modules.main.walletSettings.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.example.domain.walletSettings.model.CardOrderItemModel
import com.example.domain.walletSettings.model.CreditItemModel
import com.example.domain.walletSettings.model.DepositItemModel
import com.example.domain.walletSettings.model.FundraiserItemModel
import com.example.domain.walletSettings.model.OriginalAmountModel
import com.example.domain.walletSettings.model.ProductDeeplinkModel

/**
 * Preview-only: private and rendered by the Compose tooling, so app code never calls it. The empty
 * callbacks keep taps inert.
 */
@Preview
@Composable
private fun CardOrderItemViewPreview() {
    val cardModel = CardOrderItemModel(
        title = "Жовта картка",
        subtitle = null,
        deeplink = "deepLink",
        iconResUrl = null,
        cardTitle = null,
        cardIbanCount = null
    )
    CardOrderItemView(
        card = cardModel,
        onDeeplinkClick = {}
    )
}

@Preview
@Composable
private fun DepositItemViewPreview() {
    // The deposit, credit and fundraiser previews share one amount and currency code, so any
    // differences between them come from the item views.
    val item = DepositItemModel(
        title = "DepositItemModel",
        subtitle = "",
        deeplink = "deepLink",
        iconResUrl = null,
        depositPercentage = 16.5,
        isRequiredToGetMoreMoney = false,
        originalAmount = OriginalAmountModel(
            currencyCode = 980,
            amount = 352.54
        )
    )

    // Both flags are false, so this previews the unselected, disabled state. Set isEnabled or
    // isSelected to true to preview other states.
    DepositItemView(
        model = item,
        isSelected = false,
        isEnabled = false,
        onDeeplinkClick = {},
        onProductClick = {},
    )
}

@Preview
@Composable
private fun CreditItemViewPreview() {
    // Unlike the deposit preview, creditPercentage is null here, so this covers an item with no
    // percentage.
    val creditItem = CreditItemModel(
        title = "Credit",
        subtitle = "",
        deeplink = "deepLink",
        iconResUrl = null,
        creditPercentage = null,
        isRequiredToGetMoreMoney = false,
        originalAmount = OriginalAmountModel(
            currencyCode = 980,
            amount = 352.54
        )
    )

    CreditItemView(
        model = creditItem,
        isSelected = false,
        isEnabled = false,
        onDeeplinkClick = {},
        onProductClick = {},
    )
}

@Preview
@Composable
private fun FundraiserItemViewPreview() {
    val fundraiserItem = FundraiserItemModel(
        title = "Credit",
        subtitle = "",
        deeplink = "deepLink",
        iconResUrl = null,
        fundraisingPercentage = null,
        isRequiredToGetMoreMoney = false,
        originalAmount = OriginalAmountModel(
            currencyCode = 980,
            amount = 352.54
        )
    )

    FundraiserItemView(
        model = fundraiserItem,
        isSelected = false,
        isEnabled = false,
        onDeeplinkClick = {},
        onProductClick = {},
    )
}

@Preview
@Composable
private fun DeeplinkItemViewPreview() {
    val model = ProductDeeplinkModel(
        title = "Open a new card",
        deeplink = "",
        forExtended = false
    )

    // No onboarding is passed and bounds changes are ignored.
    DeeplinkItemView(
        model = model,
        onboarding = null,
        onDeeplinkClick = {},
        onBoundsChanged = {}
    )
}
