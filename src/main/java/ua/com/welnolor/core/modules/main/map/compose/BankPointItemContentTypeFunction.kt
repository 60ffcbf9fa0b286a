/*
 * Turns a per-item content type lambda into a function of list index by looking the item up in
 * items.
 */
package ua.com.welnolor.core.modules.main.map.compose

import com.example.domain.branches.model.BankPointItem

internal class BankPointItemContentTypeFunction(
    private val contentType: (BankPointItem) -> Any?,
    private val items: List<BankPointItem>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType.invoke(items.get(index))
    }
}
