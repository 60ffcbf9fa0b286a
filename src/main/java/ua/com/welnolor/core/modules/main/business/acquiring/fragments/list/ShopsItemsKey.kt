/*
 * Turns a per-shop key function into an index-based lazy list key; keys should stay unique within
 * items.
 */
package ua.com.welnolor.core.modules.main.business.acquiring.fragments.list

import com.example.domain.business.acquiring.model.AcquiringShopModel

internal class ShopsItemsKey(
    private val key: (AcquiringShopModel) -> Any,
    private val items: List<AcquiringShopModel>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
