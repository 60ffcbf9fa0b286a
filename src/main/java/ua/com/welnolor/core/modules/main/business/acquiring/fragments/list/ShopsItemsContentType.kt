/*
 * Turns a per-shop content-type function into the index-based form lazy lists expect, by looking
 * up each index in the captured list.
 */
package ua.com.welnolor.core.modules.main.business.acquiring.fragments.list

import com.example.domain.business.acquiring.model.AcquiringShopModel

internal class ShopsItemsContentType(
    private val contentType: (AcquiringShopModel) -> Any?,
    private val items: List<AcquiringShopModel>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
