/*
 * Handles one drag step by moving an item by key inside draggableData. It notes the drag's
 * starting index for analytics, pushes the new order to reorderableCards and writes it into the
 * draggable section of productsState.
 */
package ua.com.welnolor.core.modules.main.walletSettings

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import com.example.domain.walletSettings.model.CardItemModel
import com.example.domain.walletSettings.model.WalletProducts

import org.burnoutcrew.reorderable.ItemPosition

import ua.com.welnolor.core.modules.main.walletSettings.model.ProductsUi

/**
 * Переносит перетаскиваемую карту в draggableData и обновляет перетаскиваемую секцию продуктов.
 */
internal fun reorderProducts(
    draggableData: MutableState<List<WalletProducts>>,
    indexFromAnalytics: MutableIntState,
    productsState: MutableState<List<ProductsUi>>,
    reorderableCards: (List<WalletProducts>, List<WalletProducts>) -> Unit,
    to: ItemPosition,
    from: ItemPosition,
) {
    val toItem = draggableData.value.find { it.key == to.key }
    val fromItem = draggableData.value.find { it.key == from.key }

    val fromModel = fromItem
    val toModel = toItem
    val fromIndex = draggableData.value.indexOf(fromModel)
    val toIndex = draggableData.value.indexOf(toModel)

    val fromIndexAnalytics = indexFromAnalytics.intValue

    // The value -1 means no start is recorded yet. Only the first step of a drag sets it. For
    // example, dragging from 2 through 3 to 4 keeps 2.
    if (fromIndexAnalytics == -1) {
        indexFromAnalytics.intValue = fromIndex
    }

    val model = toItem as? CardItemModel

    // The move happens only when the target is a card with a hashPan and both keys were found. For
    // example, moving 0 to 2 in [A,B,C] gives [B,C] after removeAt, then [B,C,A].
    if (!model?.hashPan.isNullOrEmpty() && fromIndex != -1 && toIndex != -1) {
        val localData = draggableData.value.toMutableList().apply {
            val fromPerson = removeAt(fromIndex)
            add(toIndex, fromPerson)
        }

        draggableData.value = localData

        // The second list is the data of the first non-draggable card section, or empty if there
        // is none.
        reorderableCards(
            draggableData.value,
            productsState.value.find { !it.draggable && it.accountType == ProductsUi.AccountType.CARD() }?.data.orEmpty(),
        )

        // productsState must contain a draggable section, because an index of -1 would make get
        // throw.
        productsState.value = productsState.value.toMutableList().apply {
            val oldCardsIndex = indexOfFirst { it.draggable }
            val oldCardsModel = get(oldCardsIndex).copy(data = draggableData.value)
            removeAt(oldCardsIndex)
            add(oldCardsIndex, oldCardsModel)
        }
    }
}
