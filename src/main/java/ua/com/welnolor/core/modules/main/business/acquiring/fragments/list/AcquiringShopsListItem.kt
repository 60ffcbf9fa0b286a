/*
 * Draws one row of a lazy shop list. It picks the shop at index, gives the row an item-placement
 * animation, and passes that same shop to itemClick when it is tapped.
 */
package ua.com.welnolor.core.modules.main.business.acquiring.fragments.list

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.example.domain.business.acquiring.model.AcquiringShopModel

@Composable
internal fun AcquiringShopsListItem(
    scope: LazyItemScope,
    index: Int,
    items: List<AcquiringShopModel>,
    itemClick : (AcquiringShopModel) -> Unit
){
    // index must lie within items, or this throws IndexOutOfBoundsException.
    val item = items[index]
    // animateItem is a LazyItemScope member, so it needs the received scope.
    val animModifier = with(scope) {
        Modifier.animateItem()
    }
    Box(modifier = animModifier) {
        AcquiringShopItem(
            model = item,
            onClick = { itemClick.invoke(item) }
        )
    }
}
