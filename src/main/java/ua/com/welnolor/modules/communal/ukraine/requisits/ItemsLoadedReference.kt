/*
 * Adapts a RequisitsAdapter to a (List<Any>?) -> Unit function that forwards the list, null
 * included, to itemsLoaded.
 */
package ua.com.welnolor.modules.communal.ukraine.requisits

import ua.com.welnolor.modules.communal.ukraine.requisits.adapter.RequisitsAdapter

internal class ItemsLoadedReference(private val adapter: RequisitsAdapter): (List<Any>?) -> Unit{
    override fun invoke(items: List<Any>?) {
        adapter.itemsLoaded(items)
    }
}
