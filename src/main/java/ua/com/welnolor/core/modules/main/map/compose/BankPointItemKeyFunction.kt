/*
 * Maps a list index to its item's key through the given lambda; keys here are non-null.
 */
package ua.com.welnolor.core.modules.main.map.compose

import com.example.domain.branches.model.BankPointItem

internal class BankPointItemKeyFunction(
    private val key: (BankPointItem) -> Any,
    private val items: List<BankPointItem>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key.invoke(items[index])
    }

}
