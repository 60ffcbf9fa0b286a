/*
 * Renders one wallet card in a drag-to-reorder list and records each drag in state shared with the
 * caller. A dragging item claims the shared pair with its key; when released, it stores its
 * current list index and sets the flag true. While dragging, the card gets an animated shadow and
 * a tinted rounded background.
 */
package ua.com.welnolor.core.modules.main.walletSettings

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.example.domain.walletSettings.model.CardItemModel
import com.example.domain.walletSettings.model.WalletProducts

import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.main.walletSettings.model.ProductsUi
import ua.com.welnolor.core.modules.main.walletSettings.widgets.CardItemView

/**
 * The three mutable fields are passed in, so other items and the caller see every write made here.
 * A new drag is claimed only while the pair's key is empty, and this class never resets it.
 */
class ProductReorderableItem(
    private val sendDraggingAnalytics: MutableState<Pair<String, Boolean>>,
    private val item: WalletProducts,
    private val indexToAnalytics: MutableIntState,
    private val draggableData: MutableState<List<WalletProducts>>,
    private val shouldHideBalance: Boolean,
    private val onClick: (CardItemModel, String?) -> Unit,
    private val product: ProductsUi,
) {
    @Composable
    fun invoke(scope: BoxScope, isDragging: Boolean) {
        // Remember the dragged item on drag start; on drop, store its new index and mark it ready for analytics
        if (isDragging && sendDraggingAnalytics.value.first.isEmpty()) {
            sendDraggingAnalytics.value = item.key to false
        } else if (!isDragging && sendDraggingAnalytics.value.first == item.key) {
            // indexOf relies on WalletProducts equality and gives -1 if the item is absent. If
            // draggableData is [B, C, A] when A is released, 2 is stored.
            indexToAnalytics.intValue = draggableData.value.indexOf(item)
            sendDraggingAnalytics.value = item.key to true
        }
        val elevation by animateDpAsState(if (isDragging) 16.dp else 0.dp)
        val bgColor = if (isDragging) {
            ColorTokens.Background.Fixed.tr_netural()
        } else Color.Transparent
        // The cast throws for any item that is not a CardItemModel. remember keeps the same
        // ProductCardClick until onClick or product changes.
        CardItemView(
            item = item as CardItemModel,
            isOrderEnabled = false,
            isDraggingEnabled = true,
            shouldHideBalance = shouldHideBalance,
            null,
            modifier = Modifier
                .background(bgColor, RoundedCornerShape(6.dp))
                .shadow(elevation),
            onTap = remember { ProductPlaceholderCallback },
            onClick = remember(onClick, product) { ProductCardClick(onClick, product) }
        )
    }
}
