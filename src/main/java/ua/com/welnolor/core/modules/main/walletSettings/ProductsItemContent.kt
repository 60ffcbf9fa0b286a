/*
 * Draws one wallet-settings row by choosing a view from the runtime type of the item at index.
 * Card rows can be reorderable or static, and only reorderable rows receive the shared drag state
 * (sendDraggingAnalytics, indexToAnalytics, draggableData). Click handlers are wrapped in remember
 * keyed on their inputs, so the same handler instance survives recomposition until one of those
 * inputs changes. Types not matched here draw nothing.
 */
package ua.com.welnolor.core.modules.main.walletSettings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates

import com.example.domain.walletSettings.model.CardItemModel
import com.example.domain.walletSettings.model.CardOrderItemModel
import com.example.domain.walletSettings.model.CreditItemModel
import com.example.domain.walletSettings.model.DepositItemModel
import com.example.domain.walletSettings.model.FundraiserItemModel
import com.example.domain.walletSettings.model.ProductDeeplinkModel
import com.example.domain.walletSettings.model.WalletProducts

import org.burnoutcrew.reorderable.ReorderableLazyListState

import ua.com.welnolor.core.modules.compose.extensions.ReorderableItemCustom
import ua.com.welnolor.core.modules.main.walletSettings.model.ProductsUi
import ua.com.welnolor.core.modules.main.walletSettings.model.WalletSettingsOnboarding
import ua.com.welnolor.core.modules.main.walletSettings.widgets.CardItemView
import ua.com.welnolor.core.modules.main.walletSettings.widgets.CardOrderItemView
import ua.com.welnolor.core.modules.main.walletSettings.widgets.CreditItemView
import ua.com.welnolor.core.modules.main.walletSettings.widgets.DeeplinkItemView
import ua.com.welnolor.core.modules.main.walletSettings.widgets.DepositItemView
import ua.com.welnolor.core.modules.main.walletSettings.widgets.FundraiserItemView

@Composable
internal fun LazyItemScope.ProductsItemContent(
    items: List<WalletProducts>,
    product: ProductsUi,
    state: ReorderableLazyListState,
    shouldHideBalance: Boolean,
    onClick: (WalletProducts, Boolean) -> Unit,
    onDeeplinkClick: (ProductDeeplinkModel?) -> Unit,
    sendAnalyticsEvent: (AnalyticsEvent) -> Unit,
    onboardingState: WalletSettingsOnboarding,
    coordinatesOfScreen: (LayoutCoordinates) -> Unit,
    sendDraggingAnalytics: MutableState<Boolean>,
    indexToAnalytics: MutableIntState,
    draggableData: MutableState<List<WalletProducts>>,
    index: Int,
) {
    // index must lie within items, or the lookup throws; items is a different list from
    // product.data, which is only used for the drag check.
    when (val item = items[index]) {
        is CardItemModel -> {
            // A card is draggable only if its section allows dragging, the section holds at least
            // two products and the card has a hashPan. For example, a draggable section with a
            // single card, or a card whose hashPan is null or empty, falls through to the static
            // view.
            if (product.draggable && product.data.size > 1 && !item.hashPan.isNullOrEmpty()) {
                // The key given here is the same key that reorderProducts matches against from and
                // to positions, so it must be stable and unique within draggableData.
                ReorderableItemCustom(
                    state = state,
                    key = item.key,
                    itemContent = DraggableItemContent(
                        sendDraggingAnalytics = sendDraggingAnalytics,
                        item = item,
                        indexToAnalytics = indexToAnalytics,
                        draggableData = draggableData,
                        hideBalance = shouldHideBalance,
                        onClick = onClick,
                        product = product,
                    ),
                )
            } else {
                // The static card gets a no-op lambda that remember creates once for this slot.
                CardItemView(
                    item,
                    false,
                    false,
                    shouldHideBalance,
                    null,
                    Modifier,
                    remember { {} },
                    remember(key1 = onClick, key2 = product) {
                        // This handler is rebuilt only when onClick or product changes, so static
                        // cards in the same section get equivalent handlers.
                        CardClickHandler(onClick, product)
                    },
                )
            }
        }

        is CardOrderItemModel -> {
            // The click handler is keyed on the item as well, so each order row keeps its own
            // handler and rebuilds it when that item changes.
            CardOrderItemView(
                card = item,
                onDeeplinkClick = remember(
                    key1 = onDeeplinkClick,
                    key2 = item,
                    key3 = sendAnalyticsEvent,
                ) {
                    // Unlike the credit, deposit and fundraiser rows, this handler also receives
                    // sendAnalyticsEvent.
                    CardOrderClickHandler(
                        onDeeplinkClick, item,
                        sendAnalyticsEvent,
                    )
                },
            )
        }

        is CreditItemModel -> {
            // Credit, deposit and fundraiser rows pass onDeeplinkClick through without wrapping
            // and are given a remembered no-op for their last argument.
            CreditItemView(
                item,
                false,
                shouldHideBalance,
                onDeeplinkClick,
                remember { {} },
            )
        }

        is DepositItemModel -> {
            DepositItemView(
                item,
                false,
                shouldHideBalance,
                onDeeplinkClick,
                remember { {} },
            )
        }

        is FundraiserItemModel -> {
            FundraiserItemView(
                item,
                false,
                shouldHideBalance,
                onDeeplinkClick,
                remember { {} },
            )
        }

        is ProductDeeplinkModel -> {
            // The deeplink row also gets the onboarding state and the coordinates callback, which
            // the other row types never receive.
            DeeplinkItemView(
                item,
                onboardingState,
                coordinatesOfScreen,
                remember(key1 = onDeeplinkClick, key2 = product, key3 = sendAnalyticsEvent) {
                    // This handler is keyed on product rather than item, so all deeplink rows in
                    // one section rebuild it together.
                    DeeplinkClickHandler(onDeeplinkClick, product, sendAnalyticsEvent)
                }
            )
        }
        else -> Unit
    }
}
